/*
 * An empty concrete subclass that makes the abstract sign-in callback stub instantiable.
 */
package app.signin2;

public class SignInCallbacks extends SignInCallbacksStub {
}
