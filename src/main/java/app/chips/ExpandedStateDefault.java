/*
 * Factory that returns a new, structurally compared Boolean state starting at false on each call.
 * The shared INSTANCE keeps no state, so every caller gets its own object.
 */
package app.chips;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExpandedStateDefault extends Lambda implements Function0 {
    public static final ExpandedStateDefault INSTANCE = new ExpandedStateDefault(0);

    public ExpandedStateDefault(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
