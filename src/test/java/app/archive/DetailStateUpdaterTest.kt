/*
 * Checks the farewell flow for one app. A first request with no saved words only raises a prompt.
 * Saving words while write-next is requested launches the uninstall. A later request uninstalls
 * directly and clears the prompt state.
 */
package app.archive

import android.content.Intent
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import app.cleanup.ui.AppRecord
import app.cleanup.ui.UsageStats2
import app.reviews.GraveyardViewModel
import K.DetailAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DetailStateUpdaterTest {
    private val vm = GraveyardViewModel(RuntimeEnvironment.getApplication())
    private val launched = mutableListOf<String>()
    private val launcher = object : ActivityResultLauncher<Intent>() {
        // Records each launch as its action and data, for example android.intent.action.DELETE
        // package:a.pkg.
        override fun launch(input: Intent, options: ActivityOptionsCompat?) { launched += "${input.action} ${input.data}" }
        override fun unregister() {}
        override val contract = ActivityResultContracts.StartActivityForResult()
    }
    private val alpha = AppRecord("a.pkg", "Alpha", null, 0, 0, null, UsageStats2(0, 0, 0), emptyList(), 0)

    @Test
    fun farewellWithoutWordsPromptsFirstAndUninstallsOnceTheWordsAreSaved() {
        DetailStateUpdater(vm, alpha, launcher, 0).invoke()
        // The first call sets leaveWordPrompt to the app and launches nothing.
        assertEquals(alpha to emptyList<String>(), vm.state.value.leaveWordPrompt to launched.toList())
        vm.setWriteNextRequested(true)
        DetailAction(vm, alpha, launcher, 4).invoke("rest well")
        assertEquals(listOf("android.intent.action.DELETE package:a.pkg"), launched)
        // Polls for up to about 10 s until the review for a.pkg appears in state, so the next call
        // sees saved words.
        repeat(2000) { if (vm.state.value.reviews["a.pkg"] == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) } }
        DetailStateUpdater(vm, alpha, launcher, 0).invoke()
        assertEquals(2, launched.size)
        // After the second launch, both the prompt and the write-next flag are reset.
        assertEquals(null to false, vm.state.value.leaveWordPrompt to vm.state.value.leaveWordWriteNext)
    }
}
