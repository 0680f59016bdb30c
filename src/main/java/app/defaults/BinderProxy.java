package app.defaults;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Client side of a remote interface: calls go to the remote binder under the descriptor.
 */
public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /**
     * Returns the remote binder itself, not a local object wrapping it.
     */
    @Override
    public IBinder asBinder() {
        return remote;
    }
}
