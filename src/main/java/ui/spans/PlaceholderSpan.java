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
  public int ascentPx;
  public int descentPx;
  public boolean laidOut;
  
  /**
   * Never returns null; throws when getSize has not run yet.
   */
  public FontMetricsInt getFontMetrics() {
    FontMetricsInt metrics = fontMetrics;
    if (metrics == null) {
      Intrinsics.throwUninitializedPropertyAccessException("fontMetrics");
      throw null;
    }
    return metrics;
  }
  
  public int getDescentPx() {
    if (!laidOut) {
      throw new IllegalStateException("PlaceholderSpan is not laid out yet.".toString());
    }
    return descentPx;
  }
  
  public int getAscentPx() {
    if (!laidOut) {
      throw new IllegalStateException(
        "PlaceholderSpan is not laid out yet.".toString());
    }
    return ascentPx;
  }
  
  /**
   * Draws nothing; the span only affects line metrics.
   */
  @Override
  public void draw(Canvas canvas, CharSequence text, int start, int end,
                   float x, int top, int y, int bottom, @NonNull Paint paint) {
  }
  
  @Override
  public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                     FontMetricsInt fm) {
    // Set before the getters below, which throw while laidOut is false.
    laidOut = true;
    
    paint.getTextSize();
    FontMetricsInt new_m = paint.getFontMetricsInt();
    this.fontMetrics = new_m;
    
    // Rejects metrics with zero or negative height.
    if (this.getFontMetrics().descent <= this.getFontMetrics().ascent) {
      throw new IllegalArgumentException("Invalid fontMetrics: line height can not be negative.".toString());
    }
    
    float ascent = 0.0F;
    this.ascentPx = (int)(float)Math.ceil(ascent);
    float descent = 0.0F;
    this.descentPx = (int)(float)Math.ceil(descent);
    if (fm != null) {
      fm.ascent = this.getFontMetrics().ascent;
      fm.descent = this.getFontMetrics().descent;
      fm.leading = this.getFontMetrics().leading;
      // Keeps ascent at or above -descentPx; with descentPx 0, a positive ascent becomes 0.
      if (fm.ascent > -this.getDescentPx()) {
        fm.ascent = -this.getDescentPx();
      }
      
      // top and bottom are widened to cover the adjusted ascent and descent.
      fm.top = Math.min(this.getFontMetrics().top, fm.ascent);
      fm.bottom = Math.max(this.getFontMetrics().bottom, fm.descent);
    }
    // The return value is the span's width; ascentPx is 0 here, so the span takes no horizontal
    // space.
    return this.getAscentPx();
  }
}
