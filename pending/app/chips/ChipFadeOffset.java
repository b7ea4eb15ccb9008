package app.chips;

import runtime.FloatState;
import runtime.StateHolder;

/**
 * Variant 0 shifts content horizontally and variant 1 fades it. While $enabled is true, the
 * animatable's value drives both; otherwise the progress state does.
 */
public final class ChipFadeOffset extends internals.LambdaBase implements functions.Func1 {
    public final StateHolder $enabled;
    public final FloatState $progress;
    public final int $variant;
    public final animation.FloatAnimatable $stiffness;

    public ChipFadeOffset(animation.FloatAnimatable animatable, StateHolder enabled, FloatState progress, int variant) {
        super(1);
        this.$variant = variant;
        this.$stiffness = animatable;
        this.$enabled = enabled;
        this.$progress = progress;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.$variant) {
            case 0:
                unit.Density offset = (unit.Density) arg;
                internals.Checks.checkNotNullParameter(offset, "$this$offset");
                // The horizontal shift is rounded to whole pixels, and the vertical shift is
                // always zero.
                long packed = packing.OffsetPacking.pack(math.Rounding.roundToInt(((Boolean) this.$enabled.getValue()).booleanValue() ? ((Number) this.$stiffness.value()).floatValue() : this.$progress.floatValue()), 0);
                return new unit.PixelOffset(packed);
            default:
                graphics.LayerScope graphicsLayer = (graphics.LayerScope) arg;
                internals.Checks.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                // Width is floored at 1 so an unmeasured layer cannot divide by zero. A 200px
                // shift on a 400px-wide layer gives 1 - 0.5 × 0.35 = 0.825.
                graphicsLayer.setAlpha(1.0f - ((((Boolean) this.$enabled.getValue()).booleanValue() ? ((Number) this.$stiffness.value()).floatValue() : this.$progress.floatValue()) / extras.Shortcuts.coerceAtLeast(geometry.SizeOps.width(graphicsLayer.size), 1.0f)) * 0.35f);
                return core.UnitValue.INSTANCE;
        }
    }
}
