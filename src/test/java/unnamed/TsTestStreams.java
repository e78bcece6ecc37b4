package unnamed;

import java.io.ByteArrayOutputStream;

/** Builds MPEG-TS bytes for the player tests: 188-byte packets, PES headers with a PTS, ADTS frames. */
final class TsTestStreams {
    static final int VIDEO_PID = 0x100;
    static final int AUDIO_PID = 0x101;

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private int continuity;

    /** One packet; the payload (at most 184 bytes) is padded by adaptation-field stuffing. */
    TsTestStreams packet(int pid, boolean payloadStart, boolean randomAccess, byte[] payload) {
        byte[] p = new byte[188];
        p[0] = 0x47;
        p[1] = (byte) ((payloadStart ? 0x40 : 0) | ((pid >> 8) & 0x1f));
        p[2] = (byte) pid;
        int pos = 4;
        if (payload.length < 184 || randomAccess) {
            int afLength = 183 - payload.length;
            p[3] = (byte) (0x30 | (continuity++ & 15));
            p[4] = (byte) afLength;
            if (afLength > 0) {
                p[5] = (byte) (randomAccess ? 0x40 : 0);
                for (int i = 6; i < 5 + afLength; i++) {
                    p[i] = (byte) 0xff;
                }
            }
            pos = 5 + afLength;
        } else {
            p[3] = (byte) (0x10 | (continuity++ & 15));
        }
        System.arraycopy(payload, 0, p, pos, payload.length);
        out.write(p, 0, 188);
        return this;
    }

    /** A PES start packet: 14-byte header with the PTS, then the data. */
    TsTestStreams pes(int pid, long pts, boolean randomAccess, byte[] data) {
        byte[] payload = new byte[14 + data.length];
        payload[2] = 1;
        payload[3] = (byte) (pid == VIDEO_PID ? 0xe0 : 0xc0);
        payload[6] = (byte) 0x80;
        payload[7] = (byte) 0x80;
        payload[8] = 5;
        payload[9] = (byte) (0x21 | ((pts >> 29) & 0x0e));
        payload[10] = (byte) (pts >> 22);
        payload[11] = (byte) (((pts >> 14) & 0xfe) | 1);
        payload[12] = (byte) (pts >> 7);
        payload[13] = (byte) (((pts << 1) & 0xfe) | 1);
        System.arraycopy(data, 0, payload, 14, data.length);
        return packet(pid, true, randomAccess, payload);
    }

    /** Video access unit data starting with a NAL unit of the given H.264 type (5 = IDR). */
    static byte[] nal(int type) {
        return new byte[] {0, 0, 0, 1, (byte) (0x60 | type), 0x11, 0x22, 0x33, 0x44};
    }

    /** ADTS frames (AAC LC, 48 kHz, stereo, no CRC), each with a 20-byte payload from seed. */
    static byte[] adts(int frames, int seed) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int f = 0; f < frames; f++) {
            int length = 27;
            b.write(0xff);
            b.write(0xf1);
            b.write((1 << 6) | (3 << 2));
            b.write((2 << 6) | ((length >> 11) & 3));
            b.write((length >> 3) & 0xff);
            b.write(((length & 7) << 5) | 0x1f);
            b.write(0xfc);
            for (int i = 0; i < 20; i++) {
                b.write((seed * 31 + f * 7 + i) & 0x7f);
            }
        }
        return b.toByteArray();
    }

    byte[] bytes() {
        return out.toByteArray();
    }
}
