/*
 * Draws one of seven small line icons on a Compose canvas, picked by the variant fixed at
 * construction and coloured with the stored tint. Each invocation takes a DrawScope, reads its
 * width (and for some icons its height) through ComposeCalls, and places every point as a fixed
 * fraction of those sizes, so the icon scales with the canvas. Variants 0 to 5 are the chevron, X,
 * two arch icons, magnifier and slider rows, and any other number falls through to the document
 * icon. Paths are built fresh on every call, and nothing is kept between draws.
 */
package app.chips;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import support.ComposeCalls;

// Canvas painters for the chip icons; `variant` selects which icon is drawn in `tint`.
public final class IconPainter extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke; every value outside 0 to 5 draws the document icon.
     */
    public final int variant;
    /**
     * Packed Compose colour, used at full strength for main shapes and through withAlpha at
     * reduced alpha for secondary lines in variants 2, 3 and the default.
     */
    public final long tint;
    /**
     * super(1) sets the lambda's arity to one, matching the single receiver that invoke takes.
     */
    public IconPainter(long tint, int variant) { super(1); this.variant = variant; this.tint = tint; }
    /**
     * Expects a DrawScope receiver for every variant. A mismatched receiver throws
     * ClassCastException at the cast.
     */
    @Override public final Object invoke(Object receiver) { switch (variant) {
            case 0: {       // ‹ chevron pointing left
                DrawScope drawScope = (DrawScope) receiver;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // Y coordinates here also scale by width, so the icon's vertical extent follows
                // the canvas width, not its height.
                final float width = ComposeCalls.drawWidth(drawScope);

                Path chevron = AndroidPath_androidKt.Path();
                // Both arms end at the same x, with the point at 0.32 width between them; with
                // width 100 the path runs (62,18) to (32,50) to (62,82).
                float tipX = 0.62f * width;
                chevron.moveTo(tipX, 0.18f * width);
                chevron.lineTo(0.32f * width, 0.5f * width);
                chevron.lineTo(tipX, 0.82f * width);
                Stroke stroke = ComposeCalls.roundStroke(width * 0.06f);
                ComposeCalls.drawPath(drawScope, chevron, tint, 1.0f, stroke);
                return Unit.INSTANCE;
            }
            case 1: {    // ✕ X mark
                DrawScope drawScope = (DrawScope) receiver;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                final float width = ComposeCalls.drawWidth(drawScope);

                final float strokeWidth = width * 0.055f;
                final float inset = width * 0.22f;
                // Inset and far are 0.22 and 0.78 of width, which sum to 1, so the X is centred;
                // with width 100 the strokes go (22,22) to (78,78) and (78,22) to (22,78).
                long topLeft = OffsetKt.Offset(inset, inset);
                final float far = width * 0.78f;
                long bottomRight = OffsetKt.Offset(far, far);
                ComposeCalls.drawRoundLine(drawScope, tint, topLeft, bottomRight, strokeWidth);
                long topRight = OffsetKt.Offset(far, inset);
                long bottomLeft = OffsetKt.Offset(inset, far);
                ComposeCalls.drawRoundLine(drawScope, tint, topRight, bottomLeft, strokeWidth);
                return Unit.INSTANCE;
            }
            case 2: {        // arch outline on a base line, with two shorter lines inside
                DrawScope drawScope = (DrawScope) receiver;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                float width = ComposeCalls.drawWidth(drawScope);
                float height = ComposeCalls.drawHeight(drawScope);

                float archHeight = width * 0.32f;
                float stroke = width * 0.02f;
                Path arch = AndroidPath_androidKt.Path();
                float left = width * 0.2f;
                float baseY = height * 0.86f;
                arch.moveTo(left, baseY);
                float archMidY = height * 0.34f;
                // With width 100 and height 100, archHeight is 32, so the arc bounds run 20..80 across
                // and 18..82 down. Their vertical centre is at 34 + 16 = 50.
                float halfArch = archHeight * 0.5f;
                // This point is archMidY plus halfArch, the vertical centre of the arc rectangle
                // below, which is where a 180° start angle begins, so arcTo continues the leg
                // without a jump.
                arch.lineTo(left, archMidY + halfArch);
                float arcTop = archMidY - halfArch;
                float right = width * 0.8f;
                float arcBottom = archHeight * 1.5f + archMidY;
                // Starting at 180° and sweeping 180° clockwise traces the upper half of the
                // ellipse from its left edge over arcTop to its right edge; false keeps it joined
                // to the current point instead of opening a new contour.
                arch.arcTo(new Rect(left, arcTop, right, arcBottom), 180.0f, 180.0f, false);
                arch.lineTo(right, baseY);
                Stroke outline = ComposeCalls.stroke(stroke);
                ComposeCalls.drawPath(drawScope, arch, tint, 1.0f, outline); // arch outline
                // The base line runs from 0.1 to 0.9 of width at half alpha, reaching past both
                // legs at 0.2 and 0.8.
                ComposeCalls.drawLine(drawScope, ComposeCalls.withAlpha(tint, 0.5f), OffsetKt.Offset(width * 0.1f, baseY), OffsetKt.Offset(width * 0.9f, baseY), stroke);
                long middleColor = ComposeCalls.withAlpha(tint, 0.6f);
                // Both inner lines start at 0.36 width; the lower one ends earlier (0.56 against
                // 0.64) and is fainter (0.35 against 0.6 alpha).
                float lineStart = width * 0.36f;
                float middleY = height * 0.58f;
                ComposeCalls.drawLine(drawScope, middleColor, OffsetKt.Offset(lineStart, middleY), OffsetKt.Offset(width * 0.64f, middleY), stroke);
                long lowerColor = ComposeCalls.withAlpha(tint, 0.35f);
                float lowerY = height * 0.68f;
                ComposeCalls.drawLine(drawScope, lowerColor, OffsetKt.Offset(lineStart, lowerY), OffsetKt.Offset(width * 0.56f, lowerY), stroke);
                return Unit.INSTANCE;
            }
            case 3: {        // arch outline on a base line, one inner line and a dot above
                DrawScope drawScope = (DrawScope) receiver;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                float width = ComposeCalls.drawWidth(drawScope);
                float height = ComposeCalls.drawHeight(drawScope);

                // Built like variant 2, but with a narrower arch from 0.28 to 0.72 width, a
                // thicker stroke and a lower midpoint; the leg again meets the arc at its vertical
                // centre.
                float stroke = width * 0.05f;
                float archHeight = width * 0.18f;
                Path arch = AndroidPath_androidKt.Path();
                float left = width * 0.28f;
                float baseY = height * 0.82f;
                arch.moveTo(left, baseY);
                float archMidY = height * 0.42f;
                float halfArch = archHeight * 0.5f;
                arch.lineTo(left, archMidY + halfArch);
                float arcTop = archMidY - halfArch;
                float right = width * 0.72f;
                float arcBottom = 1.5f * archHeight + archMidY;
                arch.arcTo(new Rect(left, arcTop, right, arcBottom), 180.0f, 180.0f, false);
                arch.lineTo(right, baseY);
                Stroke outline = ComposeCalls.stroke(stroke);
                ComposeCalls.drawPath(drawScope, arch, tint, 1.0f, outline); // arch outline
                // The base line starts at archHeight, which equals 0.18 width, and ends at 0.82
                // width, so it is symmetric about the centre.
                ComposeCalls.drawRoundLine(drawScope, ComposeCalls.withAlpha(tint, 0.55f), OffsetKt.Offset(archHeight, baseY), OffsetKt.Offset(width * 0.82f, baseY), stroke);
                long innerColor = ComposeCalls.withAlpha(tint, 0.7f);
                float innerY = height * 0.58f;
                ComposeCalls.drawRoundLine(drawScope, innerColor, OffsetKt.Offset(width * 0.4f, innerY), OffsetKt.Offset(width * 0.6f, innerY), stroke);
                // Filled dot of radius 0.045 width at half width and 0.18 height; on a 100 by 100
                // canvas it sits above the arc top at 33.
                ComposeCalls.drawCircle(drawScope, ComposeCalls.withAlpha(tint, 0.8f), width * 0.045f, OffsetKt.Offset(width * 0.5f, height * 0.18f), Fill.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {        // magnifier: lens ring with diagonal handle
                DrawScope drawScope = (DrawScope) receiver;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                float width = ComposeCalls.drawWidth(drawScope);

                final float stroke = width * 0.07f;
                // The ring's radius is 0.3 width; with width 100 its outline crosses the diagonal
                // near (65.2, 65.2), so the handle starting at 66 begins just outside it and runs
                // to 86.
                float lensCenter = width * 0.44f;
                long center = OffsetKt.Offset(lensCenter, lensCenter);
                Stroke ring = ComposeCalls.stroke(stroke);
                ComposeCalls.drawCircle(drawScope, tint, width * 0.3f, center, ring); // lens
                float handleStart = width * 0.66f;
                long start = OffsetKt.Offset(handleStart, handleStart);
                float handleEnd = width * 0.86f;
                long end = OffsetKt.Offset(handleEnd, handleEnd);
                ComposeCalls.drawRoundLine(drawScope, tint, start, end, stroke); // handle
                return Unit.INSTANCE;
            }
            case 5: {        // three horizontal lines, each with a knob at its own position
                DrawScope drawScope = (DrawScope) receiver;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                float width = ComposeCalls.drawWidth(drawScope);

                final float stroke = width * 0.055f;

                // rows holds each line's y fraction and knobPositions the knob's x fraction at the
                // same index, so the second list needs at least as many entries as the first or
                // get throws.
                Iterable rows = CollectionsKt.listOf(new Float[]{0.24f, 0.5f, 0.76f});
                List knobPositions = CollectionsKt.listOf(new Float[]{0.68f, 0.36f, 0.58f});

                int index = 0;
                for (Object row : rows) {
                    int next = index + 1;
                    // Catches the index wrapping negative on int overflow, which three entries
                    // never reach.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // With width 100 the lines sit at y 24, 50 and 76, with knobs at x 68, 36 and
                    // 58, each of radius 8.5.
                    float y = ((Number) row).floatValue() * width;
                    ComposeCalls.drawRoundLine(drawScope, tint, OffsetKt.Offset(width * 0.1f, y), OffsetKt.Offset(width * 0.9f, y), stroke); // line
                    ComposeCalls.drawCircle(drawScope, tint, width * 0.085f, OffsetKt.Offset(((Number) knobPositions.get(index)).floatValue() * width, y), Fill.INSTANCE); // knob
                    index = next;
                }
                return Unit.INSTANCE;
            }
            default: {        // 📄 document: frame + three ragged text lines
                DrawScope drawScope = (DrawScope) receiver;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                float width = ComposeCalls.drawWidth(drawScope);
                float height = ComposeCalls.drawHeight(drawScope);

                final float stroke = width * 0.022f;
                Stroke frameStroke = ComposeCalls.roundStroke(stroke);
                Path frame = AndroidPath_androidKt.Path();
                float left = width * 0.14f;
                float top = height * 0.12f;
                // The four points and close() form a rectangle inset 0.14 of width at each side
                // and 0.12 of height at top and bottom; close() draws the left edge.
                frame.moveTo(left, top);
                float right = width * 0.86f;
                frame.lineTo(right, top);
                float bottom = height * 0.88f;
                frame.lineTo(right, bottom);
                frame.lineTo(left, bottom);
                frame.close();
                ComposeCalls.drawPath(drawScope, frame, tint, 1.0f, frameStroke); // document frame
                // These y fractions apply to canvas height, unlike the width-only scaling of
                // variants 0, 1, 4 and 5.
                Iterator lineFractions = CollectionsKt.listOf(new Float[]{Float.valueOf(0.34f), Float.valueOf(0.5f), Float.valueOf(0.66f)}).iterator();
                int index = 0;
                while (lineFractions.hasNext()) {
                    Object fraction = lineFractions.next();
                    int next = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    float y = ((Number) fraction).floatValue() * height;
                    // Index 2 is the last line, which ends at 0.58 width instead of 0.72 and uses
                    // alpha 0.45 instead of 0.9; all three lines start at 0.28 width.
                    float lineEnd = ((index == 2) ? 0.58f : 0.72f) * width;
                    long lineColor = (index == 2) ? ComposeCalls.withAlpha(tint, 0.45f) : ComposeCalls.withAlpha(tint, 0.9f);
                    ComposeCalls.drawRoundLine(drawScope, lineColor, OffsetKt.Offset(0.28f * width, y), OffsetKt.Offset(lineEnd, y), stroke);
                    index = next;
                }
                return Unit.INSTANCE;
            }
        } }}
