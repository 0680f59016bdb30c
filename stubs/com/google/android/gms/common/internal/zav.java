package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;
import parcel.ParcelWriter;

/**
 * Stand-in for Google sign-in's nested response: one int, version.
 */
public class zav implements Parcelable {
    public static final Parcelable.Creator<zav> CREATOR = ParcelReader.intObjectCreator(zav::new, zav[]::new);

    public final int version;

    public zav(int version) {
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
