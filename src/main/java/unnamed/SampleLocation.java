/*
 * Immutable value that pairs a track with the index of one of its samples and an offset.
 */
package unnamed;

public final class SampleLocation {
    public final Track track;
    public final int sampleIndex;
    public final long offset;

    public SampleLocation(final Track track, final int sampleIndex, final long offset) {
        this.track = track;
        this.sampleIndex = sampleIndex;
        this.offset = offset;
    }
}
