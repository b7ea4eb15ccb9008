/*
 * Per-frame transforms for ExpandFadeModifier's content. Both variants read the same settling,
 * progress and Animatable state, so offset and alpha track one value. Because the reads happen
 * inside the offset and graphicsLayer blocks, changes to these states update placement or the
 * layer without recomposing the caller.
 */
package app.chips;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import support.ComposeCalls;

/**
 * Variant 0 shifts content horizontally and variant 1 fades it. While $settling is true, the
 * animatable's value drives both; otherwise the progress state does.
 */
public final class ChipFadeOffset extends Lambda implements Function1 {
    public final MutableState $settling;
    public final MutableFloatState $progress;
    public final int $variant;
    public final Animatable $animatable;

    public ChipFadeOffset(Animatable animatable, MutableState settling, MutableFloatState progress, int variant) {
        super(1);
        this.$variant = variant;
        this.$animatable = animatable;
        this.$settling = settling;
        this.$progress = progress;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.$variant) {
            case 0:
                Density density = (Density) arg;
                Intrinsics.checkNotNullParameter(density, "$this$offset");
                // Only the x offset moves, and y stays 0. The pixel value is rounded to the
                // nearest int, so 12.6 becomes 13.
                return ComposeCalls.intOffset(MathKt.roundToInt(((Boolean) this.$settling.getValue()).booleanValue() ? ((Number) this.$animatable.getValue()).floatValue() : this.$progress.getFloatValue()), 0);
            default:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) arg;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                // Alpha falls linearly with the value and reaches 0.65 when the value equals
                // layerWidth. A 200px shift on a 400px layer gives 1 - 0.5 × 0.35 = 0.825. Width
                // is floored at 1 so a zero-width layer does not divide by zero.
                graphicsLayer.setAlpha(1.0f - ((((Boolean) this.$settling.getValue()).booleanValue() ? ((Number) this.$animatable.getValue()).floatValue() : this.$progress.getFloatValue()) / RangesKt.coerceAtLeast(ComposeCalls.layerWidth(graphicsLayer), 1.0f)) * 0.35f);
                return Unit.INSTANCE;
        }
    }
}
