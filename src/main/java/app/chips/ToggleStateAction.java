/*
 * Callback that writes one fixed outcome into a shared MutableState each time it is invoked,
 * chosen by the action code given at construction: set true, set false, clear to null, or flip the
 * current value.
 */
package app.chips;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleStateAction extends Lambda implements Function0 {
    /**
     * Codes 0, 4 and 6 set true; 1 and 5 set false; 3, 8 and 9 flip the value; 2, 7 and any other
     * code clear it.
     */
    public final int action;
    public final MutableState state;

    public ToggleStateAction(MutableState state, int action) {
        super(0);
        this.action = action;
        this.state = state;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                break;
            case 1:
                this.state.setValue(Boolean.FALSE);
                break;
            case 2:
                this.state.setValue(null);
                break;
            case 3:
                // Flipping unboxes the current value, so the state must hold a Boolean; if it
                // holds null, the unboxing throws NullPointerException.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                break;
            case 4:
                this.state.setValue(Boolean.TRUE);
                break;
            case 5:
                this.state.setValue(Boolean.FALSE);
                break;
            case 6:
                this.state.setValue(Boolean.TRUE);
                break;
            case 7:
                this.state.setValue(null);
                break;
            case 8:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                break;
            case 9:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                break;
            // Any code outside 0 to 9, negatives included, clears the state just as codes 2 and 7
            // do.
            default:
                this.state.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
