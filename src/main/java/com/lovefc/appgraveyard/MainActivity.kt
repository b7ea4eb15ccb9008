/*
 * Starts the app: the activity's view model feeds GraveyardRoot, and vm.refreshState() runs on
 * every resume, including after returning from system screens. GraveyardRoot collects uiState and
 * stacks the phase screen, settings sheet, memorial, detail card, bitmap overlay and leave-word
 * dialog in one Box, later ones drawn on top. Its remembered states are shared by the detail card
 * and the overlay.
 */
package com.lovefc.appgraveyard

import android.graphics.Bitmap
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.archive.ArchiveExporter
import app.archive.BitmapDelayLoader
import app.archive.DetailCardContent
import app.archive.DetailIconContent
import app.archive.DetailStateUpdater
import app.archive.GraveyardScreenContent
import app.archive.ProgressUpdater
import app.cemetery.ui.MemorialScreen
import app.cleanup.ui.AppRecord
import app.graveyard.ui.GraveyardUtils
import app.reviews.GraveyardViewModel
import kotlinx.coroutines.launch

/** The start: shows the graveyard and checks usage access again whenever the activity resumes. */
class MainActivity : ComponentActivity() {
    /**
     * viewModels() returns the same instance across configuration changes, so the state outlives a
     * recreated activity.
     */
    private val vm: GraveyardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { GraveyardRoot(vm) }
    }

    override fun onResume() {
        super.onResume()
        vm.refreshState()
    }
}

/** Joins the phase screens, the settings sheet, the memorial, the detail card and the share-card sheet. */
@Composable
fun GraveyardRoot(vm: GraveyardViewModel) {
    val ctx = LocalContext.current
    val scope = rememberCoroutineScope()
    val uiState = vm.uiState.collectAsState()
    val ui = uiState.value
    val detailApp = remember { mutableStateOf<AppRecord?>(null) }
    // Assigned only while detail is non-null, so detailApp keeps the last app after detail clears,
    // e.g. while the card animates out.
    ui.detail?.let { detailApp.value = it }
    val wordsLeftOff = remember { mutableStateOf(false) }
    val hasWords = remember { mutableStateOf(false) }
    val shareApp = remember { mutableStateOf<AppRecord?>(null) }
    val rawBitmap = remember { mutableStateOf<Bitmap?>(null) }
    val shownBitmap = remember { mutableStateOf<Bitmap?>(null) }
    // Keyed on the raw bitmap: each new value cancels the previous run and starts a new
    // BitmapDelayLoader run with both states.
    LaunchedEffect(rawBitmap.value) { BitmapDelayLoader(rawBitmap, shownBitmap)() }
    val uninstall = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { ProgressUpdater(vm, 0).invoke(it) }
    // A cancelled picker gives a null uri and nothing runs. Otherwise the export runs in the
    // composition's scope, and any failure shows its message, or the exception text, in a long
    // toast.
    val export = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("text/markdown")) { uri ->
        if (uri != null) scope.launch {
            runCatching { ArchiveExporter(vm, ctx, uri)() }.onFailure { Toast.makeText(ctx, it.message ?: "$it", Toast.LENGTH_LONG).show() }
        }
    }
    // Updated on every recomposition, so the settings content reading this State sees the current
    // showSettings value.
    val showSettings = rememberUpdatedState(ui.showSettings)
    Box(Modifier.fillMaxSize()) {
        Crossfade(ui.phase) { GraveyardScreenContent(vm, ctx, vm.usageAccess, uiState, 0).invoke(it, currentComposer, 0) }
        AnimatedVisibility(ui.showSettings) { GraveyardScreenContent(vm, showSettings, uiState, export).invoke(this, currentComposer, 0) }
        // The memorial has no transition: it appears and leaves at once as showMemorial changes.
        if (ui.showMemorial) MemorialScreen(ui.memorial) { vm.closeMemorial() }
        AnimatedVisibility(ui.detail != null) {
            DetailCardContent(detailApp, vm, uiState, scope, ctx, wordsLeftOff, hasWords, shareApp, rawBitmap, uninstall).invoke(this, currentComposer, 0)
        }
        AnimatedVisibility(rawBitmap.value != null) {
            DetailIconContent(shownBitmap, shareApp, wordsLeftOff, hasWords, rawBitmap, ctx).invoke(this, currentComposer, 0)
        }
        // While leaveWordPrompt holds an app, the dialog offers two actions: DetailStateUpdater
        // with the uninstall launcher, and a request to write words next.
        ui.leaveWordPrompt?.let { app ->
            GraveyardUtils.ConfirmDialog("「${app.appName}」还没有碑文，送别前留几句话吗？", "直接送别", "先写几句",
                DetailStateUpdater(vm, app, uninstall, 1), { vm.setWriteNextRequested(true) }, Modifier, currentComposer, 0)
        }
    }
}
