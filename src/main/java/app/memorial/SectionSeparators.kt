/*
 * Four grid item lambdas, each a 4 dp Spacer, kept as object fields so every read returns the same
 * lambda instance.
 */
package app.memorial

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The gaps AppGridContent puts between the grid's sections. */
object SectionSeparators {
    /**
     * All four heights are equal; changing one moves only the gap after its own section.
     */
    @JvmField val afterHeader: @Composable LazyGridItemScope.() -> Unit = { Spacer(Modifier.height(4.dp)) }
    @JvmField val afterDigest: @Composable LazyGridItemScope.() -> Unit = { Spacer(Modifier.height(4.dp)) }
    @JvmField val afterSummary: @Composable LazyGridItemScope.() -> Unit = { Spacer(Modifier.height(4.dp)) }
    @JvmField val afterContent: @Composable LazyGridItemScope.() -> Unit = { Spacer(Modifier.height(4.dp)) }
}
