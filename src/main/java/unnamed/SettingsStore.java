/*
 * Stores an engine's settings.
 */
package unnamed;

public interface SettingsStore {
}
