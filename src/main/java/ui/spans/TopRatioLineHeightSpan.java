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
  public final boolean extendTop;
  public final boolean extendBottom;
  public final float topRatio;

  public int resolvedAscent;
  public int computedAscent;
  public int resolvedDescent;
  public int resolvedBottom;

  public int topPadding;
  public int bottomPadding;

  public TopRatioLineHeightSpan(
    float lineHeight,
    int endIndex,
    boolean extendTop,
    boolean extendBottom,
    float topRatio
  ) {
    this.lineHeight = lineHeight;
    startIndex = 0;
    this.endIndex = endIndex;
    this.extendTop = extendTop;
    this.extendBottom = extendBottom;
    this.topRatio = topRatio;

    resolvedAscent = Integer.MIN_VALUE;
    computedAscent = Integer.MIN_VALUE;
    resolvedDescent = Integer.MIN_VALUE;
    resolvedBottom = Integer.MIN_VALUE;

    // topRatio must be in [0, 1] or exactly -1; any other value throws here.
    if (!((0.0f <= topRatio) && (topRatio <= 1.0f)) && !(topRatio == (-1f))) {
      throw new IllegalStateException("topRatio should be in [0..1] range or -1".toString());
    }
  }
  
  @Override
  public void chooseHeight(
    CharSequence text, int start, int end,
    int spanstartv, int v, Paint.FontMetricsInt fm
  ) {
    if ((fm.descent - fm.ascent) <= 0) return;
    
    // startIndex is always 0, so only the line starting at offset 0 counts as first.
    boolean isFirstLine = start == startIndex;
    boolean isLastLine = end == endIndex;
    // A single line with both extends keeps the font's own metrics.
    if (isFirstLine && isLastLine && extendTop && extendBottom) return;
    
    // Values are computed once from the first metrics seen and reused for every later line.
    if (resolvedAscent == Integer.MIN_VALUE) {
      int lineHeightPx = (int)((float)Math.ceil(lineHeight));
      int currentLineHeight = fm.descent - fm.ascent;
      int extraSpace = lineHeightPx - currentLineHeight;
      
      // -1 表示按字體自身的 ascent 比例分配
      float actualTopRatio = topRatio;
      if (actualTopRatio == (-1f)) {
        actualTopRatio = Math.abs((float) fm.ascent) / (fm.descent - fm.ascent);
      }
      
      // Example: lineHeight 40, ascent -20, descent 5, topRatio 0.5: extraSpace 15, topDelta
      // ceil(7.5) = 8, descent 13, ascent -27, height 40.
      int topDelta = extraSpace <= 0 ?
        (int)((float)Math.ceil(extraSpace * actualTopRatio)) :
        (int)((float)Math.ceil(extraSpace * (1.0f - actualTopRatio)));
      
      resolvedDescent = topDelta + fm.descent;
      computedAscent = resolvedDescent - lineHeightPx;
      resolvedAscent = extendTop ? fm.ascent : computedAscent;
      resolvedBottom = extendBottom ? fm.descent : resolvedDescent;
      
      // Reads the original fm values, so it must run before fm is overwritten below.
      topPadding = fm.ascent - resolvedAscent;
      bottomPadding = resolvedBottom - fm.descent;
    }
    
    fm.ascent = isFirstLine ? resolvedAscent : computedAscent;
    fm.descent = isLastLine ? resolvedBottom : resolvedDescent;
  }
}
