/*
 * Function objects the graveyard screen hands to Compose and the activity-result API: restart
 * objects that repeat one composable call with captured arguments, draw and slide lambdas, and an
 * uninstall pair. uninstallQueueEffect and UninstallResult share a queue and a running flag. The
 * effect opens the system uninstall dialog for the head of the queue while none is open. Each
 * result drops that head and clears the flag.
 */
@file:JvmName("GraveyardLambdas")

package app.graveyard.ui

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.ColorPalette
import kotlinx.coroutines.CoroutineScope

/**
 * invoke calls EmptyGraveyardContent again with the captured values, and with the captured changed
 * flags with their lowest bit set.
 */
class EmptyGraveyardRestart(private val days: Int, private val appCount: Int, private val installedOnly: Boolean, private val onRescan: () -> Unit,
    private val onActionClick: () -> Unit, private val onMemorialClick: () -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        GraveyardUtils.EmptyGraveyardContent(days, appCount, installedOnly, onRescan, onActionClick, onMemorialClick, composer, changed or 1)
}

class SelectableLabelRestart(private val text: String, private val selected: Boolean, private val onClick: () -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = GraveyardUtils.SelectableLabel(text, selected, onClick, composer, changed or 1)
}

class SearchBarRestart(private val query: String, private val onQueryChange: (String) -> Unit, private val onCancel: () -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = GraveyardUtils.SearchBar(query, onQueryChange, onCancel, composer, changed or 1)
}

/** While no uninstall dialog is open, opens the system one for the head of the queue. */
fun uninstallQueueEffect(launcher: ManagedActivityResultLauncher<Intent, ActivityResult>, queue: MutableState<List<String>>,
    running: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
    val next = queue.value.firstOrNull()
    if (!running.value && next != null) {
        // Set before launching, so a second run of the effect while the dialog is open sees
        // running and launches nothing; without it the same package could get two dialogs.
        running.value = true
        launcher.launch(Intent(Intent.ACTION_DELETE, Uri.parse("package:$next")))
    }
}

/** An uninstall dialog closed: the next one may open; once the queue is done, the list is pruned. */
class UninstallResult(private val onFinished: () -> Unit, private val running: MutableState<Boolean>, private val queue: MutableState<List<String>>,
    private val total: MutableState<Int>) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        // The head leaves the queue whatever the dialog's result, so a cancelled uninstall is not
        // offered again. On an empty queue drop(1) gives an empty list, and onFinished still runs.
        val rest = queue.value.drop(1)
        queue.value = rest
        running.value = false
        if (rest.isEmpty()) {
            total.value = 0
            onFinished()
        }
    }
}

class GraveyardBackground(private val colors: ColorPalette) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) = drawScope.drawRect(Color(colors.background.toULong()))
}

/** The scan ring: a faint track, and the scanned fraction as an arc turned by the rotation. */
class ScanRing(private val theme: AppTheme, private val fraction: State<Float>, private val rotation: State<Float>) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) = with(drawScope) {
        val stroke = Stroke(2.dp.toPx())
        // Inset by half the width because a stroke is centred on its path, so the ring stays
        // inside the bounds.
        inset(stroke.width / 2) {
            drawCircle(Color(theme.colors.divider.toULong()), style = stroke)
            // The arc starts at -90°, the top, and sweeps 360 × fraction clockwise: fraction 0.25
            // draws the top-right quarter before the rotation turns it.
            rotate(rotation.value) { drawArc(Color(theme.colors.accent.toULong()), -90f, 360f * fraction.value, false, style = stroke) }
        }
    }
}

/** The selection bar slides in from, and out to, its own height below. */
class BarSlideOffset : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize) = IntOffset(0, size.height)
}
