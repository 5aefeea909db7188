/*
 * Listener for camera capture session events.
 */
package unnamed;

public interface CameraSessionListener {
}
