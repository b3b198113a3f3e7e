/*
 * Reads a byte array slice under a nested read limit. pushLimit narrows that limit relative to the
 * current position, and recomputeBufferSizeAfterLimit hides the bytes past it by shrinking
 * totalBufferEnd.
 */
package app.events;

import com.google.android.gms.internal.measurement.zzkq;

public final class ByteArrayReader extends InputReader {

    public final byte[] buffer;
    public int bufferPos;
    public int bufferEnd;
    public int currentLimit = Integer.MAX_VALUE;
    public int bufferSizeAfterLimit;
    public int totalBufferEnd;

    public ByteArrayReader(byte[] buffer, int off, int len, boolean copy, ReaderSyntheticMarker marker) {
        this(buffer, off, len, copy);
    }

    @Override
    public final int pushLimit(int byteLimit) throws zzkq {
        if (byteLimit < 0) {
            throw zzkq.d();
        }
        // Turns the relative limit into an absolute one by adding the bytes read since bufferEnd;
        // e.g. bufferPos 10, bufferEnd 4 and byteLimit 5 give 11. A negative sum here means the
        // int addition overflowed.
        byteLimit += bufferPos - bufferEnd;
        if (byteLimit < 0) {
            throw zzkq.e();
        }
        final int oldLimit = currentLimit;
        if (byteLimit > oldLimit) {
            throw zzkq.g();
        }
        currentLimit = byteLimit;

        recomputeBufferSizeAfterLimit();

        return oldLimit;
    }

    @Override
    public final int getBytesUntilLimit() {

        return currentLimit - (bufferPos - bufferEnd);
    }

    /** Recomputes {@code bufferSizeAfterLimit} and {@code totalBufferEnd} based on the new limit. */
    public final void recomputeBufferSizeAfterLimit() {
        // Re-adds any bytes hidden by the previous limit, then trims again; e.g. totalBufferEnd
        // 24, bufferEnd 4 and currentLimit 11 give bufferSizeAfterLimit 9 and totalBufferEnd 15.
        totalBufferEnd += bufferSizeAfterLimit;
        final int bufferEnd = totalBufferEnd;
        final int bufferEndAfterLimit = bufferEnd - this.bufferEnd;
        if (bufferEndAfterLimit > currentLimit) {
            // Limit is in current buffer.
            bufferSizeAfterLimit = bufferEndAfterLimit - currentLimit;
            totalBufferEnd = bufferEnd - bufferSizeAfterLimit;
        } else {
            bufferSizeAfterLimit = 0;
        }
    }

    /**
     * Constructs a new reader over the given byte array slice.
     */
    public ByteArrayReader(byte[] buffer, int off, int len, boolean copy) {
        super(null);
        this.buffer = buffer;
        this.totalBufferEnd = off + len;
        this.bufferPos = off;
        this.bufferEnd = off;
    }
}
