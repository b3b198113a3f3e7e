/*
 * Performs one search step for a transport stream. seek peeks up to 112800 bytes from the current
 * position, walks 188-byte packets starting at each sync byte, and reads each packet's timestamp
 * for the stored pid. It compares adjusted times with the target and returns one of four results:
 * a found position, an overestimate when the first timestamp already passes the target, an
 * underestimate carrying the last time seen, or NOT_FOUND. startSeek empties the buffer between
 * searches.
 */
package app.di2;

import java.io.IOException;

public final class TsSeeker implements TimestampSeeker {
    public final ParsableBuffer buffer;
    public final int pid;
    public final TimestampAdjuster timestampAdjuster;

    public TsSeeker(int pid, TimestampAdjuster timestampAdjuster, int reserved) {
        this.pid = pid;
        this.timestampAdjuster = timestampAdjuster;
        this.buffer = new ParsableBuffer();
    }

    @Override
    public final void startSeek() {
        byte[] empty = ByteArrays.EMPTY;
        int length = empty.length;
        this.buffer.wrap(empty, 0);
    }

    @Override
    public final SeekResult seek(MediaInput input, long time) throws IOException {
        long position = input.position();
        // Near the end of input the window shrinks to what remains; for example 5000 bytes left
        // gives a 5000-byte window.
        int remaining = (int) Math.min(112800L, input.length() - position);
        this.buffer.resize(remaining);
        input.peekFully(this.buffer.data(), 0, remaining);
        ParsableBuffer packetBuffer = this.buffer;
        int bufferLimit = packetBuffer.limit();
        long resultPosition = -1L;
        long resultTimeUs = -9223372036854775807L;
        long tsPacketPosition = -1L;
        while (packetBuffer.bytesLeft() >= 188) {
            int startOfPacket = TsUtil.findSyncByte(packetBuffer.data(), packetBuffer.position(), bufferLimit);
            int packetSize = startOfPacket + 188;
            // A packet that would run past the peeked bytes ends the scan, so only complete
            // packets are examined.
            if (packetSize > bufferLimit) {
                break;
            }
            long timestampAdjusted = TsUtil.readPcr(packetBuffer, startOfPacket, this.pid);
            // Only packets whose read value differs from -9223372036854775807L take part in the
            // time comparison.
            if (timestampAdjusted != -9223372036854775807L) {
                long packetTimeUs = this.timestampAdjuster.adjust(timestampAdjusted);
                if (packetTimeUs > time) {
                    // If no earlier timestamp was seen, the whole window lies after the target, so
                    // an overestimate at the window start is reported. Otherwise the last packet
                    // seen before the target is returned.
                    if (resultTimeUs == -9223372036854775807L) {
                        return SeekResult.overestimated(packetTimeUs, position);
                    }
                    return SeekResult.found(position + tsPacketPosition);
                }
                tsPacketPosition = startOfPacket;
                // A packet within 100000 of the target is close enough; for example target 1000000
                // and packet time 950000 give 1050000 > 1000000, so that packet's position is
                // returned.
                if (100000L + packetTimeUs > time) {
                    return SeekResult.found(position + tsPacketPosition);
                }
                resultTimeUs = packetTimeUs;
            }
            packetBuffer.setPosition(packetSize);
            // resultPosition tracks the end of the last complete packet, relative to the window
            // start.
            resultPosition = packetSize;
        }
        // Every timestamp seen fell short of the target by the margin or more, so the caller is
        // pointed past the scanned packets with the last time seen.
        if (resultTimeUs != -9223372036854775807L) {
            return SeekResult.underestimated(resultTimeUs, position + resultPosition);
        }
        return SeekResult.NOT_FOUND;
    }
}
