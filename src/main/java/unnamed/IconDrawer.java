/*
 * Draws one named glyph into a Compose DrawScope on each invoke call, picking one of two glyph
 * sets by kind and one glyph by iconName, every shape in the stored color. All sizes derive from
 * side, the smaller dimension of the scope, so each glyph sits in the side-by-side square at the
 * origin and scales with it. The kind-0 set builds geometry directly from offsets, paths and arcs,
 * and draws a default glyph for names it does not match. The other set mostly passes 0..1
 * fractions to ComposeStateUtil helpers and draws nothing for unmatched names. The three
 * constructor values never change, so repeated calls repaint the same glyph.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Wraps one glyph choice as a function object: invoke takes the drawing scope as its single
 * argument, draws into it, and returns UnitValue.INSTANCE, so callers use it only for its drawing
 * side effect.
 */
public final class IconDrawer implements SingleArgFunction {
    // Selects the icon set: 0 draws the category glyphs, anything else the toolbar glyphs.
    public final int kind;
    /**
     * Matched with equals against each glyph's string after a hashCode switch, so a null name
     * throws NullPointerException before anything is drawn.
     */
    public final String iconName;
    /**
     * Color as a long, passed unchanged to every draw call of the chosen glyph, fills and strokes
     * alike.
     */
    public final long color;

    /**
     * The parameters come in the order kind, color, iconName, which differs from the field order,
     * so positional callers must follow this signature and not the declarations above.
     */
    public IconDrawer(final int kind, final long color, final String iconName) {
        this.kind = kind;
        this.iconName = iconName;
        this.color = color;
    }

