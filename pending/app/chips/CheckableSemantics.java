package app.chips;

import F1.Function1;
import G1.Intrinsics;
import G1.Lambda;
import M1.KProperty;
import app.cleanup.ui.AppCleanupUi;
import app.cleanup.ui.AppRecord;
import app.graveyard.ui.SemanticsProperties;
import app.graveyard.ui.SemanticsPropertiesKt;
import app.graveyard.ui.SemanticsPropertyKey;
import app.graveyard.ui.SemanticsPropertyReceiver;
import s1.Unit;

/**
 * Semantics block for one list row. It marks the row selected to match checked and builds its
 * content description.
 */
public final class CheckableSemantics extends Lambda implements Function1 {
    public final boolean checked;
    public final AppRecord item;
    public final int index;

    public CheckableSemantics(boolean checked, AppRecord item, int index) {
        super(1);
        this.checked = checked;
        this.item = item;
        this.index = index;
    }

    @Override // F1.Function1
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        SemanticsPropertiesKt.e(semantics, 0);
        SemanticsPropertyKey selectedKey = SemanticsProperties.z;
        KProperty property = SemanticsPropertiesKt.a[17];
        // The selected property always mirrors checked, whether true or false.
        selectedKey.a(semantics, this.checked);
        String usageStatusText = AppCleanupUi.getUsageStatusText(this.item, this.index);
        // Name and usage text are joined with a full-width comma. The extra suffix is added only
        // when checked is true.
        SemanticsPropertiesKt.setContentDescription(semantics, this.checked ? this.item.name + "，" + usageStatusText + "，已选中" : this.item.name + "，" + usageStatusText);
        return Unit.INSTANCE;
    }
}
