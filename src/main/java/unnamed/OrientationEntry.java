/*
 * Orientation metadata of a media file, in degrees.
 */
package unnamed;

public final class OrientationEntry implements MetadataEntry {
    public final int orientation;

    public OrientationEntry(int orientation) {
        this.orientation = orientation;
    }
}
