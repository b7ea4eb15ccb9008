package app.chips;

import B.g0_2;

/**
 * The state must match the mode. Mode 0 casts its value to u0.u_2, while other modes store
 * Boolean.FALSE in it.
 */
public final class ClearTextAction extends G1.i_2 implements F1.a_2 {
    public final int mode;
    public final F1.c_2 $onValueChange;
    public final g0_2 $state;

    public ClearTextAction(F1.c_2 onValueChange, g0_2 state, int mode) {
        super(0);
        this.mode = mode;
        this.$onValueChange = onValueChange;
        this.$state = state;
    }

    @Override
    public final Object f() {
        switch (mode) {
            case 0:
                {
                    String text = O1.d_2.C0(((u0.u_2) this.$state.getValue()).a.a).toString();
                    this.$onValueChange.o(text);
                    return s1.m_2.a;
                }
            default:
                {
                    // Other modes report an empty string before setting state to false.
                    this.$onValueChange.o("");
                    Boolean hidden = Boolean.FALSE;
                    this.$state.setValue(hidden);
                    return s1.m_2.a;
                }
        }
    }
}
