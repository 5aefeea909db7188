/*
 * Creator of the app's safe-parcelable values, picked by kind: 16 reads an ActivityResultData.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Only kind 16 is served; any other kind fails before the parcel is read.
        if (kind != 16) throw new IllegalStateException("Unknown parcel kind " + kind);
        // Reads the object header and returns the parcel position where this object's fields end.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int requestCode = 0;
        int resultCode = 0;
        Intent intent = null;
        // Fields come as a header plus payload in any order: id 1 and 2 are ints, 3 an Intent, and
        // unknown ids are skipped; an absent field keeps its default of 0, 0 or null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    requestCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    resultCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws when reading did not stop exactly at end, so a corrupt length is reported rather
        // than leaving the parcel misaligned.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ActivityResultData(requestCode, resultCode, intent);
    }

    @Override
    public Object[] newArray(int size) {
        // A typed array so the framework can fill it with ActivityResultData values.
        return new ActivityResultData[size];
    }
}
