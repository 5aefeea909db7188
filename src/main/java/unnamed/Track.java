/*
 * A track of a media file.
 */
package unnamed;

public interface Track {
}
