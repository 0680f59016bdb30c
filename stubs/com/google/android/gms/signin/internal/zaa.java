package com.google.android.gms.signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.signin2.SignInResultCreator;
import parcel.ParcelReader;
import parcel.ParcelWriter;

/**
 * Stand-in for Google sign-in's result: two ints and the intent that resolves it.
 */
public class zaa implements Parcelable {
    public static final Parcelable.Creator<zaa> CREATOR = new SignInResultCreator();

    public final int version;
    public final int code;
    public final Intent intent;

    public zaa(int version, int code, Intent intent) {
        this.version = version;
        this.code = code;
        this.intent = intent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.begin(out, ParcelReader.OBJECT);
        ParcelWriter.writeInt(out, 1, version);
        ParcelWriter.writeInt(out, 2, code);
        ParcelWriter.writeParcelable(out, 3, intent, flags);
        ParcelWriter.end(out, start);
    }
}
