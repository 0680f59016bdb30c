package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;
import parcel.ParcelWriter;

/**
 * Stand-in for Google sign-in's nested request: one int, version.
 */
public class zat implements Parcelable {
    public static final Parcelable.Creator<zat> CREATOR = new Parcelable.Creator<zat>() {
        @Override
        public zat createFromParcel(Parcel in) {
            return new zat(ParcelReader.readIntObject(in));
        }

        @Override
        public zat[] newArray(int size) {
            return new zat[size];
        }
    };

    public final int version;

    public zat(int version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeIntObject(out, version);
    }
}
