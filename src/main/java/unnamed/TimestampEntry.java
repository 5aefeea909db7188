/*
 * Creation and modification times of a media file.
 */
package unnamed;

public final class TimestampEntry implements MetadataEntry {
    public final long creationTime;
    public final long modificationTime;

    public TimestampEntry(long creationTime, long modificationTime) {
        this.creationTime = creationTime;
        this.modificationTime = modificationTime;
    }
}
