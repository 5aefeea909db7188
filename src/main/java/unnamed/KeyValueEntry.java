/*
 * A keyed metadata value with its type indicator.
 */
package unnamed;

public final class KeyValueEntry implements MetadataEntry {
    public final String key;
    public final byte[] value;
    public final int typeIndicator;

    public KeyValueEntry(String key, byte[] value, int typeIndicator) {
        this.key = key;
        this.value = value;
        this.typeIndicator = typeIndicator;
    }
}
