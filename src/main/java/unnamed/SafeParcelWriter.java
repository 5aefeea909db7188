/*
 * Writes safe-parcel fields: each field is a header int (size in the high 16 bits, id in the low
 * 16; size 0xffff means the length follows as an int) and then its data. Parcelables and the
 * closing length are handed on to Play services' own writer, whose SafeParcelReader reads them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SafeParcelWriter {
    /** Starts an object or a variable-length field and returns where its data begins. */
    public static int beginObject(int id, Parcel parcel) {
        parcel.writeInt(-65536 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(size << 16 | id);
    }

    /** A null value writes nothing, so the field reads back as absent. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    /** Fills in the length of what was written since start. */
    public static void endObject(int start, Parcel parcel) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
