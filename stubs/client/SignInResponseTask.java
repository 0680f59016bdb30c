package client;

import com.google.android.gms.signin.internal.zak;

/**
 * Stand-in for the sign-in client's task that hands a sign-in response to the callbacks.
 */
public final class SignInResponseTask implements Runnable {
    public final ClientSignInCallbacks callbacks;
    public final zak response;

    public SignInResponseTask(ClientSignInCallbacks callbacks, zak response) {
        this.callbacks = callbacks;
        this.response = response;
    }

    @Override
    public void run() {
        callbacks.response = response;
    }
}
