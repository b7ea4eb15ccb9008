/*
 * Shows a failed scan: a title, the error message and a retry action. They are centred in one
 * full-screen column on the palette background, with the shared screen padding at the sides.
 */
package errors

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
import app.chips.screenPadding
import app.chips.spacer
import app.chips.styledText
import app.chips.toggleLabel
import app.theme.AppTypography
import app.theme.ColorPalette

/** The scan failed: the message and a retry button. */
@Composable
fun ErrorScreen(message: String?, onRetry: () -> Unit) =
    Column(
        Modifier.fillMaxSize().background(Color(ColorPalette.background.toULong())).padding(horizontal = screenPadding.dp),
        Arrangement.Center, Alignment.CenterHorizontally,
    ) {
        styledText("清点没有完成", AppTypography.title, color = ColorPalette.primaryText, textAlign = 3)
        spacer(12f)
        // Only a null message takes the fixed fallback; an empty string shows as an empty line.
        styledText(message ?: "出了点问题。", AppTypography.body, color = ColorPalette.secondaryText, textAlign = 3)
        spacer(24f)
        // Retrying is left to onRetry; this screen keeps no state.
        toggleLabel("重试", onClick = onRetry)
    }
