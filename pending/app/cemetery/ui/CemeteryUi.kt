package app.cemetery.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.chips.screenPadding
import app.chips.styledText
import app.memorial.CemeteryListItem
import app.reviews.dao.AppReview
import app.theme.AppTypography
import app.theme.ColorPalette

/** The memorial (纪念馆): the back row, the count of records, then each uninstalled app with its words. */
@Composable
fun MemorialScreen(memorial: List<AppReview>, onBack: () -> Unit) {
    if (memorial.isEmpty()) return EmptyMemorialState(onBack)
    MemorialColumn(onBack) {
        item { CemeteryListItem(null, null, memorial, 3).invoke(this, currentComposer, 0) }
        items(memorial, key = { it.id }) {
            Column(Modifier.padding(vertical = 12.dp)) {
                styledText(it.appName, AppTypography.title, color = ColorPalette.primaryText)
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

@Composable
private fun MemorialColumn(onBack: () -> Unit, content: LazyListScope.() -> Unit) {
    BackHandler(onBack = onBack)
    LazyColumn(Modifier.fillMaxSize().background(Color(ColorPalette.background.toULong())).systemBarsPadding(), contentPadding = PaddingValues(horizontal = screenPadding.dp)) {
        item { CemeteryListItem(onBack, null, null, 2).invoke(this, currentComposer, 0) }
        content()
    }
}
