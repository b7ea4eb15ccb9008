package app.chips;

import android.graphics.RectF;

import java.util.Iterator;
import java.util.List;

import app.motion.j1_2;

// Canvas painters for the chip icons; `variant` selects which icon is drawn in `tint`.
public final class IconPainter extends G1.i_2 implements F1.c_2 {
    public final int variant;
    public final long tint;
    public IconPainter(long tint, int variant) { super(1); this.variant = variant; this.tint = tint; }
    /**
     * Expects a different receiver type per variant: 0 to 6 take V.d_2, 7 takes Q.c_2, and any
     * other value takes m0.i_2. A mismatched receiver throws ClassCastException at the cast.
     */
    @Override public final Object o(Object receiver0) { switch (variant) {
            case 0: {       // ‹ chevron pointing left
                V.d_2 drawScope = (V.d_2) receiver0;
                G1.h_2.e(drawScope, "$this$Canvas");
                // Every coordinate below is scaled by width alone, the y values included. At width
                // 24 the points are (14.88, 4.32), (7.68, 12) and (14.88, 19.68).
                final float width2 = S.f_2.d(drawScope.c());

                T.h_2 chevron = T.m_2.d();
                float tipX = 0.62f * width2;
                chevron.c(tipX, 0.18f * width2);
                chevron.b(0.32f * width2, 0.5f * width2);
                chevron.b(tipX, 0.82f * width2);
                V.g_2 stroke = new V.g_2(width2 * 0.06f, 1, 26);
                drawScope.L(chevron, tint, 1.0f, stroke, null, 3);
                return s1.m_2.a;
            }
            case 1: {    // ✕ X mark
                V.d_2 drawScope = (V.d_2) receiver0;
                G1.h_2.e(drawScope, "$this$Canvas");
                final float width = S.f_2.d(drawScope.c());

                // Both strokes span 22% to 78% of width on each axis. At width 100 they run from
                // 22 to 78, mirrored.
                final float strokeWidth = width * 0.055f;
                final float inset = width * 0.22f;
                long topLeft = I1.a_2.f(inset, inset);
                final float far = width * 0.78f;
                long bottomRight = I1.a_2.f(far, far);
                V.d_2.k(drawScope, tint, topLeft, bottomRight, strokeWidth, 1, 480);
                long topRight = I1.a_2.f(far, inset);
                long bottomLeft = I1.a_2.f(inset, far);
                V.d_2.k(drawScope, tint, topRight, bottomLeft, strokeWidth, 1, 480);
                return s1.m_2.a;
            }
            case 2: {        // arch outline on a base line, with two shorter lines inside
                V.d_2 drawScope = (V.d_2) receiver0;
                G1.h_2.e(drawScope, "$this$Canvas");
                float width = S.f_2.d(drawScope.c());
                float height = S.f_2.b(drawScope.c());

                float sw2 = width * 0.32f;
                float stroke = width * 0.02f;
                T.h_2 stand2 = T.m_2.d();
                float left = width * 0.2f;
                float baseY = height * 0.86f;
                stand2.c(left, baseY);
                float arc22 = height * 0.34f;
                // With width 100 and height 100, sw2 is 32, so the arc bounds run 20..80 across
                // and 18..82 down. Their vertical centre is at 34 + 16 = 50.
                float halfArch = sw2 * 0.5f;
                // This side line ends at the vertical centre of the arc bounds. That is where an
                // arc starting at 180 degrees begins, so arcTo joins it without a visible jump.
                stand2.b(left, arc22 + halfArch);
                float arcTop = arc22 - halfArch;
                float right = width * 0.8f;
                float arcBottom = sw2 * 1.5f + arc22;
                // The RectF is allocated once and then reused through stand2.b on later calls.
                if (stand2.b == null) {
                    stand2.b = new RectF();
                }
                RectF arcBounds = stand2.b;
                G1.h_2.b(arcBounds);
                arcBounds.set(left, arcTop, right, arcBottom);
                RectF arcRect = stand2.b;
                G1.h_2.b(arcRect);
                // Starting at 180 and sweeping 180 draws the upper half of the bounds, from the
                // left edge to the right edge.
                stand2.a.arcTo(arcRect, 180.0f, 180.0f, false);
                // The arc ends at the right edge's vertical centre, and this line drops from there
                // to the base.
                stand2.b(right, baseY);
                V.g_2 outline = new V.g_2(stroke, 0, 30);
                drawScope.L(stand2, tint, 1.0f, outline, null, 3); // arch outline
                final long tint3 = tint;
                V.d_2.k(drawScope, T.q_2.b(tint3, 0.5f), I1.a_2.f(width * 0.1f, baseY), I1.a_2.f(width * 0.9f, baseY), stroke, 0, 496);
                long middleColor = T.q_2.b(tint3, 0.6f);
                float lineStart = width * 0.36f;
                float middleY = height * 0.58f;
                V.d_2.k(drawScope, middleColor, I1.a_2.f(lineStart, middleY), I1.a_2.f(width * 0.64f, middleY), stroke, 0, 496);
                long lowerColor = T.q_2.b(tint3, 0.35f);
                float lowerY = height * 0.68f;
                V.d_2.k(drawScope, lowerColor, I1.a_2.f(lineStart, lowerY), I1.a_2.f(width * 0.56f, lowerY), stroke, 0, 496);
                return s1.m_2.a;
            }
            case 3: {        // arch outline on a base line, one inner line and a dot above
                V.d_2 drawScope = (V.d_2) receiver0;
                G1.h_2.e(drawScope, "$this$Canvas");
                float width = S.f_2.d(drawScope.c());
                float height = S.f_2.b(drawScope.c());

                float stroke = width * 0.05f;
                float sw = width * 0.18f;
                T.h_2 stand = T.m_2.d();
                float left = width * 0.28f;
                float baseY = height * 0.82f;
                stand.c(left, baseY);
                float arc = height * 0.42f;
                // At width 100 and height 100 the arc bounds run 28..72 across and 33..69 down.
                // Their centre at 42 + 9 = 51 matches the end of the left side line.
                float halfArch = sw * 0.5f;
                stand.b(left, arc + halfArch);
                float arcTop = arc - halfArch;
                float right = width * 0.72f;
                float arcBottom = 1.5f * sw + arc;
                if (stand.b == null) {
                    stand.b = new RectF();
                }
                RectF arcBounds = stand.b;
                G1.h_2.b(arcBounds);
                arcBounds.set(left, arcTop, right, arcBottom);
                RectF arcRect = stand.b;
                G1.h_2.b(arcRect);
                stand.a.arcTo(arcRect, 180.0f, 180.0f, false);
                stand.b(right, baseY);
                V.g_2 outline = new V.g_2(stroke, 0, 30);
                drawScope.L(stand, tint, 1.0f, outline, null, 3); // arch outline
                final long tint2 = tint;
                V.d_2.k(drawScope, T.q_2.b(tint2, 0.55f), I1.a_2.f(sw, baseY), I1.a_2.f(width * 0.82f, baseY), stroke, 1, 480);
                long innerColor = T.q_2.b(tint2, 0.7f);
                float innerY = height * 0.58f;
                V.d_2.k(drawScope, innerColor, I1.a_2.f(width * 0.4f, innerY), I1.a_2.f(width * 0.6f, innerY), stroke, 1, 480);
                V.d_2.o(drawScope, T.q_2.b(tint2, 0.8f), width * 0.045f, I1.a_2.f(width * 0.5f, height * 0.18f), null, 120);
                return s1.m_2.a;
            }
            case 4: {        // magnifier: lens ring with diagonal handle
                V.d_2 drawScope = (V.d_2) receiver0;
                G1.h_2.e(drawScope, "$this$Canvas");
                float width = S.f_2.d(drawScope.c());

                final float stroke = width * 0.07f;
                // The lens is centred at 0.44w with radius 0.3w. At width 100 the handle start
                // (66, 66) lies about 31.1 from the centre, just beyond the radius, so the handle
                // begins at the ring.
                float lensCenter = width * 0.44f;
                long center = I1.a_2.f(lensCenter, lensCenter);
                V.g_2 ring = new V.g_2(stroke, 0, 30);
                V.d_2.o(drawScope, tint, width * 0.3f, center, ring, 104); // lens
                float handleStart = width * 0.66f;
                long start = I1.a_2.f(handleStart, handleStart);
                float handleEnd = width * 0.86f;
                long end = I1.a_2.f(handleEnd, handleEnd);
                V.d_2.k(drawScope, tint, start, end, stroke, 1, 480); // handle
                return s1.m_2.a;
            }
            case 5: {        // three horizontal lines, each with a knob at its own position
                V.d_2 drawScope = (V.d_2) receiver0;
                G1.h_2.e(drawScope, "$this$Canvas");
                float width = S.f_2.d(drawScope.c());

                final float stroke = width * 0.055f;

                Iterable rows = t1.n_2.c0(new Float[]{0.24f, 0.5f, 0.76f});
                // Each knob position pairs with the row of the same index. Both lists must stay
                // the same length, or get(index) fails.
                List knobPositions = t1.n_2.c0(new Float[]{0.68f, 0.36f, 0.58f});

                int index = 0;
                for (Object row : rows) {
                    int next = index + 1;
                    // The index can only be negative after int overflow. This branch never
                    // completes normally, because `throw null` raises NullPointerException if the
                    // call returns.
                    if (index < 0) {
                        t1.n_2.g0();
                        throw null;
                    }
                    // Row y is scaled by width, not height. At width 100 the rows sit at 24, 50
                    // and 76.
                    float y = ((Number) row).floatValue() * width;
                    long tint2 = tint;
                    V.d_2.k(drawScope, tint2, I1.a_2.f(width * 0.1f, y), I1.a_2.f(width * 0.9f, y), stroke, 1, 480); // line
                    V.d_2.o(drawScope, tint2, width * 0.085f, I1.a_2.f(((Number) knobPositions.get(index)).floatValue() * width, y), null, 120); // knob
                    index = next;
                }
                return s1.m_2.a;
            }
            case 6: {        // 📄 document: frame + three ragged text lines
                V.d_2 drawScope = (V.d_2) receiver0;
                G1.h_2.e(drawScope, "$this$Canvas");
                float width = S.f_2.d(drawScope.c());
                float height = S.f_2.b(drawScope.c());

                final float stroke2 = width * 0.022f;
                V.g_2 frameStroke = new V.g_2(stroke2, 1, 26);
                T.h_2 frame = T.m_2.d();
                float left = width * 0.14f;
                float top = height * 0.12f;
                frame.c(left, top);
                float right = width * 0.86f;
                frame.b(right, top);
                float bottom = height * 0.88f;
                frame.b(right, bottom);
                frame.b(left, bottom);
                frame.a.close();
                drawScope.L(frame, tint, 1.0f, frameStroke, null, 3); // document frame
                Iterator indexedObject3 = t1.n_2.c0(new Float[]{Float.valueOf(0.34f), Float.valueOf(0.5f), Float.valueOf(0.66f)}).iterator();
                int index3 = 0;
                while (indexedObject3.hasNext()) {
                    Object item3 = indexedObject3.next();
                    int next = index3 + 1;
                    if (index3 < 0) {
                        t1.n_2.g0();
                        throw null;
                    }
                    float y = ((Number) item3).floatValue() * height;
                    // Only the third line (index 2) differs: it ends at 0.58 instead of 0.72 of
                    // width and uses factor 0.45 instead of 0.9.
                    float lineEnd = ((index3 == 2) ? 0.58f : 0.72f) * width;
                    long tint3 = (index3 == 2) ? T.q_2.b(tint, 0.45f) : T.q_2.b(tint, 0.9f);
                    long line = tint3;
                    V.d_2.k(drawScope, line, I1.a_2.f(0.28f * width, y), I1.a_2.f(lineEnd, y), stroke2, 1, 480);
                    index3 = next;
                }
                return s1.m_2.a;
            }
            case 7: {        // draws the content with a half-width inset, filled with the tint
                Q.c_2 cacheScope = (Q.c_2) receiver0;
                // At a width of 48 this gives 24.
                float halfWidth = S.f_2.d(cacheScope.i.c()) / 2.0f;
                T.e_2 content = I1.a_2.y(cacheScope, halfWidth);
                T.j_2 tintBrush = A0.a_2.s(tint);
                return cacheScope.a(new j1_2(halfWidth, content, tintBrush));
            }
            default:         // marks the node as a visible cursor handle
                ((m0.i_2) receiver0).b(A.H_2.c, new A.G_2(y.D_2.Cursor, tint, 2, true));
                return s1.m_2.a;
        } }}
