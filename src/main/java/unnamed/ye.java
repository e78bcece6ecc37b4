/*
 * Computes how far to shift a span, given its start, its length and the available extent, in order
 * to bring it into view; b chooses the rule. Both variants return the same ze.b from the second
 * method.
 */
package unnamed;

public final class ye implements Ae {

    public final int b;

    public ye(int i) {
        this.b = i;
    }

    @Override
    public final float a(float offset, float contentOffset, float verticalOffset) {
        switch (this.b) {
            case 0:
                Ae.a.getClass();
                float end = offset + contentOffset;
                // No shift is needed when the span fits inside, or when it hangs over both ends;
                // otherwise the smaller overrun is chosen. Example: start 10, length 50, extent 40
                // gives end 60, and |10| < |20|, so 10 is returned.
                if ((offset >= 0.0f && end <= verticalOffset) || (offset < 0.0f && end > verticalOffset)) {
                    return 0.0f;
                } else if (Math.abs(offset) < Math.abs(end - verticalOffset)) {
                    return offset;
                } else {
                    return end - verticalOffset;
                }
            default:
                // When LF0.k is set this rule always returns 0; otherwise a negative start is
                // returned as is, and an end past the extent returns the overrun.
                if (!LF0.k) {
                    if (offset < 0.0f) {
                        return offset;
                    }
                    float trailing = offset + contentOffset;
                    if (trailing > verticalOffset) {
                        return trailing - verticalOffset;
                    }
                }
                return 0.0f;
        }
    }

    @Override
    public final O8 b() {
        switch (this.b) {
            case 0:
                Ae.a.getClass();
                return ze.b;
            default:
                Ae.a.getClass();
                return ze.b;
        }
    }
}
