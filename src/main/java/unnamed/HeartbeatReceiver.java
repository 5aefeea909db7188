/*
 * Receives an engine's heartbeats.
 */
package unnamed;

public interface HeartbeatReceiver {
}