    @Override
    public final Object invoke(Object arg) {
        // Both branches repeat the same setup (cast, side, stroke width, style) on their own
        // locals; they differ in the style arguments and in the glyph tables that follow.
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException when the argument is not a DrawScope, and
                // nothing is drawn in that case.
                final DrawScope scope = (DrawScope) arg;
                jP.p(scope, "$this$Canvas");
                // side is the smaller of width and height: a 48 by 40 scope gives side 40, so
                // every coordinate below stays inside a 40 by 40 square anchored at the top-left
                // corner.
                final float side = SizeValue.minDimension(scope.size());
                // The stroke scales with the glyph at 8.5 percent of side, which is 3.4 for side
                // 40.
                final float strokeWidth = side * 0.085f;
                // This outline style is shared by the stroked shapes in this set; the nhl stick
                // and the fight glove build their own styles instead.
                final StrokeStyle strokeStyle = new StrokeStyle(strokeWidth, 0.0f, 1, 0, 26);
                final float two = 2;
                final float half = side / two;
                // center is the middle of the side square, (20, 20) for side 40, and not the
                // middle of the whole scope when the scope is not square.
                final long center = BitUtils.offset(half, half);
                final String iconName = this.iconName;
                final int hashCode = iconName.hashCode();
                final long color = this.color;
                // The label lets a matched glyph skip the fallback with break drawn. A plain
                // break, taken when equals fails or in the default case, leaves only the switch
                // and reaches the fallback drawing below.
                drawn: {
                    // Each case label must equal the hashCode of the string in its equals check.
                    // The equals guard is still needed, because different names can share a hash
                    // and would otherwise draw the wrong glyph.
                    switch (hashCode) {
                        case 96673: {
                            if (!iconName.equals("all")) {
                                // A name that shares this hash but is not equal exits only the
                                // inner switch, so it still gets the fallback glyph.
                                break;
                            }
                            // Filled center dot (null style) with radius 9 percent of side, 3.6
                            // for side 40.
                            DrawScopeDefaults.drawCircle(scope, color, side * 0.09f, center, null, 120);
                            // Each pair holds a radius fraction and a half-sweep, giving arc rings
                            // at 24 and 40 percent of side around the dot.
                            for (final ValuePair arc : (List<ValuePair>) ListUtils.listOf(new ValuePair[] { new ValuePair(0.24f, 55.0f), new ValuePair(0.4f, 50.0f) })) {
                                final float radiusFraction = ((Number) arc.first).floatValue();
                                final float halfSweep = ((Number) arc.second).floatValue();
                                // Each arc spans twice the half-sweep, centered on the horizontal
                                // axis. For 55 degrees the right arc runs from -55 to 55 and the
                                // mirrored one from 125 to 235, because Compose measures angles
                                // clockwise from three o'clock.
                                final float sweep = two * halfSweep;
                                final float centerX = OffsetUtils.x(center);
                                final float radius = side * radiusFraction;
                                // drawArc takes a bounding box, so its top-left is the center
                                // minus the radius on both axes. For side 40 and fraction 0.24 the
                                // radius is 9.6, so the box starts at (10.4, 10.4) and is 19.2
                                // square.
                                final long topLeft = BitUtils.offset(centerX - radius, OffsetUtils.y(center) - radius);
                                final float diameter = two * side * radiusFraction;
                                scope.drawArc(color, -halfSweep, sweep, topLeft, SizeUtils.size(diameter, diameter), 1.0f, strokeStyle, null, 3);
                                // The mirrored arc uses the same box and sweep; only its start
                                // angle is shifted by 180 degrees.
                                scope.drawArc(color, 180 - halfSweep, sweep, BitUtils.offset(OffsetUtils.x(center) - radius, OffsetUtils.y(center) - radius), SizeUtils.size(diameter, diameter), 1.0f, strokeStyle, null, 3);
                            }
                            break drawn;
                        }
                        case 108195: {
                            if (!iconName.equals("mlb")) {
                                break;
                            }
                            // The ball outline radius is 40 percent of side, 16 for side 40, and
                            // the seams below are laid out as multiples of this radius r.
                            final float radius = side * 0.4f;
                            DrawScopeDefaults.drawCircle(scope, color, radius, center, strokeStyle, 104);
                            // The seam boxes sit beside the ball. This one spans x from cx-2.1r to
                            // cx-0.1r, so its circle center is cx-1.1r, and its right-hand arc
                            // from -50 to 50 reaches about cx-0.46r, inside the ball.
                            final long leftTopLeft = BitUtils.offset(OffsetUtils.x(center) - 2.1f * radius, OffsetUtils.y(center) - radius);
                            final float diameter = two * radius;
                            scope.drawArc(color, -50.0f, 100.0f, leftTopLeft, SizeUtils.size(diameter, diameter), 1.0f, strokeStyle, null, 3);
                            // Mirror of the left seam: the box starts at cx+0.1r, its circle
                            // center is cx+1.1r, and it draws the left-hand arc from 130 to 230
                            // degrees.
                            scope.drawArc(color, 130.0f, 100.0f, BitUtils.offset(radius * 0.1f + OffsetUtils.x(center), OffsetUtils.y(center) - radius), SizeUtils.size(diameter, diameter), 1.0f, strokeStyle, null, 3);
                            break drawn;
                        }
                        case 108845: {
                            if (!iconName.equals("nba")) {
                                break;
                            }
                            final float radius = side * 0.4f;
                            DrawScopeDefaults.drawCircle(scope, color, radius, center, strokeStyle, 104);
                            // Horizontal and vertical lines run through the center across the full
                            // diameter of the ball.
                            DrawScopeDefaults.drawLine(scope, color, BitUtils.offset(OffsetUtils.x(center) - radius, OffsetUtils.y(center)), BitUtils.offset(OffsetUtils.x(center) + radius, OffsetUtils.y(center)), strokeWidth, 0, 496);
                            DrawScopeDefaults.drawLine(scope, color, BitUtils.offset(OffsetUtils.x(center), OffsetUtils.y(center) - radius), BitUtils.offset(OffsetUtils.x(center), OffsetUtils.y(center) + radius), strokeWidth, 0, 496);
                            // This box spans cx-1.75r to cx+0.25r, with its circle center at
                            // cx-0.75r. The -55..55 arc therefore peaks near cx-0.18r, closer to
                            // the vertical line than the mlb seams are.
                            final long leftTopLeft = BitUtils.offset(OffsetUtils.x(center) - 1.75f * radius, OffsetUtils.y(center) - radius);
                            final float diameter = two * radius;
                            scope.drawArc(color, -55.0f, 110.0f, leftTopLeft, SizeUtils.size(diameter, diameter), 1.0f, strokeStyle, null, 3);
                            // Mirror image: the box starts at cx-0.25r, its center is cx+0.75r,
                            // and it draws the arc from 125 to 235.
                            scope.drawArc(color, 125.0f, 110.0f, BitUtils.offset(OffsetUtils.x(center) - 0.25f * radius, OffsetUtils.y(center) - radius), SizeUtils.size(diameter, diameter), 1.0f, strokeStyle, null, 3);
                            break drawn;
                        }
                        case 108980: {
                            if (!iconName.equals("nfl")) {
                                break;
                            }
                            // The rotation is applied through this draw context's canvas, so save
                            // and the finally block must bracket it.
                            final androidx.compose.ui.graphics.drawscope.DrawContext canvas = scope.real.getDrawContext();
                            // The size is read before save so it can be handed back in the finally
                            // block.
                            final long previousSize = CanvasStateUtils.size(canvas);
                            canvas.getCanvas().save();
                            try {
                                // Every shape inside the try is drawn rotated 40 degrees
                                // counter-clockwise about center.
                                CanvasStateUtils.rotate(canvas, -40.0f, center);
                                // The oval box starts at (0.1s, 0.27s) and measures 0.8s by 0.46s,
                                // so it is centered on (0.5s, 0.5s), the same point as center, and
                                // the rotation turns it in place.
                                DrawScopeDefaults.drawOval(scope, color, BitUtils.offset(0.1f * side, 0.27f * side), SizeUtils.size(side * 0.8f, 0.46f * side), strokeStyle, 104);
                                // Lace bar along the oval's long axis from 0.36s to 0.64s, with
                                // the second style argument set to 1 instead of 0.
                                DrawScopeDefaults.drawLine(scope, color, BitUtils.offset(side * 0.36f, OffsetUtils.y(center)), BitUtils.offset(0.64f * side, OffsetUtils.y(center)), strokeWidth, 1, 480);
                                // Three cross laces at 42, 50 and 58 percent of side, each 0.14s
                                // tall and drawn at 80 percent of the stroke width.
                                for (final Number laceFraction : (List<Number>) ListUtils.listOf(new Float[] { 0.42f, 0.5f, 0.58f })) {
                                    final float laceX = laceFraction.floatValue() * side;
                                    final float centerY = OffsetUtils.y(center);
                                    final float laceHalf = 0.07f * side;
                                    DrawScopeDefaults.drawLine(scope, color, BitUtils.offset(laceX, centerY - laceHalf), BitUtils.offset(laceX, OffsetUtils.y(center) + laceHalf), strokeWidth * 0.8f, 1, 480);
                                }
                            }
                            finally {
                                // Runs whether the drawing finishes or throws, so
                                // CanvasStateUtils.restore always follows the save above.
                                CanvasStateUtils.restore(canvas, previousSize);
                            }
                            break drawn;
                        }
                        case 109042: {
                            if (!iconName.equals("nhl")) {
                                break;
                            }
                            // Open stick path from the top right down to the blade heel at (0.36s,
                            // 0.78s), then left along the blade. It is never closed, so no edge
                            // joins its two ends.
                            final androidx.compose.ui.graphics.Path stick = androidx.compose.ui.graphics.AndroidPath_androidKt.Path();
                            final float inset = side * 0.1f;
                            stick.moveTo(side * 0.8f, inset);
                            final float bottom = 0.78f * side;
                            stick.lineTo(side * 0.36f, bottom);
                            stick.lineTo(inset, bottom);
                            // The stick uses its own stroke style with different trailing
                            // arguments from strokeStyle.
                            DrawScopeDefaults.drawPath(scope, stick, color, new StrokeStyle(strokeWidth, 0.0f, 1, 1, 18), 52);
                            // Filled puck (null style) at the end of the blade, 0.26s by 0.13s,
                            // starting at (0.62s, 0.72s).
                            DrawScopeDefaults.drawOval(scope, color, BitUtils.offset(side * 0.62f, 0.72f * side), SizeUtils.size(side * 0.26f, 0.13f * side), null, 120);
                            break drawn;
                        }
                        case 97429520: {
                            if (!iconName.equals("fight")) {
                                break;
                            }
                            // Glove outline: up the left side to the wrist, a cubic over the top,
                            // down the right side, a cubic to the bottom, then close back to the
                            // start.
                            final androidx.compose.ui.graphics.Path glove = androidx.compose.ui.graphics.AndroidPath_androidKt.Path();
                            final float left = side * 0.3f;
                            final float lowerEdge = side * 0.66f;
                            glove.moveTo(left, lowerEdge);
                            final float wristTop = 0.4f * side;
                            glove.lineTo(left, wristTop);
                            final float top = side * 0.12f;
                            final float right = 0.82f * side;
                            // Both control points sit at height 0.12s, so the curve arches well
                            // above the wrist line at 0.4s.
                            glove.cubicTo(left, top, right, top, right, wristTop);
                            glove.lineTo(right, side * 0.52f);
                            // The end point reuses lowerEdge for both coordinates, (0.66s, 0.66s),
                            // and close then draws the bottom edge back to (0.3s, 0.66s).
                            glove.cubicTo(right, side * 0.62f, side * 0.74f, lowerEdge, lowerEdge, lowerEdge);
                            glove.close();
                            // The glove gets its own stroke style, whose arguments differ from
                            // both strokeStyle and the stick style.
                            DrawScopeDefaults.drawPath(scope, glove, color, new StrokeStyle(strokeWidth, 0.0f, 0, 1, 22), 52);
                            // Thumb is the left half (90 to 270 degrees) of an ellipse whose box
                            // starts at (0.14s, 0.36s). It is 0.3s wide, reusing left as the
                            // width, and 0.24s tall.
                            scope.drawArc(color, 90.0f, 180.0f, BitUtils.offset(0.14f * side, side * 0.36f), SizeUtils.size(left, side * 0.24f), 1.0f, strokeStyle, null, 3);
                            final float cuffY = side * 0.8f;
                            // Cuff line below the glove at 0.8s, from 0.32s to 0.66s, at 1.3 times
                            // the stroke width.
                            DrawScopeDefaults.drawLine(scope, color, BitUtils.offset(side * 0.32f, cuffY), BitUtils.offset(lowerEdge, cuffY), strokeWidth * 1.3f, 1, 480);
                            break drawn;
                        }
                        case -907689876: {
                            if (!iconName.equals("screen")) {
                                break;
                            }
                            final float inset = 0.08f * side;
                            final long topLeft = BitUtils.offset(inset, 0.16f * side);
                            final long rectSize = SizeUtils.size(side * 0.84f, 0.54f * side);
                            // The corner radius uses the inset on both axes, 0.08s, so the corners
                            // stay circular.
                            final long cornerRadius = Geometry.pack(inset, inset);
                            final int blendMode = DrawScopeDefaults.DEFAULT_BLEND_MODE;
                            // The screen body spans x from 0.08s to 0.92s and y from 0.16s to
                            // 0.70s.
                            scope.drawRoundRect(color, topLeft, rectSize, cornerRadius, strokeStyle, 1.0f, null, 3);
                            final float standY = 0.86f * side;
                            // Stand line at 0.86s, reaching 0.18s either side of the middle.
                            DrawScopeDefaults.drawLine(scope, color, BitUtils.offset(side * 0.32f, standY), BitUtils.offset(0.68f * side, standY), strokeWidth, 1, 480);
                            break drawn;
                        }
                        case 3168655: {
                            if (!iconName.equals("gear")) {
                                break;
                            }
                            // Stroked ring at radius 0.28s, plus a filled hub at 0.09s on the next
                            // line.
                            DrawScopeDefaults.drawCircle(scope, color, side * 0.28f, center, strokeStyle, 104);
                            DrawScopeDefaults.drawCircle(scope, color, side * 0.09f, center, null, 120);
                            // Eight teeth at 45-degree steps. Each is a line from 0.33s to 0.44s
                            // out from the center, just outside the ring, at 1.5 times the stroke
                            // width.
                            for (int i = 0; i < 8; i++) {
                                final double angle = i * 3.141592653589793 / 4;
                                final float startCenterX = OffsetUtils.x(center);
                                final double innerRadius = 0.33f * side;
                                // Because y grows downward, i = 2 (angle pi/2, cos 0, sin 1)
                                // starts a tooth at (cx, cy + 0.33s), straight below the center.
                                final long start = BitUtils.offset(startCenterX + (float) (Math.cos(angle) * innerRadius), OffsetUtils.y(center) + (float) (Math.sin(angle) * innerRadius));
                                final float endCenterX = OffsetUtils.x(center);
                                final double outerRadius = 0.44f * side;
                                DrawScopeDefaults.drawLine(scope, color, start, BitUtils.offset(endCenterX + (float) (Math.cos(angle) * outerRadius), OffsetUtils.y(center) + (float) (Math.sin(angle) * outerRadius)), strokeWidth * 1.5f, 1, 480);
                            }
                            break drawn;
                        }
                        case 3443508: {
                            if (!iconName.equals("play")) {
                                break;
                            }
                            final androidx.compose.ui.graphics.Path triangle = androidx.compose.ui.graphics.AndroidPath_androidKt.Path();
                            final float left = 0.18f * side;
                            // Filled right-pointing triangle with its apex at (0.9s, 0.5s) and its
                            // base on x = 0.18s from 0.08s to 0.92s.
                            triangle.moveTo(left, 0.08f * side);
                            triangle.lineTo(0.9f * side, 0.5f * side);
                            triangle.lineTo(left, 0.92f * side);
                            triangle.close();
                            DrawScopeDefaults.drawPath(scope, triangle, color, null, 60);
                            break drawn;
                        }
                        case 3540562: {
                            if (!iconName.equals("star")) {
                                break;
                            }
                            final androidx.compose.ui.graphics.Path star = androidx.compose.ui.graphics.AndroidPath_androidKt.Path();
                            // Ten points 36 degrees apart; even indices use the outer radius 0.48s
                            // and odd ones the inner radius 0.2s.
                            for (int i = 0; i < 10; i++) {
                                final float radius = i % 2 == 0 ? 0.48f * side : side * 0.2f;
                                // The -pi/2 offset starts at the top. i = 0 gives (cx, cy -
                                // 0.48s), and i = 1 gives the inner point at -54 degrees.
                                final double angle = i * 3.141592653589793 / 5 + -1.5707963267948966;
                                final float centerX = OffsetUtils.x(center);
                                final double pointRadius = radius;
                                final float pointX = centerX + (float) (Math.cos(angle) * pointRadius);
                                final float pointY = OffsetUtils.y(center) + (float) (Math.sin(angle) * pointRadius);
                                // The first point starts the path and each later one is joined to
                                // the previous. The close below adds the edge from the last inner
                                // point back to the top.
                                if (i == 0) {
                                    star.moveTo(pointX, pointY);
                                } else {
                                    star.lineTo(pointX, pointY);
                                }
                            }
                            star.close();
                            // Drawn filled, with no stroke style.
                            DrawScopeDefaults.drawPath(scope, star, color, null, 60);
                            break drawn;
                        }
                        default: {
                            break;
                        }
                    }
                    // Names without a glyph of their own fall through to this default glyph.
                    final float left = side * 0.24f;
                    // The arc box runs from y -0.1s to 0.6s and from x 0.24s to 0.76s, so its
                    // ellipse is centered at (0.5s, 0.25s) and its top lies above the canvas.
                    final long topLeft = BitUtils.offset(left, -0.1f * side);
                    final long arcSize = SizeUtils.size(side * 0.52f, side * 0.7f);
                    final int blendMode = DrawScopeDefaults.DEFAULT_BLEND_MODE;
                    // A sweep from 0 to 180 draws the lower half: a cup that is widest at y 0.25s
                    // and bottoms out at (0.5s, 0.6s).
                    scope.drawArc(color, 0.0f, 180.0f, topLeft, arcSize, 1.0f, strokeStyle, null, 3);
                    final float barY = side * 0.2f;
                    // Rim bar at 0.2s spanning the cup's full width, 0.24s to 0.76s.
                    DrawScopeDefaults.drawLine(scope, color, BitUtils.offset(left, barY), BitUtils.offset(0.76f * side, barY), strokeWidth, 1, 480);
                    // Stem from the cup's lowest point at 0.6s down to 0.8s at the center x.
                    DrawScopeDefaults.drawLine(scope, color, BitUtils.offset(OffsetUtils.x(center), 0.6f * side), BitUtils.offset(OffsetUtils.x(center), side * 0.8f), strokeWidth, 0, 496);
                    final float baseY = side * 0.84f;
                    // Base line at 0.84s, at 1.2 times the stroke width.
                    DrawScopeDefaults.drawLine(scope, color, BitUtils.offset(side * 0.32f, baseY), BitUtils.offset(0.68f * side, baseY), strokeWidth * 1.2f, 1, 480);
                }
                // Reached after every glyph of this set, whether matched or drawn by the fallback.
                return UnitValue.INSTANCE;
            }

