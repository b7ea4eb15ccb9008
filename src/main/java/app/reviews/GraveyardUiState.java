/*
 * Holds one immutable snapshot of the review screen: scan phase and progress, scan result and its
 * digest, settings, selection, sort, filter, search text, open panels, saved reviews, memorial
 * entries and an error. Fields are final. A new snapshot comes from copy$default, whose bitmask
 * says which fields to keep from the old one. visibleEntries recomputes the displayed list from
 * digest, filter, searchQuery and sort on every call, so no cached list can go stale. equals,
 * hashCode and toString all cover the same nineteen fields, so snapshots with equal values compare
 * equal.
 */
package app.reviews;

import app.cleanup.ui.AppRecord;
import app.cleanup.ui.Digest;
import app.cleanup.ui.Progress;
import app.cleanup.ui.RecordComparator;
import app.cleanup.ui.ScanResult;
import app.cleanup.ui.Settings;
import app.reviews.dao.AppReview;
import h0.CollatorComparator;

import java.text.Collator;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import util.Hashing;

public final class GraveyardUiState {
    /**
     * Shared collator for Locale.CHINA. It is passed to the third sort order so names are ordered
     * by that locale's collation rules rather than by raw char codes.
     */
    public static final Collator COLLATOR = Collator.getInstance(Locale.CHINA);
    public final Phase phase;
    public final Progress progress;
    public final ScanResult result;
    public final Digest digest;
    public final Settings settings;
    /**
     * Package names, as stored by toggleSelect and selectAllVisible.
     */
    public final Set<String> selected;
    public final boolean selectionMode;
    public final SortOrder sort;
    public final Filter filter;
    public final String searchQuery;
    /**
     * App whose detail panel is open: openDetail sets it and closeDetail resets it to null.
     */
    public final AppRecord detail;
    public final boolean showSettings;
    public final boolean showMemorial;
    public final Map<String, AppReview> reviews;
    public final List<AppReview> memorial;
    public final AppRecord leaveWordPrompt;
    public final boolean leaveWordWriteNext;
    /**
     * A counter rather than a flag: setWriteNextRequested raises it on each request, so repeated
     * requests still produce distinct states.
     */
    public final int focusReviewRequest;
    public final String error;

    public GraveyardUiState(Phase phase, Progress progress, ScanResult scanResult,
            Digest digest, Settings settings, Set<String> selected, boolean selectionMode,
            SortOrder sort, Filter filter, String searchQuery, AppRecord detail,
            boolean showSettings, boolean showMemorial, Map<String, AppReview> reviews,
            List<AppReview> memorial, AppRecord leaveWordPrompt, boolean leaveWordWriteNext,
            int focusReviewRequest, String error) {
        // Only these nine fields are checked; result, digest, detail, leaveWordPrompt and error
        // may be null. A null here throws NullPointerException naming the parameter.
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(progress, "progress");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(selected, "selected");
        Intrinsics.checkNotNullParameter(sort, "sort");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        Intrinsics.checkNotNullParameter(reviews, "reviews");
        Intrinsics.checkNotNullParameter(memorial, "memorial");
        this.phase = phase;
        this.progress = progress;
        this.result = scanResult;
        this.digest = digest;
        this.settings = settings;
        this.selected = selected;
        this.selectionMode = selectionMode;
        this.sort = sort;
        this.filter = filter;
        this.searchQuery = searchQuery;
        this.detail = detail;
        this.showSettings = showSettings;
        this.showMemorial = showMemorial;
        this.reviews = reviews;
        this.memorial = memorial;
        this.leaveWordPrompt = leaveWordPrompt;
        this.leaveWordWriteNext = leaveWordWriteNext;
        this.focusReviewRequest = focusReviewRequest;
        this.error = error;
    }

