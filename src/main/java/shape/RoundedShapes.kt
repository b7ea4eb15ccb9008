/*
 * Rounded-corner shape with one dp radius on all four corners.
 */
package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedShapes {
    @JvmStatic fun ofDp(dp: Float): RoundedCornerShape = RoundedCornerShape(dp.dp)
}
