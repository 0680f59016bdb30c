/*
 * Unlike Google's GoogleSignInAccount, only an e-mail address is kept, as a public field, with no
 * id, token, display name or scopes.
 */
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;
import parcel.ParcelWriter;

/**
 * Stand-in for Google sign-in's account: its e-mail address.
 */
public class GoogleSignInAccount implements Parcelable {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
            int end = ParcelReader.readObjectEnd(in);
            String email = null;
            while (in.dataPosition() < end) {
                int header = in.readInt();
                if ((char) header == 1)
                    email = ParcelReader.readString(in, header);
                else
                    ParcelReader.skipField(in, header);
            }
            ParcelReader.ensureAtEnd(in, end);
            return new GoogleSignInAccount(email);
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };

    public final String email;

    public GoogleSignInAccount(String email) {
        this.email = email;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.begin(out, ParcelReader.OBJECT);
        ParcelWriter.writeString(out, 1, email);
        ParcelWriter.end(out, start);
    }
}
