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
 * Mode 0 writes newText into the field only when the check below passes. Any other mode always
 * writes newText and clears pending.
 */
public final class TextFieldUpdateAction extends Lambda implements Function0 {
    public final int mode;
    public final String $newText;
    public final MutableState $textState;
    public final MutableState $pending;

    public TextFieldUpdateAction(String newText, MutableState textState, MutableState pending, int mode) {
        super(0);
        this.mode = mode;
        this.$newText = newText;
        this.$textState = textState;
        this.$pending = pending;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    String newText = this.$newText;
                    MutableState textState = this.$textState;
                    // Replace the text directly when the field is blank or already holds it
                    if (StringsKt.isBlank(((TextFieldValue) textState.getValue()).getText()) || Intrinsics.areEqual(StringsKt.trim(((TextFieldValue) textState.getValue()).getText()).toString(), newText)) {
                        int length = newText.length();
                        textState.setValue(ComposeCalls.textFieldValue(newText, TextRangeKt.TextRange(length, length)));
                    } else {
                        // Here the field keeps its current text, and newText is only stored in
                        // pending.
                        this.$pending.setValue(newText);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String newText = this.$newText;
                    int length = newText.length();
                    this.$textState.setValue(ComposeCalls.textFieldValue(newText, TextRangeKt.TextRange(length, length)));
                    // pending becomes null only after the field has taken newText.
                    this.$pending.setValue(null);
                    return Unit.INSTANCE;
                }
        }
    }
}
