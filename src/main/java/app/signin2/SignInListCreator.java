/*
 * Rebuilds a zag from a field-tagged parcel by reading headers until the end position. Field 1 is
 * read as a string list and field 2 as a string. Any other id is skipped, and absent fields stay
 * null.
 */
package app.signin2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.zag;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class SignInListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int capacity = ParcelReader.readObjectEnd(in);
        String str = null;
        ArrayList<String> arrayList = null;
        while (in.dataPosition() < capacity) {
            int elementSize = in.readInt();
            // Casting to char keeps the low 16 bits as the field id; for example, 0x00100002 gives
            // 2.
            char c = (char) elementSize;
            if (c == 1) {
                arrayList = ParcelReader.readStringList(in, elementSize);
            } else if (c != 2) {
                ParcelReader.skipField(in, elementSize);
            } else {
                str = ParcelReader.readString(in, elementSize);
            }
        }
        ParcelReader.ensureAtEnd(in, capacity);
        return new zag(arrayList, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zag[i];
    }
}
