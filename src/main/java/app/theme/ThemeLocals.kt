/*
 * Defines the dark palette and type scale and joins them in AppTheme. AppTheme is offered through
 * a static composition local whose default is built from both, so screens read a theme even when
 * none is provided.
 */
@file:JvmName("ThemeLocals")

package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Colours as packed Compose Color values (Java reads them as longs). */
object ColorPalette {
    /**
     * .value is Color's packed 64-bit form, not the ARGB int, so these longs must be rebuilt with
     * Color(value.toULong()); Color(Long) would read them as ARGB.
     */
    @JvmField val background = Color(0xFF111315).value.toLong()
    @JvmField val surface = Color(0xFF1B1E22).value.toLong()
    @JvmField val border = Color(0xFF2B2F34).value.toLong()
    @JvmField val primaryText = Color(0xFFE8E5DF).value.toLong()
    @JvmField val secondaryText = Color(0xFFB3AEA5).value.toLong()
    @JvmField val mutedText = Color(0xFF7C7870).value.toLong()
    @JvmField val accent = Color(0xFFC8A86B).value.toLong()
    @JvmField val strongAccent = Color(0xFFE6C88C).value.toLong()
    @JvmField val divider = Color(0xFF2E3237).value.toLong()
}

object AppTypography {
    @JvmField val headline = TextStyle(fontSize = 24.sp, lineHeight = 32.sp, fontWeight = FontWeight.SemiBold)
    @JvmField val display = TextStyle(fontSize = 40.sp, lineHeight = 44.sp, fontWeight = FontWeight.Light)
    @JvmField val unit = TextStyle(fontSize = 14.sp, lineHeight = 18.sp, letterSpacing = 0.sp)
    @JvmField val title = TextStyle(fontSize = 17.sp, lineHeight = 24.sp, fontWeight = FontWeight.Medium)
    @JvmField val body = TextStyle(fontSize = 15.sp, lineHeight = 22.sp)
    @JvmField val caption = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
}

class AppTheme(@JvmField val colors: ColorPalette, @JvmField val typography: AppTypography)

/**
 * With a static local, providing a different value recomposes the whole provided subtree rather
 * than only the readers.
 */
@JvmField val LocalTheme = staticCompositionLocalOf { AppTheme(ColorPalette, AppTypography) }

/** Whether numbers animate (false snaps them to their value). */
@JvmField val LocalEnabled = staticCompositionLocalOf { true }
