/*
 * Composes an app's detail card over a tappable scrim. It shows the icon, names, a last-use line,
 * open / info / share links, the words input and the farewell button. Every action is a caller
 * callback. The card keeps only a FocusRequester, which it hands to EpitaphInput and focuses
 * whenever focusRequest changes to a positive number.
 */
package app.cemetery.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.chips.clickable
import app.chips.labelText
import app.chips.spacer
import app.chips.styledText
import app.chips.toggleLabel
import app.cleanup.ui.AppRecord
import app.reviews.dao.AppReview
import app.theme.AppTypography
import app.theme.ColorPalette
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** An app's card: its use, open / system settings / share / farewell, and the words left for it. */
@Composable
fun DetailCard(
    app: AppRecord, days: Int, onClose: () -> Unit, onShare: () -> Unit, onUninstall: () -> Unit,
    onOpen: () -> Unit, onOpenSettings: () -> Unit, onSaveWords: (String) -> Unit, onDeleteWords: () -> Unit,
    modifier: Modifier? = null, review: AppReview?, focusRequest: Int,
) {
    // Remembered so the same requester stays attached to EpitaphInput's text field across
    // recompositions.
    val focusRequester = remember { FocusRequester() }
    // Keyed on focusRequest, so each new positive value requests focus again, while 0 or less does
    // nothing. runCatching discards any failure of requestFocus instead of crashing the card.
    LaunchedEffect(focusRequest) { if (focusRequest > 0) runCatching { focusRequester.requestFocus() } }
    BackHandler(onBack = onClose)
    // Tapping the 0.85-alpha scrim calls onClose. The card's own clickable with an empty lambda
    // takes taps on the card, so they don't reach the scrim.
    Box(clickable((modifier ?: Modifier).fillMaxSize().background(Color(ColorPalette.background.toULong()).copy(alpha = 0.85f)), onClose), contentAlignment = Alignment.Center) {
        Column(
            clickable(Modifier.padding(20.dp).fillMaxWidth().background(Color(ColorPalette.surface.toULong()), RoundedCornerShape(16.dp)), {}).padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            app.icon?.let { Image(it, null, Modifier.size(56.dp)) }
            spacer(8f)
            // textAlign 3 picks TextAlign.values()[2], which is Center.
            styledText(app.appName, AppTypography.title, color = ColorPalette.primaryText, textAlign = 3)
            styledText(app.packageName, AppTypography.caption, color = ColorPalette.mutedText, textAlign = 3)
            spacer(8f)
            // A positive lastTimeUsed is shown as a date, for example 上次打开 2024.05.01 formatted
            // with the China locale. Zero or less gives the no-record line with days, for example
            // days 30 → 近 30 天没有打开记录.
            val lastUsed = app.usage.lastTimeUsed
            styledText(
                if (lastUsed > 0) "上次打开 " + SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(Date(lastUsed)) else "近 $days 天没有打开记录",
                AppTypography.body, color = ColorPalette.secondaryText, textAlign = 3,
            )
            spacer(12f)
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                labelText("打开", color = ColorPalette.accent, onClick = onOpen)
                labelText("应用信息", color = ColorPalette.accent, onClick = onOpenSettings)
                labelText("分享", color = ColorPalette.accent, onClick = onShare)
            }
            spacer(8f)
            // The input starts from the saved review text, or empty when there is no review.
            // autoFocus is false because focus here comes from focusRequest instead.
            EpitaphInput(review?.review ?: "", focusRequester, onSaveWords, Modifier.fillMaxWidth(), "给它留几句话…", false)
            // The erase link appears only when a review exists, so onDeleteWords is never offered
            // for an app without words.
            if (review != null) labelText("抹去碑文", color = ColorPalette.mutedText, onClick = onDeleteWords)
            spacer(12f)
            // Uses toggleLabel's default enabled = true, so farewell can always be tapped.
            toggleLabel("送别", onClick = onUninstall)
        }
    }
}
