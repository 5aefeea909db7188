/*
 * A metadata entry of a media file.
 */
package unnamed;

public interface MetadataEntry {
}
