/*
 * Answers seek queries for a media track in one of three modes held in a. Mode 0 asks each source
 * in bc.i and keeps the answer with the smallest a.b. Mode 1 looks the target time up in the
 * sample tables of a PC, and mode 2 returns one fixed Wo0. Only modes 0 and 1 report seekable from
 * b().
 */
package unnamed;

public class ac implements Xo0 {
    // Selects how c is read: 0 and 1 hold a seekable source, 2 holds fixed seek points.
    public int a;
    public final Object c;
    public final long b;

    public ac(long durationUs) {
        this(durationUs, 0L);
    }

    public ac(long durationUs, long trackStartPosition) {
        a = 2;
        this.b = durationUs;
        // A start position of 0 reuses Zo0.c; otherwise a point at time 0 and position
        // trackStartPosition is made and used as both ends.
        Zo0 point = trackStartPosition == 0L ? Zo0.c : new Zo0(0L, trackStartPosition);
        c = new Wo0(point, point);
    }

    public ac(int type, long durationUs, Object payload) {
        a = type;
        c = payload;
        b = durationUs;
    }

    @Override
    public final boolean b() {
        switch (a) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final Wo0 h(long targetUs) {
        switch (a) {
            case 0: {
                bc stream = (bc) c;
                // bc.i must hold at least one source, since index 0 is read before the loop.
                Wo0 v2s = stream.i[0].b(targetUs);
                for (int i = 1; i < stream.i.length; i++) {
                    Wo0 result = stream.i[i].b(targetUs);
                    if (result.a.b < v2s.a.b) {
                        v2s = result;
                    }
                }
                return v2s;
            }
            case 1: {
                PC mp4 = (PC) c;
                zg0.w(mp4.k);
                lO stss = mp4.k;
                // The target is scaled to mp4.e units per second: with e 90000 and targetUs
                // 2,000,000 it is 180000, passed with bounds 0 and j - 1 to RH0.k, then looked up
                // in stss.s.
                int chunkIndex = RH0.f((long[]) stss.s, RH0.k((mp4.e * targetUs) / 1000000L, 0L, mp4.j - 1L), false);
                // Index -1 falls back to time and position 0.
                long firstSampleTimeUs = chunkIndex == -1 ? 0L : ((long[]) stss.s)[chunkIndex];
                long firstSamplePosition = chunkIndex == -1 ? 0L : ((long[]) stss.t)[chunkIndex];
                // Scaling back gives 180000 * 1,000,000 / 90000 = 2,000,000 µs.
                long firstTimeUs = (firstSampleTimeUs * 1000000L) / mp4.e;

                // In mode 1, b is added to every position taken from stss.t.
                Zo0 firstSeekPoint = new Zo0(firstTimeUs, firstSamplePosition + b);

                Wo0 result;
                // A second point is added only when the first misses the target and is not the
                // last table entry; otherwise both ends are the first point.
                if (firstTimeUs != targetUs && chunkIndex != ((long[]) stss.s).length - 1) {
                    long secondSampleTimeUs = ((long[]) stss.s)[chunkIndex + 1];
                    long secondSamplePosition = ((long[]) stss.t)[chunkIndex + 1];
                    Zo0 secondSeekPoint = new Zo0((secondSampleTimeUs * 1000000L) / mp4.e,
                            b + secondSamplePosition);
                    result = new Wo0(firstSeekPoint, secondSeekPoint);
                } else {
                    result = new Wo0(firstSeekPoint, firstSeekPoint);
                }

                return result;
            }
            default:
                return (Wo0) c;
        }
    }

    @Override
    public final long k() {
        switch (a) {
            case 0: return b;
            case 1: return ((PC) c).b();
            default: return b;
        }
    }
}
