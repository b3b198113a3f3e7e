/*
 * Tracks sample boundaries and key-frame status, and reports each finished sample's metadata to a
 * SampleOutput. configure records the type, duration, position and a flag for each incoming unit.
 * For type 9 units, advance flushes the pending sample when a sync word arrives and opens a new
 * one. updateKeyFlag marks the current sample as key for type 5, or for type 1 when the flag is
 * set. start moves to a new position, emits with size 0 and clears pending.
 */
package app.di2;

import android.util.SparseArray;

public final class SampleReader {
    public final byte[] buffer;
    public long duration;
    public boolean hasSample;
    public boolean keyFrame;
    public long lastDuration;
    public long lastTimestamp;
    public final SampleOutput output;
    public boolean pending;
    public int sampleType;
    public final SparseArray sampleTable;
    public long timestamp;
    public final SparseArray keyTable;

    public SampleReader(SampleOutput output, boolean sample, boolean mp4aEsds) {
        this.output = output;
        this.sampleTable = new SparseArray();
        this.keyTable = new SparseArray();
        this.buffer = new byte[128];
        new BitReader(this.buffer, 0, 0);
        this.pending = false;
    }

    public final void start(long position) {
        updateKeyFlag();
        this.timestamp = position;
        flush(0);
        this.pending = false;
    }

    public final void addKey(KeyEntry keyFrameEntry) {
        this.keyTable.append(keyFrameEntry.id, keyFrameEntry);
    }

    public final void addSample(SampleEntry sampleEntry) {
        this.sampleTable.append(sampleEntry.id, sampleEntry);
    }

    public final void reset() {
        this.pending = false;
    }

    public final void configure(long position, int sampleType, long duration, boolean codecId) {
        this.sampleType = sampleType;
        this.duration = duration;
        this.timestamp = position;
        this.hasSample = codecId;
    }

    public final boolean advance(long timestamp, int streamOffset, boolean isSyncWord) {
        boolean wasPending = this.pending;
        if (this.sampleType == 9) {
            if (isSyncWord && wasPending) {
                // The size is the stream offset plus the distance from the sample's start; for
                // example offset 10 and timestamp 150 against a stored 100 give 60.
                flush(streamOffset + ((int) (timestamp - this.timestamp)));
            }
            // The new sample begins at the current position and duration. Its key flag is cleared
            // and then recomputed by updateKeyFlag from this unit's type.
            this.lastTimestamp = this.timestamp;
            this.lastDuration = this.duration;
            this.keyFrame = false;
            this.pending = true;
        }
        updateKeyFlag();
        return this.keyFrame;
    }

    public final void flush(int size) {
        long sampleTime = this.lastDuration;
        // Metadata is skipped only when lastDuration equals -9223372036854775807L. The offset
        // argument is timestamp minus lastTimestamp, for example 150 − 100 = 50.
        if (sampleTime != -9223372036854775807L) {
            boolean isKeyFrame = this.keyFrame;
            this.output.sampleMetadata(sampleTime, isKeyFrame ? 1 : 0, (int) (this.timestamp - this.lastTimestamp), size, null);
        }
    }

    public final void updateKeyFlag() {
        boolean isKey;
        boolean hasSample = this.hasSample;
        boolean keyFrame = this.keyFrame;
        int sampleType = this.sampleType;
        if (sampleType == 5 || (hasSample && sampleType == 1)) {
            isKey = true;
        } else {
            isKey = false;
        }
        // The OR keeps the key flag set once any unit marked it, until advance clears it for the
        // next sample.
        this.keyFrame = isKey | keyFrame;
    }
}
