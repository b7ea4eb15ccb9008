/*
 * Shows the rendered share card over a near-opaque scrim, with a note about the words and two
 * buttons. Back, the scrim and the close link all call onDismiss, and only the share button calls
 * onShare.
 */
package app.cleanup.ui

import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import app.chips.clickable
import app.chips.labelText
import app.chips.spacer
import app.chips.styledText
import app.chips.toggleLabel
import app.theme.AppTypography
import app.theme.ColorPalette

/** The share card over a scrim: the picture, a note when the words were left off, share and close. */
@Composable
fun ShareCardSheet(bitmap: Bitmap, title: String, onDismiss: () -> Unit, onShare: () -> Unit, modifier: Modifier?, wordsLeftOff: Boolean, hasWords: Boolean) {
    BackHandler(onBack = onDismiss)
    // The whole 0.92-alpha column is clickable, so a tap anywhere outside the two buttons
    // dismisses, including a tap on the picture.
    Column(
        clickable((modifier ?: Modifier).fillMaxSize().background(Color(ColorPalette.background.toULong()).copy(alpha = 0.92f)), onDismiss).padding(24.dp),
        Arrangement.Center, Alignment.CenterHorizontally,
    ) {
        // The picture is 80% of the width with a 1080:1440 (3:4) box. For example, 300 dp wide
        // gives 400 dp tall.
        Image(bitmap.asImageBitmap(), title, Modifier.fillMaxWidth(0.8f).aspectRatio(1080f / 1440f))
        spacer(12f)
        // wordsLeftOff takes precedence. The no-words note shows only when the words weren't left
        // off and there are none. With hasWords true and nothing left off, no note appears.
        if (wordsLeftOff) styledText("这段碑文没有放上卡片。", AppTypography.caption, color = ColorPalette.mutedText, textAlign = 3)
        else if (!hasWords) styledText("还没有留下碑文，卡片上只有墓碑。", AppTypography.caption, color = ColorPalette.mutedText, textAlign = 3)
        spacer(16f)
        // Close and share sit side by side, 12 dp apart and vertically centred.
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            labelText("关闭", color = ColorPalette.mutedText, onClick = onDismiss)
            toggleLabel("分享", onClick = onShare)
        }
    }
}
