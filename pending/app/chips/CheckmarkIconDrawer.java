package app.chips;

import B.State;
import F1.Function1;
import G1.Intrinsics;
import G1.Lambda;
import T.Color;
import T.LinearGradient;
import V.DrawScope;
import V.Stroke;
import android.graphics.Path;
import android.graphics.RectF;
import app.cleanup.ui.AppCleanupUi;
import app.theme.ColorPalette;
import s1.Unit;

/**
 * Draws the tombstone shape, its glint, shadow and inner outline, with an optional check badge.
 * Most alphas scale with progress.
 */
public final class CheckmarkIconDrawer extends Lambda implements Function1 {
    public final long accentColor;
    public final ColorPalette colors;
    public final long gradientEnd;
    public final long gradientStart;
    public final boolean showCheckmark;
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

    @Override // F1.Function1
    public final Object invoke(Object receiver) {
        DrawScope Canvas = (DrawScope) receiver;
        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
        float width = S.f_2.d(Canvas.c());
        float height = S.f_2.b(Canvas.c());
        // Example for a 100x200 canvas: sideInset is 7, topInset 12, bodyWidth 86, radius 43,
        // arcCenterY 55, baseY 192.
        float sideInset = width * 0.07f;
        float topInset = 0.06f * height;
        float bodyWidth = width - (2 * sideInset);
        float radius = bodyWidth / 2.0f;
        float arcCenterY = topInset + radius;
        float baseY = 0.96f * height;
        // Outline: straight sides closed by a semicircular top
        T.h_2 outlinePath = T.m_2.d();
        outlinePath.c(sideInset, baseY);
        outlinePath.b(sideInset, arcCenterY);
        float right = width - sideInset;
        float arcBottom = topInset + bodyWidth;
        // The rectangle is created once and reused on later arcs.
        if (outlinePath.b == null) {
            outlinePath.b = new RectF();
        }
        RectF outlineRect = outlinePath.b;
        // The rectangle is square (86x86 in the example), so the arc is a true semicircle. Its
        // vertical centre equals arcCenterY, so the arc starts exactly where the left side ends.
        outlineRect.set(sideInset, topInset, right, arcBottom);
        Path path = outlinePath.a;
        // The arc starts at 180° and sweeps 180° clockwise, which draws the top half from left to
        // right.
        path.arcTo(outlineRect, 180.0f, 180.0f, false);
        outlinePath.b(right, baseY);
        path.close();
        T.h_2 glintPath = T.m_2.d();
        float glintInset = 0.15f * sideInset;
        float glintY = baseY - (0.004f * height);
        glintPath.c(glintInset, glintY);
        float centerX = width / 2.0f;
        // The control point sits below the base, so the glint bows downward across the bottom
        // edge.
        glintPath.a.quadTo(centerX, (0.022f * height) + baseY, width - glintInset, glintY);
        long glow = ColorPalette.glow;
        // The glint fades from transparent at both ends to progress*0.85 alpha in the middle.
        DrawScope.o0(Canvas, glintPath, new LinearGradient(t1.n_2.c0(new Color[]{new Color(Color.b(glow, 0.0f)), new Color(Color.b(glow, AppCleanupUi.floatValueOf(this.progress) * 0.85f)), new Color(Color.b(glow, 0.0f))}), I1.a_2.f(0.0f, 0.0f), I1.a_2.f(Float.POSITIVE_INFINITY, 0.0f), 0), 0.0f, new Stroke(1.2f, 1, 26), 52);
        long baseColor = Color.b;
        Canvas.q0(Color.b(baseColor, ((Number) this.progress.getValue()).floatValue() * 0.3f), I1.a_2.f(sideInset * 0.9f, baseY - (0.01f * height)), I1.a_2.j(width - (1.8f * sideInset), height * 0.024f), 1.0f, V.f_2.b, null, 3);
        DrawScope.o0(Canvas, outlinePath, A0.a_2.t(t1.n_2.c0(new Color[]{new Color(this.gradientStart), new Color(this.gradientEnd)}), topInset, baseY, 8), ((Number) this.progress.getValue()).floatValue(), null, 56);
        float accentAlpha = ((Number) this.progress.getValue()).floatValue() * 0.9f;
        long accent = this.accentColor;
        DrawScope.o0(Canvas, outlinePath, new LinearGradient(t1.n_2.c0(new Color[]{new Color(Color.b(accent, accentAlpha)), new Color(Color.b(accent, ((Number) this.progress.getValue()).floatValue() * 0.25f))}), I1.a_2.f(sideInset, topInset), I1.a_2.f(right, baseY), 0), 0.0f, new Stroke(1.1f, 0, 30), 52);
        // innerOffset*2 equals sideInset (0.035w twice makes 0.07w). This keeps the inner arc
        // circular and centred on arcCenterY. In the example it spans 79x79 from (10.5, 15.5).
        // Changing either factor alone makes the arc an ellipse.
        float innerOffset = 0.035f * width;
        float innerLeft = sideInset + innerOffset;
        T.h_2 innerPath = T.m_2.d();
        float innerBottom = baseY - topInset;
        innerPath.c(innerLeft, innerBottom);
        innerPath.b(innerLeft, arcCenterY);
        float innerTop = innerOffset + topInset;
        float innerRight = width - innerLeft;
        float innerArcBottom = (bodyWidth - sideInset) + innerTop;
        if (innerPath.b == null) {
            innerPath.b = new RectF();
        }
        RectF innerRect = innerPath.b;
        innerRect.set(innerLeft, innerTop, innerRight, innerArcBottom);
        innerPath.a.arcTo(innerRect, 180.0f, 180.0f, false);
        // The inner path is left open and only stroked, so it has no bottom edge.
        innerPath.b(innerRight, innerBottom);
        Canvas.L(innerPath, Color.b(baseColor, ((Number) this.progress.getValue()).floatValue() * 0.16f), 1.0f, new Stroke(1.0f, 1, 26), null, 3);
        if (this.showCheckmark) {
            // This outline uses a fixed 0.85 alpha, so it does not fade with progress.
            Canvas.L(outlinePath, Color.b(ColorPalette.outline, 0.85f), 1.0f, new Stroke(2.0f, 0, 30), null, 3);
            // The angle is π/4 (45°). It puts the badge at 0.66 of the radius, up and to the right
            // of the arc centre. In the example that is about (70.1, 34.9) with a badge radius of
            // 5.2.
            double angle = 0.7853982f;
            float badgeX = (((float) Math.cos(angle)) * radius * 0.66f) + centerX;
            float badgeY = arcCenterY - (((float) Math.sin(angle)) * radius * 0.66f);
            float badgeRadius = width * 0.052f;
            DrawScope.o(Canvas, ColorPalette.badge, badgeRadius, I1.a_2.f(badgeX, badgeY), null, 120);
            T.h_2 checkPath = T.m_2.d();
            checkPath.c(badgeX - (0.42f * badgeRadius), (0.02f * badgeRadius) + badgeY);
            checkPath.b(badgeX - (badgeRadius * 0.06f), (0.38f * badgeRadius) + badgeY);
            checkPath.b((0.46f * badgeRadius) + badgeX, badgeY - (0.34f * badgeRadius));
            Canvas.L(checkPath, ColorPalette.checkmark, 1.0f, new Stroke(badgeRadius * 0.26f, 1, 26), null, 3);
        }
        return Unit.INSTANCE;
    }
}
