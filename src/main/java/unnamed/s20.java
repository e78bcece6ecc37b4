/*
 * Lays out a list of text paragraphs one below another and answers position queries over the
 * stacked result. The constructor builds one ba0 per paragraph from a.u, holding its paragraph,
 * text range, first and end line, and top and bottom. It stops early once the line budget b is
 * used up or a paragraph's layout has d set, then gathers each paragraph's rects shifted into
 * whole-layout coordinates. Queries find the paragraph for a line index or a y value through zg0.J
 * and zg0.K, subtract that paragraph's first line or top, ask its layout, and add the offset back.
 * The static methods draw the paragraphs in order, moving the canvas down by each paragraph's
 * height.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Shader;
import android.text.Layout;

import java.util.ArrayList;
import java.util.List;

public final class s20 {
    public final R2 a;
    /**
     * Line budget: each paragraph is laid out with b minus the lines already used, and reaching
     * exactly b ends the loop unless index equals Al.g0 of the paragraph list.
     */
    public final int b;
    /**
     * Number of lines actually laid out; k checks line indices against this value, not against b.
     */
    public final int f;
    public final boolean c;
    /**
     * d is the constraint width from hp.h, and e is the bottom of the last paragraph laid out,
     * which makes it the total height.
     */
    public final float d;
    public final float e;
    /**
     * h holds one ba0 per laid-out paragraph in top-to-bottom order; g holds the rects of those
     * paragraphs plus any null padding.
     */
    public final ArrayList h;
    public final ArrayList g;

    public s20(R2 a, long constraints, int b, boolean truncate) {
        this.a = a;
        this.b = b;
        if (hp.j(constraints) != 0 || hp.i(constraints) != 0) {
            throw new IllegalArgumentException("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.".toString());
        }
        ArrayList infos = new ArrayList<>();
        ArrayList paragraphs = (ArrayList) a.u;
        int size = paragraphs.size();
        int index = 0;
        int lineCount = 0;
        float top = 0.0f;
        boolean overflow;
        while (true) {
            if (index >= size) {
                overflow = false;
                break;
            }
            ca0 item = (ca0) paragraphs.get(index);
            da0 source = item.a;
            int width = hp.h(constraints);
            int height;
            // When hp.c holds, each paragraph gets the height left below top, rounded up and
            // clamped at zero; with hp.g of 100 and top at 30.4, the next paragraph gets 100 - 31
            // = 69.
            if (hp.c(constraints)) {
                height = hp.g(constraints) - (int) (float) Math.ceil(top);
                if (height < 0) {
                    height = 0;
                }
            } else {
                height = hp.g(constraints);
            }
            long paragraphConstraints = LF0.c(width, height, 5);
            // The paragraph is given the remaining line budget, so with b of 10 and 7 lines
            // already used it is passed 3.
            P6 paragraph = new P6((T6) source, this.b - lineCount, truncate, paragraphConstraints);
            float bottom = paragraph.b() + top;
            LC0 layout = paragraph.d;
            int endLine = lineCount + layout.g;
            infos.add(new ba0(paragraph, item.b, item.c, lineCount, endLine, top, bottom));
            // The loop ends with overflow in two cases: layout.d is set, or the line count hits b
            // exactly while index is not Al.g0 of the list. The paragraph that caused it is still
            // kept in infos and counted in e and f.
            if (!layout.d) {
                lineCount = endLine;
                if (lineCount != this.b || index == Al.g0((ArrayList) this.a.u)) {
                    index++;
                    top = bottom;
                    continue;
                }
            } else {
                lineCount = endLine;
            }
            overflow = true;
            top = bottom;
            break;
        }
        this.e = top;
        this.f = lineCount;
        this.c = overflow;
        this.h = infos;
        this.d = hp.h(constraints);
        ArrayList rects = new ArrayList<>(this.h.size());
        int infoCount = this.h.size();
        for (int i = 0; i < infoCount; i++) {
            ba0 info = (ba0) this.h.get(i);
            List paragraphRects = info.a.f;
            ArrayList translated = new ArrayList<>(paragraphRects.size());
            int rectCount = paragraphRects.size();
            for (int j = 0; j < rectCount; j++) {
                Yi0 rect = (Yi0) paragraphRects.get(j);
                // Each rect is moved down by its paragraph's top so that all rects share the
                // layout's origin; null entries stay null, which keeps positions aligned.
                translated.add(rect != null ? rect.i(iP.h(0.0f, info.f)) : null);
            }
            Fl.p0(rects, translated);
        }
        // When fewer rects were gathered than a.v has entries, the list is filled with nulls up to
        // that size, so g is never shorter than a.v.
        if (rects.size() < ((List) this.a.v).size()) {
            int missing = ((List) this.a.v).size() - rects.size();
            ArrayList padding = new ArrayList<>(missing);
            for (int j = 0; j < missing; j++) {
                padding.add(null);
            }
            rects = zl.O0(rects, padding);
        }
        this.g = rects;
    }

    /**
     * Draws each ba0's paragraph at the current canvas origin, then shifts the canvas down by that
     * paragraph's height, so later paragraphs land below earlier ones.
     */
    public static void g(s20 layout, xg canvas, long color, dt0 shadow, GB0 gb, jx platformStyle) {
        layout.getClass();
        canvas.h();
        ArrayList infos = layout.h;
        int size = infos.size();
        for (int i = 0; i < size; i++) {
            ba0 info = (ba0) infos.get(i);
            info.a.f(canvas, color, shadow, gb, platformStyle, 3);
            canvas.u(0.0f, info.a.b());
        }
        canvas.a();
    }

    public static void h(s20 layout, xg canvas, Ke brush, float alpha, dt0 shadow, GB0 gb, jx platformStyle) {
        layout.getClass();
        canvas.h();
        ArrayList infos = layout.h;
        // With at most one paragraph, or with a kv0 brush, the whole layout is drawn by XQ.m in a
        // single call.
        if (infos.size() <= 1) {
            XQ.m(layout, canvas, brush, alpha, shadow, gb, platformStyle, 3);
        } else if (brush instanceof kv0) {
            XQ.m(layout, canvas, brush, alpha, shadow, gb, platformStyle, 3);
        } else if (brush instanceof bt0) {
            int size = infos.size();
            float maxWidth = 0.0f;
            float height = 0.0f;
            for (int i = 0; i < size; i++) {
                ba0 info = (ba0) infos.get(i);
                height += info.a.b();
                maxWidth = Math.max(maxWidth, info.a.d());
            }
            Shader shader = ((bt0) brush).b(ug0.b(maxWidth, height));
            Matrix matrix = new Matrix();
            shader.getLocalMatrix(matrix);
            int count = infos.size();
            for (int i = 0; i < count; i++) {
                ba0 info = (ba0) infos.get(i);
                info.a.g(canvas, new Le(shader), alpha, shadow, gb, platformStyle, 3);
                P6 paragraph = info.a;
                canvas.u(0.0f, paragraph.b());
                matrix.setTranslate(0.0f, -paragraph.b());
                shader.setLocalMatrix(matrix);
            }
        }
        canvas.a();
    }

    /**
     * The value from XC0.e(range) is checked with i, which rejects the text length, and
     * XC0.d(range) with j, which accepts it; the work itself is done by zg0.L with a Td callback
     * over the paragraphs.
     */
    public final void a(long range, float[] boxes) {
        i(XC0.e(range));
        j(XC0.d(range));
        Dj0 cursor = new Dj0(0);
        cursor.s = 0;
        Cj0 offsetY = new Cj0();
        zg0.L(h, range, new Td(range, boxes, cursor, offsetY));
    }

    public final float b(int lineIndex) {
        k(lineIndex);
        ArrayList infos = this.h;
        ba0 info = (ba0) infos.get(zg0.J(lineIndex, infos));
        P6 paragraph = info.a;
        int localLine = lineIndex - info.d;
        return paragraph.d.e(localLine) + info.f;
    }

    /**
     * An empty text range in the found paragraph returns that paragraph's first line without
     * consulting the Android Layout. Otherwise y is made local, truncated to int and reduced by
     * layout.h; y 55.8 with top 40 gives 15, then 15 - h goes to getLineForVertical.
     */
    public final int c(float y) {
        ArrayList infos = this.h;
        ba0 info = (ba0) infos.get(zg0.K(infos, y));
        int length = info.c - info.b;
        int line = info.d;
        if (length != 0) {
            float localY = y - info.f;
            LC0 layout = info.a.d;
            int vertical = (int) localY - layout.h;
            line += layout.f.getLineForVertical(vertical);
        }
        return line;
    }

    public final float d(int lineIndex) {
        k(lineIndex);
        ArrayList infos = this.h;
        ba0 info = (ba0) infos.get(zg0.J(lineIndex, infos));
        P6 paragraph = info.a;
        int localLine = lineIndex - info.d;
        return paragraph.d.g(localLine) + info.f;
    }

    /**
     * Works like c but returns a text offset: the paragraph's start offset plus the offset that
     * getOffsetForHorizontal finds on the local line, with x adjusted by minus layout.b of that
     * line; an empty paragraph returns its start offset.
     */
    public final int e(long position) {
        ArrayList infos = this.h;
        ba0 info = (ba0) infos.get(zg0.K(infos, o60.e(position)));
        int end = info.c;
        int offset = info.b;
        if (end - offset != 0) {
            long local = iP.h(o60.d(position), o60.e(position) - info.f);
            P6 paragraph = info.a;
            int y = (int) o60.e(local);
            LC0 layout = paragraph.d;
            int vertical = y - layout.h;
            Layout textLayout = layout.f;
            int lineForVertical = textLayout.getLineForVertical(vertical);
            float x = o60.d(local);
            offset += textLayout.getOffsetForHorizontal(lineForVertical, layout.b(lineForVertical) * -1 + x);
        }
        return offset;
    }

    /**
     * Finds the text range that rect covers across paragraphs. If the paragraph found for rect.b
     * already reaches rect.d, or its index equals Al.g0, only that paragraph is asked; otherwise
     * the results are packed longs with the start in the high 32 bits and the end in the low 32
     * bits.
     */
    public final long f(Yi0 rect, int i, Bp0 granularity) {
        ArrayList infos = this.h;
        int first = zg0.K(infos, rect.b);
        float firstBottom = ((ba0) infos.get(first)).g;
        float rectBottom = rect.d;
        if (!(firstBottom >= rectBottom) && first != Al.g0(infos)) {
            int last = zg0.K(infos, rectBottom);
            long start = XC0.b;
            long end;
            // Scans forward from the first paragraph until a result other than XC0.b turns up; if
            // none does, XC0.b is returned.
            while (true) {
                end = XC0.b;
                if (!XC0.a(start, end) || first > last) {
                    break;
                }
                ba0 info = (ba0) infos.get(first);
                start = info.a(info.a.c(rect.i(iP.h(0.0f, -info.f)), i, granularity), true);
                first++;
            }
            if (XC0.a(start, end)) {
                return end;
            }
            long zero;
            // Scans backward from the last paragraph for the end, stopping before the paragraph
            // that supplied the start; if none of these gives a result, the start alone is
            // returned.
            while (true) {
                zero = XC0.b;
                if (!XC0.a(end, zero) || first > last) {
                    break;
                }
                ba0 info = (ba0) infos.get(last);
                end = info.a(info.a.c(rect.i(iP.h(0.0f, -info.f)), i, granularity), true);
                last--;
            }
            if (XC0.a(end, zero)) {
                return start;
            }
            // Joins the start of the first hit with the end of the last, so ranges 3..9 and 20..25
            // combine to 3..25.
            return Ih0.a((int) (start >> 32), (int) (0xffffffffL & end));
        }
        ba0 info = (ba0) infos.get(first);
        return info.a(info.a.c(rect.i(iP.h(0.0f, -info.f)), i, granularity), true);
    }

    /**
     * Accepts offsets from 0 to length - 1 of a's text and throws IllegalArgumentException for
     * anything else.
     */
    public final void i(int offset) {
        R2 input = this.a;
        if (offset < 0 || offset >= ((a9) input.t).a.length()) {
            String message = ComposeEndHelper.newMessageBuilder(offset, "offset(", ") is out of bounds [0, ").append(((a9) input.t).a.length()).append(')').toString();
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * Unlike i, an offset equal to the text length is allowed, as needed for a range end.
     */
    public final void j(int offset) {
        R2 input = this.a;
        if (offset < 0 || offset > ((a9) input.t).a.length()) {
            String message = ComposeEndHelper.newMessageBuilder(offset, "offset(", ") is out of bounds [0, ").append(((a9) input.t).a.length()).append(']').toString();
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * Line indices are valid from 0 to f - 1, which counts only the lines actually laid out.
     */
    public final void k(int lineIndex) {
        int lineCount = this.f;
        if (lineIndex < 0 || lineIndex >= lineCount) {
            String message = "lineIndex(" + lineIndex + ") is out of bounds [0, " + lineCount + ")";
            throw new IllegalArgumentException(message.toString());
        }
    }
}
