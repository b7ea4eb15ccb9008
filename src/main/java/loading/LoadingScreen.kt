/*
 * Centres one muted line of body text on the palette background. Unlike the error screen it adds
 * no fillMaxSize, so the caller's modifier sets the size.
 */
package loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.chips.styledText
import app.theme.AppTypography
import app.theme.ColorPalette

/** Shown while the usage access is being checked. */
@Composable
fun LoadingScreen(modifier: Modifier) =
    Box(modifier.background(Color(ColorPalette.background.toULong())), contentAlignment = Alignment.Center) {
        styledText("正在打开墓园…", AppTypography.body, color = ColorPalette.mutedText)
    }