    /**
     * Builds the displayed list in three steps: filter the digest's apps, narrow them by the
     * trimmed search text, then sort. Each call returns a new list. It returns an empty one when
     * there is no digest or no app list yet.
     */
    public final List<AppRecord> visibleEntries() {
        Iterable filtered;
        Digest digestValue = this.digest;
        if (digestValue == null) {
            return CollectionsKt.emptyList();
        }
        Iterable records = digestValue.apps;
        if (records == null) {
            return CollectionsKt.emptyList();
        }
        // Dispatches on the filter's ordinal, where ordinal 0 keeps every record. The default
        // branch throws if a constant is added without a matching case here.
        switch (filter.ordinal()) {
            case 0:
                filtered = records;
                break;
            case 1: {
                ArrayList neverUsed = new ArrayList();
                for (Object element : records) {
                    AppRecord app = (AppRecord) element;
                    // Ordinal 1 keeps only apps whose usage has no record.
                    if (!app.usage.hasRecord()) {
                        neverUsed.add(element);
                    }
                }
                filtered = neverUsed;
                break;
            }
            case 2: {
                ArrayList withPermissions = new ArrayList();
                for (Object element : records) {
                    // Ordinal 2 keeps apps holding at least one permission.
                    if (!((AppRecord) element).permissions.isEmpty()) {
                        withPermissions.add(element);
                    }
                }
                filtered = withPermissions;
                break;
            }
            case 3: {
                ArrayList large = new ArrayList();
                for (Object element : records) {
                    Long sizeBytes = ((AppRecord) element).sizeBytes;
                    // Ordinal 3 keeps apps of at least 100 * 1024 * 1024 = 104,857,600 bytes, so a
                    // 99 MiB app (103,809,024 bytes) is dropped. An unknown size counts as 0, so
                    // such apps never pass.
                    if ((sizeBytes != null ? sizeBytes.longValue() : 0L) >= 100 * 1024 * 1024) {
                        large.add(element);
                    }
                }
                filtered = large;
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Surrounding whitespace is trimmed, so a query made only of spaces skips the search step
        // entirely.
        String query = StringsKt.trim(searchQuery).toString();
        if (query.length() != 0) {
            ArrayList filterByQuery = new ArrayList();
            for (Object element : filtered) {
                AppRecord app = (AppRecord) element;
                // Case-insensitive substring match on either packageName or appName; for example,
                // query "cam" keeps an app named "Camera".
                if (StringsKt.contains(app.packageName, query, true)
                        || StringsKt.contains(app.appName, query, true)) {
                    filterByQuery.add(element);
                }
            }
            filtered = filterByQuery;
        }
        // Sorts a copy with a comparator chosen by sort ordinal: the first two use
        // RecordComparator with different mode numbers, the third uses the locale collator.
        // sortedWith is stable, so ties keep their filtered order.
        switch (sort.ordinal()) {
            case 0:
                return CollectionsKt.sortedWith(filtered, new RecordComparator(1));
            case 1:
                return CollectionsKt.sortedWith(filtered, new RecordComparator(2));
            case 2:
                return CollectionsKt.sortedWith(filtered, new CollatorComparator(COLLATOR, 2));
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns a new snapshot. Each field whose bit in mask is set comes from source, and each
     * cleared bit takes the matching argument. Bits run in field order from 1 (phase) to 262144
     * (error), so 524287 keeps everything. For example, mask 524286 clears only bit 1, so only
     * phase is replaced.
     */
    public static GraveyardUiState copy$default(GraveyardUiState source,
            Phase phase, Progress progress, ScanResult scanResult, Digest digest, Settings settings, Set selected,
            boolean selectionMode, SortOrder sort, Filter filter, String searchQuery, AppRecord detail,
            boolean showSettings, boolean showMemorial, LinkedHashMap reviews, List memorial,
            AppRecord leaveWordPrompt, boolean leaveWordWriteNext, int focusReviewRequest, String error, int mask) {
        Phase phase2 = (mask & 1) != 0 ? source.phase : phase;
        Progress progress2 = (mask & 2) != 0 ? source.progress : progress;
        ScanResult result2 = (mask & 4) != 0 ? source.result : scanResult;
        Digest digest2 = (mask & 8) != 0 ? source.digest : digest;
        Settings settings2 = (mask & 16) != 0 ? source.settings : settings;
        Set selected2 = (mask & 32) != 0 ? source.selected : selected;
        boolean selectionMode2 = (mask & 64) != 0 ? source.selectionMode : selectionMode;
        SortOrder sort2 = (mask & 128) != 0 ? source.sort : sort;
        Filter filter2 = (mask & 256) != 0 ? source.filter : filter;
        String searchQuery2 = (mask & 512) != 0 ? source.searchQuery : searchQuery;
        AppRecord detail2 = (mask & 1024) != 0 ? source.detail : detail;
        boolean showSettings2 = (mask & 2048) != 0 ? source.showSettings : showSettings;
        boolean showMemorial2 = (mask & 4096) != 0 ? source.showMemorial : showMemorial;
        Map reviews2 = (mask & 8192) != 0 ? source.reviews : reviews;
        List memorial2 = (mask & 16384) != 0 ? source.memorial : memorial;
        AppRecord leaveWordPrompt2 = (mask & 32768) != 0 ? source.leaveWordPrompt : leaveWordPrompt;
        boolean leaveWordWriteNext2 = (mask & 65536) != 0 ? source.leaveWordWriteNext : leaveWordWriteNext;
        int focusReviewRequest2 = (mask & 131072) != 0 ? source.focusReviewRequest : focusReviewRequest;
        String error2 = (mask & 262144) != 0 ? source.error : error;
        // Throws NullPointerException for a null source even when mask is 0 and no source field
        // has been read.
        source.getClass();
        // An argument left null for a non-null field whose bit is clear fails here, so callers
        // must pass a real value for every such field they replace.
        Intrinsics.checkNotNullParameter(phase2, "phase");
        Intrinsics.checkNotNullParameter(progress2, "progress");
        Intrinsics.checkNotNullParameter(settings2, "settings");
        Intrinsics.checkNotNullParameter(selected2, "selected");
        Intrinsics.checkNotNullParameter(sort2, "sort");
        Intrinsics.checkNotNullParameter(filter2, "filter");
        Intrinsics.checkNotNullParameter(searchQuery2, "searchQuery");
        Intrinsics.checkNotNullParameter(reviews2, "reviews");
        Intrinsics.checkNotNullParameter(memorial2, "memorial");
        return new GraveyardUiState(phase2, progress2, result2, digest2, settings2, selected2, selectionMode2, sort2, filter2, searchQuery2, detail2, showSettings2, showMemorial2, reviews2, memorial2, leaveWordPrompt2, leaveWordWriteNext2, focusReviewRequest2, error2);
    }

    /**
     * Value equality field by field: enums and primitives compare directly, the rest through
     * null-safe equals. MutableStateFlow uses equals to skip updates that change nothing.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GraveyardUiState)) {
            return false;
        }
        GraveyardUiState other = (GraveyardUiState) obj;
        if (this.phase != other.phase || !Intrinsics.areEqual(this.progress, other.progress) || !Intrinsics.areEqual(this.result, other.result) || !Intrinsics.areEqual(this.digest, other.digest) || !Intrinsics.areEqual(this.settings, other.settings) || !Intrinsics.areEqual(this.selected, other.selected) || this.selectionMode != other.selectionMode || this.sort != other.sort || this.filter != other.filter || !Intrinsics.areEqual(this.searchQuery, other.searchQuery) || !Intrinsics.areEqual(this.detail, other.detail) || this.showSettings != other.showSettings || this.showMemorial != other.showMemorial || !Intrinsics.areEqual(this.reviews, other.reviews) || !Intrinsics.areEqual(this.memorial, other.memorial) || !Intrinsics.areEqual(this.leaveWordPrompt, other.leaveWordPrompt) || this.leaveWordWriteNext != other.leaveWordWriteNext || this.focusReviewRequest != other.focusReviewRequest || !Intrinsics.areEqual(this.error, other.error)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order, multiplying by 31 between steps. Null fields add 0,
     * and the booleans and focusReviewRequest go through Hashing helpers. It reads the same fields
     * as equals, so equal snapshots hash alike.
     */
    @Override
    public final int hashCode() {
        int result2 = this.phase.hashCode() * 31;
        int result3 = (this.progress.hashCode() + result2) * 31;
        int result4 = (result3 + (this.result == null ? 0 : this.result.hashCode())) * 31;
        int result5 = (result4 + (this.digest == null ? 0 : this.digest.hashCode())) * 31;
        int result6 = (this.settings.hashCode() + result5) * 31;
        int result7 = Hashing.combine((this.selected.hashCode() + result6) * 31, 31, this.selectionMode);
        int result8 = (this.sort.hashCode() + result7) * 31;
        int result9 = (this.filter.hashCode() + result8) * 31;
        int result10 = (this.searchQuery.hashCode() + result9) * 31;
        int result11 = Hashing.combine(Hashing.combine((result10 + (this.detail == null ? 0 : this.detail.hashCode())) * 31, 31, this.showSettings), 31, this.showMemorial);
        int result12 = (this.reviews.hashCode() + result11) * 31;
        int result13 = (this.memorial.hashCode() + result12) * 31;
        int result14 = Hashing.combine((result13 + (this.leaveWordPrompt == null ? 0 : this.leaveWordPrompt.hashCode())) * 31, 31, this.leaveWordWriteNext);
        int result15 = Hashing.combineInt(this.focusReviewRequest, result14, 31);
        // error is the last term and is added without a trailing multiply.
        return result15 + (this.error != null ? this.error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints all nineteen fields, including whole collections such as reviews and memorial, so
        // the output grows with the data.
        return "GraveyardUiState(phase=" + this.phase + ", progress=" + this.progress + ", result=" + this.result + ", digest=" + this.digest + ", settings=" + this.settings + ", selected=" + this.selected + ", selectionMode=" + this.selectionMode + ", sort=" + this.sort + ", filter=" + this.filter + ", searchQuery=" + this.searchQuery + ", detail=" + this.detail + ", showSettings=" + this.showSettings + ", showMemorial=" + this.showMemorial + ", reviews=" + this.reviews + ", memorial=" + this.memorial + ", leaveWordPrompt=" + this.leaveWordPrompt + ", leaveWordWriteNext=" + this.leaveWordWriteNext + ", focusReviewRequest=" + this.focusReviewRequest + ", error=" + this.error + ')';
    }
}
