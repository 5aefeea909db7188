/*
 * Location metadata of a media file.
 */
package unnamed;

public final class LocationEntry implements MetadataEntry {
    public final float latitude;
    public final float longitude;

    public LocationEntry(float latitude, float longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
