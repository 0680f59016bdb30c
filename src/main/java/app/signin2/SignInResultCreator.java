/*
 * Rebuilds a zaa from a field-tagged parcel, reading until the end position. Fields 1 and 2 are
 * ints, and field 3 is an Intent. Other ids are skipped, and unread fields stay 0 or null.
 */
package app.signin2;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.zaa;

import parcel.ParcelReader;

public final class SignInResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int capacity = ParcelReader.readObjectEnd(in);
        int i = 0;
        Intent intent = null;
        int i2 = 0;
        while (in.dataPosition() < capacity) {
            int elementSize = in.readInt();
            char c = (char) elementSize;
            if (c == 1) {
                i = ParcelReader.readInt(in, elementSize);
            } else if (c == 2) {
                i2 = ParcelReader.readInt(in, elementSize);
            } else if (c != 3) {
                ParcelReader.skipField(in, elementSize);
            } else {
                intent = ParcelReader.readParcelable(in, elementSize, Intent.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(in, capacity);
        // The constructor takes field 1, field 2, then the Intent, regardless of the order the
        // fields arrived in.
        return new zaa(i, i2, intent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zaa[i];
    }
}
