package app.memorial;

import app.graveyard.ui.GraveyardUtils;
import app.reviews.GraveyardUiState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Holds every argument of one GraveyardContent call so the call can be repeated later with a given
 * composer.
 */
public final class ActionBarWrapper extends Lambda implements Function2 {
    public final int variant;
    public final GraveyardUiState state;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final Function0 sixthAction;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;
    public final Function1 fifthCallback;
    public final Function0 seventhAction;
    public final Modifier modifier;
    public final int changed;
    public final int changedHigh;

    public ActionBarWrapper(GraveyardUiState state, Function1 firstCallback, Function1 secondCallback, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, Function1 thirdCallback, Function1 fourthCallback, Function1 fifthCallback, Function0 seventhAction, Modifier modifier, int changed, int changedHigh, int variant) {
        super(2);
        this.variant = variant;
        this.state = state;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.seventhAction = seventhAction;
        this.modifier = modifier;
        this.changed = changed;
        this.changedHigh = changedHigh;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every variant value leads to the same GraveyardContent call with the same arguments.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The low bit of changed is forced on. changedHigh is passed without that change,
                // and the incoming flag value is ignored.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int changedFlagsHigh = RecomposeScopeImplKt.updateChangedFlags(this.changedHigh);
                GraveyardUiState uiState = this.state;
                // These casts go back to the types the constructor accepted, so they hold for any
                // value set there.
                Function1 callback1 = (Function1) this.firstCallback;
                Function1 callback2 = (Function1) this.secondCallback;
                Function0 action1 = (Function0) this.firstAction;
                Function0 action2 = (Function0) this.secondAction;
                Function0 action3 = (Function0) this.thirdAction;
                Function0 action4 = (Function0) this.fourthAction;
                Function0 action5 = (Function0) this.fifthAction;
                Function0 action6 = (Function0) this.sixthAction;
                Function1 callback3 = (Function1) this.thirdCallback;
                Function1 callback4 = (Function1) this.fourthCallback;
                Function1 callback5 = (Function1) this.fifthCallback;
                Function0 action7 = (Function0) this.seventhAction;
                Modifier contentModifier = this.modifier;
                // Argument order must match GraveyardContent's parameter order. The fields are
                // named by position, not by meaning.
                GraveyardUtils.GraveyardContent(uiState, callback1, callback2, action1, action2, action3, action4, action5, action6, callback3, callback4, callback5, action7, contentModifier, composer, changedFlags, changedFlagsHigh);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int changedFlagsHigh = RecomposeScopeImplKt.updateChangedFlags(this.changedHigh);
                GraveyardUiState uiState = this.state;
                Function1 callback1 = (Function1) this.firstCallback;
                Function1 callback2 = (Function1) this.secondCallback;
                Function0 action1 = (Function0) this.firstAction;
                Function0 action2 = (Function0) this.secondAction;
                Function0 action3 = (Function0) this.thirdAction;
                Function0 action4 = (Function0) this.fourthAction;
                Function0 action5 = (Function0) this.fifthAction;
                Function0 action6 = (Function0) this.sixthAction;
                Function1 callback3 = (Function1) this.thirdCallback;
                Function1 callback4 = (Function1) this.fourthCallback;
                Function1 callback5 = (Function1) this.fifthCallback;
                Function0 action7 = (Function0) this.seventhAction;
                Modifier contentModifier = this.modifier;
                GraveyardUtils.GraveyardContent(uiState, callback1, callback2, action1, action2, action3, action4, action5, action6, callback3, callback4, callback5, action7, contentModifier, composer, changedFlags, changedFlagsHigh);
                return Unit.INSTANCE;
            }
        }
    }
}
