package h0

import app.cleanup.ui.AppRecord
import java.text.Collator

/** Orders records by app name under the collator. */
class CollatorComparator(private val collator: Collator, private val kind: Int) : Comparator<AppRecord> {
    override fun compare(a: AppRecord, b: AppRecord): Int = collator.compare(a.appName, b.appName)
}
