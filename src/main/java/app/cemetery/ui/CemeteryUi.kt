/*
 * Composes the words input and the memorial list. EpitaphInput keeps its own TextFieldValue and a
 * pending suggestion. It passes caller text changes through TextFieldUpdateAction and submits
 * through ClearTextAction. MemorialScreen and EmptyMemorialState both build on MemorialColumn,
 * which adds back handling and the back row before their own items.
 */
package app.cemetery.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.chips.ClearTextAction
import app.chips.ReleaseEffect
import app.chips.TextFieldUpdateAction
import app.chips.clickableText
import app.chips.screenPadding
import app.chips.styledText
import app.chips.toggleLabel
import app.memorial.CemeteryListItem
import app.reviews.dao.AppReview
import app.theme.AppTypography
import app.theme.ColorPalette
import kotlinx.coroutines.CoroutineScope

/**
 * The epitaph / leave-a-word input. A new suggested text replaces the field only while the field is
 * blank or equal to it; otherwise it waits below the field until tapped.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun EpitaphInput(text: String, focusRequester: FocusRequester, onSubmit: (String) -> Unit, modifier: Modifier, hint: String, autoFocus: Boolean) {
    // The field starts with the caller's text and the cursor at its end. For example, "hi" puts
    // the cursor at 2. remember keeps typed text across recompositions.
    val field = remember { mutableStateOf(TextFieldValue(text, TextRange(text.length))) }
    // Holds a suggested text that was not put into the field. It is null when there is none, and
    // only then is no suggestion row shown.
    val pending: MutableState<String?> = remember { mutableStateOf(null) }
    // Keyed on text, so the effect reruns each time the caller passes a different text.
    // TextFieldUpdateAction in mode 0 decides between field and pending.
    LaunchedEffect(text) { TextFieldUpdateAction(text, field, pending, 0).invoke() }
    // Restarts whenever autoFocus changes. ReleaseEffect gets the flag and the same requester that
    // is attached to the text field below.
    LaunchedEffect(autoFocus, ReleaseEffect(autoFocus, focusRequester, null) as suspend CoroutineScope.() -> Unit)
    Column(modifier) {
        // Every edit is written back to field. The hint shows only while the text is empty, so a
        // single space already hides it.
        BasicTextField(
            field.value, { field.value = it }, Modifier.fillMaxWidth().focusRequester(focusRequester),
            textStyle = AppTypography.body.copy(color = Color(ColorPalette.primaryText.toULong())),
            cursorBrush = SolidColor(Color(ColorPalette.accent.toULong())),
            decorationBox = { innerTextField -> Box { if (field.value.text.isEmpty()) styledText(hint, AppTypography.body, color = ColorPalette.mutedText); innerTextField() } },
        )
        // The pending text becomes a tappable accent caption. Tapping it runs
        // TextFieldUpdateAction in mode 1 with that text.
        pending.value?.let { clickableText(it, AppTypography.caption, ColorPalette.accent, TextFieldUpdateAction(it, field, pending, 1) as () -> Unit, Modifier.padding(top = 8.dp)) }
        // The submit button is enabled only when the field holds non-blank text, so whitespace
        // alone can't be submitted.
        toggleLabel("留下", Modifier.padding(top = 12.dp), field.value.text.isNotBlank(), ClearTextAction(onSubmit, field, 0) as () -> Unit)
    }
}

/** The memorial (纪念馆): the back row, the count of records, then each uninstalled app with its words. */
@Composable
fun MemorialScreen(memorial: List<AppReview>, onBack: () -> Unit) {
    // An empty list returns early to the empty state, so the header item built from the list is
    // never composed for zero records.
    if (memorial.isEmpty()) return EmptyMemorialState(onBack)
    MemorialColumn(onBack) {
        // The first item after the back row is a header built from the whole list by
        // CemeteryListItem mode 3, invoked directly with the current composer.
        item { CemeteryListItem(null, null, memorial, 3).invoke(this, currentComposer, 0) }
        // Keying rows by id keeps each row's state with its record when the list changes.
        // LazyColumn requires these ids to be unique and fails on duplicates.
        items(memorial, key = { it.id }) {
            Column(Modifier.padding(vertical = 12.dp)) {
                styledText(it.appName, AppTypography.title, color = ColorPalette.primaryText)
                // The epitaph line appears only when it is non-null. The review line appears only
                // when it is not blank.
                it.epitaph?.let { epitaph -> styledText(epitaph, AppTypography.body, color = ColorPalette.secondaryText) }
                if (it.review.isNotBlank()) styledText(it.review, AppTypography.caption, color = ColorPalette.mutedText)
            }
        }
    }
}

/** The memorial with no records yet. */
@Composable
fun EmptyMemorialState(onBack: () -> Unit) = MemorialColumn(onBack) {
    item { styledText("还没有送别过任何应用。", AppTypography.body, Modifier.padding(vertical = 28.dp), ColorPalette.mutedText) }
}

/**
 * The shared frame for both memorial states. The caller's items are appended after the back row
 * inside one LazyColumn.
 */
@Composable
private fun MemorialColumn(onBack: () -> Unit, content: LazyListScope.() -> Unit) {
    BackHandler(onBack = onBack)
    // systemBarsPadding keeps rows off the status and navigation bars. The horizontal content
    // padding is screenPadding, 20 dp.
    LazyColumn(Modifier.fillMaxSize().background(Color(ColorPalette.background.toULong())).systemBarsPadding(), contentPadding = PaddingValues(horizontal = screenPadding.dp)) {
        // The back row is the list's first item, so it scrolls away with the records rather than
        // staying pinned.
        item { CemeteryListItem(onBack, null, null, 2).invoke(this, currentComposer, 0) }
        content()
    }
}
