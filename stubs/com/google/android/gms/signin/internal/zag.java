package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.signin2.SignInListCreator;
import parcel.ParcelReader;
import parcel.ParcelWriter;

/**
 * Stand-in for Google sign-in's list result: a list of strings and one string.
 */
public class zag implements Parcelable {
    public static final Parcelable.Creator<zag> CREATOR = new SignInListCreator();

    public final List<String> list;
    public final String value;

    public zag(List<String> list, String value) {
        this.list = list;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.begin(out, ParcelReader.OBJECT);
        ParcelWriter.writeStringList(out, 1, list);
        ParcelWriter.writeString(out, 2, value);
        ParcelWriter.end(out, start);
    }
}
