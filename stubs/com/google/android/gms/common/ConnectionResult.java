/*
 * Unlike Google's ConnectionResult, no resolution PendingIntent or error message is kept.
 */
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;
import parcel.ParcelWriter;

/**
 * Stand-in for Google sign-in's connection result: one int, statusCode.
 */
public class ConnectionResult implements Parcelable {
    public static final Parcelable.Creator<ConnectionResult> CREATOR = ParcelReader.intObjectCreator(ConnectionResult::new, ConnectionResult[]::new);

    public final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeIntObject(out, statusCode);
    }
}
