/*
 * Delivers messages on the main looper through one shared dispatcher. getInstance creates the
 * instance when the field is null and otherwise returns the stored one. Its handler takes type-0
 * messages that carry a Token and checks the token while holding the shared lock.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Objects;

public final class MainThreadDispatcher {
    public static MainThreadDispatcher instance = null;

    public static MainThreadDispatcher getInstance() {
        if (instance == null) {
            instance = new MainThreadDispatcher();
        }
        return instance;
    }

    public static final class Token {
    }

    public final Object lock = new Object();

    public final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public final boolean handleMessage(Message message) {
            // Returning false passes every other message type on to the Handler's default
            // handling.
            if (message.what != 0) return false;
            MainThreadDispatcher dispatcher = MainThreadDispatcher.this;
            Token token = (Token) message.obj;
            synchronized (dispatcher.lock) {
                // A message of type 0 must carry a Token; a missing one fails with an NPE.
                if (token == null) {
                    Objects.requireNonNull(token);
                    throw null;
                }
            }
            // Returning true marks a type-0 message as consumed.
            return true;
        }
    });
}
