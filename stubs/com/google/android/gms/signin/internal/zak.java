package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

import app.signin2.SignInResponseCreator;
import parcel.ParcelReader;
import parcel.ParcelWriter;

/**
 * Stand-in for Google sign-in's response: a version, the connection result and the nested
 * response.
 */
public class zak implements Parcelable {
    public static final Parcelable.Creator<zak> CREATOR = new SignInResponseCreator();

    public final int version;
    public final ConnectionResult result;
    public final zav response;

    public zak(int version, ConnectionResult result, zav response) {
        this.version = version;
        this.result = result;
        this.response = response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.begin(out, ParcelReader.OBJECT);
        ParcelWriter.writeInt(out, 1, version);
        ParcelWriter.writeParcelable(out, 2, result, flags);
        ParcelWriter.writeParcelable(out, 3, response, flags);
        ParcelWriter.end(out, start);
    }
}
