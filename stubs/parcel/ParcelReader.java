package parcel;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.IntFunction;

/**
 * Stand-in for the sign-in library's parcel reader. The field format (written by ParcelWriter):
 * an object is a header int (the id OBJECT) and its size in bytes, then its fields; a field is a
 * header int whose low 16 bits are its id and high 16 bits its size, or 0xFFFF there with the
 * size in the next int.
 */
public final class ParcelReader {
    public static final int OBJECT = 0x4F45;

    static int size(Parcel in, int header) {
        return (header >>> 16) == 0xFFFF ? in.readInt() : header >>> 16;
    }

    /** Reads an object's header and returns the position where its fields end. */
    public static int readObjectEnd(Parcel in) {
        int header = in.readInt();
        // Throws BadParcelableException where the library's reader throws its own ParseException.
        if ((char) header != OBJECT)
            throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header));
        int size = size(in, header);
        // Unlike the library's reader, nothing checks that this end lies within the parcel's data.
        return in.dataPosition() + size;
    }

    public static void ensureAtEnd(Parcel in, int end) {
        if (in.dataPosition() != end)
            throw new BadParcelableException("Overread allowed size end=" + end);
    }

    public static void skipField(Parcel in, int header) {
        int size = size(in, header);
        in.setDataPosition(in.dataPosition() + size);
    }

    public static int readInt(Parcel in, int header) {
        int size = size(in, header);
        if (size != 4)
            throw new BadParcelableException("Expected size 4 got " + size);
        return in.readInt();
    }

    public static String readString(Parcel in, int header) {
        int size = size(in, header);
        int start = in.dataPosition();
        String value = size == 0 ? null : in.readString();
        in.setDataPosition(start + size);
        return value;
    }

    public static ArrayList<String> readStringList(Parcel in, int header) {
        int size = size(in, header);
        int start = in.dataPosition();
        ArrayList<String> value = size == 0 ? null : in.createStringArrayList();
        in.setDataPosition(start + size);
        return value;
    }

    public static <T> T readParcelable(Parcel in, int header, Parcelable.Creator<T> creator) {
        int size = size(in, header);
        int start = in.dataPosition();
        T value = size == 0 ? null : creator.createFromParcel(in);
        in.setDataPosition(start + size);
        return value;
    }

    /** The creator of a type whose one known field, 1, is an int; 0 when it is absent. */
    public static <T> Parcelable.Creator<T> intObjectCreator(final IntFunction<T> make, final IntFunction<T[]> array) {
        return new Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(Parcel in) {
                return make.apply(readIntObject(in));
            }

            @Override
            public T[] newArray(int size) {
                return array.apply(size);
            }
        };
    }

    static int readIntObject(Parcel in) {
        int end = readObjectEnd(in);
        int value = 0;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            if ((char) header == 1)
                value = readInt(in, header);
            else
                skipField(in, header);
        }
        ensureAtEnd(in, end);
        return value;
    }
}
