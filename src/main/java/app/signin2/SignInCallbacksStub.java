/*
 * Receives sign-in callbacks over Binder. onTransact switches on the transaction code and unpacks
 * that code's typed arguments. It then writes an empty, exception-free reply. Only code 8 acts on
 * what it reads; codes 3, 4, 6, 7 and 9 read their arguments and drop them.
 */
package app.signin2;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

import binder.BinderStub;
import binder.ParcelHelper;
import client.ClientSignInCallbacks;
import client.SignInResponseTask;

public abstract class SignInCallbacksStub extends BinderStub implements SignInCallbacksInterface {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks", 0);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Unknown codes fall to default and return false, which tells Binder the call was not
        // handled; no reply is written for them.
        switch (i) {
            case 3:
                ParcelHelper.readTyped(parcel, ConnectionResult.CREATOR);
                ParcelHelper.readTyped(parcel, zaa.CREATOR);
                break;
            case 4:
            case 6:
                ParcelHelper.readTyped(parcel, Status.CREATOR);
                break;
            case 7:
                ParcelHelper.readTyped(parcel, Status.CREATOR);
                ParcelHelper.readTyped(parcel, GoogleSignInAccount.CREATOR);
                break;
            case 8:
                zak response = ParcelHelper.readTyped(parcel, zak.CREATOR);
                // Code 8 requires the runtime object to be a ClientSignInCallbacks; any other
                // subclass throws ClassCastException here.
                ClientSignInCallbacks callbacks = (ClientSignInCallbacks) this;
                // Posting hands the response to the handler's thread instead of handling it on the
                // Binder thread.
                callbacks.handler.post(new SignInResponseTask(callbacks, response));
                break;
            case 9:
                ParcelHelper.readTyped(parcel, zag.CREATOR);
                break;
            default:
                return false;
        }
        parcel2.writeNoException();
        return true;
    }
}
