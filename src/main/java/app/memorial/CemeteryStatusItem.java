/*
 * Renders one of two grid items, chosen by kind, and both read the captured GraveyardUiState. Kind
 * 0 shows a padded, muted message for an empty result, quoting the trimmed search query when one
 * is set. Every other kind draws a centered footer column with a divider, a spacer and a caption
 * that gives the scan time and the unused-day threshold. In both, a skippable pass only calls
 * skipToGroupEnd and then returns Unit.
 */
package app.memorial;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Arrays;

import app.chips.ChipComposables;
import app.cleanup.ui.ScanResult;
import app.reviews.GraveyardUiState;
import app.theme.AppTheme;
import app.theme.AppTypography;
import app.theme.ColorPalette;
import app.usage.TimeFormats;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import support.ComposeCalls;
import support.GroupOps;

public final class CemeteryStatusItem extends Lambda implements Function3 {

    /**
     * 0 selects the empty-result message; any other value selects the footer.
     */
    public final int kind;

    public final GraveyardUiState state;
    public final AppTheme theme;
    public final ColorPalette colors;

    /**
     * super(3) matches the receiver, composer and change-flag arguments of invoke.
     */
    public CemeteryStatusItem(GraveyardUiState state, AppTheme theme, ColorPalette colors, int kind) {
        super(3);
        this.kind = kind;

        this.state = state;
        this.theme = theme;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object receiver, Object composerArg, Object changedArg) {

        switch (this.kind) {

            case 0: {
                LazyGridItemScope scope = (LazyGridItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // (changed & 81) == 16 holds only when bit 4 is set and bits 0 and 6 are clear;
                // only then may the composer skip this item.
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    GraveyardUiState state = this.state;
                    // When StringsKt.isBlank is false for searchQuery, the message quotes the query after
                    // StringsKt.trim. Otherwise it shows the generic no-match text.
                    String message = !StringsKt.isBlank(state.searchQuery) ? "没有匹配「" + StringsKt.trim(state.searchQuery).toString() + "」的墓碑。" : "没有符合条件的墓碑。";
                    // The message gets padding from the arguments 4 and 28 and the muted text
                    // color; 384 and 112 are flag values passed as given.
                    ChipComposables.styledText(message, AppTypography.body, ComposeCalls.padding(Modifier.Companion, 4, 28), ColorPalette.mutedText, 0, 0, 0, composer, 384, 112);
                    break;
                }
            }
            default: {
                LazyGridItemScope scope = (LazyGridItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Modifier columnModifier = ComposeCalls.padding(Modifier.Companion, 4, 40, 4, 24);
                    // Center horizontal alignment centers the divider and the caption within the
                    // column.
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                    composer.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    Function3 content = LayoutKt.modifierMaterializerOf(columnModifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.setNode(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.setNode(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        GroupOps.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    GroupOps.materialize(0, content, composer, 2058660585);
                    ChipComposables.divider(null, 0L, composer, 0, 3);
                    ChipComposables.spacer(18, composer, 6);
                    ScanResult scanResult = this.state.result;
                    // A null result yields 0L, and with the check below any zero or negative
                    // timestamp keeps the fallback text "刚刚".
                    long scannedAt = scanResult != null ? scanResult.timestamp : 0L;
                    String scannedText = "刚刚";
                    if (scannedAt > 0) {
                        // The epoch milliseconds are shown in the device's default time zone, so
                        // the same scan prints different times in different zones.
                        ZonedDateTime scanTime = Instant.ofEpochMilli(scannedAt).atZone(ZoneId.systemDefault());
                        // Month and day are unpadded, while hour and minute are padded to two
                        // digits: a scan at 09:07 on 5 March prints "3 月 5 日 09:07". Arrays.copyOf
                        // only copies the four values into the varargs array.
                        scannedText = String.format(TimeFormats.locale, "%d 月 %d 日 %02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(scanTime.getMonthValue()), Integer.valueOf(scanTime.getDayOfMonth()), Integer.valueOf(scanTime.getHour()), Integer.valueOf(scanTime.getMinute())}, 4));
                    }
                    GraveyardUiState state = this.state;

                    // thresholdDays is printed exactly as stored in settings, with no range check
                    // here.
                    ChipComposables.styledText("清点于 " + scannedText + " · 未使用判定 " + state.settings.thresholdDays + " 天", AppTypography.caption, null, ColorPalette.mutedText, 3, 0, 0, composer, 0, 100);
                    GroupOps.endNodeGroups(composer, false, true, false, false);
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
