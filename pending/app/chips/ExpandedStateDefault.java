package app.chips;

import runtime.SlotMarker;

/**
 * Initial-value factory: each call yields a new mutable state starting at false, compared
 * structurally.
 */
public final class ExpandedStateDefault extends internals.LambdaBase implements functions.Func0 {
    public static final ExpandedStateDefault INSTANCE = new ExpandedStateDefault(0);

    public ExpandedStateDefault(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return runtime.RuntimeOps.mutableStateOf(Boolean.FALSE, SlotMarker.structuralPolicy);
    }
}
