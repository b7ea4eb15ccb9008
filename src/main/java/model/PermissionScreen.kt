/*
 * Explains why usage access is needed and offers two actions: onOpenSettings from the main button
 * and onCheckAgain from the smaller text below. Both sit in a centred full-screen column on the
 * palette background.
 */
package model

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.chips.labelText
import app.chips.screenPadding
import app.chips.spacer
import app.chips.styledText
import app.chips.toggleLabel
import app.theme.AppTypography
import app.theme.ColorPalette

/** Asks for usage access: open the system setting, or check again after granting it. */
@Composable
fun PermissionScreen(onOpenSettings: () -> Unit, onCheckAgain: () -> Unit, modifier: Modifier?) =
    Column(
        (modifier ?: Modifier).fillMaxSize().background(Color(ColorPalette.background.toULong())).padding(horizontal = screenPadding.dp),
        Arrangement.Center, Alignment.CenterHorizontally,
    ) {
        styledText("需要「使用情况访问权限」", AppTypography.headline, color = ColorPalette.primaryText, textAlign = 3)
        spacer(16f)
        // The number of days is written into this text, not taken from any value.
        styledText("墓园要读过去 180 天的使用记录，才知道哪些应用很久没打开了。记录只留在这台手机上。", AppTypography.body, color = ColorPalette.secondaryText, textAlign = 3)
        spacer(32f)
        toggleLabel("去开启", onClick = onOpenSettings)
        spacer(8f)
        labelText("我已开启，重新检查", color = ColorPalette.mutedText, onClick = onCheckAgain)
    }
