package app.chips;

import B.g0_2;

/**
 * Mode 0 writes newText into the field only when the check below passes. Any other mode always
 * writes newText and clears visibleState.
 */
public final class TextFieldUpdateAction extends G1.i_2 implements F1.a_2 {
    public final int mode;
    public final String $newText;
    public final g0_2 $textState;
    public final g0_2 $visibleState;

    public TextFieldUpdateAction(String str, g0_2 textState, g0_2 visibleState, int mode) {
        super(0);
        this.mode = mode;
        this.$newText = str;
        this.$textState = textState;
        this.$visibleState = visibleState;
    }

    @Override
    public final Object f() {
        switch (mode) {
            case 0:
                {
                    String newText = this.$newText;
                    g0_2 textState = this.$textState;
                    // Replace the text directly when the field is blank or already holds it
                    if (O1.l_2.j0(((u0.u_2) textState.getValue()).a.a) || G1.h_2.a(O1.d_2.C0(((u0.u_2) textState.getValue()).a.a).toString(), newText)) {
                        int length = newText.length();
                        textState.setValue(new u0.u_2(newText, m0.j_2.i(length, length), 4));
                    } else {
                        // Here the field keeps its current text, and newText is only stored in
                        // visibleState.
                        this.$visibleState.setValue(newText);
                    }
                    return s1.m_2.a;
                }
            default:
                {
                    String newText = this.$newText;
                    int length = newText.length();
                    this.$textState.setValue(new u0.u_2(newText, m0.j_2.i(length, length), 4));
                    // visibleState becomes null only after the field has taken newText.
                    this.$visibleState.setValue(null);
                    return s1.m_2.a;
                }
        }
    }
}
