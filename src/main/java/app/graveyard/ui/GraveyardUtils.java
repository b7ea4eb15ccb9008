/*
 * Compose screens and static helpers for browsing apps that have not been opened for a set number
 * of days, plus text-layout and geometry utilities. The search helpers find the ParagraphInfo or
 * interval holding a position in a sorted list, packRange and intersectRanges build and shift
 * packed text ranges, and shareBitmap writes a PNG to the cache and opens a share chooser. Most
 * composables compare their arguments into a dirty mask and skip when every slot reads same.
 * Otherwise they open layout nodes, close them in reverse order and give endRestartGroup's scope a
 * restart object. GraveyardContent owns the remembered uninstall state and shows either
 * EmptyGraveyardContent or a grid, with an animated bottom bar over both.
 */
package app.graveyard.ui;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.widget.EdgeEffect;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.EdgeEffectCompat;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.AndroidFontLoader;
import androidx.compose.ui.text.font.AndroidFontResolveInterceptor;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.FontFamilyResolverKt;
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.PlatformFontFamilyTypefaceAdapter;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.core.content.FileProvider;

import app.chips.ActionButtons;
import app.chips.ActionButtonsContent;
import app.chips.ChipComposables;
import app.chips.SpinnerIndicator;
import app.cleanup.ui.AppRecord;
import app.cleanup.ui.Digest;
import app.cleanup.ui.Progress;
import app.cleanup.ui.Settings;
import app.memorial.ActionBarWrapper;
import app.memorial.AppGridContent;
import app.memorial.ClearCoroutine;
import app.memorial.ConstantLambda;
import app.memorial.ItemCountSync;
import app.memorial.ListItemWrapper;
import app.memorial.ProgressLabelFormatter;
import app.memorial.ScaffoldWrapper;
import app.memorial.SelectionBarContent;
import app.memorial.TextWrapper;
import app.reviews.GraveyardUiState;
import app.theme.AppTheme;
import app.theme.AppTypography;
import app.theme.ColorPalette;
import app.theme.ThemeLocals;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import shape.RoundedShapes;
import support.ComposeCalls;
import support.GroupOps;

/**
 * Holds only static members. Each composable takes a Composer and a changed mask as trailing
 * arguments, and builds its restart object from the caller's original changed value rather than
 * the locally computed dirty flags.
 */
public final class GraveyardUtils {

    public static Typeface cachedTypeface;
    public static BitmapShader cachedShader;
    public static final int DEFAULT_LINE_BREAK;

    static {
        DEFAULT_LINE_BREAK = 66305;
    }

    /**
     * Binary search for the element whose span [startIndex, endIndex) holds index. Returns its position, or
     * −(insertion point + 1) when none does. An empty list gives −1. The list must be sorted by startIndex
     * with spans that do not overlap.
     */
    public static final int findRangeIndex(int index, List list) {
        // Keeps an inclusive window [low, high]. Example with spans [0,5), [5,9), [9,12): index 7
        // hits mid 1 on the first probe and returns 1. Index 12 pushes low past every span and
        // returns −4, which is insertion point 3.
        int high = list.size() - 1;
        int low = 0;
        int mid;
        while (low <= high) {
            // The + binds before >>>, so this is the unsigned half of low + high. The unsigned
            // shift keeps the midpoint correct even when the int sum overflows into the sign bit.
            mid = low + high >>> 1;
            ParagraphInfo paragraph = (ParagraphInfo) list.get(mid);
            int comparison;
            // A span starting above index sends the search left and a span ending at or before it
            // sends it right. Because endIndex is exclusive, index 5 with spans [0,5) and [5,9)
            // belongs to the second span.
            if (paragraph.getStartIndex() > index) {
                comparison = 1;
            } else if (paragraph.getEndIndex() <= index) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        // low is where a span holding index would have to be inserted. Encoding it as −(low + 1)
        // keeps the result negative even when low is 0, so any negative result means not found.
        return -(low + 1);
    }

    /**
     * Same search as findRangeIndex, using the [startLineIndex, endLineIndex) span of each element.
     */
    public static final int findLineIndex(ArrayList list, int line) {
        int high = list.size() - 1;
        int low = 0;
        int mid;
        while (low <= high) {
            mid = low + high >>> 1;
            ParagraphInfo paragraph = (ParagraphInfo) list.get(mid);
            int comparison;
            if (paragraph.getStartLineIndex() > line) {
                comparison = 1;
            } else if (paragraph.getEndLineIndex() <= line) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        return -(low + 1);
    }

    /**
     * Same search using the [top, bottom) span, compared as floats.
     */
    public static final int findLineIndexByY(ArrayList list, float y) {
        // A y exactly on a bottom edge belongs to the next paragraph, because bottom is exclusive.
        // Example with [0,40) and [40,90): y 40 returns 1, y 95 returns −3, and y −5 returns −1,
        // which is insertion point 0.
        int high = list.size() - 1;
        int low = 0;
        int mid;
        while (low <= high) {
            mid = low + high >>> 1;
            ParagraphInfo paragraph = (ParagraphInfo) list.get(mid);
            int comparison;
            if (paragraph.getTop() > y) {
                comparison = 1;
            } else if (paragraph.getBottom() <= y) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        return -(low + 1);
    }

    /**
     * Calls action for every element with a non-empty span from the one holding the range's start
     * (TextRange.start) up to the range's end (TextRange.end). The start must fall inside some span, because the
     * search result is used directly as the first list index.
     */
    public static final void forEachNonEmptyRange(List list, long range, Function1 action) {
        // Example: spans [0,5), [5,5), [5,9), [9,12) and range 3..10 start at index 0. The loop
        // visits [0,5), passes over the empty [5,5), visits [5,9) and [9,12), then runs off the
        // end of the list.
        int index = findRangeIndex(ComposeCalls.textRangeStart(range), list);
        int size = list.size();
        for (; index < size; index++) {
            ParagraphInfo paragraph = (ParagraphInfo) list.get(index);
            // The loop ends at the first span starting at or past the range end. Range 3..5 on the
            // same spans therefore visits only [0,5), since the next span starts at 5.
            if (paragraph.getStartIndex() >= ComposeCalls.textRangeEnd(range)) {
                break;
            }
            // Zero-length spans (startIndex == endIndex) are skipped.
            if (paragraph.getStartIndex() != paragraph.getEndIndex()) {
                action.invoke(paragraph);
            }
        }
    }

    /**
     * EdgeEffect.getDistance exists only from API 31, so on older levels the method returns 0
     * without calling into the effect.
     */
    public static float getEdgeDistance(EdgeEffect effect) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? effect.getDistance() : 0.0F;
    }

    /**
     * Returns null rather than throwing when config holds no value for key.
     */
    public static final Object getValueOrNull(SemanticsConfiguration config, SemanticsPropertyKey key) {
        return SemanticsConfigurationKt.getOrNull(config, key);
    }

    /**
     * Checks the seven Unicode punctuation categories from Character.getType. Example: '-' (dash),
     * '«' (initial quote) and '!' (other) return true, while '+' is a math symbol and '$' a
     * currency symbol, so both return false. It takes a code point, so characters outside the
     * basic plane are classified too.
     */
    public static boolean isPunctuationType(int codePoint) {
        int type = Character.getType(codePoint);
        return type == Character.CONNECTOR_PUNCTUATION || type == Character.DASH_PUNCTUATION || type == Character.END_PUNCTUATION
                || type == Character.FINAL_QUOTE_PUNCTUATION || type == Character.INITIAL_QUOTE_PUNCTUATION
                || type == Character.OTHER_PUNCTUATION || type == Character.START_PUNCTUATION;
    }

    /**
     * Collections.singletonList gives a fixed one-element list that throws
     * UnsupportedOperationException on add or remove. The not-null check only satisfies the Kotlin
     * type, since singletonList always returns a list.
     */
    public static List singletonListOf(Object value) {
        List list = Collections.singletonList(value);
        Intrinsics.checkNotNullExpressionValue(list, "singletonList(...)");
        return list;
    }

    /**
     * Vertical reads the low 32 bits of viewportSize and horizontal the high 32. Example: viewportSize = (1080L << 32) |
     * 2400 gives 2400 vertically and 1080 horizontally.
     */
    public static final int getMainAxisSize(LazyGridLayoutInfo layoutInfo, Orientation orientation) {
        long size;
        if (orientation == Orientation.Vertical) {
            long packed = ComposeCalls.viewportSize(layoutInfo);
            size = packed & 0xffffffffL;
        } else {
            long packed = ComposeCalls.viewportSize(layoutInfo);
            size = packed >> 32;
        }
        return (int) size;
    }

    /**
     * From API 31 the pull goes through EdgeEffect.onPullDistance; older levels call EdgeEffect.onPull directly.
     * Both pass 0 as the second argument.
     */
    public static void onPullEdge(EdgeEffect effect, float deltaDistance) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            effect.onPullDistance(deltaDistance, 0.0F);
            return;
        }
        effect.onPull(deltaDistance, 0.0F);
    }

