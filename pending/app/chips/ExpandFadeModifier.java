package app.chips;

import platform.Locals;

import runtime.FloatState;
import runtime.SlotMarker;
import runtime.StateHolder;

/**
 * Composed modifier that slides content horizontally with a drag and fades it. The threshold is
 * given in dp and converted to pixels here.
 */
public final class ExpandFadeModifier extends internals.LambdaBase implements functions.Func3 {
    public final functions.Func0 $onExpandChanged;
    public final float $thresholdPx;

    public ExpandFadeModifier(float threshold, functions.Func0 onExpandChanged) {
        super(3);
        this.$thresholdPx = threshold;
        this.$onExpandChanged = onExpandChanged;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        ui.Modifier modifier = (ui.Modifier) modifierArg;
        runtime.ComposeContext c = (runtime.ComposeContext) composerArg;
        ((Number) changedArg).intValue();
        internals.Checks.checkNotNullParameter(modifier, "$this$composed");
        c.startGroup(-258654137);
        c.startGroup(773894976);
        // The coroutine scope is remembered once, so the same scope serves every recomposition.
        c.startGroup(-492369756);
        Object scopeSlot = c.rememberedValue();
        SlotMarker nullSlot = runtime.Slots.empty;
        if (scopeSlot == nullSlot) {
            scopes.ContextScope contextScope = runtime.RuntimeOps.compositionScope(c);
            runtime.ScopeCanceller canceller = new runtime.ScopeCanceller(contextScope);
            c.updateRememberedValue(canceller);
            scopeSlot = canceller;
        }
        c.endGroup(false);
        coroutines.Scope scope = ((runtime.ScopeCanceller) scopeSlot).scope;
        c.endGroup(false);
        // The threshold is converted on every composition, so a density change takes effect.
        float thresholdPx = ((unit.Density) c.consume(Locals.density)).toPx(this.$thresholdPx);
        c.startGroup(364182829);
        Object progressSlot = c.rememberedValue();
        // Each remembered value below is created only on first composition. The slots are matched
        // by position and group key, so their order must not change.
        if (progressSlot == nullSlot) {
            int mode = runtime.SnapshotSupport.mode;
            progressSlot = new FloatState(0.0f);
            c.updateRememberedValue(progressSlot);
        }
        FloatState progress = (FloatState) progressSlot;
        // This closes the previous keyed group, opens the next one and reads its remembered slot.
        Object animatableSlot = support.GroupOps.endAndRemember(c, false, 364185604);
        if (animatableSlot == nullSlot) {
            animatableSlot = animation.Animatables.create(0.0f);
            c.updateRememberedValue(animatableSlot);
        }
        animation.FloatAnimatable animatable = (animation.FloatAnimatable) animatableSlot;
        Object jobSlot = support.GroupOps.endAndRemember(c, false, 364187152);
        SlotMarker policy = SlotMarker.structuralPolicy;
        if (jobSlot == nullSlot) {
            jobSlot = runtime.RuntimeOps.mutableStateOf(null, policy);
            c.updateRememberedValue(jobSlot);
        }
        StateHolder activeJob = (StateHolder) jobSlot;
        Object loadingSlot = support.GroupOps.endAndRemember(c, false, 364189067);
        if (loadingSlot == nullSlot) {
            // Loading starts false, so the offset and alpha follow progress until an animation
            // begins.
            loadingSlot = runtime.RuntimeOps.mutableStateOf(Boolean.FALSE, policy);
            c.updateRememberedValue(loadingSlot);
        }
        StateHolder loading = (StateHolder) loadingSlot;
        c.endGroup(false);
        // The offset is applied before the graphics layer, and pointer input is added last. The
        // pointer input is keyed on a constant, so recomposition never restarts the drag handler.
        ui.Modifier result = input.PointerInputs.pointerInput(androidx.compose.ui.graphics.a_2.a(androidx.compose.foundation.layout.a_2.i(modifier, new ChipFadeOffset(animatable, loading, progress, 0)), new ChipFadeOffset(animatable, loading, progress, 1)), core.UnitValue.INSTANCE, new DragHandler(activeJob, animatable, progress, loading, (scopes.ContextScope) scope, thresholdPx, this.$onExpandChanged, null));
        c.endGroup(false);
        return result;
    }
}
