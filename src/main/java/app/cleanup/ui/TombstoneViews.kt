/*
 * Composes the graveyard tiles, app icons and the icon wall. TombstoneItem runs a one-time rise
 * animation whose progress feeds both the drawn tombstone and the icon's alpha. It reports
 * completion through onAppear so the caller can later pass appeared = true. AppIcon falls back to
 * a plain square. showDeadPackages hands its saved expanded state and a grayscale matrix to
 * ExpandableChipRow.
 */
@file:JvmName("TombstoneViews")

package app.cleanup.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.chips.CheckableSemantics
import app.chips.CheckmarkIconDrawer
import app.chips.ExpandableChipRow
import app.chips.ExpandedStateDefault
import app.chips.spacer
import app.chips.styledText
import app.theme.AppTypography
import app.theme.ColorPalette
import app.usage.UsageDescriber

/**
 * One tile of the graveyard grid: a tombstone that rises in once (appeared / onAppear), darker the
 * further down the list (shade), with the app's icon, name and how long it went unused.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TombstoneItem(
    record: AppRecord, shade: Float, selected: Boolean, index: Int, thresholdDays: Int, appeared: Boolean,
    onAppear: () -> Unit, onClick: () -> Unit, onLongClick: () -> Unit, modifier: Modifier?,
) {
    // A tile that has already appeared starts at 1, so the rise doesn't replay when it is composed
    // again.
    val progress = remember { Animatable(if (appeared) 1f else 0f) }
    // Keyed on packageName, so a tile slot reused for another app runs the check again for that
    // app.
    LaunchedEffect(record.packageName) {
        if (!appeared) {
            // The delay is staggered in a cycle of 12. Index 0 waits 0 ms, index 11 waits 385 ms,
            // and index 13 waits 35 ms again.
            progress.animateTo(1f, tween(420, delayMillis = index % 12 * 35))
            // Called only after the animation completes. If the tile leaves composition first, the
            // effect is cancelled, onAppear is skipped, and the rise runs again next time.
            onAppear()
        }
    }
    // shade 0 gives the border color and 1 the surface color, with values between blended. The
    // result is turned back into the palette's Long form for the drawer.
    val top = lerp(Color(ColorPalette.border.toULong()), Color(ColorPalette.surface.toULong()), shade).value.toLong()
    @Suppress("UNCHECKED_CAST")
    Column(
        (modifier ?: Modifier).fillMaxWidth()
            .semantics(properties = CheckableSemantics(selected, record, thresholdDays) as SemanticsPropertyReceiver.() -> Unit)
            .combinedClickable(null, null, onLongClick = onLongClick, onClick = onClick).padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A fixed 72 × 92 dp box; the icon is centred over the drawn tombstone.
        Box(Modifier.size(72.dp, 92.dp), contentAlignment = Alignment.Center) {
            // progress is passed as State, so the drawer reads the current animated value on each
            // draw.
            Canvas(Modifier.fillMaxSize(), CheckmarkIconDrawer(ColorPalette, top, ColorPalette.background, ColorPalette.accent, selected, progress.asState()) as DrawScope.() -> Unit)
            // The icon fades in with the same progress that drives the rise.
            AppIcon(record, alpha = progress.value)
        }
        spacer(6f)
        styledText(record.appName, AppTypography.caption, color = ColorPalette.primaryText, textAlign = 3, maxLines = 1)
        // Both lines are limited to one line so tiles in the grid keep equal heights.
        styledText(UsageDescriber.describeOpenStatus(record, thresholdDays), AppTypography.caption, color = ColorPalette.mutedText, textAlign = 3, maxLines = 1)
    }
}

/** An app's icon at size dp; a plain rounded square (corner dp) when it has none. */
@Composable
fun AppIcon(record: AppRecord, size: Float = 32f, corner: Float = 8f, alpha: Float = 1f) {
    // Size and alpha apply equally to the image and to the fallback square.
    val iconModifier = Modifier.size(size.dp).alpha(alpha)
    // Without an icon, a mutedText square with rounded corners of corner dp takes its place.
    record.icon?.let { Image(it, null, iconModifier) } ?: Box(iconModifier.background(Color(ColorPalette.mutedText.toULong()), RoundedCornerShape(corner.dp)))
}

/** Wall of app icons; the dead ones (deadIds) are greyed. Collapsed to maxRows rows. */
@Composable
fun showDeadPackages(items: List<AppRecord>, deadIds: Set<String>, modifier: Modifier = Modifier, chipSize: Float = 40f, maxRows: Int = 3, gap: Float = 8f) {
    // rememberSaveable keeps the expanded state across configuration changes. The initial value
    // comes from ExpandedStateDefault.
    val expanded = rememberSaveable { ExpandedStateDefault.INSTANCE() as MutableState<*> }
    // Saturation 0 turns the matrix into a grayscale filter. It is built once and remembered.
    val grayscale = remember { ColorMatrix().apply { setToSaturation(0f) }.values }
    val row = ExpandableChipRow(items, maxRows, chipSize, gap, expanded, ColorPalette, AppTypography, deadIds, grayscale)
    // BoxWithConstraints lets the row read the available width. The row is invoked directly with
    // the current composer.
    BoxWithConstraints(modifier) { row(this, currentComposer, 0) }
}
