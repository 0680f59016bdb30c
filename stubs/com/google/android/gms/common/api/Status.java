/*
 * Unlike Google's Status, no message or PendingIntent is kept.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;
import parcel.ParcelWriter;

/**
 * Stand-in for Google sign-in's call status: one int, statusCode.
 */
public class Status implements Parcelable {
    public static final Parcelable.Creator<Status> CREATOR = ParcelReader.intObjectCreator(Status::new, Status[]::new);

    public final int statusCode;

    public Status(int statusCode) {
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
