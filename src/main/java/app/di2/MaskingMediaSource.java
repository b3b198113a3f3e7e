/*
 * Wraps a child playback source and publishes a masking timeline in its place. Until the child
 * reports a timeline, callers see a placeholder built from the media item; afterwards the real
 * timeline is wrapped while the placeholder uids stay visible. A period requested before any
 * timeline arrives is held as pending, and onSourceInfoRefreshed resolves its start position,
 * clamps it into the period and then creates its child period. getChildPeriodId and unmaskPeriodId
 * translate between the placeholder period uid and the uid it replaced.
 */
package app.di2;

import android.util.Pair;

public final class MaskingMediaSource extends BaseMediaSource {
    /**
     * True only when the flag is set and the child has a single window; preparing the child then
     * waits for the first createPeriod call.
     */
    public final boolean keepPreviousTimeline;
    public final TimelineWindow window;
    public final TimelinePeriod period;
    public MaskingTimeline timeline;
    public MaskingPeriod pendingPeriod;
    public boolean prepareCalled;
    /**
     * Set when the child reports a timeline and cleared on release; it decides whether
     * createPeriod can create the child period at once.
     */
    public boolean hasTimeline;
    /**
     * Set together with hasTimeline but never cleared, so after a release, new timelines and
     * metadata updates clone the current masking timeline instead of building a new one.
     */
    public boolean isFirstTimeline;

    public MaskingMediaSource(PlaybackSource source, boolean useZeroOffset) {
        super(source);
        keepPreviousTimeline = useZeroOffset && source.isSingleWindow();
        window = new TimelineWindow();
        period = new TimelinePeriod();

        source.getInitialTimeline();

        timeline = MaskingTimeline.createWithPlaceholder(source.getMediaItem());
    }

    @Override
    public final void setPlaylistMetadata(PlaylistItem playlistMetadata) {
        // Before any real timeline the placeholder is rebuilt from the new item; afterwards the
        // wrapped timeline is kept and only its item changes.
        if (isFirstTimeline) {
            timeline = timeline.cloneWithTimeline(
                    new UpdatedItemTimeline(timeline.wrappedTimeline, playlistMetadata));
        } else {
            timeline = MaskingTimeline.createWithPlaceholder(playlistMetadata);
        }

        mediaSource.setPlaylistMetadata(playlistMetadata);
    }

    @Override
    public final void prepareSourceInternal() {
        if (!keepPreviousTimeline) {
            prepareCalled = true;
            prepareChildSource(null, mediaSource);
        }
    }

    @Override
    public final void onSourceInfoRefreshed(PlaybackTimeline newTimeline) {
        PeriodId pendingUid = null;

        if (hasTimeline) {

            // A later timeline keeps the existing masking uids, and any pending period is
            // re-clamped against the new durations, because updatePendingPosition reads this
            // updated timeline.
            timeline = timeline.cloneWithTimeline(newTimeline);

            if (pendingPeriod != null) {
                updatePendingPosition(pendingPeriod.getPreparePositionOverride());
            }

        } else if (newTimeline.isEmpty()) {

            // An empty timeline has no window to resolve a position from, so fixed single-window
            // and placeholder uids are used.
            timeline = isFirstTimeline
                    ? timeline.cloneWithTimeline(newTimeline)
                    : MaskingTimeline.createWithRealTimeline(newTimeline, TimelineWindow.SINGLE_WINDOW_UID, MaskingTimeline.PLACEHOLDER_PERIOD_UID);

        } else {

            newTimeline.getWindow(0, window, 0);

            Object firstWindowUid = window.uid;

            long pendingPositionMs = 0;

            if (pendingPeriod != null) {

                // The pending period's requested start is the position to resolve; period and
                // window are first filled from the current masking timeline before the lookup on
                // the new one.
                pendingPositionMs = pendingPeriod.getPreparePosition();

                timeline.getPeriodByUid(
                        pendingPeriod.id.periodUid,
                        period);

                timeline.getWindow(0, window, 0);

                if (pendingPositionMs == 0) {
                    pendingPositionMs = 0;
                }
            }

            // Resolves window 0 of the new timeline at that position into a period uid and a
            // position inside that period.
            Pair<Object, Long> defaultWindowPositionUs =
                    newTimeline.getPeriodPosition(
                            window,
                            period,
                            0,
                            pendingPositionMs);

            Object periodUid = defaultWindowPositionUs.first;

            long windowPositionUs =
                    (long) defaultWindowPositionUs.second;

            // The masking timeline must be replaced before unmaskPeriodId runs below, since that
            // method reads the replaced uid from this new timeline.
            timeline = isFirstTimeline
                    ? timeline.cloneWithTimeline(newTimeline)
                    : MaskingTimeline.createWithRealTimeline(newTimeline, firstWindowUid, periodUid);

            if (pendingPeriod != null
                    && updatePendingPosition(windowPositionUs)) {

                PeriodId pendingId = pendingPeriod.id;

                pendingUid = pendingId.copyWithPeriodUid(
                        unmaskPeriodId(pendingId.periodUid));
            }
        }

        // Both flags are set before publishing, so any createPeriod call from here on creates
        // child periods directly.
        isFirstTimeline = true;
        hasTimeline = true;

        refreshSourceInfo(timeline);

        if (pendingUid != null) {
            MaskingPeriod pendingMediaPeriod =
                    pendingPeriod;

            pendingMediaPeriod.getClass();
            // The pending child period is created only after the timeline is published, and only
            // if its position could be resolved in the new timeline.
            pendingMediaPeriod.createPeriod(pendingUid);
        }
    }

