package binder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the sign-in library's parcel helper.
 */
public final class ParcelHelper {
    /** Reads a parcelable written after a presence int (0 for null). */
    public static <T> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
