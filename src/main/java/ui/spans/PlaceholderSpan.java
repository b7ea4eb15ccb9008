/*
 * A replacement span that draws nothing and reports zero width while making its line's font
 * metrics follow the paint's. getSize fills fontMetrics, widthPx and heightPx and sets isLaidOut.
 * The getters throw until getSize has run, so layout must measure the span before anything reads
 * its size. getSize throws IllegalArgumentException when the paint's descent is not below its
 * ascent.
 */
package ui.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.FontMetricsInt;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * 佔位Span
 */
public final class PlaceholderSpan extends ReplacementSpan {
  public PlaceholderSpan() {
  }
  
  public FontMetricsInt fontMetrics;
  public int widthPx;
  public int heightPx;
  public boolean isLaidOut;
  
  /**
   * Throws Kotlin's uninitialized-property exception when getSize has not stored metrics yet.
   */
  public FontMetricsInt getFontMetrics() {
    FontMetricsInt metrics = fontMetrics;
    if (metrics == null) {
      Intrinsics.throwUninitializedPropertyAccessException("fontMetrics");
      throw null;
    }
    return metrics;
  }
  
  public int getHeightPx() {
    if (!isLaidOut) {
      throw new IllegalStateException("PlaceholderSpan is not laid out yet.");
    }
    return heightPx;
  }
  
  public int getWidthPx() {
    if (!isLaidOut) {
      throw new IllegalStateException(
        "PlaceholderSpan is not laid out yet.");
    }
    return widthPx;
  }
  
  /**
   * Draws nothing, so the span only affects measurement.
   */
  @Override
  public void draw(Canvas canvas, CharSequence text, int start, int end,
                   float x, int top, int y, int bottom, @NonNull Paint paint) {
  }
  
  @Override
  public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                     FontMetricsInt fm) {
    // Set before the getters below, which throw while isLaidOut is false.
    isLaidOut = true;
    
    FontMetricsInt metrics = paint.getFontMetricsInt();
    this.fontMetrics = metrics;
    
    if (this.getFontMetrics().descent <= this.getFontMetrics().ascent) {
      throw new IllegalArgumentException("Invalid fontMetrics: line height can not be negative.");
    }
    
    // Width and height are fixed at zero, so ceil leaves both at 0.
    float width = 0.0F;
    this.widthPx = (int)(float)Math.ceil(width);
    float height = 0.0F;
    this.heightPx = (int)(float)Math.ceil(height);
    if (fm != null) {
      fm.ascent = this.getFontMetrics().ascent;
      fm.descent = this.getFontMetrics().descent;
      fm.leading = this.getFontMetrics().leading;
      // Keeps ascent at or above -heightPx; with heightPx 0, a positive ascent becomes 0.
      if (fm.ascent > -this.getHeightPx()) {
        fm.ascent = -this.getHeightPx();
      }
      
      // top and bottom are widened to cover the adjusted ascent and descent, so they never fall
      // inside them.
      fm.top = Math.min(this.getFontMetrics().top, fm.ascent);
      fm.bottom = Math.max(this.getFontMetrics().bottom, fm.descent);
    }
    // The return value is the span's width; widthPx is 0 here, so the span takes no horizontal
    // space.
    return this.getWidthPx();
  }
}
