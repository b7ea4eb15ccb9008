/*
 * Lays out a bottom sheet as a column on a surface with rounded top corners, holding a title row,
 * a row of threshold choices, toggles and actions, and two clearing entries that show counts. It
 * keeps no state of its own: every tap hands its value to a caller callback, and the caller must
 * pass the updated thresholdDays or showSystem back in for the highlight and the toggle label to
 * change.
 */
package util

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.chips.caption
import app.chips.divider
import app.chips.labelText
import app.chips.screenPadding
import app.chips.spacer
import app.chips.styledText
import app.theme.AppTypography
import app.theme.ColorPalette

/** The settings sheet: idle threshold, system apps, rescan, export, clearing words and memorial. */
@Composable
fun SettingsSheet(
    thresholdDays: Int, showSystem: Boolean, reviewCount: Int, memorialCount: Int,
    onClose: () -> Unit, onThresholdChange: (Int) -> Unit, onShowSystemChange: (Boolean) -> Unit,
    onRescan: () -> Unit, onExport: () -> Unit, onClearWords: () -> Unit, onClearMemorial: () -> Unit,
    modifier: Modifier? = null,
) {
    // System back also goes to onClose, so it closes the sheet the same way the done label does.
    BackHandler(onBack = onClose)
    // A null modifier falls back to the plain Modifier, and the background colour is built from
    // the palette value's raw bits as a ULong.
    Column(
        (modifier ?: Modifier).fillMaxWidth().background(Color(ColorPalette.surface.toULong()), RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .padding(horizontal = screenPadding.dp, vertical = 16.dp),
    ) {
        Row { styledText("设置", AppTypography.title, Modifier.weight(1f), ColorPalette.primaryText); labelText("完成", color = ColorPalette.accent, onClick = onClose) }
        caption("多少天没打开算作长眠")
        Row {
            // Only these four day counts are offered. The one equal to thresholdDays gets the
            // strong accent, and any other value, such as 45, leaves none highlighted.
            for (days in listOf(30, 60, 90, 180)) {
                labelText("$days 天", color = if (days == thresholdDays) ColorPalette.strongAccent else ColorPalette.mutedText, onClick = { onThresholdChange(days) })
            }
        }
        divider()
        // The label reflects the current flag and the tap reports its negation, so showSystem true
        // sends false.
        labelText(if (showSystem) "系统应用：显示" else "系统应用：不显示", color = ColorPalette.primaryText, onClick = { onShowSystemChange(!showSystem) })
        labelText("重新清点", color = ColorPalette.primaryText, onClick = onRescan)
        labelText("导出全部碑文（Markdown）", color = ColorPalette.primaryText, onClick = onExport)
        divider()
        // The counts go into the labels exactly as passed, and a count of zero still shows the
        // entry.
        labelText("清空碑文（$reviewCount 条）", color = ColorPalette.secondaryText, onClick = onClearWords)
        labelText("清空纪念馆（$memorialCount 段）", color = ColorPalette.secondaryText, onClick = onClearMemorial)
        spacer(8f)
    }
}
