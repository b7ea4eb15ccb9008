/*
 * Used as a semantics block on a tile, it publishes a button role, a selected flag and a spoken
 * label. The label always states the app name and usage status, and it adds a selected suffix only
 * while checked.
 */
package app.chips;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.cleanup.ui.AppRecord;
import app.usage.UsageDescriber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import support.ComposeCalls;

/**
 * Semantics block for one grid tile. It marks the tile selected to match checked and builds its
 * content description.
 */
public final class CheckableSemantics extends Lambda implements Function1 {
    public final boolean checked;
    public final AppRecord item;
    /**
     * Passed only to describeOpenStatus, which turns the record and this day count into the status
     * text.
     */
    public final int thresholdDays;

    public CheckableSemantics(boolean checked, AppRecord item, int thresholdDays) {
        super(1);
        this.checked = checked;
        this.item = item;
        this.thresholdDays = thresholdDays;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        ComposeCalls.setButtonRole(semantics);
        SemanticsPropertiesKt.setSelected(semantics, this.checked);
        String usageStatusText = UsageDescriber.describeOpenStatus(this.item, this.thresholdDays);
        // Parts are joined with the full-width comma "，"; for example, name N and status S give
        // "N，S" when unchecked and "N，S，已选中" when checked.
        SemanticsPropertiesKt.setContentDescription(semantics, this.checked ? this.item.appName + "，" + usageStatusText + "，已选中" : this.item.appName + "，" + usageStatusText);
        return Unit.INSTANCE;
    }
}
