/*
 * A no-argument action whose mode chooses between passing on the trimmed text of a text field
 * state and clearing the value while setting a flag state to false.
 */
package app.chips;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import support.ComposeCalls;

/**
 * The state must match the mode. Mode 0 casts its value to TextFieldValue, while other modes store
 * Boolean.FALSE in it.
 */
public final class ClearTextAction extends Lambda implements Function0 {
    /**
     * Case 0 is the trimmed-text branch, and any other value falls through to the clearing branch.
     */
    public final int mode;
    public final Function1 $onValueChange;
    public final MutableState $state;

    public ClearTextAction(Function1 onValueChange, MutableState state, int mode) {
        super(0);
        this.mode = mode;
        this.$onValueChange = onValueChange;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    // Only the value passed on is trimmed, and the state itself is left unchanged.
                    // For example, a field holding "  abc " passes "abc".
                    String text = StringsKt.trim(((TextFieldValue) this.$state.getValue()).getText()).toString();
                    this.$onValueChange.invoke(text);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // onValueChange gets the empty string before the state is set, so the callback
                    // runs before the flag changes.
                    this.$onValueChange.invoke("");
                    this.$state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
        }
    }
}
