/*
 * Small composables shared by the screens: text, text buttons, a primary button, spacers and
 * dividers. Colors arrive as Long palette values and become Compose Colors through color. Clicks
 * go through clickable with no indication, so no ripple is drawn. styledText maps textAlign by its
 * position in TextAlign.values(), so 3 is Center and the default 5 is Start.
 */
@file:JvmName("ChipComposables")

package app.chips

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.theme.ColorPalette

/** Horizontal padding of the screens, in dp. */
const val screenPadding = 20f

/**
 * The Long is reinterpreted as the packed ULong that Compose's Color wraps. Palette entries must
 * already hold that packed form and not an ARGB int.
 */
private fun color(value: Long) = Color(value.toULong())

/** Click without ripple. */
fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(null, null, onClick = onClick)

/**
 * The dp argument is a plain Float, for example spacer(8f) gives an 8 dp high gap.
 */
@Composable
fun spacer(dp: Float) = Spacer(Modifier.height(dp.dp))

@Composable
fun divider(modifier: Modifier = Modifier, color: Long = ColorPalette.divider) =
    Box(modifier.fillMaxWidth().height(1.dp).background(color(color)))

/** textAlign is a TextAlign value (1 Left .. 6 End). */
@Composable
fun styledText(text: String, style: TextStyle, modifier: Modifier = Modifier, color: Long, textAlign: Int = 5, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1) =
    BasicText(text, modifier, style.copy(color = color(color), textAlign = TextAlign.values()[textAlign - 1]), maxLines = maxLines, minLines = minLines)

/**
 * A null modifier falls back to Modifier, so the text stays clickable with no extra layout.
 */
@Composable
fun clickableText(text: String, style: TextStyle, color: Long, onClick: () -> Unit, modifier: Modifier?) =
    BasicText(text, clickable(modifier ?: Modifier, onClick), style.copy(color = color(color)))

/** Text button. */
@Composable
fun labelText(text: String, modifier: Modifier = Modifier, color: Long, onClick: () -> Unit) =
    BasicText(text, clickable(modifier, onClick).padding(horizontal = 12.dp, vertical = 10.dp), AppTypography.body.copy(color = color(color)))

/** Primary button. */
@Composable
fun toggleLabel(text: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) =
    Box(
        modifier.clip(RoundedCornerShape(10.dp)).background(color(ColorPalette.accent).copy(alpha = if (enabled) 1f else 0.4f))
            .clickable(null, null, enabled, onClick = onClick).padding(horizontal = 20.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) { BasicText(text, style = AppTypography.body.copy(color = color(ColorPalette.background))) }

/** Section title. */
@Composable
fun caption(text: String, modifier: Modifier = Modifier) =
    BasicText(text, modifier, AppTypography.caption.copy(color = color(ColorPalette.mutedText)))
