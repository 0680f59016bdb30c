package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;
import parcel.ParcelWriter;

/**
 * Stand-in for Google sign-in's nested request: one int, version.
 */
public class zat implements Parcelable {
    public static final Parcelable.Creator<zat> CREATOR = ParcelReader.intObjectCreator(zat::new, zat[]::new);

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
