// A live MPEG-TS feed made on the fly, as an IPTV provider's streams send it: PAT and PMT (one AAC
// audio stream) twice a second, and one video access unit and two ADTS audio frames every 3840 ticks
// of the 90 kHz clock, two seconds' worth at once and then in real time, for as long as the client
// reads. Used by ProviderStub.
package stubs

import java.io.ByteArrayOutputStream
import java.io.OutputStream

class TsStream(private val out: OutputStream, private val seed: Int) {
    private val continuity = IntArray(0x2000)
    private val buffer = ByteArrayOutputStream()

    /** Sends until the client stops reading (an IOException) or the thread is interrupted. */
    fun run() {
        val started = System.nanoTime()
        // The clock starts where the wall clock stands, as a live feed's does.
        val firstPts = System.currentTimeMillis() * 90 and 0x1ffffffffL
        var step = 0L
        while (!Thread.currentThread().isInterrupted) {
            if (step % 12 == 0L) {
                packet(0, true, false, section(0x00, byteArrayOf(0, 1, 0xc1.toByte(), 0, 0, 0, 1, 0xf0.toByte(), 0)))
                packet(PMT_PID, true, false, section(0x02, byteArrayOf(0, 1, 0xc1.toByte(), 0, 0, 0xe1.toByte(), 1, 0xf0.toByte(), 0,
                    0x0f, 0xe1.toByte(), 1, 0xf0.toByte(), 0)))
            }
            val pts = (firstPts + step * 3840) and 0x1ffffffffL
            // A key frame each second or so.
            pes(VIDEO_PID, pts, step % 24 == 0L, byteArrayOf(0, 0, 0, 1, (0x60 or if (step % 24 == 0L) 5 else 1).toByte(), 0x11, 0x22, 0x33, 0x44))
            pes(AUDIO_PID, pts, false, adts(2, (seed + step).toInt()))
            out.write(buffer.toByteArray())
            out.flush()
            buffer.reset()
            step++
            // The first two seconds go at once, as a provider's buffer sends them; the rest in real time.
            val due = started + (step - 48) * 3840 * 1_000_000L / 90
            val wait = (due - System.nanoTime()) / 1_000_000L
            if (wait > 0) Thread.sleep(wait)
        }
    }

    /** One 188-byte packet; a short payload is padded by adaptation-field stuffing. */
    private fun packet(pid: Int, payloadStart: Boolean, randomAccess: Boolean, payload: ByteArray) {
        val p = ByteArray(188)
        p[0] = 0x47
        p[1] = ((if (payloadStart) 0x40 else 0) or (pid shr 8 and 0x1f)).toByte()
        p[2] = pid.toByte()
        val counter = continuity[pid]++ and 15
        var pos = 4
        if (payload.size < 184 || randomAccess) {
            val afLength = 183 - payload.size
            p[3] = (0x30 or counter).toByte()
            p[4] = afLength.toByte()
            if (afLength > 0) {
                p[5] = (if (randomAccess) 0x40 else 0).toByte()
                for (i in 6 until 5 + afLength) p[i] = 0xff.toByte()
            }
            pos = 5 + afLength
        } else {
            p[3] = (0x10 or counter).toByte()
        }
        payload.copyInto(p, pos)
        buffer.write(p)
    }

    /** A PES packet with its PTS, in one TS packet. */
    private fun pes(pid: Int, pts: Long, randomAccess: Boolean, data: ByteArray) {
        val p = pts.toInt()
        val header = byteArrayOf(0, 0, 1, (if (pid == VIDEO_PID) 0xe0 else 0xc0).toByte(), 0, 0, 0x80.toByte(), 0x80.toByte(), 5,
            (0x21 or ((pts shr 29).toInt() and 0x0e)).toByte(), (p shr 22).toByte(), ((p shr 14 and 0xfe) or 1).toByte(),
            (p shr 7).toByte(), ((p shl 1 and 0xfe) or 1).toByte())
        packet(pid, true, randomAccess, header + data)
    }

    /** ADTS frames (AAC LC, 48 kHz, stereo), each with 20 bytes of payload. */
    private fun adts(frames: Int, seed: Int): ByteArray = ByteArrayOutputStream().apply {
        repeat(frames) { f ->
            val length = 27
            write(0xff); write(0xf1); write((1 shl 6) or (3 shl 2)); write((2 shl 6) or (length shr 11 and 3))
            write(length shr 3 and 0xff); write(((length and 7) shl 5) or 0x1f); write(0xfc)
            repeat(20) { write((seed * 31 + f * 7 + it) and 0x7f) }
        }
    }.toByteArray()

    /** A PSI section (pointer field first) with its MPEG CRC-32. */
    private fun section(tableId: Int, body: ByteArray): ByteArray {
        val length = body.size + 4
        val section = byteArrayOf(tableId.toByte(), (0xb0 or (length shr 8)).toByte(), length.toByte()) + body
        var crc = -1
        for (b in section) {
            crc = crc xor (b.toInt() and 0xff shl 24)
            repeat(8) { crc = if (crc < 0) (crc shl 1) xor 0x04c11db7 else crc shl 1 }
        }
        return byteArrayOf(0) + section + byteArrayOf((crc shr 24).toByte(), (crc shr 16).toByte(), (crc shr 8).toByte(), crc.toByte())
    }

    companion object {
        const val PMT_PID = 0x1000
        const val VIDEO_PID = 0x100
        const val AUDIO_PID = 0x101
    }
}
