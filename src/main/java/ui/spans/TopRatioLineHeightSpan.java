/*
 * Forces text lines to a fixed height by moving each line's ascent and descent, splitting the
 * extra or missing space between top and bottom by topRatio. chooseHeight computes the new values
 * once, from the metrics of the first call that gets past its checks, caches them in the fields
 * and reuses them for every later line. When the trim flags are set, the first or last line keeps
 * the font's own top or bottom. A line counts as first or last by comparing its offsets with
 * startIndex, which is 0, and the given endIndex.
 */
package ui.spans;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/**
 * 頂部比例行間距LineHeightSpan
 */
public final class TopRatioLineHeightSpan implements LineHeightSpan {
  public final float lineHeight;
  public final int startIndex;
  public final int endIndex;
  public final boolean trimFirstLineTop;
  public final boolean trimLastLineBottom;
  public final float topRatio;

  public int firstAscent;
  public int ascent;
  public int descent;
  public int lastDescent;

  public int firstAscentDiff;
  public int lastDescentDiff;

  public TopRatioLineHeightSpan(
    float lineHeight,
    int endIndex,
    boolean trimFirstLineTop,
    boolean trimLastLineBottom,
    float topRatio
  ) {
    this.lineHeight = lineHeight;
    startIndex = 0;
    this.endIndex = endIndex;
    this.trimFirstLineTop = trimFirstLineTop;
    this.trimLastLineBottom = trimLastLineBottom;
    this.topRatio = topRatio;

    firstAscent = Integer.MIN_VALUE;
    ascent = Integer.MIN_VALUE;
    descent = Integer.MIN_VALUE;
    lastDescent = Integer.MIN_VALUE;

    // Only values in 0..1 or exactly -1 are accepted; anything else throws at construction.
    if (!((0.0f <= topRatio) && (topRatio <= 1.0f)) && !(topRatio == (-1f))) {
      throw new IllegalStateException("topRatio should be in [0..1] range or -1");
    }
  }
  
  @Override
  public void chooseHeight(
    CharSequence text, int start, int end,
    int spanstartv, int v, Paint.FontMetricsInt fm
  ) {
    // Metrics with no positive height are left alone.
    if ((fm.descent - fm.ascent) <= 0) return;
    
    boolean isFirstLine = start == startIndex;
    boolean isLastLine = end == endIndex;
    // A single line with both trims keeps the font's own metrics.
    if (isFirstLine && isLastLine && trimFirstLineTop && trimLastLineBottom) return;
    
    // MIN_VALUE marks the cache as empty; once it is filled, later calls go straight to the
    // assignments below.
    if (firstAscent == Integer.MIN_VALUE) {
      int lineHeightPx = (int)((float)Math.ceil(lineHeight));
      int currentLineHeight = fm.descent - fm.ascent;
      int extraSpace = lineHeightPx - currentLineHeight;
      
      // -1 表示按字體自身的 ascent 比例分配
      float actualTopRatio = topRatio;
      if (actualTopRatio == (-1f)) {
        // With -1 the ratio comes from the font: ascent -20 and descent 5 give 0.8, so 15 extra
        // pixels yield descentDiff ceil(3.0) = 3 and the top gets 12.
        actualTopRatio = Math.abs((float) fm.ascent) / (fm.descent - fm.ascent);
      }
      
      // Example: lineHeight 40, ascent -20, descent 5, topRatio 0.5: extraSpace 15, descentDiff
      // ceil(7.5) = 8, descent 13, ascent -27, height 40.
      int descentDiff = extraSpace <= 0 ?
        (int)((float)Math.ceil(extraSpace * actualTopRatio)) :
        (int)((float)Math.ceil(extraSpace * (1.0f - actualTopRatio)));
      
      // When the line shrinks, the negative extra space is scaled by topRatio instead: lineHeight
      // 20, ascent -20, descent 5 and topRatio 0.5 give extraSpace -5, descentDiff ceil(-2.5) =
      // -2, descent 3 and ascent -17.
      descent = descentDiff + fm.descent;
      ascent = descent - lineHeightPx;
      // Trimmed edges keep the font's own ascent or descent. The diff fields record how far the
      // first and last edges sit from the font's values, and are zero when trimmed.
      firstAscent = trimFirstLineTop ? fm.ascent : ascent;
      lastDescent = trimLastLineBottom ? fm.descent : descent;
      
      firstAscentDiff = fm.ascent - firstAscent;
      lastDescentDiff = lastDescent - fm.descent;
    }
    
    fm.ascent = isFirstLine ? firstAscent : ascent;
    fm.descent = isLastLine ? lastDescent : descent;
  }
}
