/*
 * Bundles fourteen small single-argument functions into one class; the static instances share the
 * same invoke and differ only in index. Indexes 0 to 10 turn a LazyGridItemSpanScope into a span
 * as wide as the grid line. Indexes 11 and 12 narrow a Number to an Integer, and index 13 renders
 * a Number's float value as whole-number text. Any index above 12 reaches the default branch.
 */
package app.memorial;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import support.ComposeCalls;

/**
 * Shared single-argument functions picked by index. FIRST to THIRTEENTH map to indexes 0 to 12, WHOLE_NUMBER_TEXT to 13.
 */
public final class ConstantLambda extends Lambda implements Function1 {

    public static final app.memorial.ConstantLambda FIRST;
    public static final app.memorial.ConstantLambda SECOND;
    public static final app.memorial.ConstantLambda THIRD;
    public static final app.memorial.ConstantLambda FOURTH;
    public static final app.memorial.ConstantLambda FIFTH;
    public static final app.memorial.ConstantLambda SIXTH;
    public static final app.memorial.ConstantLambda SEVENTH;
    public static final app.memorial.ConstantLambda EIGHTH;
    public static final app.memorial.ConstantLambda NINTH;
    public static final app.memorial.ConstantLambda TENTH;
    public static final app.memorial.ConstantLambda ELEVENTH;
    public static final app.memorial.ConstantLambda TWELFTH;
    public static final app.memorial.ConstantLambda THIRTEENTH;
    public static final app.memorial.ConstantLambda WHOLE_NUMBER_TEXT;
    /**
     * Picks the branch of invoke; it is fixed at construction.
     */
    public final int index;

    static {
        // Each instance is created once here with arity 1 and reused wherever it is referenced, so
        // callers share instances instead of allocating new lambdas.
        FIRST = new app.memorial.ConstantLambda(1, 0);
        SECOND = new app.memorial.ConstantLambda(1, 1);
        THIRD = new app.memorial.ConstantLambda(1, 2);
        FOURTH = new app.memorial.ConstantLambda(1, 3);
        FIFTH = new app.memorial.ConstantLambda(1, 4);
        SIXTH = new app.memorial.ConstantLambda(1, 5);
        SEVENTH = new app.memorial.ConstantLambda(1, 6);
        EIGHTH = new app.memorial.ConstantLambda(1, 7);
        NINTH = new app.memorial.ConstantLambda(1, 8);
        TENTH = new app.memorial.ConstantLambda(1, 9);
        ELEVENTH = new app.memorial.ConstantLambda(1, 10);
        TWELFTH = new app.memorial.ConstantLambda(1, 11);
        THIRTEENTH = new app.memorial.ConstantLambda(1, 12);
        WHOLE_NUMBER_TEXT = new app.memorial.ConstantLambda(1, 13);
    }


    /**
     * Neither value is validated: an index outside 0 to 12, including a negative one, runs the
     * default branch.
     */
    public ConstantLambda(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public Object invoke(Object value) {

        switch (this.index) {

            // Cases 0 to 10 give the full line span of the grid, read from value. Value must still be
            // a LazyGridItemSpanScope, or the cast throws ClassCastException.
            case 0: {
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) value, "$this$item");
                // getMaxLineSpan is the largest span an item can take on the current line, so the
                // item fills the whole line; in a three-column vertical grid that is 3.
                return ComposeCalls.gridItemSpan(((LazyGridItemSpanScope) value).getMaxLineSpan());
            }

            case 1: {
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) value, "$this$item");
                return ComposeCalls.gridItemSpan(((LazyGridItemSpanScope) value).getMaxLineSpan());
            }

            case 2: {
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) value, "$this$item");
                return ComposeCalls.gridItemSpan(((LazyGridItemSpanScope) value).getMaxLineSpan());
            }

            case 3: {
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) value, "$this$item");
                return ComposeCalls.gridItemSpan(((LazyGridItemSpanScope) value).getMaxLineSpan());
            }

            case 4: {
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) value, "$this$item");
                return ComposeCalls.gridItemSpan(((LazyGridItemSpanScope) value).getMaxLineSpan());
            }

            case 5: {
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) value, "$this$item");
                return ComposeCalls.gridItemSpan(((LazyGridItemSpanScope) value).getMaxLineSpan());
            }

            case 6: {
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) value, "$this$item");
                return ComposeCalls.gridItemSpan(((LazyGridItemSpanScope) value).getMaxLineSpan());
            }

            case 7: {
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) value, "$this$item");
                return ComposeCalls.gridItemSpan(((LazyGridItemSpanScope) value).getMaxLineSpan());
            }

            case 8: {
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) value, "$this$item");
                return ComposeCalls.gridItemSpan(((LazyGridItemSpanScope) value).getMaxLineSpan());
            }

            case 9: {
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) value, "$this$item");
                return ComposeCalls.gridItemSpan(((LazyGridItemSpanScope) value).getMaxLineSpan());
            }

            case 10: {
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) value, "$this$item");
                return ComposeCalls.gridItemSpan(((LazyGridItemSpanScope) value).getMaxLineSpan());
            }

            case 11: {
                // Number.intValue truncates floating values toward zero, so 2.9 becomes 2 and -2.9
                // becomes -2, and a Long keeps only its low 32 bits. Integer.valueOf then boxes
                // the result.
                return Integer.valueOf(((Number) value).intValue());
            }

            case 12: {
                // Same conversion as index 11.
                return Integer.valueOf(((Number) value).intValue());
            }

            default: {
                // The float-to-int cast drops the fraction toward zero, so 3.7 gives "3" and -3.7
                // gives "-3". NaN gives "0", and values beyond the int range clamp to
                // Integer.MAX_VALUE or Integer.MIN_VALUE. Going through floatValue first can also
                // lose digits of large long or double inputs.
                return String.valueOf((int) ((Number) value).floatValue());
            }
        }
    }
}
