package app.memorial;

import app.graveyard.ui.GraveyardUtils;
import app.reviews.GraveyardUiState;

/**
 * Holds every argument of one GraveyardContent call so the call can be repeated later with a given
 * composer.
 */
public final class ActionBarWrapper extends G1.i_2 implements F1.e_2 {
    public final int variant;
    public final GraveyardUiState state;
    public final F1.c_2 firstCallback;
    public final F1.c_2 secondCallback;
    public final F1.a_2 firstAction;
    public final F1.a_2 secondAction;
    public final F1.a_2 thirdAction;
    public final F1.a_2 fourthAction;
    public final F1.a_2 fifthAction;
    public final F1.a_2 sixthAction;
    public final F1.c_2 thirdCallback;
    public final F1.c_2 fourthCallback;
    public final F1.c_2 fifthCallback;
    public final F1.a_2 seventhAction;
    public final N.l_2 modifier;
    public final int changed;
    public final int changedHigh;

    public ActionBarWrapper(GraveyardUiState state, j1.h_2 firstCallback, j1.h_2 secondCallback, b.B_2 firstAction, b.B_2 secondAction, b.B_2 thirdAction, b.B_2 fourthAction, b.B_2 fifthAction, b.B_2 sixthAction, j1.h_2 thirdCallback, j1.h_2 fourthCallback, j1.h_2 fifthCallback, b.B_2 seventhAction, N.l_2 modifier, int changed, int changedHigh, int variant) {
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
    public final Object k(Object composerArg, Object changedArg) {
        // Every variant value leads to the same GraveyardContent call with the same arguments.
        switch (this.variant) {
            case 0: {
                B.r_2 composer = (B.r_2) composerArg;
                ((Number) changedArg).intValue();
                // The low bit of changed is forced on. changedHigh is passed without that change,
                // and the incoming flag value is ignored.
                int changedFlags = B.t_2.Q(this.changed | 1);
                int changedFlagsHigh = B.t_2.Q(this.changedHigh);
                GraveyardUiState uiState = this.state;
                // These casts go back to the types the constructor accepted, so they hold for any
                // value set there.
                j1.h_2 callback1 = (j1.h_2) this.firstCallback;
                j1.h_2 callback2 = (j1.h_2) this.secondCallback;
                b.B_2 action1 = (b.B_2) this.firstAction;
                b.B_2 action2 = (b.B_2) this.secondAction;
                b.B_2 action3 = (b.B_2) this.thirdAction;
                b.B_2 action4 = (b.B_2) this.fourthAction;
                b.B_2 action5 = (b.B_2) this.fifthAction;
                b.B_2 action6 = (b.B_2) this.sixthAction;
                j1.h_2 callback3 = (j1.h_2) this.thirdCallback;
                j1.h_2 callback4 = (j1.h_2) this.fourthCallback;
                j1.h_2 callback5 = (j1.h_2) this.fifthCallback;
                b.B_2 action7 = (b.B_2) this.seventhAction;
                N.l_2 contentModifier = this.modifier;
                // Argument order must match GraveyardContent's parameter order. The fields are
                // named by position, not by meaning.
                GraveyardUtils.GraveyardContent(uiState, callback1, callback2, action1, action2, action3, action4, action5, action6, callback3, callback4, callback5, action7, contentModifier, composer, changedFlags, changedFlagsHigh);
                return s1.m_2.a;
            }
            default: {
                B.r_2 composer = (B.r_2) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags = B.t_2.Q(this.changed | 1);
                int changedFlagsHigh = B.t_2.Q(this.changedHigh);
                GraveyardUiState uiState = this.state;
                j1.h_2 callback1 = (j1.h_2) this.firstCallback;
                j1.h_2 callback2 = (j1.h_2) this.secondCallback;
                b.B_2 action1 = (b.B_2) this.firstAction;
                b.B_2 action2 = (b.B_2) this.secondAction;
                b.B_2 action3 = (b.B_2) this.thirdAction;
                b.B_2 action4 = (b.B_2) this.fourthAction;
                b.B_2 action5 = (b.B_2) this.fifthAction;
                b.B_2 action6 = (b.B_2) this.sixthAction;
                j1.h_2 callback3 = (j1.h_2) this.thirdCallback;
                j1.h_2 callback4 = (j1.h_2) this.fourthCallback;
                j1.h_2 callback5 = (j1.h_2) this.fifthCallback;
                b.B_2 action7 = (b.B_2) this.seventhAction;
                N.l_2 contentModifier = this.modifier;
                GraveyardUtils.GraveyardContent(uiState, callback1, callback2, action1, action2, action3, action4, action5, action6, callback3, callback4, callback5, action7, contentModifier, composer, changedFlags, changedFlagsHigh);
                return s1.m_2.a;
            }
        }
    }
}
