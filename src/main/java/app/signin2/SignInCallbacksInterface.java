package app.signin2;

import android.os.IInterface;

/**
 * The callbacks of the sign-in service.
 */
public interface SignInCallbacksInterface extends IInterface {
}
