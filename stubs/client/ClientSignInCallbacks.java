package client;

import android.os.Handler;

import com.google.android.gms.signin.internal.zak;

import app.signin2.SignInCallbacks;

/**
 * Stand-in for the sign-in client's callbacks: responses are handed over on handler's thread.
 */
public class ClientSignInCallbacks extends SignInCallbacks {
    public final Handler handler;
    public zak response;

    public ClientSignInCallbacks(Handler handler) {
        this.handler = handler;
    }
}
