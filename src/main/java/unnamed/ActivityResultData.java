/*
 * Parcelable holder for an activity's request code, result code and returned intent. writeToParcel
 * writes the two ints and then the intent as numbered fields, and the header from beginObject is
 * handed back to endObject.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResultData extends SafeParcelableBase {

    public static final Parcelable.Creator<ActivityResultData> CREATOR = new ParcelCreator(16);

    public final Intent intent;
    public final int requestCode;
    public final int resultCode;

    public ActivityResultData(int requestCode, int resultCode, Intent intent) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObject(20293, parcel);
        SafeParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.requestCode);
        SafeParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.resultCode);
        SafeParcelWriter.writeParcelable(parcel, 3, this.intent, flags);
        SafeParcelWriter.endObject(header, parcel);
    }
}
