/*
 * Holds position, duration and window values fixed at construction, and gives each instance its
 * own new History; UNSET uses one sentinel for all three values.
 */
package app.di2;

public final class PlaybackPosition {
  // All three values unset.
  public static final PlaybackPosition UNSET = new PlaybackPosition(-9223372036854775807L,
      -9223372036854775807L, -9223372036854775807L);
  public final long positionUs;
  public final long durationUs;
  public final long windowUs;
  public final History history;

  public PlaybackPosition(long positionUs, long durationUs, long windowUs) {
    this.positionUs = positionUs;
    this.durationUs = durationUs;
    this.windowUs = windowUs;
    history = new History(10);
  }

}