    /**
     * Writes bitmap as a PNG into cache/shares and starts a share chooser for it through a
     * FileProvider content URI. The file name is a fixed prefix plus the sanitized app name, so
     * sharing the same app again opens the same path and truncates the earlier file. A file that
     * cannot be opened throws FileNotFoundException before any intent is built.
     */
    public static void shareBitmap(Context context, Bitmap bitmap, AppRecord app) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(context, "context");
        File directory = new File(context.getCacheDir(), "shares");
        // The result of mkdirs is not used. mkdirs returns false when the directory already
        // exists, which is the normal case after the first share, and a directory that truly
        // cannot be made surfaces as the FileNotFoundException from the stream below.
        directory.mkdirs();
        // The character class matches backslash, slash, colon, asterisk, question mark, double
        // quote, both angle brackets and the vertical bar. Each match becomes an underscore, so
        // "A/B:C" becomes "A_B_C".
        Pattern pattern = Pattern.compile("[\\\\/:*?\"<>|]");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        String label = app.appName;
        Intrinsics.checkNotNullParameter(label, "input");
        String sanitized = pattern.matcher(label).replaceAll("_");
        Intrinsics.checkNotNullExpressionValue(sanitized, "replaceAll(...)");
        // take(24) keeps at most 24 chars after sanitizing. A 30-char name keeps its first 24, and
        // shorter names pass unchanged.
        String shortName = StringsKt.take(sanitized, 24);
        File file = new File(directory, "应用墓园_" + shortName + ".png");
        FileOutputStream stream = new FileOutputStream(file);
        try {
            // PNG is lossless, and Bitmap.compress ignores the quality value for that format, so
            // 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(stream, error);
            }
        }
        // The stream goes to CloseableKt.closeFinally on both the failing and the normal path, and this happens
        // before any URI for the file is built.
        CloseableKt.closeFinally(stream, null);
        // The authority is the package name plus ".fileprovider". A provider registered under
        // exactly that authority must exist for this lookup to find any roots.
        // Roots are compared against the canonical path, so "..", symlinks and duplicate
        // separators in the cache path cannot make a file appear inside a root it is not in.
        // getUriForFile picks the longest configured root that contains the file.
        // A root that already ends in '/' is cut at its own length; any other root also drops the
        // separator. Example: root "/x/cache" and file "/x/cache/shares/a.png" give
        // "shares/a.png".
        // The root's key and the relative path are encoded separately. Slashes stay literal in the
        // relative part so it stays a path.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        // The file travels in EXTRA_STREAM with the image/png type. EXTRA_TITLE uses the raw
        // appName, not the sanitized one, after a fixed prefix, and EXTRA_TEXT is a fixed
        // sentence.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TITLE, "应用墓园 · ".concat(label));
        intent.putExtra(Intent.EXTRA_TEXT, "我在「应用墓园」里看到这个应用很久没被打开了。");
        // The URI grant flags act on the intent's data and ClipData URIs. Putting the same URI in
        // ClipData ties the read permission to the shared file.
        intent.setClipData(ClipData.newRawUri("应用墓园", uri));
        // Grant read access. Without it the receiving app cannot open the
        // content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // createChooser wraps the send intent as its target, so the picker offers apps that accept
        // an image/png send.
        Intent chooser = Intent.createChooser(intent, "分享这块墓碑");
        // FLAG_ACTIVITY_NEW_TASK is added, which startActivity needs when the context is not
        // an Activity. The read grant is set on the chooser too, so it reaches the app the user
        // picks.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Returns once the chooser is started. Nothing here deletes the PNG, so it stays in the
        // cache directory after sharing.
        context.startActivity(chooser);
    }

    /**
     * Gives the same result as rotatePacked for the same arguments. Orientation 1 puts the minWidth and maxWidth
     * values first; any other value puts minHeight and maxHeight first.
     */
    public static final long swapAxes(long constraints, int orientation) {
        // Example: width 0..1080 and height 0..2400 with orientation 0 give a value whose width
        // range is 0..2400 and height range 0..1080. Orientation 1 rebuilds the constraints with
        // the same ranges.
        return orientation == 1
                ? ConstraintsKt.Constraints(ComposeCalls.minWidth(constraints), ComposeCalls.maxWidth(constraints), ComposeCalls.minHeight(constraints), ComposeCalls.maxHeight(constraints))
                : ConstraintsKt.Constraints(ComposeCalls.minHeight(constraints), ComposeCalls.maxHeight(constraints), ComposeCalls.minWidth(constraints), ComposeCalls.maxWidth(constraints));
    }

    /**
     * Subtracts amount from both width and height and clamps each at 0. Example: 100×40 with
     * amount 50 gives 50×0, and a negative amount grows both sides.
     */
    public static final long deflateSize(long size, float amount) {
        return androidx.compose.ui.geometry.SizeKt.Size(Math.max(0.0F, ComposeCalls.sizeWidth(size) - amount), Math.max(0.0F, ComposeCalls.sizeHeight(size) - amount));
    }

    /**
     * Only 1 to 9 have names. 0, negatives and anything above 9 give "Invalid", and 7 gives
     * "Password".
     */
    public static String keyboardTypeToString(int type) {
        return isFlagEqual(type, 1) ? "Text"
                : isFlagEqual(type, 2) ? "Ascii"
                : isFlagEqual(type, 3) ? "Number"
                : isFlagEqual(type, 4) ? "Phone"
                : isFlagEqual(type, 5) ? "Uri"
                : isFlagEqual(type, 6) ? "Email"
                : isFlagEqual(type, 7) ? "Password"
                : isFlagEqual(type, 8) ? "NumberPassword" : isFlagEqual(type, 9) ? "Decimal" : "Invalid";
    }

    /**
     * Only 1, 2 and Integer.MIN_VALUE are named, and 0 is not among them, so 0 gives "Invalid".
     */
    public static String hyphensToString(int hyphens) {
        return isOptionEqual(hyphens, 1) ? "Hyphens.None"
                : isOptionEqual(hyphens, 2) ? "Hyphens.Auto"
                : isOptionEqual(hyphens, Integer.MIN_VALUE) ? "Hyphens.Unspecified" : "Invalid";
    }

    /**
     * Splits the int into three byte fields and names each one. Example: 0x020302 has strategy 2,
     * strictness 3 and word break 2, and gives "LineBreak(strategy=Strategy.HighQuality,
     * strictness=Strictness.Normal, wordBreak=WordBreak.Phrase)".
     */
    public static String lineBreakToString(int lineBreak) {
        StringBuilder builder = new StringBuilder("LineBreak(strategy=");
        // Strategy is bits 0–7, strictness bits 8–15 and word break bits 16–23. Bits 24–31 are
        // never read, so they have no effect on the text.
        int strategy = lineBreak & 0xff;
        boolean simple = isFlagEqual(strategy, 1);
        String wordBreakName = "Invalid";
        StringBuilder withStrategy = builder.append((Object) (simple ? "Strategy.Simple"
                : isFlagEqual(strategy, 2) ? "Strategy.HighQuality"
                : isFlagEqual(strategy, 3) ? "Strategy.Balanced"
                : isFlagEqual(strategy, 0) ? "Strategy.Unspecified" : "Invalid"))
                .append(", strictness=");
        int strictness = lineBreak >> 8 & 0xff;
        StringBuilder withStrictness = withStrategy.append((Object) (isOptionEqual(strictness, 1) ? "Strictness.None"
                : isOptionEqual(strictness, 2) ? "Strictness.Loose"
                : isOptionEqual(strictness, 3) ? "Strictness.Normal"
                : isOptionEqual(strictness, 4) ? "Strictness.Strict"
                : isOptionEqual(strictness, 0) ? "Strictness.Unspecified" : "Invalid"))
                .append(", wordBreak=");
        int wordBreak = lineBreak >> 16 & 0xff;
        // Unlike the other two fields, the word break is named through plain comparisons. Any
        // value other than 0, 1 or 2 keeps the "Invalid" that wordBreakName started with.
        if (wordBreak == 1) {
            wordBreakName = "WordBreak.None";
        } else if (wordBreak == 2) {
            wordBreakName = "WordBreak.Phrase";
        } else if (wordBreak == 0) {
            wordBreakName = "WordBreak.Unspecified";
        }
        return withStrictness.append((Object) wordBreakName).append(')').toString();
    }

    // Converts the value as an unsigned 64-bit number.
    public static final double unpackToDouble(long value) {
        // value >>> 11 fits in 53 bits and so converts to double exactly, and multiplying by 2048
        // is exact too. Only adding the low 11 bits can round. Example: 4097 gives 2 × 2048 + 1 =
        // 4097.0, and −1 gives about 1.8446744073709552E19 instead of −1.0.
        return (double) (value >>> 11) * 2048 + (value & 0x7ffL);
    }

    /**
     * Moves range to where it lands after the text in deleted is removed, and packs the result
     * with packRange, which throws if a bound ends up negative. Both arguments are packed ranges
     * read through ComposeCalls, and deleted.length is its end minus its start.
     */
    public static final long intersectRanges(long range, long deleted) {
        int start = ComposeCalls.textRangeStart(range);
        int end = ComposeCalls.textRangeEnd(range);
        int length;
        // Overlap test for half-open ranges. Touching ranges such as [2,4) and [4,6) do not
        // overlap and fall through to the shift or no-change cases.
        if (ComposeCalls.textRangeStart(deleted) < ComposeCalls.textRangeEnd(range) && ComposeCalls.textRangeStart(range) < ComposeCalls.textRangeEnd(deleted)) {
            // deleted covers range entirely, so range collapses to an empty range at deleted's
            // start. Example: [3,5) with deleted [2,7) becomes [2,2). An empty range inside the
            // deletion collapses the same way.
            if (ComposeCalls.textRangeStart(deleted) <= ComposeCalls.textRangeStart(range) && ComposeCalls.textRangeEnd(range) <= ComposeCalls.textRangeEnd(deleted)) {
                start = ComposeCalls.textRangeStart(deleted);
                end = start;
            } else if (ComposeCalls.textRangeStart(range) <= ComposeCalls.textRangeStart(deleted) && ComposeCalls.textRangeEnd(deleted) <= ComposeCalls.textRangeEnd(range)) {
                length = ComposeCalls.textRangeLength(deleted);
                end -= length;
            } else {
                // Partial overlap. If deleted starts inside range, the range is cut at deleted's
                // start: [2,8) with [6,10) becomes [2,6). Otherwise deleted covers range's start,
                // so start moves to deleted's start and end moves back by the length: [5,10) with
                // [2,7) becomes [2,5).
                int deletedStart = ComposeCalls.textRangeStart(deleted);
                if (start >= ComposeCalls.textRangeEnd(deleted) || deletedStart > start) {
                    end = ComposeCalls.textRangeStart(deleted);
                } else {
                    start = ComposeCalls.textRangeStart(deleted);
                    length = ComposeCalls.textRangeLength(deleted);
                    end -= length;
                }
            }
        } else if (end > ComposeCalls.textRangeStart(deleted)) {
            start -= ComposeCalls.textRangeLength(deleted);
            length = ComposeCalls.textRangeLength(deleted);
            end -= length;
        }
        return packRange(start, end);
    }

    /**
     * Splits text on "\n" and breaks each paragraph by characters, not words, so that no line
     * measured with paint is wider than 440 px unless a single char is. Each candidate line is
     * measured whole, so the cost grows with the square of the paragraph length.
     */
    public static ArrayList wrapTextToWidth(Paint paint, String text) {
        ArrayList lines = new ArrayList<>();
        String[] delimiters = {"\n"};
        List paragraphs = StringsKt.split(text, delimiters, false, 0);
        for (String paragraph : (List<String>) paragraphs) {
            // A blank line or a trailing newline still yields an empty entry, so "a\n" returns
            // ["a", ""] and line spacing is kept.
            if (paragraph.length() == 0) {
                lines.add("");
                continue;
            }
            StringBuilder builder = new StringBuilder();
            for (int index = 0; index < paragraph.length(); index++) {
                char character = paragraph.charAt(index);
                // The builder.length() > 0 test keeps a char wider than 440 px from producing an
                // empty line, and that char stays on a line of its own. Example: at 100 px per
                // char, "abcde" gives "abcd" and "e", because adding "e" would make 500 px.
                if (paint.measureText(builder.toString() + character) > 440.0F && builder.length() > 0) {
                    lines.add(builder.toString());
                    builder.setLength(0);
                }
                builder.append(character);
            }
            if (builder.length() > 0) {
                lines.add(builder.toString());
            }
        }
        return lines;
    }

    /**
     * Full-screen message for when no app is inactive: a scrollable column holding a row with
     * MemorialButton and the settings button, a tombstone icon, a headline, a sentence built from
     * the counts, and a full-width rescan button. days, appCount and installedOnly feed only that
     * sentence.
     */
    public static final void EmptyGraveyardContent(int days, int appCount, boolean installedOnly, Function0 onRescan,
            Function0 onActionClick, Function0 onMemorialClick, Composer composer, int changed) {
        composer.startRestartGroup(-930277402);
        int dirty;
        // Each parameter owns a three-bit slot in changed: days 0xe, appCount 0x70, installedOnly
        // 0x380, onRescan 0x1c00, onActionClick 0xe000, onMemorialClick 0x70000. A slot the caller
        // left at 0 is unknown, so the composer is asked and the slot gets raw 4 for changed or 2
        // for same. A slot the caller filled is taken as it is.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(days) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(appCount) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(installedOnly) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(onRescan) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.changedInstance(onActionClick) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composer.changedInstance(onMemorialClick) ? 131072 : 65536;
        }
        // Skips only when composer.getSkipping() allows it, no force bit is set, and every one of the six
        // slots holds 2 (composer reported "same"), never 4. 74898 is 0b010 in each three-bit slot
        // starting at bit 1, and 0x5b6db masks the low and high bit of each slot plus bit 0.
        if ((0x5b6db & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Modifier order: fill the screen, pad below the status bar, scroll vertically, then
            // add the horizontal screen padding inside the scroll. The scroll state is remembered,
            // so the position survives recomposition.
            Modifier insets = WindowInsetsPadding_androidKt.statusBarsPadding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
            Modifier columnModifier = ComposeCalls.padding(ScrollKt.verticalScroll(
                    insets, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false),
                    ChipComposables.screenPadding, 0.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // The groups opened here for the column are closed in reverse order at the end of the
            // branch: the inner group, then the node, then the two outer groups.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            // Every layout below follows the same steps: check the applier, open the node (create
            // it on first composition when composer.inserting is set, otherwise reuse it), set measure
            // policy and locals, and write the key hash only when it is new or differs.
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.setNode(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.setNode(composer, columnLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                GroupOps.applyKeyHash(columnKey, composer, columnKey, setKeyHash);
            }
            GroupOps.materialize(0, columnContent, composer, 2058660585);
            Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // SpaceBetween puts MemorialButton at the start and the settings button at the end of
            // the full-width row, with the 18 dp spacer between them as a minimum gap.
            Arrangement.Horizontal spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, Alignment.Companion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.setNode(composer, rowPolicy, setMeasurePolicy);
            ComposeCalls.setNode(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                GroupOps.applyKeyHash(rowKey, composer, rowKey, setKeyHash);
            }
            GroupOps.materialize(0, rowContent, composer, 2058660585);
            // onMemorialClick sits in bits 16–18. Shifting by 15 and masking with 0xe moves it to
            // bits 1–3, the slot of MemorialButton's only parameter, so that call can reuse the
            // comparison made here.
            MemorialButton(onMemorialClick, composer, dirty >> 15 & 0xe);
            SpacerKt.Spacer(ComposeCalls.width(Modifier.Companion, 18), composer, 0);
            ActionButtons icons = ActionButtons.INSTANCE;
            // onActionClick sits in bits 13–15; >> 3 moves it to bits 10–12, the fourth slot of
            // icons.settingsButton, where the click handler is passed.
            icons.settingsButton(0.0F, 0L, null, onActionClick, composer, dirty >> 3 & 0x1c00 | 0x6000);
            // Ends the row opened above. The spacers, icon and texts that follow are children of
            // the column.
            GroupOps.endNodeGroups(composer, false, true, false, false);
            ChipComposables.spacer(56, composer, 6);
            icons.tombstoneIcon(88, 0L, composer, 390);
            ChipComposables.spacer(32, composer, 6);
            TextStyle headlineStyle = AppTypography.headline;
            ChipComposables.styledText("你的墓园空空如也。\n这很好。", headlineStyle, null, ColorPalette.primaryText, 3, 0, 0, composer, 6, 100);
            ChipComposables.spacer(16, composer, 6);
            // installedOnly picks one of two fixed prefixes, and appCount and days are inserted as
            // plain decimals. Example: 42 apps and 30 days put "42" and "30" into the sentence.
            ChipComposables.styledText((installedOnly ? "安装的" : "清点到的") + " " + appCount + " 个应用里，过去 " + days
                    + " 天内都至少被打开过一次。", AppTypography.body, null, ColorPalette.secondaryText, 3, 0, 0, composer, 0, 100);
            // The same 40 dp gap sits above and below the rescan button.
            float buttonSpacing = 40;
            ChipComposables.spacer(buttonSpacing, composer, 6);
            // onRescan's bits (0x1c00) are already in slot 4, which is where toggleLabel takes its
            // handler.
            ChipComposables.toggleLabel("重新清点", SizeKt.fillMaxWidth(modifierCompanion, 1.0F), false, onRescan,
                    composer, dirty & 0x1c00 | 0x36, 4);
            ChipComposables.spacer(buttonSpacing, composer, 6);
            // Closes the column's inner group, its node and the two outer groups, in the reverse
            // of the order they were opened.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // endRestartGroup returns null when nothing needs a restart. Otherwise the scope gets an
        // object built from all six arguments and the caller's original changed value, not dirty.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EmptyGraveyardRestart(days, appCount, installedOnly, onRescan, onActionClick, onMemorialClick, changed));
        }
    }

    /**
     * Main screen for a GraveyardUiState. While state.digest is null it only registers a restart.
     * Otherwise it remembers search and uninstall state, drives uninstall launches through a
     * LaunchedEffect, draws a themed background, and shows either EmptyGraveyardContent or an
     * adaptive grid, with an animated bottom bar over both.
     */
    public static final void GraveyardContent(GraveyardUiState state, Function1 onOpenDetail, Function1 onToggleSelect,
            Function0 onClearSelection, Function0 onSelectAllVisible, Function0 onOpenSettings, Function0 onOpenMemorial,
            Function0 onUninstallFinished, Function0 onRescan, Function1 onSortChange, Function1 onFilterChange,
            Function1 onSearchChange, Function0 onStartSelection, Modifier modifier, Composer composer, int changed, int changed1) {
        Intrinsics.checkNotNullParameter(state, "state");
        composer.startRestartGroup(273445537);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The theme comes from a composition local, so a theme change recomposes this function
        // and, through colorsChanged, rebuilds the background draw lambda.
        AppTheme theme = composer.consume(ThemeLocals.LocalTheme);
        ColorPalette colors = theme.colors;
        Digest result = state.digest;
        // With no digest yet, the restart group is closed before any remembered slot is touched,
        // and a restart object is registered. The final argument here is 1, while the normal end
        // of the function passes 0.
        if (result == null) {
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new ActionBarWrapper(state, onOpenDetail, onToggleSelect, onClearSelection, onSelectAllVisible, onOpenSettings,
                        onOpenMemorial, onUninstallFinished, onRescan, onSortChange, onFilterChange, onSearchChange,
                        onStartSelection, modifierCompanion, changed, changed1, 1));
            }
            return;
        }
        // The grid state is remembered with index 0 and offset 0, so the grid starts at the top
        // and keeps its scroll position across recompositions.
        LazyGridState gridState = LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3);
        composer.startReplaceableGroup(2303011);
        Object searchRemembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        String query = state.searchQuery;
        // The initial visibility is whether state.searchQuery is non-empty at first composition.
        // The slot is filled only once, so later query changes do not reset it.
        if (searchRemembered == empty) {
            searchRemembered = SnapshotStateKt.mutableStateOf(query.length() > 0, policy);
            composer.updateRememberedValue(searchRemembered);
        }
        MutableState searchVisible = (MutableState) searchRemembered;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(2311817);
        // The filtered list is rebuilt when the result, state.sort, state.filter or the query changes.
        // Selection fields are not keys.
        boolean listKeysChanged = composer.changed(result) | composer.changed(state.sort) | composer.changed(state.filter) | composer.changed(query);
        Object listRemembered = composer.rememberedValue();
        if (listKeysChanged || listRemembered == empty) {
            listRemembered = state.visibleEntries();
            composer.updateRememberedValue(listRemembered);
        }
        List visibleApps = (List) listRemembered;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(2319720);
        boolean resultChanged = composer.changed(result);
        Object packagesRemembered = composer.rememberedValue();
        // deadPackages holds each packageName from result.apps and is rebuilt only when the result
        // object changes. The set is presized to the list size, and duplicate package names
        // collapse into one entry.
        if (resultChanged || packagesRemembered == empty) {
            List apps;
            HashSet packages = new HashSet<>((apps = result.apps).size());
            packagesRemembered = packages;
            Iterator iterator = apps.iterator();
            while (iterator.hasNext()) {
                packages.add(((AppRecord) iterator.next()).packageName);
            }
            composer.updateRememberedValue(packagesRemembered);
        }
        HashSet deadPackages = (HashSet) packagesRemembered;
        // appearedPackages is an empty HashSet created once. The same instance goes to
        // AppGridContent on every composition, so anything added to it persists across
        // recompositions.
        Object appearedRemembered = GroupOps.endAndRemember(composer, false, 2328582);
        if (appearedRemembered == empty) {
            appearedRemembered = new HashSet<>();
            composer.updateRememberedValue(appearedRemembered);
        }
        HashSet appearedPackages = (HashSet) appearedRemembered;
        // Three snapshot states shared by the result callback, the queue effect and the bottom
        // bar: the pending uninstall list (starts empty), a count (starts 0) and a running flag
        // (starts false). Writes to them recompose the readers below, such as the grid's bottom
        // padding and showBar.
        Object queueRemembered = GroupOps.endAndRemember(composer, false, 2335006);
        if (queueRemembered == empty) {
            queueRemembered = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), policy);
            composer.updateRememberedValue(queueRemembered);
        }
        MutableState uninstallQueue = (MutableState) queueRemembered;
        Object countRemembered = GroupOps.endAndRemember(composer, false, 2337446);
        if (countRemembered == empty) {
            countRemembered = SnapshotStateKt.mutableStateOf(0, policy);
            composer.updateRememberedValue(countRemembered);
        }
        MutableState uninstalledCount = (MutableState) countRemembered;
        Object runningRemembered = GroupOps.endAndRemember(composer, false, 2339114);
        if (runningRemembered == empty) {
            runningRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
            composer.updateRememberedValue(runningRemembered);
        }
        MutableState uninstallRunning = (MutableState) runningRemembered;
        composer.endReplaceableGroup();
        // StartActivityForResult takes an Intent and delivers an ActivityResult to onResult,
        // through a launcher that rememberLauncherForActivityResult registers and keeps.
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        composer.startReplaceableGroup(2344486);
        // The result callback is rebuilt only when onUninstallFinished changes. This is judged
        // from its bits in changed (the 0x1c00000 slot), or by composer.changed when those bits do not
        // settle it.
        int callbackChanged = (changed & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(onUninstallFinished)
                || (changed & 0xc00000) == 8388608 ? 1 : 0;
        Object callbackRemembered = composer.rememberedValue();
        if (callbackChanged != 0 || callbackRemembered == empty) {
            // UninstallResult receives onUninstallFinished and all three states, so a delivered
            // result can update the queue, the count and the running flag together.
            callbackRemembered = new UninstallResult(onUninstallFinished, uninstallRunning, uninstallQueue, uninstalledCount);
            composer.updateRememberedValue(callbackRemembered);
        }
        Function1 onResult = (Function1) callbackRemembered;
        composer.endReplaceableGroup();
        ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
        // Reading both states here subscribes this function to them. The LaunchedEffect cancels
        // its current run and starts again whenever the queue list or the running flag changes.
        List queue = (List) uninstallQueue.getValue();
        Boolean running = (Boolean) uninstallRunning.getValue();
        // getClass() throws NullPointerException if the state held null, before the value is used
        // as an effect key.
        running.getClass();
        EffectsKt.LaunchedEffect(queue, running, GraveyardLambdas.uninstallQueueEffect(launcher, uninstallQueue, uninstallRunning), composer, 0);
        composer.startReplaceableGroup(2371017);
        boolean colorsChanged = composer.changed(colors);
        Object drawRemembered = composer.rememberedValue();
        // Rebuilt only when the palette object changes, so drawBehind keeps the same lambda across
        // ordinary recompositions.
        if (colorsChanged || drawRemembered == empty) {
            drawRemembered = new GraveyardBackground(colors);
            composer.updateRememberedValue(drawRemembered);
        }
        Function1 drawBackground = (Function1) drawRemembered;
        composer.endReplaceableGroup();
        Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        // drawBehind on the full-size box paints the background under both the empty view and the
        // grid.
        Modifier boxModifier = DrawModifierKt.drawBehind(fillMaxSize, drawBackground);
        composer.startReplaceableGroup(733328855);
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int boxKey = composer.getCompoundKeyHash();
        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3 boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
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
        ComposeCalls.setNode(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeCalls.setNode(composer, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
            GroupOps.applyKeyHash(boxKey, composer, boxKey, setKeyHash);
        }
        GroupOps.materialize(0, boxContent, composer, 2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // The branch depends on deadCount, not on visibleEntries. A search or filter that hides
        // every entry still shows the grid, and only a digest with 0 inactive apps shows the empty
        // view.
        int graveCount = result.deadCount;
        boolean selecting = state.selectionMode;
        Set selected = state.selected;
        if (graveCount == 0) {
            composer.startReplaceableGroup(1079339065);
            // The empty view gets its day count from settings.thresholdDays, and
            // settings.showSystem becomes its installedOnly flag.
            Settings settings = state.settings;
            int days = settings.thresholdDays;
            int shifted = changed >> 3;
            // Each callback's bits are moved to its slot in EmptyGraveyardContent. onRescan is
            // parameter 9 (bits 25–27), and >> 15 moves it to slot 4 (0x1c00). onOpenSettings and
            // onOpenMemorial are parameters 6 and 7, and >> 3 moves them to slots 5 and 6.
            EmptyGraveyardContent(days, result.installedCount, settings.showSystem, onRescan, onOpenSettings, onOpenMemorial, composer,
                    changed >> 15 & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(1080039014);
            // The cells come from adaptiveCells(150). Rows are spaced 12 dp apart and columns 10
            // dp apart, and the side padding is 4 dp less than screenPadding.
            GridCells columns = ComposeCalls.adaptiveCells(150);
            Modifier gridModifier = WindowInsetsPadding_androidKt.statusBarsPadding(fillMaxSize);
            float horizontalPadding = ChipComposables.screenPadding - 4;
            float topPadding = 8;
            // The condition is the exact negation of showBar below, so the extra 128 dp of bottom
            // padding (176 instead of 48) is present exactly while the bar is shown.
            float bottomPadding = !selecting && selected.isEmpty() && ((List) uninstallQueue.getValue()).isEmpty()
                    ? 48 : 176;
            PaddingValues contentPadding = ComposeCalls.paddingValues(horizontalPadding, topPadding, horizontalPadding, bottomPadding);
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            Arrangement.HorizontalOrVertical horizontalSpacing = ComposeCalls.spacedBy(10);
            // AppGridContent gets the filtered list, the theme, the selection and sort callbacks,
            // the search-visibility state and both package sets. A filter change replaces
            // visibleApps while gridState stays the same.
            LazyGridDslKt.LazyVerticalGrid(columns, gridModifier, gridState, contentPadding, false, ComposeCalls.spacedBy(12), horizontalSpacing, null,
                    false, new AppGridContent(visibleApps, theme, colors, state, onOpenMemorial, onOpenSettings,
                            onSearchChange, searchVisible, result, deadPackages, onClearSelection, onStartSelection, onSortChange,
                            onFilterChange, appearedPackages, onToggleSelect, onOpenDetail), composer,
                    1769472, 0x180);
            composer.endReplaceableGroup();
        }
        boolean hasQueue = !((List) uninstallQueue.getValue()).isEmpty();
        composer.startReplaceableGroup(-103345339);
        Object lastCountRemembered = composer.rememberedValue();
        // lastSelectedCount starts at 0. It goes both to ItemCountSync, whose effect restarts
        // whenever selected.size() changes, and to the bar content.
        if (lastCountRemembered == empty) {
            lastCountRemembered = SnapshotStateKt.mutableStateOf(0, policy);
            composer.updateRememberedValue(lastCountRemembered);
        }
        MutableState lastSelectedCount = (MutableState) lastCountRemembered;
        composer.endReplaceableGroup();
        Integer selectedCount = selected.size();
        EffectsKt.LaunchedEffect(selectedCount, new ItemCountSync(state, lastSelectedCount, null), composer, 0);
        // The bar is shown in selection mode, while anything is selected, or while uninstalls
        // remain queued, so a queue in progress keeps it up after the selection is cleared.
        boolean showBar = selecting || !selected.isEmpty() || hasQueue;
        // Entering fades in over 320 ms while sliding over 420 ms, and leaving fades over 260 ms
        // while sliding over 360 ms, all with FastOutSlowIn easing. Each direction gets its own
        // BarSlideOffset instance.
        EnterTransition fadeIn = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(320, 0, EasingKt.getFastOutSlowInEasing()), 0.0F);
        TweenSpec slideInSpec = AnimationSpecKt.tween(420, 0, EasingKt.getFastOutSlowInEasing());
        BarSlideOffset slideInOffset = new BarSlideOffset();
        EnterTransition enterTransition = fadeIn.plus(EnterExitTransitionKt.slideIn(slideInSpec, slideInOffset));
        ExitTransition fadeOut = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(260, 0, EasingKt.getFastOutSlowInEasing()), 0.0F);
        TweenSpec slideOutSpec = AnimationSpecKt.tween(360, 0, EasingKt.getFastOutSlowInEasing());
        BarSlideOffset slideOutOffset = new BarSlideOffset();
        ExitTransition exitTransition = fadeOut.plus(EnterExitTransitionKt.slideOut(slideOutSpec, slideOutOffset));
        // Aligned to the bottom centre of the box, so the bar lies over the grid instead of taking
        // layout space. The grid's larger bottom padding keeps its last rows scrollable above it.
        AnimatedVisibilityKt.AnimatedVisibility(showBar, boxScope.align(Modifier.Companion, Alignment.Companion.getBottomCenter()), enterTransition, exitTransition, null,
                (Function3) ComposableLambdaKt.composableLambda(composer, -627853697, true, new SelectionBarContent(state, hasQueue, visibleApps, onSelectAllVisible, onClearSelection,
                        lastSelectedCount, uninstalledCount, uninstallQueue, uninstallRunning)), composer, 200064,
                16);
        // Closes the background box's inner group, node and two outer groups, in the reverse of
        // the order they were opened.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionBarWrapper(state, onOpenDetail, onToggleSelect, onClearSelection, onSelectAllVisible, onOpenSettings,
                    onOpenMemorial, onUninstallFinished, onRescan, onSortChange, onFilterChange, onSearchChange,
                    onStartSelection, modifierCompanion, changed, changed1, 0));
        }
    }

    /**
     * Returns span widened to long. 0 or any negative value throws IllegalArgumentException, and 3
     * gives 3L.
     */
    public static final long validateSpan(int span) {
        if (span <= 0) {
            throw new IllegalArgumentException("The span value should be higher than 0");
        }
        return span;
    }

    /**
     * Clickable row with an 18 dp icon, a 6 dp gap and a caption. clickable comes before the 4 dp
     * padding in the chain, so the padding is part of the tap area.
     */
    public static final void MemorialButton(Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-254538732);
        // The single slot is filled by comparing onClick when the caller left it at 0. Mask 0xb
        // keeps the force bit and the outer bits of that slot, and the call skips only when the
        // result is 2 (same, no force) and the composer allows skipping.
        if ((((changed & 0xe) == 0 ? (composer.changedInstance(onClick) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier rowModifier = ComposeCalls.padding(ChipComposables.clickable(Modifier.Companion, onClick), 4, 0.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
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
            ComposeCalls.setNode(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.setNode(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                GroupOps.applyKeyHash(rowKey, composer, rowKey, setKeyHash);
            }
            GroupOps.materialize(0, rowContent, composer, 2058660585);
            ActionButtons.INSTANCE.memorialIcon(18, 0L, composer, 390);
            SpacerKt.Spacer(ComposeCalls.width(Modifier.Companion, 6), composer, 0);
            TextStyle captionStyle = AppTypography.caption;
            ChipComposables.styledText("纪念馆", captionStyle, null, ColorPalette.secondaryText, 0, 0, 0, composer, 6, 116);
            GroupOps.endNodeGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.memorial.DelegatingComposable(onClick, changed, 0));
        }
    }

    /**
     * Confirmation drawn in place: a full-screen scrim that dismisses on tap, a back handler that
     * also dismisses, and a centred card with the message over two equally wide buttons. message,
     * onConfirm and onDismiss are null-checked on entry.
     */
    public static final void ConfirmDialog(String message, String confirmText, String dismissText,
            Function0 onConfirm, Function0 onDismiss, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(2017633164);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(confirmText) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(dismissText) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 2048 : 1024;
        }
        // OR-ing 0x30000 fills the modifier's slot so it always passes the skip test. The modifier
        // is never compared, and only the five slots before it decide whether the call skips.
        int flags = ((0xe000 & changed) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 16384 : 8192) : dirty) | 0x30000;
        Modifier usedModifier;
        if ((0x5b6db & flags) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            RoundedCornerShape cardShape = RoundedShapes.ofDp(4);
            // BackHandler is always enabled here. onDismiss's slot 4 bits (0xe000) shifted right
            // by 9 land in 0x70, slot 1, where BackHandler takes its callback.
            BackHandlerKt.BackHandler(true, onDismiss, composer, flags >> 9 & 0x70, 0);
            // The scrim is the background colour at 78% alpha. clickable comes after the fill on a
            // full-size box, so a tap anywhere outside the card's own handlers calls onDismiss.
            long scrimColor = ComposeCalls.withAlpha(ColorPalette.background, 0.78F);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier scrimModifier = ChipComposables.clickable(ComposeCalls.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                    scrimColor, rectangle), onDismiss);
            Alignment center = Alignment.Companion.getCenter();
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int boxKey = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 boxContent = LayoutKt.modifierMaterializerOf(scrimModifier);
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.setNode(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.setNode(composer, boxLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                GroupOps.applyKeyHash(boxKey, composer, boxKey, setKeyHash);
            }
            GroupOps.materialize(0, boxContent, composer, 2058660585);
            // padding(40, 0) comes first, so the clip, surface fill and 1 dp border all sit inside
            // that margin. padding(22, 26) then spaces the text from the border.
            Modifier cardModifier = ComposeCalls.border(ComposeCalls.background(ClipKt.clip(
                    ComposeCalls.padding(modifierCompanion, 40, 0.0F), cardShape), ColorPalette.surface,
                    rectangle), 1, ColorPalette.border, cardShape);
            float cardPadding = 26;
            Modifier paddedCard = ComposeCalls.padding(cardModifier, 22, cardPadding);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(paddedCard);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.setNode(composer, columnPolicy, setMeasurePolicy);
            ComposeCalls.setNode(composer, columnLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                GroupOps.applyKeyHash(columnKey, composer, columnKey, setKeyHash);
            }
            GroupOps.materialize(0, columnContent, composer, 2058660585);
            // message holds slot 0 both here and in styledText, so flags & 0xe passes through
            // unchanged.
            ChipComposables.styledText(message, AppTypography.title, null, ColorPalette.primaryText, 3, 0, 0, composer, flags & 0xe, 100);
            ChipComposables.spacer(cardPadding, composer, 6);
            Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.setNode(composer, rowPolicy, setMeasurePolicy);
            ComposeCalls.setNode(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                GroupOps.applyKeyHash(rowKey, composer, rowKey, setKeyHash);
            }
            GroupOps.materialize(0, rowContent, composer, 2058660585);
            long mutedColor = ColorPalette.mutedText;
            Modifier dismissModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            // dismissText's slot 2 bits (0x380) shifted right by 6 become slot 0, and onDismiss's
            // slot 4 bits shifted right by 3 become slot 3 (0x1c00). For the confirm button,
            // confirmText's slot 1 bits shifted right by 3 become slot 0, and onConfirm stays in
            // slot 3.
            int shifted = flags >> 3;
            ChipComposables.labelText(dismissText, dismissModifier, mutedColor, onDismiss, composer, flags >> 6 & 0xe | shifted & 0x1c00,
                    0);
            ChipComposables.toggleLabel(confirmText, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), false, onConfirm, composer, shifted & 0xe | flags & 0x1c00, 4);
            // Three closings: the button row, the card column and the scrim box, in that order.
            GroupOps.endNodeGroups(composer, false, true, false, false);
            GroupOps.endNodeGroups(composer, false, true, false, false);
            GroupOps.endNodeGroups(composer, false, true, false, false);
            usedModifier = modifierCompanion;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionButtonsContent(message, confirmText, dismissText, onConfirm, onDismiss, usedModifier, changed));
        }
    }

    /**
     * Full-screen scan view: a 132 dp ring with the percentage inside, the stage text below it,
     * and a fixed caption. progress.fraction is clamped to 0..1 and animated over 600 ms, so a
     * jump in the reported fraction moves smoothly.
     */
    public static final void ScanProgress(Progress progress, int days, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(progress, "progress");
        composer.startRestartGroup(1461467793);
        Modifier usedModifier;
        // Only progress is compared. 0x1b0 fills the slots of days and modifier, so with mask
        // 0x2db and target 146 the call skips when progress reads same and the composer allows
        // skipping.
        if (((((changed & 0xe) == 0 ? changed | (composer.changed(progress) ? 4 : 2) : changed) | 0x1b0) & 0x2db) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            AppTheme theme = composer.consume(ThemeLocals.LocalTheme);
            State fraction = AnimateAsStateKt.animateFloatAsState(RangesKt.coerceIn(progress.fraction, 0.0F, 1.0F), AnimationSpecKt.tween(600, 0, EasingKt.getFastOutSlowInEasing()), 0.0F, "scan-fraction",
                    null, composer, 0, 20);
            Object empty = Composer.Companion.getEmpty();
            // The rotation runs from 0 to 360 every 9 s at constant speed and restarts at 0
            // instead of reversing. The transition is remembered, so it keeps running across
            // recompositions.
            InfiniteTransition infiniteTransition = InfiniteTransitionKt.rememberInfiniteTransition("InfiniteTransition", composer, 0, 1);
            TweenSpec rotationTween = AnimationSpecKt.tween(9000, 0, EasingKt.getLinearEasing());
            InfiniteRepeatableSpec repeatSpec = ComposeCalls.infiniteRepeatable(rotationTween, RepeatMode.Restart);
            Float initialAngle = 0.0F;
            Float targetAngle = 360.0F;
            State rotation = InfiniteTransitionKt.animateFloat(infiniteTransition, initialAngle, targetAngle, repeatSpec, "FloatAnimation", composer, 0, 8);
            long background = ColorPalette.background;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier columnModifier = ComposeCalls.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                    background, rectangle);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement.HorizontalOrVertical centerArrangement = Arrangement.INSTANCE.getCenter();
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(centerArrangement, centerHorizontally, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.setNode(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.setNode(composer, columnLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                GroupOps.applyKeyHash(columnKey, composer, columnKey, setKeyHash);
            }
            GroupOps.materialize(0, columnContent, composer, 2058660585);
            Alignment center = Alignment.Companion.getCenter();
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int boxKey = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Function3 boxContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.setNode(composer, boxPolicy, setMeasurePolicy);
            ComposeCalls.setNode(composer, boxLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                GroupOps.applyKeyHash(boxKey, composer, boxKey, setKeyHash);
            }
            GroupOps.materialize(0, boxContent, composer, 2058660585);
            Modifier ringModifier = ComposeCalls.size(modifierCompanion, 132);
            composer.startReplaceableGroup(-873717118);
            // The keys are the theme and the two State objects, not their current values, so each
            // animation frame reuses the same draw lambda.
            boolean drawKeysChanged = composer.changed(theme) | composer.changed(fraction) | composer.changed(rotation);
            Object drawRemembered = composer.rememberedValue();
            if (drawKeysChanged || drawRemembered == empty) {
                drawRemembered = new ScanRing(theme, fraction, rotation);
                composer.updateRememberedValue(drawRemembered);
            }
            Function1 drawRing = (Function1) drawRemembered;
            composer.endReplaceableGroup();
            CanvasKt.Canvas(ringModifier, drawRing, composer, 6);
            // Uses the animated value, so the number counts up with the ring. The int cast
            // truncates, so 0.996 shows 99 and only 1.0 shows 100.
            String percent = String.valueOf((int) (((Number) fraction.getValue()).floatValue() * 100));
            TextStyle percentStyle = AppTypography.display;
            ChipComposables.styledText(percent, percentStyle, null, ComposeCalls.withAlpha(ColorPalette.primaryText, 0.9F), 3, 0, 0, composer, 0, 100);
            GroupOps.endNodeGroups(composer, false, true, false, false);
            SpacerKt.Spacer(ComposeCalls.height(modifierCompanion, 40), composer, 0);
            TextStyle labelStyle = AppTypography.body;
            long labelColor = ColorPalette.secondaryText;
            ChipComposables.styledText(progress.stage, labelStyle, null, labelColor, 3, 0, 0, composer, 0, 100);
            SpacerKt.Spacer(ComposeCalls.height(modifierCompanion, 14), composer, 0);
            ChipComposables.styledText(new StringBuilder("正在读取过去 ").append(180).append(" 天的应用切换记录").toString(), AppTypography.caption, null,
                    ColorPalette.mutedText, 3, 0, 0, composer, 0, 100);
            GroupOps.endNodeGroups(composer, false, true, false, false);
            usedModifier = modifierCompanion;
            days = 180;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.chips.DelegatingComposable(progress, days, usedModifier, changed, 1));
        }
    }

    /**
     * A number with a unit, over a caption label. The number is animated by
     * SpinnerIndicator.Spinner over animationDuration, the unit is drawn smaller in the accent
     * colour, and the label sits 8 dp below. Bit 0x20 of defaults means formatValue was not
     * supplied.
     */
    public static final void StatRow(float value, String unit, String label, Modifier modifier, int animationDuration,
            Function1 formatValue, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1161191767);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(unit) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(label) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(animationDuration) ? 16384 : 8192;
        }
        // When the formatter is defaulted, its slot is set to 0x30000 so the skip test passes
        // without comparing formatValue. WHOLE_NUMBER_TEXT is only picked in the composing branch.
        int formatterDefault = defaults & 0x20;
        Function1 formatter;
        if (formatterDefault != 0) {
            dirty |= 0x30000;
            formatter = formatValue;
        } else if ((0x70000 & changed) == 0) {
            formatter = formatValue;
            dirty |= composer.changedInstance(formatValue) ? 131072 : 65536;
        } else {
            formatter = formatValue;
        }
        if ((dirty & 0x5b6db) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (formatterDefault != 0) {
                formatter = ConstantLambda.WHOLE_NUMBER_TEXT;
            }
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(modifier);
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.setNode(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.setNode(composer, columnLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                GroupOps.applyKeyHash(columnKey, composer, columnKey, setKeyHash);
            }
            GroupOps.materialize(0, columnContent, composer, 2058660585);
            // Bottom alignment puts the large number and the smaller unit text on a shared bottom
            // edge.
            Alignment.Vertical rowAlignment = Alignment.Companion.getBottom();
            composer.startReplaceableGroup(693286680);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.setNode(composer, rowPolicy, setMeasurePolicy);
            ComposeCalls.setNode(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                GroupOps.applyKeyHash(rowKey, composer, rowKey, setKeyHash);
            }
            GroupOps.materialize(0, rowContent, composer, 2058660585);
            TextStyle numberStyle = AppTypography.display;
            long accentColor = ColorPalette.strongAccent;
            // Mask 0x7e00e passes value (bits 1–3), animationDuration and formatter (bits 13–18)
            // straight through, because they hold the same slots in SpinnerIndicator.Spinner.
            SpinnerIndicator.Spinner(value, numberStyle, accentColor, null, animationDuration, formatter, composer, dirty & 0x7e00e);
            SpacerKt.Spacer(ComposeCalls.width(Modifier.Companion, 4), composer, 0);
            TextStyle unitBaseStyle = AppTypography.unit;
            Intrinsics.checkNotNullParameter(unitBaseStyle, "<this>");
            long fontSize = ComposeCalls.fontSize(unitBaseStyle);
            // The unit is drawn at 85% of the base style's sizes.
            long scaledFontSize = ComposeCalls.times(fontSize, 0.85F);
            long lineHeight = ComposeCalls.lineHeight(unitBaseStyle);
            // The call keeps bits 32–39 of the packed unit and rebuilds the rest from the scaled
            // number. Example: 20 becomes 17.
            long scaledLineHeight = ComposeCalls.times(lineHeight, 0.85F);
            long spacing = ComposeCalls.letterSpacing(unitBaseStyle);
            // unit's slot 1 bits shifted right by 3 become styledText's slot 0. 0x180 fills the
            // modifier slot, which always gets the same fixed padding.
            ChipComposables.styledText(unit, ComposeCalls.copyStyle(unitBaseStyle, scaledFontSize,
                    ComposeCalls.times(spacing, 0.85F), scaledLineHeight),
                    ComposeCalls.padding(modifierCompanion, 0.0F, 0.0F, 0.0F, 5), accentColor, 0,
                    0, 0, composer, dirty >> 3 & 0xe | 0x180, 112);
            GroupOps.endNodeGroups(composer, false, true, false, false);
            ChipComposables.spacer(8, composer, 6);
            // label's slot 2 bits shifted right by 6 become styledText's slot 0.
            ChipComposables.styledText(label, AppTypography.caption, null, ColorPalette.mutedText, 0, 2, 0, composer, dirty >> 6 & 0xe | 0x30000, 84);
            GroupOps.endNodeGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // When the call was skipped, formatter is the raw argument. defaults is passed along,
            // so a restart resolves the default formatter again instead of relying on the value
            // chosen here.
            scope.updateScope(new TextWrapper(value, unit, label, modifier, animationDuration, formatter, changed, defaults));
        }
    }

    /**
     * Puts start in the high 32 bits and end in the low 32. Example: start 3 and end 7 give
     * 0x0000000300000007. A reversed pair such as (7, 3) is packed as given, and only negative
     * values are rejected.
     */
    public static final long packRange(int start, int end) {
        if (start < 0) {
            String message = "start cannot be negative. [start: " + start + ", end: " + end + "]";
            throw new IllegalArgumentException(message);
        }
        if (end < 0) {
            String message = "end cannot be negative. [start: " + start + ", end: " + end + "]";
            throw new IllegalArgumentException(message);
        }
        return end & 0xffffffffL | (long) start << 32;
    }

    /**
     * Chip with a 2 dp rounded outline. The chain is clip, fill, 1 dp border, clickable, then 10
     * and 6 dp padding, so the tap area includes the padding. The text turns from secondaryText to
     * strongAccent when selected.
     */
    public static final void SelectableLabel(String text, boolean selected, Function0 onClick, Composer composer,
            int changed) {
        composer.startRestartGroup(-1464908117);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // For three parameters, mask 0x2db and target 146 check the force bit and slots 0–2. All
        // three must read same before the call skips.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RoundedCornerShape shape = RoundedShapes.ofDp(2);
            Modifier clipped = ClipKt.clip(Modifier.Companion, shape);
            long background;
            // A selected label gets a 12% tint of ColorPalette.accent and a border in the same color;
            // otherwise the background is Color.Transparent.
            if (selected) {
                background = ComposeCalls.withAlpha(ColorPalette.accent, 0.12F);
            } else {
                background = ComposeCalls.transparent();
            }
            Modifier filled = ComposeCalls.background(clipped, background, RectangleShapeKt.getRectangleShape());
            Modifier chipModifier = ComposeCalls.padding(ChipComposables.clickable(ComposeCalls.border(filled, 1,
                    selected ? ColorPalette.accent : ColorPalette.divider, shape), onClick), 10, 6);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int boxKey = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 boxContent = LayoutKt.modifierMaterializerOf(chipModifier);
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
            ComposeCalls.setNode(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.setNode(composer, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                GroupOps.applyKeyHash(boxKey, composer, boxKey, setKeyHash);
            }
            GroupOps.materialize(0, boxContent, composer, 2058660585);
            TextStyle captionStyle = AppTypography.caption;
            ChipComposables.styledText(text, captionStyle, null, selected ? ColorPalette.strongAccent : ColorPalette.secondaryText, 0, 0, 0, composer, dirty & 0xe, 116);
            GroupOps.endNodeGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectableLabelRestart(text, selected, onClick, changed));
        }
    }

    /**
     * Row with a rounded search field that requests focus when it first appears, and a cancel
     * action on the right. While query is empty, a placeholder is drawn in the same box as the
     * BasicTextField.
     */
    public static final void SearchBar(String query, Function1 onQueryChange, Function0 onCancel, Composer composer,
            int changed) {
        composer.startRestartGroup(-461103254);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onQueryChange) ? 32 : 16;
        }
        int flags = (changed & 0x380) == 0 ? dirty | (composer.changedInstance(onCancel) ? 256 : 128) : dirty;
        if ((flags & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RoundedCornerShape shape = RoundedShapes.ofDp(2);
            // The FocusRequester is created once, and the same instance is attached to the field
            // and given to the coroutine launched below.
            composer.startReplaceableGroup(-633968180);
            Object focusRemembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (focusRemembered == empty) {
                focusRemembered = new FocusRequester();
                composer.updateRememberedValue(focusRemembered);
            }
            FocusRequester focusRequester = (FocusRequester) focusRemembered;
            composer.endReplaceableGroup();
            Unit unit = Unit.INSTANCE;
            composer.startReplaceableGroup(-633965408);
            Object effectRemembered = composer.rememberedValue();
            if (effectRemembered == empty) {
                effectRemembered = new ClearCoroutine(focusRequester, null);
                composer.updateRememberedValue(effectRemembered);
            }
            Function2 requestFocus = (Function2) effectRemembered;
            composer.endReplaceableGroup();
            // Keyed on Unit, so the effect starts on first composition and does not restart while
            // SearchBar stays composed. Leaving and re-entering composition runs it again.
            EffectsKt.LaunchedEffect(unit, requestFocus, composer, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = ComposeCalls.padding(
                    SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 4, 0.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.setNode(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.setNode(composer, rowLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                GroupOps.applyKeyHash(rowKey, composer, rowKey, setKeyHash);
            }
            GroupOps.materialize(0, rowContent, composer, 2058660585);
            // weight(1) gives the field all the width the cancel text leaves. The clip comes
            // before the fill and border, so both follow the rounded shape.
            Modifier fieldBase = ClipKt.clip(ComposeCalls.height(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 40), shape);
            Modifier fieldModifier = ComposeCalls.padding(ComposeCalls.border(
                    ComposeCalls.background(fieldBase, ComposeCalls.withAlpha(ColorPalette.surface, 0.55F), RectangleShapeKt.getRectangleShape()), 1, ColorPalette.divider,
                    shape), 12, 0.0F);
            Alignment centerStart = Alignment.Companion.getCenterStart();
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(centerStart, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int boxKey = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Function3 boxContent = LayoutKt.modifierMaterializerOf(fieldModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.setNode(composer, boxPolicy, setMeasurePolicy);
            ComposeCalls.setNode(composer, boxLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                GroupOps.applyKeyHash(boxKey, composer, boxKey, setKeyHash);
            }
            GroupOps.materialize(0, boxContent, composer, 2058660585);
            // The placeholder has its own group because it is emitted only when query is empty.
            composer.startReplaceableGroup(529644831);
            int length = query.length();
            if (length == 0) {
                ChipComposables.styledText("搜索应用名或包名", AppTypography.body, null, ColorPalette.mutedText, 0, 0, 0, composer, 6, 116);
            }
            composer.endReplaceableGroup();
            TextStyle bodyStyle = AppTypography.body;
            FontWeight fontWeight = bodyStyle.getFontWeight();
            long lineHeight = ComposeCalls.lineHeight(bodyStyle);
            long textColor = ColorPalette.primaryText;
            // The field style copies size, weight and line height from the body style but uses
            // primaryText. The cursor is a solid accent brush.
            TextStyle fieldStyle = ComposeCalls.textStyle(textColor, ComposeCalls.fontSize(bodyStyle), fontWeight, lineHeight);
            Brush cursorBrush = ComposeCalls.solidColor(ColorPalette.accent);
            KeyboardOptions keyboardOptions = ComposeCalls.keyboardOptions(3);
            // query and onQueryChange keep slots 0 and 1 in BasicTextField, so flags & 0xe and
            // flags & 0x70 pass through unchanged.
            BasicTextFieldKt.BasicTextField(query, onQueryChange, FocusRequesterModifierKt.focusRequester(
                    SizeKt.fillMaxWidth(modifierCompanion, 1.0F), focusRequester), false, false,
                    fieldStyle, keyboardOptions, null, true, 0, 0, null, null, null, cursorBrush, null, composer,
                    0x6180000 | flags & 0xe | flags & 0x70, 0, 0xBE98);
            GroupOps.endNodeGroups(composer, false, true, false, false);
            // onCancel's slot 2 bits (0x380) shifted left by 3 land in slot 3 (0x1c00), where
            // clickableText takes its handler.
            ChipComposables.clickableText("取消", bodyStyle, ColorPalette.mutedText, onCancel, null, composer, flags << 3 & 0x1c00 | 6);
            GroupOps.endNodeGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SearchBarRestart(query, onQueryChange, onCancel, changed));
        }
    }

    /**
     * Bottom bar for selection and uninstalling: a 64 dp fade into the background, then a panel
     * with an optional progress line and a row whose content depends on running. All nine
     * parameters are compared into the dirty mask.
     */
    public static final void SelectionBar(int selectedCount, boolean running, int done, int total,
            boolean allSelected, Function0 onSelectAll, Function0 onCancel, Function0 onStop, Function0 onFarewell,
            Composer composer, int changed) {
        composer.startRestartGroup(580954214);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(selectedCount) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(running) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(done) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(total) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(allSelected) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composer.changedInstance(onSelectAll) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 1048576 : 524288;
        }
        if ((0x1c00000 & changed) == 0) {
            dirty |= composer.changedInstance(onStop) ? 8388608 : 4194304;
        }
        int flags = (0xe000000 & changed) == 0 ? dirty | (composer.changedInstance(onFarewell) ? 67108864 : 33554432) : dirty;
        // Mask 0xb6db6db and target 38347922 apply the same test across nine slots: the force bit
        // must be clear and every slot must read same.
        if ((flags & 0xb6db6db) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // total ≤ 0 gives 0, so the division never runs with a zero divisor. Example: done 3
            // of 12 gives 0.25, and done 15 of 12 is clamped to 1.0.
            float progress = total > 0 ? RangesKt.coerceIn((float) done / total, 0.0F, 1.0F) : 0.0F;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier outerModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            composer.startReplaceableGroup(-483455358);
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int outerKey = composer.getCompoundKeyHash();
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 outerContent = LayoutKt.modifierMaterializerOf(outerModifier);
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.setNode(composer, outerPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.setNode(composer, outerLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerKey)) {
                GroupOps.applyKeyHash(outerKey, composer, outerKey, setKeyHash);
            }
            GroupOps.materialize(0, outerContent, composer, 2058660585);
            // The gradient goes from the background colour at alpha 0 to the opaque background
            // over 64 dp, so content scrolled under the bar fades out instead of ending at a hard
            // edge.
            Modifier fadeModifier = ComposeCalls.height(
                    SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 64);
            Color[] gradientColors = new Color[2];
            long background = ColorPalette.background;
            long transparent = ComposeCalls.withAlpha(background, 0.0F);
            gradientColors[0] = ComposeCalls.color(transparent);
            gradientColors[1] = ComposeCalls.color(background);
            BoxKt.Box(BackgroundKt.background(fadeModifier, ComposeCalls.verticalGradient(CollectionsKt.listOf(gradientColors), 0.0F, Float.POSITIVE_INFINITY), RectangleShapeKt.getRectangleShape(), 1.0F), composer, 0);
            Modifier panelBase = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // The fill comes before the navigation-bar inset padding, so the colour extends behind
            // the navigation bar while the row stays above it.
            Modifier panelModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(ComposeCalls.background(panelBase, background, rectangle));
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy panelPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int panelKey = composer.getCompoundKeyHash();
            CompositionLocalMap panelLocals = composer.getCurrentCompositionLocalMap();
            Function3 panelContent = LayoutKt.modifierMaterializerOf(panelModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.setNode(composer, panelPolicy, setMeasurePolicy);
            ComposeCalls.setNode(composer, panelLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), panelKey)) {
                GroupOps.applyKeyHash(panelKey, composer, panelKey, setKeyHash);
            }
            GroupOps.materialize(0, panelContent, composer, 2058660585);
            composer.startReplaceableGroup(-1160377056);
            // The 1 dp progress track is shown only while running. Its replaceable group stays in
            // place either way, so the slot layout after it does not shift.
            if (running) {
                Modifier trackBase = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                float trackHeight = 1;
                Modifier trackModifier = ComposeCalls.background(
                        ComposeCalls.height(trackBase, trackHeight), ColorPalette.divider, rectangle);
                composer.startReplaceableGroup(733328855);
                MeasurePolicy trackPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int trackKey = composer.getCompoundKeyHash();
                CompositionLocalMap trackLocals = composer.getCurrentCompositionLocalMap();
                Function3 trackContent = LayoutKt.modifierMaterializerOf(trackModifier);
                if (!validApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeCalls.setNode(composer, trackPolicy, setMeasurePolicy);
                ComposeCalls.setNode(composer, trackLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), trackKey)) {
                    GroupOps.applyKeyHash(trackKey, composer, trackKey, setKeyHash);
                }
                GroupOps.materialize(0, trackContent, composer, 2058660585);
                // The inner box is fillMaxWidth(progress), so its width is that fraction of the
                // track. At 0 it has no visible width.
                BoxKt.Box(ComposeCalls.background(ComposeCalls.height(
                        SizeKt.fillMaxWidth(modifierCompanion, progress), trackHeight), ColorPalette.accent,
                        rectangle), composer, 0);
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
            Modifier rowBase = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            float horizontalPadding = ChipComposables.screenPadding;
            Modifier rowModifier = ComposeCalls.padding(rowBase, horizontalPadding, 0.0F,
                    horizontalPadding, 4);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.setNode(composer, rowPolicy, setMeasurePolicy);
            ComposeCalls.setNode(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                GroupOps.applyKeyHash(rowKey, composer, rowKey, setKeyHash);
            }
            GroupOps.materialize(0, rowContent, composer, 2058660585);
            // While running, the row shows "done / total" progress text, a flexible spacer and a
            // stop label. The selection controls appear only when not running.
            if (running) {
                composer.startReplaceableGroup(769661040);
                String status = "正在送别 " + done + " / " + total;
                ChipComposables.styledText(status, AppTypography.title, null, ColorPalette.primaryText, 0, 0, 0, composer, 0, 116);
                SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);
                // onStop is parameter 8 (bits 22–24); >> 12 moves it to slot 4 (0x1c00) of
                // ChipComposables.labelText.
                ChipComposables.labelText("停下", null, ColorPalette.mutedText, onStop, composer, flags >> 12 & 0x1c00 | 6, 2);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(770055422);
                // With nothing selected the status is a fixed prompt. Otherwise the count is
                // inserted, so 3 selected shows "3" within the text.
                String status = selectedCount == 0 ? "点选要送别的墓碑" : "已选 " + selectedCount + " 座";
                ChipComposables.styledText(status, AppTypography.title, null, ColorPalette.primaryText, 0, 0, 0, composer, 0, 116);
                composer.startReplaceableGroup(-1499169464);
                // Select-all appears only when something is selected but not everything. With
                // nothing selected it stays hidden even if allSelected is false.
                if (!allSelected && selectedCount > 0) {
                    // onSelectAll's slot 5 bits (0x70000) shifted right by 6 land in slot 3
                    // (0x1c00). onCancel's slot 6 bits (0x380000) shifted right by 9 and
                    // onFarewell's slot 8 bits (0xe000000) shifted right by 15 reach the same slot
                    // in their calls.
                    ChipComposables.clickableText("全选", AppTypography.caption, ColorPalette.secondaryText, onSelectAll, null, composer, flags >> 6 & 0x1c00 | 6);
                }
                composer.endReplaceableGroup();
                SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);
                ChipComposables.clickableText("取消", AppTypography.body, ColorPalette.mutedText, onCancel, null, composer, flags >> 9 & 0x1c00 | 6);
                // selectedCount > 0 is passed as the toggle's boolean, so the farewell control's
                // look follows whether anything is selected.
                ChipComposables.toggleLabel("送别", null, selectedCount > 0, onFarewell, composer, flags >> 15 & 0x1c00 | 6, 2);
                composer.endReplaceableGroup();
            }
            // Three closings: the row, the panel column and the outer column, in that order.
            GroupOps.endNodeGroups(composer, false, true, false, false);
            GroupOps.endNodeGroups(composer, false, true, false, false);
            GroupOps.endNodeGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListItemWrapper(selectedCount, running, done, total, allSelected, onSelectAll, onCancel, onStop,
                    onFarewell, changed));
        }
    }

    public static final void StorageSummary(Digest result, int days, Composer composer, int changed) {
        // Has no dirty check and no skip branch, so its body runs in full every time it is
        // composed, and result is read without a null check.
        composer.startRestartGroup(-399583978);
        long totalBytes = result.totalBytes;
        boolean inGigabytes;
        // Decimal units: 10^9 bytes per GB and 10^6 per MB. Example: 2,500,000,000 bytes shows 2.5
        // GB, and 750,000,000 bytes shows 750 MB.
        if (totalBytes >= 1000000000L) {
            inGigabytes = true;
        } else {
            inGigabytes = false;
        }
        // totalBytes becomes a float before the division, so the shown size carries only float
        // precision.
        float size = totalBytes / (inGigabytes ? 1E09F : 1E06F);
        String sizeUnit = inGigabytes ? "GB" : "MB";
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier columnModifier = ComposeCalls.padding(modifierCompanion, 4, 0.0F);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int columnKey = composer.getCompoundKeyHash();
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
        boolean validApplier = composer.getApplier() instanceof Applier;
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeCalls.setNode(composer, columnPolicy, setMeasurePolicy);
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposeCalls.setNode(composer, columnLocals, setLocals);
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
            GroupOps.applyKeyHash(columnKey, composer, columnKey, setKeyHash);
        }
        GroupOps.materialize(0, columnContent, composer, 2058660585);
        Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
        float spacing = 12;
        Arrangement.HorizontalOrVertical spacedBy = ComposeCalls.spacedBy(spacing);
        composer.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacedBy, Alignment.Companion.getTop(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int rowKey = composer.getCompoundKeyHash();
        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeCalls.setNode(composer, rowPolicy, setMeasurePolicy);
        ComposeCalls.setNode(composer, rowLocals, setLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
            GroupOps.applyKeyHash(rowKey, composer, rowKey, setKeyHash);
        }
        GroupOps.materialize(0, rowContent, composer, 2058660585);
        Modifier countModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
        // Three equal-weight columns whose animations last 1700, 1900 and 2100 ms. The first and
        // third pass defaults 32, which selects the default whole-number formatter. The middle one
        // gets a ProgressLabelFormatter built from the unit choice and the result.
        StatRow(result.deadCount, "个", "超过 " + days + " 天没打开", countModifier, 1700, null, composer, 24624, 32);
        Modifier sizeModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
        int unknownCount = result.unknownSizeCount;
        // A positive unknownSizeCount adds that count in parentheses to the label, and 0 leaves
        // the plain label.
        StatRow(size, sizeUnit, unknownCount > 0 ? "占用的空间（" + unknownCount + " 个未知）" : "占用的空间",
                sizeModifier, 1900, new ProgressLabelFormatter(inGigabytes, result), composer, 24576, 0);
        Modifier permissionModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
        StatRow(result.sensitiveCount, "个", "仍握着敏感权限", permissionModifier, 2100, null, composer, 25008, 32);
        GroupOps.endNodeGroups(composer, false, true, false, false);
        ChipComposables.spacer(spacing, composer, 6);
        TextStyle captionStyle = AppTypography.caption;
        ChipComposables.styledText("含数据与缓存；系统查不到的，记为未知。", captionStyle, null, ColorPalette.mutedText, 0, 0, 0, composer, 6, 116);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScaffoldWrapper(result, days, changed));
        }
    }

    /**
     * Returns the position of the last interval whose start (startIndex) is at or before index. Example:
     * starts 0, 5, 9 and index 7 give 1; index 20 gives 2; index 3 gives 0. An empty table gives
     * 0.
     */
    public static final int findItemIndex(int index, MutableVector intervals) {
        int high = intervals.getSize() - 1;
        int low = 0;
        // low < high, not <=, ends the loop with one candidate left, which is the answer when no
        // probe hits a start exactly.
        while (low < high) {
            int mid = (high - low) / 2 + low;
            Object[] items = intervals.getContent();
            int start = ((IntervalList.Interval) items[mid]).getStartIndex();
            if (start != index) {
                // A start past index means the answer lies strictly left of mid, so high moves to
                // mid − 1.
                if (start >= index) {
                    high = mid - 1;
                    continue;
                }
                low = mid + 1;
                // low is now mid + 1 ≤ high, so items[low] is in range. If index is before that
                // next start, mid is the last start at or before index and the search stops on it.
                if (index >= ((IntervalList.Interval) items[low]).getStartIndex()) {
                    continue;
                }
            }
            low = mid;
            break;
        }
        return low;
    }

    /**
     * null sorts before any value, and identical references, including two nulls, compare equal.
     */
    public static int compareNullable(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        return second == null ? 1 : first.compareTo(second);
    }

    /**
     * Each component is chosen separately by orientation. Orientation 1 keeps width and height in
     * their own places, and any other value swaps them, matching swapAxes component by component.
     */
    public static long rotatePacked(long constraints, int orientation) {
        return ConstraintsKt.Constraints(orientation == 1 ? ComposeCalls.minWidth(constraints) : ComposeCalls.minHeight(constraints),
                orientation == 1 ? ComposeCalls.maxWidth(constraints) : ComposeCalls.maxHeight(constraints),
                orientation == 1 ? ComposeCalls.minHeight(constraints) : ComposeCalls.minWidth(constraints),
                orientation == 1 ? ComposeCalls.maxHeight(constraints) : ComposeCalls.maxWidth(constraints));
    }

    /**
     * Mask bit 2 keeps the constraint's maxWidth rather than the passed maxWidth, and bit 4 keeps its minHeight value
     * instead of 0. The last component is always copied. Example: with mask 6 only minWidth comes
     * from the arguments.
     */
    public static long copyWithDefaults(long constraints, int minWidth, int maxWidth, int mask) {
        // Example: width 0..500 and height 100..800, with minWidth 10, maxWidth 300 and mask 0,
        // give width 10..300 and height 0..800.
        return ConstraintsKt.Constraints(minWidth, (mask & 2) != 0 ? ComposeCalls.maxWidth(constraints) : maxWidth,
                (mask & 4) != 0 ? ComposeCalls.minHeight(constraints) : 0, ComposeCalls.maxHeight(constraints));
    }

    /**
     * From API 31 the effect is a platform EdgeEffect; older levels get the glow effect of EdgeEffectCompat.
     */
    public static EdgeEffect createEdgeEffect(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new EdgeEffect(context, null) : EdgeEffectCompat.INSTANCE.create(context);
    }

    /**
     * Builds a resolver that loads fonts with an AndroidFontLoader for context and shares the
     * process-wide typeface request and async typeface caches.
     */
    public static final FontFamilyResolverImpl createFontFamily(Context context) {
        AndroidFontLoader loader = new AndroidFontLoader(context);
        // fontWeightAdjustment exists in Configuration only from API 31. Older levels pass 0 to
        // the interceptor.
        int weightAdjustment = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? context.getResources().getConfiguration().fontWeightAdjustment : 0;
        AndroidFontResolveInterceptor adjustment = new AndroidFontResolveInterceptor(weightAdjustment);
        return new FontFamilyResolverImpl(loader, adjustment, FontFamilyResolverKt.getGlobalTypefaceRequestCache(),
                new FontListFontFamilyTypefaceAdapter(FontFamilyResolverKt.getGlobalAsyncTypefaceCache(),
                EmptyCoroutineContext.INSTANCE), new PlatformFontFamilyTypefaceAdapter());
    }

    /**
     * Draws the runs side by side, each with its own Paint, centred as a group on x = 540 with the
     * baseline at y = 624. An empty list draws nothing.
     */
    public static void drawCenteredTexts(Canvas canvas, List list) {
        Iterator iterator = list.iterator();
        double totalWidth = 0.0;
        while (iterator.hasNext()) {
            Pair pair = (Pair) iterator.next();
            String text = (String) pair.getFirst();
            totalWidth += (double) ((Paint) pair.getSecond()).measureText(text);
        }
        // Example: run widths 100 and 60 make a total of 160, so the first run starts at 460 and
        // the second at 560.
        float x = 540.0F - (float) totalWidth / 2.0F;
        for (Pair pair : (List<Pair>) list) {
            String text = (String) pair.getFirst();
            Paint paint = (Paint) pair.getSecond();
            canvas.drawText(text, x, 624.0F, paint);
            x += paint.measureText(text);
        }
    }

    /**
     * Plain int equality, used by the name helpers above to compare an encoded value with each
     * known code.
     */
    public static final boolean isFlagEqual(int value, int other) {
        return value == other;
    }

    public static final boolean isOptionEqual(int value, int other) {
        return value == other;
    }
}
