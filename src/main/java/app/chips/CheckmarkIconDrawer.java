/*
 * Draws an arch on a Canvas, with straight sides under a semicircular top, using sizes
 * proportional to the draw area. On top of it go a base glint, a shadow oval, a gradient fill, an
 * accent outline and an inner line, in that order, so later layers cover earlier ones. An optional
 * selection ring with a checkmark badge is painted last. Every layer except the ring and badge
 * takes its alpha from progress, which is read each time the block draws.
 */
package app.chips;

import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import app.theme.ColorPalette;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import support.ComposeCalls;

public final class CheckmarkIconDrawer extends Lambda implements Function1 {
    public final long accentColor;
    public final ColorPalette colors;
    public final long gradientEnd;
    public final long gradientStart;
    public final boolean showCheckmark;
    /**
     * Read as a Number and used as an alpha multiplier. At 0, every layer but the checkmark group
     * is fully transparent, and the fill uses the value unscaled as its alpha.
     */
    public final State progress;

    public CheckmarkIconDrawer(ColorPalette colors, long gradientStart, long gradientEnd, long accentColor, boolean showCheckmark, State progress) {
        super(1);
        this.colors = colors;
        this.gradientStart = gradientStart;
        this.gradientEnd = gradientEnd;
        this.accentColor = accentColor;
        this.showCheckmark = showCheckmark;
        this.progress = progress;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        DrawScope drawScope = (DrawScope) receiver;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float width = ComposeCalls.drawWidth(drawScope);
        float height = ComposeCalls.drawHeight(drawScope);
        // Example with width 100 and height 200: sideInset 7, topInset 12, bodyWidth 86, radius
        // 43, arcCenterY 55 and baseY 192.
        float sideInset = width * 0.07f;
        float topInset = 0.06f * height;
        float bodyWidth = width - (2 * sideInset);
        float radius = bodyWidth / 2.0f;
        float arcCenterY = topInset + radius;
        float baseY = 0.96f * height;
        // Outline: straight sides closed by a semicircular top
        Path outlinePath = AndroidPath_androidKt.Path();
        outlinePath.moveTo(sideInset, baseY);
        outlinePath.lineTo(sideInset, arcCenterY);
        float right = width - sideInset;
        float arcBottom = topInset + bodyWidth;
        // The rectangle is square (86x86 in the example), so the arc is a true semicircle. Its
        // vertical centre equals arcCenterY, so the arc starts exactly where the left side ends.
        // The arc starts at 180° and sweeps 180° clockwise, which draws the top half from left to
        // right.
        outlinePath.arcTo(new Rect(sideInset, topInset, right, arcBottom), 180.0f, 180.0f, false);
        outlinePath.lineTo(right, baseY);
        outlinePath.close();
        // The glint is an open curve just above the base that spans almost the full width. In the
        // example it runs from x 1.05 to 98.95 at y 191.2, with its control point at y 196.4, so
        // it sags downward.
        Path glintPath = AndroidPath_androidKt.Path();
        float glintInset = 0.15f * sideInset;
        float glintY = baseY - (0.004f * height);
        glintPath.moveTo(glintInset, glintY);
        float centerX = width / 2.0f;
        glintPath.quadraticTo(centerX, (0.022f * height) + baseY, width - glintInset, glintY);
        long glow = ColorPalette.primaryText;
        ComposeCalls.drawPath(drawScope, glintPath, ComposeCalls.linearGradient(CollectionsKt.listOf(new Color[]{ComposeCalls.color(ComposeCalls.withAlpha(glow, 0.0f)), ComposeCalls.color(ComposeCalls.withAlpha(glow, ((Number) this.progress.getValue()).floatValue() * 0.85f)), ComposeCalls.color(ComposeCalls.withAlpha(glow, 0.0f))}), OffsetKt.Offset(0.0f, 0.0f), OffsetKt.Offset(Float.POSITIVE_INFINITY, 0.0f)), 1.0f, ComposeCalls.roundStroke(1.2f));
        long baseColor = ComposeCalls.black();
        // Shadow ellipse near the base; in the example its top-left is (6.3, 190) and its size is
        // 87.4 by 4.8.
        ComposeCalls.drawOval(drawScope, ComposeCalls.withAlpha(baseColor, ((Number) this.progress.getValue()).floatValue() * 0.3f), OffsetKt.Offset(sideInset * 0.9f, baseY - (0.01f * height)), SizeKt.Size(width - (1.8f * sideInset), height * 0.024f), 1.0f, Fill.INSTANCE);
        ComposeCalls.drawPath(drawScope, outlinePath, ComposeCalls.verticalGradient(CollectionsKt.listOf(new Color[]{ComposeCalls.color(this.gradientStart), ComposeCalls.color(this.gradientEnd)}), topInset, baseY), ((Number) this.progress.getValue()).floatValue(), Fill.INSTANCE);
        float accentAlpha = ((Number) this.progress.getValue()).floatValue() * 0.9f;
        long accent = this.accentColor;
        ComposeCalls.drawPath(drawScope, outlinePath, ComposeCalls.linearGradient(CollectionsKt.listOf(new Color[]{ComposeCalls.color(ComposeCalls.withAlpha(accent, accentAlpha)), ComposeCalls.color(ComposeCalls.withAlpha(accent, ((Number) this.progress.getValue()).floatValue() * 0.25f))}), OffsetKt.Offset(sideInset, topInset), OffsetKt.Offset(right, baseY)), 1.0f, ComposeCalls.stroke(1.1f));
        // The inner arch is inset by innerOffset. Its arc rectangle is always square, with side
        // bodyWidth minus sideInset, and its centre lies at arcCenterY, so the arc meets the inner
        // sides. Example: left 10.5, top 15.5, right 89.5, bottom 94.5, side 79.
        float innerOffset = 0.035f * width;
        float innerLeft = sideInset + innerOffset;
        Path innerPath = AndroidPath_androidKt.Path();
        float innerBottom = baseY - topInset;
        innerPath.moveTo(innerLeft, innerBottom);
        innerPath.lineTo(innerLeft, arcCenterY);
        float innerTop = innerOffset + topInset;
        float innerRight = width - innerLeft;
        float innerArcBottom = (bodyWidth - sideInset) + innerTop;
        innerPath.arcTo(new Rect(innerLeft, innerTop, innerRight, innerArcBottom), 180.0f, 180.0f, false);
        // The inner path is never closed, so the stroke leaves its bottom open; each side ends at
        // baseY minus topInset (180 in the example).
        innerPath.lineTo(innerRight, innerBottom);
        ComposeCalls.drawPath(drawScope, innerPath, ComposeCalls.withAlpha(baseColor, ((Number) this.progress.getValue()).floatValue() * 0.16f), 1.0f, ComposeCalls.roundStroke(1.0f));
        if (this.showCheckmark) {
            // This outline stroke and the badge use fixed alphas, so the selection still shows
            // when progress is 0.
            ComposeCalls.drawPath(drawScope, outlinePath, ComposeCalls.withAlpha(ColorPalette.accent, 0.85f), 1.0f, ComposeCalls.stroke(2.0f));
            // The badge sits 45 degrees up and to the right of the arc centre, at 66% of the
            // radius. The sine term is subtracted because canvas y grows downward. Example: centre
            // about (70.1, 34.9) with badgeRadius 5.2.
            double angle = 0.7853982f;
            float badgeX = (((float) Math.cos(angle)) * radius * 0.66f) + centerX;
            float badgeY = arcCenterY - (((float) Math.sin(angle)) * radius * 0.66f);
            float badgeRadius = width * 0.052f;
            ComposeCalls.drawCircle(drawScope, ColorPalette.accent, badgeRadius, OffsetKt.Offset(badgeX, badgeY), Fill.INSTANCE);
            Path checkPath = AndroidPath_androidKt.Path();
            // The tick's three points are offsets from the badge centre, scaled by badgeRadius,
            // and are stroked in the background colour over the filled accent disc.
            checkPath.moveTo(badgeX - (0.42f * badgeRadius), (0.02f * badgeRadius) + badgeY);
            checkPath.lineTo(badgeX - (badgeRadius * 0.06f), (0.38f * badgeRadius) + badgeY);
            checkPath.lineTo((0.46f * badgeRadius) + badgeX, badgeY - (0.34f * badgeRadius));
            ComposeCalls.drawPath(drawScope, checkPath, ColorPalette.background, 1.0f, ComposeCalls.roundStroke(badgeRadius * 0.26f));
        }
        return Unit.INSTANCE;
    }
}
