package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Stand-in for the sign-in library's parcel writer: writes the field format that ParcelReader
 * reads. A null value is left out.
 */
public final class ParcelWriter {

    /** Starts an object or a field with a size to fill in; returns where its data starts. */
    public static int begin(Parcel out, int id) {
        out.writeInt(0xFFFF0000 | id);
        out.writeInt(0);
        return out.dataPosition();
    }

    public static void end(Parcel out, int start) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    public static void writeInt(Parcel out, int id, int value) {
        out.writeInt(4 << 16 | id);
        out.writeInt(value);
    }

    public static void writeString(Parcel out, int id, String value) {
        if (value == null)
            return;
        int start = begin(out, id);
        out.writeString(value);
        end(out, start);
    }

    public static void writeStringList(Parcel out, int id, List<String> value) {
        if (value == null)
            return;
        int start = begin(out, id);
        out.writeStringList(value);
        end(out, start);
    }

    public static void writeParcelable(Parcel out, int id, Parcelable value, int flags) {
        if (value == null)
            return;
        int start = begin(out, id);
        value.writeToParcel(out, flags);
        end(out, start);
    }

    /** Writes an object whose one field, 1, is an int. */
    public static void writeIntObject(Parcel out, int value) {
        int start = begin(out, ParcelReader.OBJECT);
        writeInt(out, 1, value);
        end(out, start);
    }
}
