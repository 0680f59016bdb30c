/*
 * Rebuilds a zak from a field-tagged parcel. Fields 1, 2 and 3 give an int, a ConnectionResult and
 * a nested zav, read in whatever order they appear until the end position. Unknown ids are
 * skipped, so extra fields do not stop the read; absent ones keep 0 or null.
 */
package app.signin2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

import parcel.ParcelReader;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int capacity = ParcelReader.readObjectEnd(in);
        ConnectionResult connectionResult = null;
        zav nestedResponse = null;
        int i = 0;
        while (in.dataPosition() < capacity) {
            int elementSize = in.readInt();
            char c = (char) elementSize;
            if (c == 1) {
                i = ParcelReader.readInt(in, elementSize);
            } else if (c == 2) {
                connectionResult = ParcelReader.readParcelable(in, elementSize, ConnectionResult.CREATOR);
            } else if (c != 3) {
                ParcelReader.skipField(in, elementSize);
            } else {
                nestedResponse = ParcelReader.readParcelable(in, elementSize, zav.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(in, capacity);
        return new zak(i, connectionResult, nestedResponse);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zak[i];
    }
}
