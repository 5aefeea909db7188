/*
 * Maps a failed call's status to an exception.
 */
package unnamed;

public interface ExceptionMapper {
}
