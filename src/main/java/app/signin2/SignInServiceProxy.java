/*
 * Client side of a Binder call that sends a sign-in request, plus a callback binder, as
 * transaction 12.
 */
package app.signin2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.signin.internal.zai;

import app.defaults.BinderProxy;
import binder.BinderStub;

public final class SignInServiceProxy extends BinderProxy {
    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService", 2);
    }

    public final void signIn(zai request, SignInCallbacksInterface callbacks) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(descriptor);
        // The 1 marks the request as present before its fields are written; request must not be
        // null, since writeToParcel is called on it.
        obtain.writeInt(1);
        request.writeToParcel(obtain, 0);
        // A non-null callbacks object must be a BinderStub, or the cast throws.
        obtain.writeStrongBinder(callbacks == null ? null : (BinderStub) callbacks);
        Parcel obtain2 = Parcel.obtain();
        try {
            // Flag 0 blocks until the reply arrives; readException then rethrows any exception the
            // service sent back.
            this.remote.transact(12, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            // Both parcels are recycled whether the call succeeds or throws.
            obtain.recycle();
            obtain2.recycle();
        }
    }
}
