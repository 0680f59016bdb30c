package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zat;

import app.signin2.SignInRequestCreator;
import parcel.ParcelReader;
import parcel.ParcelWriter;

/**
 * Stand-in for Google sign-in's request: a version and the nested request.
 */
public class zai implements Parcelable {
    public static final Parcelable.Creator<zai> CREATOR = new SignInRequestCreator();

    public final int version;
    public final zat request;

    public zai(int version, zat request) {
        this.version = version;
        this.request = request;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.begin(out, ParcelReader.OBJECT);
        ParcelWriter.writeInt(out, 1, version);
        ParcelWriter.writeParcelable(out, 2, request, flags);
        ParcelWriter.end(out, start);
    }
}
