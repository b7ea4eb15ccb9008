@file:JvmName("ComposeCalls")

package support

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.border
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import androidx.compose.ui.util.unpackInt1
import androidx.compose.ui.util.unpackInt2

fun color(value: Long): Color? = Color(value.toULong())
fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
fun size(modifier: Modifier, dp: Float): Modifier = modifier.size(dp.dp)
fun width(modifier: Modifier, dp: Float): Modifier = modifier.width(dp.dp)
fun height(modifier: Modifier, dp: Float): Modifier = modifier.height(dp.dp)
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
fun spacedBy(dp: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(dp.dp)
fun verticalGradient(colors: List<Color>, startY: Float, endY: Float): Brush = Brush.verticalGradient(colors, startY, endY)
fun horizontalGradient(colors: List<Color>, startX: Float, endX: Float): Brush = Brush.horizontalGradient(colors, startX, endX)
fun linearGradient(colors: List<Color>, start: Long, end: Long): Brush = Brush.linearGradient(colors, offset(start), offset(end))
fun drawWidth(scope: DrawScope): Float = scope.size.width
fun drawHeight(scope: DrawScope): Float = scope.size.height
fun toPx(density: androidx.compose.ui.unit.Density, dp: Float): Float = with(density) { dp.dp.toPx() }
fun gridItemSpan(span: Int): Any = androidx.compose.foundation.lazy.grid.GridItemSpan(span)
fun transparent(): Long = Color.Transparent.value.toLong()
fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, Color(color.toULong()), shape)
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues = androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
fun adaptiveCells(minSize: Float): androidx.compose.foundation.lazy.grid.GridCells = androidx.compose.foundation.lazy.grid.GridCells.Adaptive(minSize.dp)
fun solidColor(color: Long): Brush = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))
@JvmName("keyboardOptions") fun keyboardOptions(imeAction: androidx.compose.ui.text.input.ImeAction): androidx.compose.foundation.text.KeyboardOptions = androidx.compose.foundation.text.KeyboardOptions(imeAction = imeAction)
fun infiniteRepeatable(animation: androidx.compose.animation.core.DurationBasedAnimationSpec<Float>, repeatMode: androidx.compose.animation.core.RepeatMode): androidx.compose.animation.core.InfiniteRepeatableSpec<Float> = androidx.compose.animation.core.infiniteRepeatable(animation, repeatMode)
@JvmName("fontSize") fun fontSize(style: androidx.compose.ui.text.TextStyle): androidx.compose.ui.unit.TextUnit = style.fontSize
@JvmName("lineHeight") fun lineHeight(style: androidx.compose.ui.text.TextStyle): androidx.compose.ui.unit.TextUnit = style.lineHeight
@JvmName("letterSpacing") fun letterSpacing(style: androidx.compose.ui.text.TextStyle): androidx.compose.ui.unit.TextUnit = style.letterSpacing
@JvmName("times") fun times(unit: androidx.compose.ui.unit.TextUnit, factor: Float): androidx.compose.ui.unit.TextUnit = unit * factor
@JvmName("copyStyle") fun copyStyle(style: androidx.compose.ui.text.TextStyle, fontSize: androidx.compose.ui.unit.TextUnit, letterSpacing: androidx.compose.ui.unit.TextUnit, lineHeight: androidx.compose.ui.unit.TextUnit): androidx.compose.ui.text.TextStyle = style.copy(fontSize = fontSize, letterSpacing = letterSpacing, lineHeight = lineHeight)
@JvmName("textStyle") fun textStyle(color: Long, fontSize: androidx.compose.ui.unit.TextUnit, fontWeight: androidx.compose.ui.text.font.FontWeight?, lineHeight: androidx.compose.ui.unit.TextUnit): androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle(color = Color(color.toULong()), fontSize = fontSize, fontWeight = fontWeight, lineHeight = lineHeight)
@JvmName("textRangeStart") fun textRangeStart(range: androidx.compose.ui.text.TextRange): Int = range.start
@JvmName("textRangeEnd") fun textRangeEnd(range: androidx.compose.ui.text.TextRange): Int = range.end
@JvmName("textRangeLength") fun textRangeLength(range: androidx.compose.ui.text.TextRange): Int = range.length
@JvmName("minWidth") fun minWidth(constraints: androidx.compose.ui.unit.Constraints): Int = constraints.minWidth
@JvmName("maxWidth") fun maxWidth(constraints: androidx.compose.ui.unit.Constraints): Int = constraints.maxWidth
@JvmName("minHeight") fun minHeight(constraints: androidx.compose.ui.unit.Constraints): Int = constraints.minHeight
@JvmName("maxHeight") fun maxHeight(constraints: androidx.compose.ui.unit.Constraints): Int = constraints.maxHeight
@JvmName("viewportSize") fun viewportSize(layoutInfo: androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo): androidx.compose.ui.unit.IntSize = layoutInfo.viewportSize
fun <T, V> setNode(composer: Composer, value: V, setter: Function2<T, V, Unit>) = Updater<T>(composer).set(value, setter)
fun describe(modifier: Modifier, description: String): Modifier = modifier.semantics { contentDescription = description }
fun offset(packed: Long): Offset = Offset(unpackFloat1(packed), unpackFloat2(packed))
fun black(): Long = Color.Black.value.toLong()
fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, width: Float) = scope.drawLine(Color(color.toULong()), offset(start), offset(end), width)
fun drawRoundLine(scope: DrawScope, color: Long, start: Long, end: Long, width: Float) = scope.drawLine(Color(color.toULong()), offset(start), offset(end), width, StrokeCap.Round)
fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle) = scope.drawCircle(Color(color.toULong()), radius, offset(center), style = style)
fun drawPath(scope: DrawScope, path: Path, color: Long, alpha: Float, style: DrawStyle) = scope.drawPath(path, Color(color.toULong()), alpha, style)
fun drawPath(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle) = scope.drawPath(path, brush, alpha, style)
fun drawOval(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle) = scope.drawOval(Color(color.toULong()), offset(topLeft), Size(unpackFloat1(size), unpackFloat2(size)), alpha, style)
fun stroke(width: Float): Stroke = Stroke(width)
fun roundStroke(width: Float): Stroke = Stroke(width, cap = StrokeCap.Round)
@JvmName("sizeWidth") fun sizeWidth(size: androidx.compose.ui.geometry.Size): Float = size.width
@JvmName("sizeHeight") fun sizeHeight(size: androidx.compose.ui.geometry.Size): Float = size.height
fun constraintsMaxWidth(scope: BoxWithConstraintsScope): Int = scope.constraints.maxWidth
fun colorMatrixFilter(matrix: FloatArray): ColorFilter = ColorFilter.colorMatrix(ColorMatrix(matrix))
fun textFieldValue(text: String, selection: Long): TextFieldValue = TextFieldValue(text, TextRange(unpackInt1(selection), unpackInt2(selection)))
@Composable fun image(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier, alpha: Float, colorFilter: ColorFilter?) = Image(bitmap, contentDescription, modifier, alpha = alpha, colorFilter = colorFilter)
fun setButtonRole(receiver: SemanticsPropertyReceiver) { receiver.role = Role.Button }
fun intOffset(x: Int, y: Int): IntOffset? = IntOffset(x, y)
fun layerWidth(scope: GraphicsLayerScope): Float = scope.size.width