    @Override
    public final MaskingPeriod createPeriod(
            PeriodId id,
            BufferAllocator allocator,
            long startPositionUs) {

        MaskingPeriod mediaPeriod =
                new MaskingPeriod(id, allocator, startPositionUs);

        mediaPeriod.setMediaSource(mediaSource);

        // With a timeline known, the child period is created at once, using the child's own period
        // uid.
        if (hasTimeline) {

            PeriodId unmaskedId =
                    id.copyWithPeriodUid(unmaskPeriodId(id.periodUid));

            mediaPeriod.createPeriod(unmaskedId);

        } else {

            // Only the most recent such period is held; the child is prepared here when
            // prepareSourceInternal skipped it.
            pendingPeriod = mediaPeriod;

            if (!prepareCalled) {
                prepareCalled = true;
                prepareChildSource(null, mediaSource);
            }
        }

        return mediaPeriod;
    }

    @Override
    public final void releasePeriod(PlaybackPeriod mediaPeriod) {

        MaskingPeriod maskingMediaPeriod =
                (MaskingPeriod) mediaPeriod;

        maskingMediaPeriod.releasePeriod();

        // Dropping the reference keeps a later timeline from creating a child period for a period
        // that is already released.
        if (mediaPeriod == pendingPeriod) {
            pendingPeriod = null;
        }
    }

    @Override
    public final void releaseSourceInternal() {
        // Resetting these makes the next preparation wait for a new timeline and prepare the child
        // again.
        hasTimeline = false;
        prepareCalled = false;
        super.releaseSourceInternal();
    }

    public final PlaybackTimeline getTimeline() {
        return timeline;
    }

    @Override
    public final void maybeThrowSourceError() {}

    // Maps a period id of the wrapped source back to the placeholder uid while it is replaced.
    @Override
    public final PeriodId getChildPeriodId(PeriodId id) {
        Object replacedUid = MaskingTimeline.replacedPeriodUid(timeline);
        Object periodUid = id.periodUid;
        return id.copyWithPeriodUid(replacedUid != null
                && MaskingTimeline.replacedPeriodUid(timeline).equals(periodUid)
                ? MaskingTimeline.PLACEHOLDER_PERIOD_UID
                : periodUid);
    }

    /**
     * Inverse of getChildPeriodId: the placeholder uid becomes the replaced child uid, and any
     * other uid passes through unchanged.
     */
    public final Object unmaskPeriodId(Object periodId) {
        return MaskingTimeline.replacedPeriodUid(timeline) != null
                && periodId.equals(MaskingTimeline.PLACEHOLDER_PERIOD_UID)
                ? MaskingTimeline.replacedPeriodUid(timeline)
                : periodId;
    }

    /**
     * Needs a pending period. Returns false and leaves it unchanged when its uid is not in the
     * current timeline.
     */
    public final boolean updatePendingPosition(long windowPositionUs) {

        MaskingPeriod mediaPeriod =
                pendingPeriod;

        int periodIndex =
                timeline.getIndexOfPeriod(mediaPeriod.id.periodUid);

        if (periodIndex == -1) {
            return false;
        }

        PlaybackTimeline timeline = this.timeline;

        TimelinePeriod period =
                this.period;

        timeline.getPeriod(
                periodIndex,
                period,
                false);

        long endUs =
                period.durationUs;

        long clampedPositionUs = windowPositionUs;

        // A position at or past the end of a period whose duration is not that value moves to the
        // last microsecond: duration 5,000,000 and position 6,000,000 give 4,999,999, and a zero
        // duration gives 0 through Math.max.
        if (endUs != -9223372036854775807L
                && windowPositionUs >= endUs) {

            clampedPositionUs =
                    Math.max(0, endUs + -1L);
        }

        mediaPeriod.overridePreparePosition(clampedPositionUs);

        return true;
    }
}
