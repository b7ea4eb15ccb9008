// Device stand-in: the phone's screen and touch for the README's start command. It runs MainActivity in
// Robolectric on the stand-in phone (Phone), reads commands from standard input and after each prints the texts
// on screen and the intents the app sent to the system. Not a test: surefire never runs it (no *Test name).
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package stubs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.children
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileDescriptor
import java.io.FileOutputStream
import java.io.PrintStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-hdpi")
class Start {
    private val out = PrintStream(FileOutputStream(FileDescriptor.out), true, Charsets.UTF_8)
    private val phone = Phone(RuntimeEnvironment.getApplication())
    @Suppress("UNCHECKED_CAST")
    private val controller = Robolectric.buildActivity(Class.forName("com.lovefc.appgraveyard.MainActivity") as Class<ComponentActivity>)
    private val activity get() = controller.get()
    private val asked = ArrayDeque<IntentForResult>() // system screens open over the app, waiting for an answer
    private var toastShown: Toast? = null

    @Test
    fun run() {
        controller.setup()
        settle()
        for (line in System.`in`.bufferedReader().lineSequence()) {
            val (command, arg) = line.trim().split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            try {
                when (command) {
                    "tap" -> click(arg)
                    "type" -> type(arg)
                    "back" -> activity.onBackPressedDispatcher.onBackPressed()
                    "answer" -> answer(arg == "ok")
                    "recreate" -> controller.recreate()
                    "shot" -> shot(arg)
                    "quit" -> return
                    else -> out.println("commands: tap TEXT, type TEXT, back, answer ok|cancel, recreate, shot FILE.png, quit")
                }
            } catch (e: Exception) {
                out.println("! $e")
            }
            settle()
            if (activity.isFinishing) return out.println("the app has finished")
        }
    }

    /** Runs the main looper (and its clock) with short real waits until the screen stays the same for a second, then prints it. */
    private fun settle() {
        var last = ""
        var changed = System.currentTimeMillis()
        val end = changed + 30_000
        while (System.currentTimeMillis() < minOf(end, changed + 1_000)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
            val sent = generateSequence { shadowOf(activity).nextStartedActivityForResult }.toList().reversed()
            for (request in sent) {
                out.println("-> system: " + phone.describe(request.intent))
                // Only onPause runs while a system screen is open, and resume follows the answer;
                // on a phone a full-screen activity over the app also stops it, so onStop and
                // onStart never run here.
                if (asked.isEmpty()) controller.pause()
                asked.addLast(request)
            }
            val toast = ShadowToast.getLatestToast()?.takeIf { it !== toastShown }
            toast?.let { toastShown = it; out.println("toast: " + ShadowToast.getTextOfLatestToast()) }
            val screen = texts()
            if (screen != last || sent.isNotEmpty() || toast != null) changed = System.currentTimeMillis()
            last = screen
        }
        out.println("screen: $last" + if (asked.isEmpty()) "" else "\n  (a system screen waits: answer ok|cancel)")
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.children?.flatMap { views(it) }.orEmpty())

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    private fun owners() = WindowManagerGlobal.getInstance().let { wm -> wm.viewRootNames.mapNotNull { wm.getRootView(it) } }
        .flatMap { views(it) }.filterIsInstance<ViewRootForTest>()

    private fun nodes() = owners().flatMap { it.measureAndLayoutForTest(); nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun label(n: SemanticsNode) = (n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)).joinToString(" ")

    private fun clickable(n: SemanticsNode) = generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }

    private fun texts() = nodes().filter { label(it).isNotBlank() }
        .joinToString(" | ") { if (clickable(it) != null) "[${label(it)}]" else label(it) }

    private fun click(text: String) {
        val all = nodes()
        val node = all.lastOrNull { label(it) == text } ?: all.lastOrNull { label(it).contains(text) } // the last is the topmost
            ?: return out.println("no \"$text\" on screen")
        val target = clickable(node) ?: return out.println("\"$text\" is not clickable")
        val shown = target.boundsInWindow // the on-screen part; a touch goes where a finger would touch it
        if (shown.isEmpty) return out.println("\"$text\" is not on screen")
        val top = generateSequence(node) { it.parent }.last().id
        val root = owners().first { it.semanticsOwner.unmergedRootSemanticsNode.id == top }.view.rootView // the window that holds it
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time + 50L * action, action, shown.center.x, shown.center.y, 0)
            event.source = InputDevice.SOURCE_TOUCHSCREEN
            root.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    private fun type(text: String) {
        val fields = nodes().filter { SemanticsActions.SetText in it.config }
        val field = fields.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: fields.firstOrNull()
            ?: return out.println("no text field on screen")
        // SetText replaces the field's whole text in one step, unlike typing on a keyboard, which
        // inserts characters one by one at the cursor.
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
    }

    /** Closes the system screen on top: the stand-in phone does what it asks (ok) or not (cancel), and the app comes back. */
    private fun answer(ok: Boolean) {
        val request = asked.removeLastOrNull() ?: return out.println("no system screen is waiting")
        val (code, data) = phone.answer(request.intent, ok)
        if (request.requestCode >= 0) shadowOf(activity).receiveResult(request.intent, code, data)
        if (asked.isEmpty()) controller.resume()
    }

    private fun shot(file: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(file).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        out.println("saved $file (${bitmap.width}x${bitmap.height})")
    }
}
