/*
 * Adds no margin; it only shifts the canvas while drawing the last line of a layout that was
 * ellipsized. It asks Compose's text helpers for that line's ellipsized left and right padding and
 * translates by their sum. Other lines, and text that was not ellipsized, draw unchanged.
 */
package ui.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import androidx.compose.ui.text.android.style.IndentationFixSpan_androidKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * 最後一行被省略時，按省略留白平移畫布的 LeadingMarginSpan
 */
public final class EllipsisLeadingMarginSpan implements LeadingMarginSpan {
  @Override
  public int getLeadingMargin(boolean first) {
    return 0;
  }

  @Override
  public void drawLeadingMargin(
    Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom,
    CharSequence text, int start, int end, boolean first, Layout layout
  ) {
    if (layout == null || paint == null) return;
    
    int line = layout.getLineForOffset(start);
    // Only the layout's last line is considered.
    if (line != layout.getLineCount() - 1) return;
    if (layout.getEllipsisCount(line) <= 0) return;
    
    float leftPadding = IndentationFixSpan_androidKt.getEllipsizedLeftPadding(layout, line, paint);
    float padding = leftPadding + IndentationFixSpan_androidKt.getEllipsizedRightPadding(layout, line, paint);
    // A total padding of zero needs no shift.
    if (padding == 0f) return;
    
    // 按省略號兩側的留白向右平移
    Intrinsics.checkNotNull(canvas);
    canvas.translate(padding, 0);
  }
}
