/*
 * Decides whether a metadata entry can be written: orientation and location entries always pass,
 * timestamp entries pass only when both times fit, and key-value entries pass only with type
 * indicator 1 or 23.
 */
package unnamed;

public abstract class SampleFormats {

    public static boolean isSupportedFormat(MetadataEntry format) {
        if (!(format instanceof OrientationEntry)
                && !(format instanceof LocationEntry)) {
            if (format instanceof TimestampEntry) {
                TimestampEntry timestamps = (TimestampEntry) format;
                // Both values have to fit an unsigned 32-bit field
                if (timestamps.creationTime <= 4294967295L && timestamps.modificationTime <= 4294967295L) {
                    return true;
                }
            }
            if (format instanceof KeyValueEntry) {
                int typeIndicator = ((KeyValueEntry) format).typeIndicator;
                return typeIndicator == 1 || typeIndicator == 23;
            }
            return false;
        }
        return true;
    }
}
