/*
 * Composed modifier that shifts its content sideways and fades it according to shared progress
 * state, with pointer input handed to DragHandler. On each composition it remembers, in a fixed
 * order: a coroutine scope tied to the composition, a float progress state starting at 0, an
 * Animatable at 0, a nullable job state and a settling flag. It also converts the dp threshold to
 * pixels with the current density. The two ChipFadeOffset lambdas read those states, and
 * DragHandler receives all of them plus the scope, pixel threshold and onDismiss.
 */
package app.chips;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import support.ComposeCalls;
import support.GroupOps;

public final class ExpandFadeModifier extends Lambda implements Function3 {
    public final Function0 $onDismiss;
    public final float $thresholdDp;

    public ExpandFadeModifier(float thresholdDp, Function0 onDismiss) {
        super(3);
        this.$thresholdDp = thresholdDp;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        // Group starts and ends must stay paired. The remembered slots must be read in this order
        // on every composition, because the composer matches remembered values by position.
        composer.startReplaceableGroup(-258654137);
        composer.startReplaceableGroup(773894976);
        composer.startReplaceableGroup(-492369756);
        Object scopeSlot = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (scopeSlot == empty) {
            // This follows the rememberCoroutineScope pattern: the scope is created once and
            // wrapped in a canceller, so it is cancelled when this call leaves the composition.
            CoroutineScope contextScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(contextScope);
            composer.updateRememberedValue(canceller);
            scopeSlot = canceller;
        }
        composer.endReplaceableGroup();
        // The canceller itself stays remembered; only its coroutine scope is handed on.
        CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeSlot).getCoroutineScope();
        composer.endReplaceableGroup();
        // The threshold is converted on every composition. A density change therefore yields a new
        // pixel value, which restarts the pointer handler through its key.
        float thresholdPx = ComposeCalls.toPx((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), this.$thresholdDp);
        composer.startReplaceableGroup(364182829);
        Object progressSlot = composer.rememberedValue();
        if (progressSlot == empty) {
            // Progress is a primitive float state. Its value is the pixel offset that
            // ChipFadeOffset reads whenever settling is false.
            progressSlot = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
            composer.updateRememberedValue(progressSlot);
        }
        MutableFloatState progress = (MutableFloatState) progressSlot;
        // The returned slot is treated as a remembered value: it is compared with the empty marker
        // and filled only on the first composition.
        Object animatableSlot = GroupOps.endAndRemember(composer, false, 364185604);
        if (animatableSlot == empty) {
            animatableSlot = AnimatableKt.Animatable(0.0f, Spring.DefaultDisplacementThreshold);
            composer.updateRememberedValue(animatableSlot);
        }
        Animatable animatable = (Animatable) animatableSlot;
        Object jobSlot = GroupOps.endAndRemember(composer, false, 364187152);
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        if (jobSlot == empty) {
            // The job state starts null and holds no job until something sets it.
            jobSlot = SnapshotStateKt.mutableStateOf(null, policy);
            composer.updateRememberedValue(jobSlot);
        }
        MutableState activeJob = (MutableState) jobSlot;
        Object settlingSlot = GroupOps.endAndRemember(composer, false, 364189067);
        if (settlingSlot == empty) {
            // Settling starts false, so the offset and alpha follow progress until an animation
            // begins.
            settlingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
            composer.updateRememberedValue(settlingSlot);
        }
        MutableState settling = (MutableState) settlingSlot;
        composer.endReplaceableGroup();
        // The offset is applied before the graphics layer, and pointer input is added last. The
        // pointer input is keyed on the threshold and the callback, so the drag handler restarts
        // with the new values when either changes.
        Modifier result = SuspendingPointerInputFilterKt.pointerInput(GraphicsLayerModifierKt.graphicsLayer(OffsetKt.offset(modifier, new ChipFadeOffset(animatable, settling, progress, 0)), new ChipFadeOffset(animatable, settling, progress, 1)), Float.valueOf(thresholdPx), this.$onDismiss, new DragHandler(activeJob, animatable, progress, settling, scope, thresholdPx, this.$onDismiss));
        composer.endReplaceableGroup();
        return result;
    }
}