            default: {
                final DrawScope scope = (DrawScope) arg;
                jP.p(scope, "$this$Canvas");
                final float side = SizeValue.minDimension(scope.size());
                final float strokeWidth = 0.085f * side;
                // Shared outline style for this whole set, with the same arguments as the nhl
                // stick style in the other branch.
                final StrokeStyle strokeStyle = new StrokeStyle(strokeWidth, 0.0f, 1, 1, 18);
                final String iconName = this.iconName;
                final int hashCode = iconName.hashCode();
                final long color = this.color;
                // Uses the same hash-then-equals matching as above. Here, though, a failed equals
                // or an unknown name only leaves the switch, so nothing is drawn.
                switch (hashCode) {
                    case 1427818632: {
                        if (!iconName.equals("download")) {
                            break;
                        }
                        // Coordinates in this set are passed as fractions from 0 to 1 together
                        // with side. The stem runs at x 0.5 from 0.12 down to 0.62.
                        ComposeStateUtil.drawLine(scope, color, strokeWidth, side, 0.5f, 0.12f, 0.5f, 0.62f);
                        // Polyline arrays hold flat x, y pairs. This arrowhead's tip at (0.5,
                        // 0.64) sits just below the end of the stem.
                        ComposeStateUtil.drawPolyline(scope, color, strokeStyle, side, new float[] { 0.28f, 0.42f, 0.5f, 0.64f, 0.72f, 0.42f }, false);
                        // Tray is a U shape from (0.12, 0.7) down to 0.88 and back up on the
                        // right.
                        ComposeStateUtil.drawPolyline(scope, color, strokeStyle, side, new float[] { 0.12f, 0.7f, 0.12f, 0.88f, 0.88f, 0.88f, 0.88f, 0.7f }, false);
                        break;
                    }
                    case 926934164: {
                        if (!iconName.equals("history")) {
                            break;
                        }
                        // After the style come center x, center y, radius, start and sweep. A
                        // start of -150 with a sweep of 320 leaves a 40-degree gap between 170 and
                        // 210 degrees.
                        ComposeStateUtil.drawArc(scope, color, side, strokeStyle, 0.52f, 0.52f, 0.36f, -150.0f, 320.0f);
                        // Arrowhead at the left end of the gap, opening toward the arc's start.
                        ComposeStateUtil.drawPolyline(scope, color, strokeStyle, side, new float[] { 0.06f, 0.26f, 0.18f, 0.42f, 0.34f, 0.32f }, false);
                        // Clock hands from (0.52, 0.3) down to the center (0.52, 0.54) and out to
                        // (0.68, 0.62).
                        ComposeStateUtil.drawPolyline(scope, color, strokeStyle, side, new float[] { 0.52f, 0.3f, 0.52f, 0.54f, 0.68f, 0.62f }, false);
                        break;
                    }
                    case 853528517: {
                        if (!iconName.equals("clapper")) {
                            break;
                        }
                        // Board body 0.12..0.88 wide and 0.44..0.88 tall, with corner fraction
                        // 0.06.
                        ComposeStateUtil.drawRoundRect(scope, color, side, strokeStyle, 0.12f, 0.44f, 0.76f, 0.44f, 0.06f);
                        // Slanted clapper top as a four-point outline, rising from (0.12, 0.4)
                        // toward the upper right.
                        ComposeStateUtil.drawPolyline(scope, color, strokeStyle, side, new float[] { 0.12f, 0.4f, 0.86f, 0.22f, 0.83f, 0.1f, 0.09f, 0.28f }, true);
                        // Two short diagonal stripes across the clapper top.
                        ComposeStateUtil.drawLine(scope, color, strokeWidth, side, 0.34f, 0.22f, 0.4f, 0.33f);
                        ComposeStateUtil.drawLine(scope, color, strokeWidth, side, 0.58f, 0.16f, 0.64f, 0.27f);
                        break;
                    }
                    case 742886971: {
                        if (!iconName.equals("chevron")) {
                            break;
                        }
                        // Downward chevron with its apex at (0.5, 0.64).
                        ComposeStateUtil.drawPolyline(scope, color, strokeStyle, side, new float[] { 0.22f, 0.36f, 0.5f, 0.64f, 0.78f, 0.36f }, false);
                        break;
                    }
                    case 3625706: {
                        if (!iconName.equals("vote")) {
                            break;
                        }
                        // Ballot box 0.14..0.86 wide and 0.46..0.88 tall.
                        ComposeStateUtil.drawRoundRect(scope, color, side, strokeStyle, 0.14f, 0.46f, 0.72f, 0.42f, 0.06f);
                        // Check mark whose lowest point, (0.46, 0.42), sits just above the top of
                        // the box.
                        ComposeStateUtil.drawPolyline(scope, color, strokeStyle, side, new float[] { 0.34f, 0.3f, 0.46f, 0.42f, 0.7f, 0.14f }, false);
                        ComposeStateUtil.drawLine(scope, color, strokeWidth, side, 0.3f, 0.62f, 0.7f, 0.62f);
                        break;
                    }
                    case 3545755: {
                        if (!iconName.equals("sync")) {
                            break;
                        }
                        // Two 150-degree arcs on one circle, from 200 to 350 and from 20 to 170,
                        // leave gaps on the right and left where the arrowheads sit.
                        ComposeStateUtil.drawArc(scope, color, side, strokeStyle, 0.5f, 0.5f, 0.34f, 200.0f, 150.0f);
                        ComposeStateUtil.drawArc(scope, color, side, strokeStyle, 0.5f, 0.5f, 0.34f, 20.0f, 150.0f);
                        // Arrowheads at the top right and bottom left, one at each gap.
                        ComposeStateUtil.drawPolyline(scope, color, strokeStyle, side, new float[] { 0.7f, 0.1f, 0.82f, 0.3f, 0.6f, 0.34f }, false);
                        ComposeStateUtil.drawPolyline(scope, color, strokeStyle, side, new float[] { 0.3f, 0.9f, 0.18f, 0.7f, 0.4f, 0.66f }, false);
                        break;
                    }
                    case 3536286: {
                        if (!iconName.equals("sort")) {
                            break;
                        }
                        // Three left-aligned lines starting at 0.12, shortening from 0.76 to 0.52
                        // to 0.28 in length.
                        ComposeStateUtil.drawLine(scope, color, strokeWidth, side, 0.12f, 0.24f, 0.88f, 0.24f);
                        ComposeStateUtil.drawLine(scope, color, strokeWidth, side, 0.12f, 0.5f, 0.64f, 0.5f);
                        ComposeStateUtil.drawLine(scope, color, strokeWidth, side, 0.12f, 0.76f, 0.4f, 0.76f);
                        break;
                    }
                    case 3443508: {
                        if (!iconName.equals("play")) {
                            break;
                        }
                        // Filled triangle, narrower than the kind-0 one: base at x 0.24 from 0.14
                        // to 0.86, apex at (0.84, 0.5). It scales by side directly instead of
                        // going through ComposeStateUtil.
                        final androidx.compose.ui.graphics.Path triangle = androidx.compose.ui.graphics.AndroidPath_androidKt.Path();
                        final float left = side * 0.24f;
                        triangle.moveTo(left, 0.14f * side);
                        triangle.lineTo(0.84f * side, 0.5f * side);
                        triangle.lineTo(left, side * 0.86f);
                        triangle.close();
                        DrawScopeDefaults.drawPath(scope, triangle, color, null, 60);
                        break;
                    }
                    case 3444122: {
                        if (!iconName.equals("plus")) {
                            break;
                        }
                        // Full circle (0 to 360) of radius 0.38, with a cross 0.36 long in each
                        // direction.
                        ComposeStateUtil.drawArc(scope, color, side, strokeStyle, 0.5f, 0.5f, 0.38f, 0.0f, 360.0f);
                        ComposeStateUtil.drawLine(scope, color, strokeWidth, side, 0.5f, 0.32f, 0.5f, 0.68f);
                        ComposeStateUtil.drawLine(scope, color, strokeWidth, side, 0.32f, 0.5f, 0.68f, 0.5f);
                        break;
                    }
                    case 3168655: {
                        if (!iconName.equals("gear")) {
                            break;
                        }
                        ComposeStateUtil.drawArc(scope, color, side, strokeStyle, 0.5f, 0.5f, 0.14f, 0.0f, 360.0f);
                        ComposeStateUtil.drawArc(scope, color, side, strokeStyle, 0.5f, 0.5f, 0.3f, 0.0f, 360.0f);
                        // Teeth start on the outer ring at radius 0.3 and run to 0.42. For i = 1
                        // (45 degrees, cos = sin ≈ 0.707) a tooth goes from about (0.712, 0.712)
                        // to (0.797, 0.797).
                        for (int i = 0; i < 8; ++i) {
                            final double angle = i * 3.141592653589793 / 4;
                            ComposeStateUtil.drawLine(scope, color, strokeWidth, side, (float) Math.cos(angle) * 0.3f + 0.5f, (float) Math.sin(angle) * 0.3f + 0.5f, (float) Math.cos(angle) * 0.42f + 0.5f, (float) Math.sin(angle) * 0.42f + 0.5f);
                        }
                        break;
                    }
                    case 3181382: {
                        if (!iconName.equals("grid")) {
                            break;
                        }
                        // Two by two tiles of 0.32 placed at 0.12 and 0.56, leaving a 0.12 gap
                        // between tiles and the same margin on every side (0.56 + 0.32 = 0.88).
                        for (final Number column : (List<Number>) ListUtils.listOf(new Float[] { 0.12f, 0.56f })) {
                            final float columnX = column.floatValue();
                            for (final Number row : (List<Number>) ListUtils.listOf(new Float[] { 0.12f, 0.56f })) {
                                ComposeStateUtil.drawRoundRect(scope, color, side, strokeStyle, columnX, row.floatValue(), 0.32f, 0.32f, 0.05f);
                            }
                        }
                        break;
                    }
                    case 3020035: {
                        if (!iconName.equals("bell")) {
                            break;
                        }
                        final androidx.compose.ui.graphics.Path bellPath = androidx.compose.ui.graphics.AndroidPath_androidKt.Path();
                        // Bell body: four cubics from the lower left (0.22, 0.7) up to the top
                        // (0.5, 0.17) and down to (0.78, 0.7); the close draws the rim line back
                        // across.
                        bellPath.moveTo(side * 0.22f, side * 0.7f);
                        bellPath.cubicTo(side * 0.26f, side * 0.62f, side * 0.26f, side * 0.52f, side * 0.26f, side * 0.44f);
                        bellPath.cubicTo(side * 0.26f, side * 0.28f, side * 0.37f, side * 0.17f, side * 0.5f, side * 0.17f);
                        bellPath.cubicTo(side * 0.63f, side * 0.17f, side * 0.74f, side * 0.28f, side * 0.74f, side * 0.44f);
                        bellPath.cubicTo(side * 0.74f, side * 0.52f, side * 0.74f, side * 0.62f, side * 0.78f, side * 0.7f);
                        bellPath.close();
                        DrawScopeDefaults.drawPath(scope, bellPath, color, strokeStyle, 52);
                        // Clapper is the lower arc from 20 to 160 degrees of a small circle
                        // centered at (0.5, 0.78), just under the rim.
                        ComposeStateUtil.drawArc(scope, color, side, strokeStyle, 0.5f, 0.78f, 0.08f, 20.0f, 140.0f);
                        break;
                    }
                    case 3143044: {
                        if (!iconName.equals("film")) {
                            break;
                        }
                        // Frame 0.12..0.88 wide and 0.14..0.86 tall, split into strips by
                        // full-height lines at 0.32 and 0.68.
                        ComposeStateUtil.drawRoundRect(scope, color, side, strokeStyle, 0.12f, 0.14f, 0.76f, 0.72f, 0.06f);
                        ComposeStateUtil.drawLine(scope, color, strokeWidth, side, 0.32f, 0.14f, 0.32f, 0.86f);
                        ComposeStateUtil.drawLine(scope, color, strokeWidth, side, 0.68f, 0.14f, 0.68f, 0.86f);
                        // Holes at heights 0.38 and 0.62 are short cross lines inside each side
                        // strip only, leaving the middle panel clear.
                        for (final Number hole : (List<Number>) ListUtils.listOf(new Float[] { 0.38f, 0.62f })) {
                            final float holeY = hole.floatValue();
                            ComposeStateUtil.drawLine(scope, color, strokeWidth, side, 0.12f, holeY, 0.32f, holeY);
                            ComposeStateUtil.drawLine(scope, color, strokeWidth, side, 0.68f, holeY, 0.88f, holeY);
                        }
                        break;
                    }
                    case 3714: {
                        if (!iconName.equals("tv")) {
                            break;
                        }
                        // Antenna V whose apex at (0.5, 0.3) touches the top edge of the body.
                        ComposeStateUtil.drawRoundRect(scope, color, side, strokeStyle, 0.1f, 0.3f, 0.8f, 0.5f, 0.08f);
                        ComposeStateUtil.drawPolyline(scope, color, strokeStyle, side, new float[] { 0.34f, 0.12f, 0.5f, 0.3f, 0.66f, 0.12f }, false);
                        // Stand line at 0.92, below the body's bottom at 0.8.
                        ComposeStateUtil.drawLine(scope, color, strokeWidth, side, 0.36f, 0.92f, 0.64f, 0.92f);
                        break;
                    }
                    case 3540562: {
                        if (!iconName.equals("star")) {
                            break;
                        }
                        // Alternating outer and inner points, two coordinates each.
                        final float[] points = new float[20];
                        for (int i = 0; i < 10; ++i) {
                            float radius;
                            if (i % 2 == 0) {
                                radius = 0.42f;
                            }
                            else {
                                radius = 0.18f;
                            }
                            final double angle = i * 3.141592653589793 / 5 + -1.5707963267948966;
                            // i = 0 gives (0.5, 0.11), the top point. y is centered at 0.53 rather
                            // than 0.5, which moves the star down slightly.
                            points[i * 2] = (float) Math.cos(angle) * radius + 0.5f;
                            points[i * 2 + 1] = radius * (float) Math.sin(angle) + 0.53f;
                        }
                        // true is passed as the last argument, as for the other outlines in this
                        // set that end away from their first point.
                        ComposeStateUtil.drawPolyline(scope, color, strokeStyle, side, Arrays.copyOf(points, 20), true);
                        break;
                    }
                    case 110621496: {
                        if (!iconName.equals("trash")) {
                            break;
                        }
                        // Lid line at 0.26 across nearly the full width, with a handle polyline
                        // above it.
                        ComposeStateUtil.drawLine(scope, color, strokeWidth, side, 0.14f, 0.26f, 0.86f, 0.26f);
                        ComposeStateUtil.drawPolyline(scope, color, strokeStyle, side, new float[] { 0.38f, 0.26f, 0.38f, 0.14f, 0.62f, 0.14f, 0.62f, 0.26f }, false);
                        // Body tapers from 0.22..0.78 at the lid to 0.26..0.74 at the bottom.
                        ComposeStateUtil.drawPolyline(scope, color, strokeStyle, side, new float[] { 0.22f, 0.26f, 0.26f, 0.88f, 0.74f, 0.88f, 0.78f, 0.26f }, false);
                        // Two vertical slats at 0.42 and 0.58 inside the body.
                        ComposeStateUtil.drawLine(scope, color, strokeWidth, side, 0.42f, 0.42f, 0.42f, 0.72f);
                        ComposeStateUtil.drawLine(scope, color, strokeWidth, side, 0.58f, 0.42f, 0.58f, 0.72f);
                        break;
                    }
                    case -1263355978: {
                        if (!iconName.equals("funnel")) {
                            break;
                        }
                        // Six points: a wide top edge narrowing to a spout from 0.52 downward,
                        // whose right side (to 0.84) is longer than its left (to 0.72).
                        ComposeStateUtil.drawPolyline(scope, color, strokeStyle, side, new float[] { 0.1f, 0.16f, 0.9f, 0.16f, 0.6f, 0.52f, 0.6f, 0.84f, 0.4f, 0.72f, 0.4f, 0.52f }, true);
                        break;
                    }
                    case -1109732030: {
                        if (!iconName.equals("layers")) {
                            break;
                        }
                        // Top layer is a diamond with its lowest corner at (0.5, 0.52). The two
                        // open chevrons below, bottoming at 0.7 and 0.88, stack under it.
                        ComposeStateUtil.drawPolyline(scope, color, strokeStyle, side, new float[] { 0.5f, 0.12f, 0.9f, 0.32f, 0.5f, 0.52f, 0.1f, 0.32f }, true);
                        ComposeStateUtil.drawPolyline(scope, color, strokeStyle, side, new float[] { 0.1f, 0.5f, 0.5f, 0.7f, 0.9f, 0.5f }, false);
                        ComposeStateUtil.drawPolyline(scope, color, strokeStyle, side, new float[] { 0.1f, 0.68f, 0.5f, 0.88f, 0.9f, 0.68f }, false);
                        break;
                    }
                    case -991851251: {
                        if (!iconName.equals("pencil")) {
                            break;
                        }
                        // Five-point outline from the tip at (0.16, 0.84) up to the top corners at
                        // (0.66, 0.18) and (0.82, 0.34); the extra line crosses the body near the
                        // top end.
                        ComposeStateUtil.drawPolyline(scope, color, strokeStyle, side, new float[] { 0.16f, 0.84f, 0.22f, 0.62f, 0.66f, 0.18f, 0.82f, 0.34f, 0.38f, 0.78f }, true);
                        ComposeStateUtil.drawLine(scope, color, strokeWidth, side, 0.56f, 0.28f, 0.72f, 0.44f);
                        break;
                    }
                    case -991716523: {
                        if (!iconName.equals("person")) {
                            break;
                        }
                        // Head circle of radius 0.17 at (0.5, 0.34). The shoulders are the top 140
                        // degrees (200 to 340) of a circle centered at 0.98, whose top reaches
                        // 0.64.
                        ComposeStateUtil.drawArc(scope, color, side, strokeStyle, 0.5f, 0.34f, 0.17f, 0.0f, 360.0f);
                        ComposeStateUtil.drawArc(scope, color, side, strokeStyle, 0.5f, 0.98f, 0.34f, 200.0f, 140.0f);
                        break;
                    }
                    case -906336856: {
                        if (!iconName.equals("search")) {
                            break;
                        }
                        ComposeStateUtil.drawArc(scope, color, side, strokeStyle, 0.44f, 0.44f, 0.28f, 0.0f, 360.0f);
                        ComposeStateUtil.drawLine(scope, color, strokeWidth, side, 0.65f, 0.65f, 0.88f, 0.88f);
                        break;
                    }
                    case -902467928: {
                        if (!iconName.equals("signal")) {
                            break;
                        }
                        // Filled dot at the center, using ComposeStateUtil.point to turn fractions
                        // into a position, with radius 0.07 times side.
                        DrawScopeDefaults.drawCircle(scope, color, side * 0.07f, ComposeStateUtil.point(side, 0.5f, 0.5f), null, 120);
                        // Inner and outer pairs of arcs at radii 0.22 and 0.4, -50..50 on the
                        // right and 130..230 on the left.
                        ComposeStateUtil.drawArc(scope, color, side, strokeStyle, 0.5f, 0.5f, 0.22f, -50.0f, 100.0f);
                        ComposeStateUtil.drawArc(scope, color, side, strokeStyle, 0.5f, 0.5f, 0.22f, 130.0f, 100.0f);
                        ComposeStateUtil.drawArc(scope, color, side, strokeStyle, 0.5f, 0.5f, 0.4f, -50.0f, 100.0f);
                        ComposeStateUtil.drawArc(scope, color, side, strokeStyle, 0.5f, 0.5f, 0.4f, 130.0f, 100.0f);
                        break;
                    }
                    case -865286608: {
                        if (!iconName.equals("trophy")) {
                            break;
                        }
                        // Cup outline whose bottom point at (0.5, 0.56) is where the stem begins.
                        ComposeStateUtil.drawPolyline(scope, color, strokeStyle, side, new float[] { 0.3f, 0.14f, 0.7f, 0.14f, 0.7f, 0.36f, 0.5f, 0.56f, 0.3f, 0.36f }, true);
                        // Handles: the left half (90 to 270) of a circle at (0.26, 0.26) and the
                        // right half (270 to 450) of one at (0.74, 0.26).
                        ComposeStateUtil.drawArc(scope, color, side, strokeStyle, 0.26f, 0.26f, 0.12f, 90.0f, 180.0f);
                        ComposeStateUtil.drawArc(scope, color, side, strokeStyle, 0.74f, 0.26f, 0.12f, 270.0f, 180.0f);
                        // Stem from the cup down to the 0.74 crossbar, then the base at 0.86.
                        ComposeStateUtil.drawLine(scope, color, strokeWidth, side, 0.5f, 0.56f, 0.5f, 0.74f);
                        ComposeStateUtil.drawLine(scope, color, strokeWidth, side, 0.32f, 0.86f, 0.68f, 0.86f);
                        ComposeStateUtil.drawLine(scope, color, strokeWidth, side, 0.4f, 0.74f, 0.6f, 0.74f);
                        break;
                    }
                    case 3198: {
                        if (!iconName.equals("db")) {
                            break;
                        }
                        // Drum top oval from (0.16, 0.1), 0.68 by 0.24, so its vertical middle is
                        // 0.22, where the side lines begin.
                        final long topLeft = ComposeStateUtil.point(side, 0.16f, 0.1f);
                        final float width = 0.68f * side;
                        final float height = side * 0.24f;
                        DrawScopeDefaults.drawOval(scope, color, topLeft, SizeUtils.size(width, height), strokeStyle, 104);
                        ComposeStateUtil.drawLine(scope, color, strokeWidth, side, 0.16f, 0.22f, 0.16f, 0.78f);
                        ComposeStateUtil.drawLine(scope, color, strokeWidth, side, 0.84f, 0.22f, 0.84f, 0.78f);
                        // Bottom-half arcs of the same size. A box top of 0.66 puts the middle at
                        // 0.78, where the side lines end, and the one at 0.38 adds a band at 0.5.
                        scope.drawArc(color, 0.0f, 180.0f, ComposeStateUtil.point(side, 0.16f, 0.66f), SizeUtils.size(width, height), 1.0f, strokeStyle, null, 3);
                        scope.drawArc(color, 0.0f, 180.0f, ComposeStateUtil.point(side, 0.16f, 0.38f), SizeUtils.size(width, height), 1.0f, strokeStyle, null, 3);
                        break;
                    }
                    case 107027353: {
                        if (!iconName.equals("pulse")) {
                            break;
                        }
                        // Seven points: flat at 0.54, a spike up to 0.22, a dip to 0.82, then back
                        // to the baseline at the right edge.
                        ComposeStateUtil.drawPolyline(scope, color, strokeStyle, side, new float[] { 0.06f, 0.54f, 0.28f, 0.54f, 0.4f, 0.22f, 0.56f, 0.82f, 0.68f, 0.46f, 0.76f, 0.54f, 0.94f, 0.54f }, false);
                        break;
                    }
                    default: {
                        break;
                    }
                }
                // Returned for every name; unmatched names return here without drawing anything.
                return UnitValue.INSTANCE;
            }
        }
    }
}
