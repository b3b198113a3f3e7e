/*
 * Adapts the VideoFrameSink interface onto a VideoSinkOwner, forwarding most lifecycle and
 * rendering calls to the owner or to the inner sink it returns. The wrapper keeps its own timing
 * state: setStreamTimestamps stores the latest timestamp and duration that handleFrame compares
 * frames against, and startTime is reset to the unset marker at construction and on flush. Effect
 * lists are merged with the owner's own effects before being stored.
 */
package app.di2;

import android.content.Context;
import android.view.Surface;

import com.google.android.gms.internal.ads.zzabb;

import java.util.List;
import java.util.concurrent.Executor;

public final class VideoSinkWrapper implements VideoFrameSink {
    public final VideoSinkOwner owner;
    public final int maxPendingFrames;
    public ReadOnlyList streams;
    public long lastTimestamp;
    public long lastDuration;
    public StreamFormat pendingFrame;
    public long startTime;

    public VideoSinkWrapper(VideoSinkOwner owner, Context context, int type) {
        this.owner = owner;
        // Platforms that allow frame dropping get one pending frame; others get five.
        this.maxPendingFrames = !PlatformUtil.allowsFrameDropping(context) ? 5 : 1;
        this.streams = ReadOnlyList.empty();
        // -9223372036854775807L marks an unset time
        this.startTime = -9223372036854775807L;
    }

    public static void releaseFrame(StreamFormat frame) {
        StreamFormatBuilder builder = frame.buildUpon();
        builder.setColorInfo(VideoSinkOwner.adjustColorInfo(frame.colorInfo));
        builder.build();
        Checks.checkNotNull(null);
        throw null;
    }

    @Override
    public final void onEnabled(boolean v) {
        VideoSinkOwner.sink(owner).onEnabled(v);
    }

    @Override
    public final void signalEndOfStream() {
        // The start time is always recorded, but end of stream reaches the inner sink only once
        // the owner's processed count has reached its required count.
        VideoSinkOwner.setLastStreamTimestamp(owner, startTime);
        VideoSinkOwner sinkOwner = owner;
        if (VideoSinkOwner.processedCount(sinkOwner) >= VideoSinkOwner.requiredCount(sinkOwner)) {
            VideoSinkOwner.sink(sinkOwner).signalEndOfStream();
        }
    }

    @Override
    public final boolean isEnded() {
        return false;
    }

    @Override
    public final void flush(boolean isVideo) {
        // Flushing clears the start time, so the next setStreamTimestamps entry starts at 0.
        startTime = -9223372036854775807L;
        VideoSinkOwner.flush(owner, isVideo);
    }

    /**
     * The caller's effects come first, then the owner's; for example, [a] plus owner effects [b,
     * c] gives [a, b, c].
     */
    public final void updateStreams(List l) {
        ReadOnlyListBuilder builder = new ReadOnlyListBuilder();
        builder.addAll(l);
        builder.addAll(VideoSinkOwner.effects(owner));
        streams = builder.build();
    }

    @Override
    public final Surface getInputSurface() {
        Checks.checkState(false);
        Checks.checkNotNull(null);
        throw null;
    }

    @Override
    public final boolean isInitialized() {
        return false;
    }

    @Override
    public final void setEffects(List l) {
        // A list equal to the stored one leaves the streams and the pending frame untouched.
        if (!streams.equals(l)) {
            updateStreams(l);
            if (pendingFrame != null) {
                releaseFrame(pendingFrame);
            }
        }
    }

    @Override
    public final boolean isReady(boolean v) {
        return VideoSinkOwner.isReady(owner, false);
    }

    @Override
    public final void setPlaybackSpeed(float f) {
        VideoSinkOwner.setPlaybackSpeed(owner, f);
    }

    @Override
    public final void render(long position, long elapsed) throws zzabb {
        VideoSinkOwner.render(owner, position, elapsed);
    }

    @Override
    public final void onStarted() {
        VideoSinkOwner.sink(owner).onStarted();
    }

    @Override
    public final boolean handleFrame(long timestampUs, boolean isLast, FrameHandler pair) {
        Checks.checkState(false);
        if (!VideoSinkOwner.canAcceptFrame(owner)) {
            return false;
        }
        // For example, with lastTimestamp 1000 and lastDuration 500, a frame at 1200 (gap 200) is
        // skipped and reported handled unless it is the last one.
        if (timestampUs - lastTimestamp >= lastDuration || isLast) {
            Checks.checkNotNull(null);
            throw null;
        }
        pair.skip();
        return true;
    }

    @Override
    public final void release() {
        owner.release();
    }

    @Override
    public final void setFrameRateStrategy(int v) {
        VideoSinkOwner.sink(owner).setFrameRateStrategy(v);
    }

    @Override
    public final void setStreamTimestamps(long streamStart, long timestamp, long duration) {
        TimestampQueue queue = VideoSinkOwner.timestampQueue(owner);
        long first;
        // The queue entry starts at 0 while no start time is set, otherwise at one past it; for
        // example, 1000 gives 1001.
        if (startTime == -9223372036854775807L) {
            first = 0;
        } else {
            first = startTime + 1;
        }
        queue.add(first, streamStart);
        lastTimestamp = timestamp;
        // The timestamp is kept locally for handleFrame and also pushed to the owner as its
        // offset.
        VideoSinkOwner.setTimestampOffset(owner, timestamp);
        lastDuration = duration;
    }

    @Override
    public final boolean initialize(StreamFormat frame) {
        // The owner is initialized with 0 as its third argument, and false is returned whatever
        // the outcome.
        VideoSinkOwner.initialize(owner, frame, 0);
        return false;
    }

    @Override
    public final void join(boolean v) {
        VideoSinkOwner.sink(owner).join(v);
    }

    @Override
    public final void onStopped() {
        VideoSinkOwner.sink(owner).onStopped();
    }

    @Override
    public final void setOutputSurface(Surface surface, SurfaceSize size) {
        owner.setOutputSurface(surface, size);
    }

    @Override
    public final void clearOutputSurface() {
        owner.clearOutputSurface();
    }

    @Override
    public final void setListener(SinkListener listener, Executor executor) {
    }

    @Override
    public final void allowStartRendering() {
        VideoSinkOwner.sink(owner).allowStartRendering();
    }

    @Override
    public final void setFrameMetadataListener(FrameMetadataListener listener) {
        VideoSinkOwner.setFrameMetadataListener(owner, listener);
    }

    @Override
    public final void onInputStreamChanged(int requestId, StreamFormat frame, List l) {
        Checks.checkState(false);
        updateStreams(l);
        // The new format becomes the pending frame that setEffects passes to releaseFrame again
        // when the effects change, and the owner's last stream timestamp is reset to unset.
        pendingFrame = frame;
        VideoSinkOwner.setLastStreamTimestamp(owner, -9223372036854775807L);
        releaseFrame(frame);
    }

    @Override
    public final void onDisabled() {
        VideoSinkOwner.sink(owner).onDisabled();
    }

    @Override
    public final void setWakeupListener(WakeupListener listener) {
    }
}
