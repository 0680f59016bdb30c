/*
 * Rebuilds a zai from a field-tagged parcel by reading headers until the end position. Field 1 is
 * an int and field 2 a nested zat parcelable. Other ids are skipped. A missing field 1 leaves 0,
 * and a missing field 2 leaves null.
 */
package app.signin2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zat;
import com.google.android.gms.signin.internal.zai;

import parcel.ParcelReader;

public final class SignInRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int capacity = ParcelReader.readObjectEnd(in);
        int i = 0;
        zat nestedRequest = null;
        while (in.dataPosition() < capacity) {
            int elementSize = in.readInt();
            // Only the low 16 bits choose the branch; the untruncated int is passed on to each
            // reader.
            char c = (char) elementSize;
            if (c == 1) {
                i = ParcelReader.readInt(in, elementSize);
            } else if (c != 2) {
                ParcelReader.skipField(in, elementSize);
            } else {
                nestedRequest = ParcelReader.readParcelable(in, elementSize, zat.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(in, capacity);
        return new zai(i, nestedRequest);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zai[i];
    }
}
