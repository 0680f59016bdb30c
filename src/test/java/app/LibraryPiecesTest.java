/*
 * Runs under Robolectric and checks small library pieces: when billing connects and on which
 * executors, when the advertising-id timeout thread disconnects its client, how the drawable
 * wrapper forwards calls and relays callbacks, the dispatcher's single instance and message
 * handling, the random provider, and the animator listener of the transformation behavior. Each
 * test builds its objects directly and checks them through their public fields.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.animation.AnimatorSet;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Message;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import app.adid.AdIdTimeoutThread;
import app.billing.BillingConnectionListener;
import app.billing.BillingManager;
import app.dispatch.MainThreadDispatcher;
import app.drawable.DrawableWrapper;
import app.random2.RandomProvider;
import app.transform.BehaviorAnimatorListener;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    @Test
    public void billingConnectsOnTheCallbackExecutorOnlyWithAListener() {
        List<Runnable> work = new ArrayList<>();
        List<Runnable> callbacks = new ArrayList<>();
        // Both executors only add to lists, so posted work is recorded and runs only when the test
        // runs it.
        BillingManager manager = new BillingManager(RuntimeEnvironment.getApplication(), work::add, callbacks::add, null, null, null);
        // Connections already recorded are counted so the new one can be found at index before.
        int before = BillingClient.connections.size();
        // No listener has been passed to a yet, and the assertion requires that this call posts
        // nothing.
        manager.b();
        assertTrue(callbacks.isEmpty());

        manager.a(new com.yandex.metrica.impl.ob.p_2() {
        });
        // After a listener is set, one callback is posted but no connection appears until that
        // callback runs.
        manager.b();
        assertEquals(1, callbacks.size());
        assertEquals(before, BillingClient.connections.size());
        // Running the posted callback adds a connection listener that must point at this manager
        // and carry its work and callback executors; nothing may reach the work executor.
        callbacks.get(0).run();
        BillingConnectionListener listener = (BillingConnectionListener) BillingClient.connections.get(before);
        assertSame(manager, listener.billingManager);
        assertSame(manager.workExecutor, listener.workExecutor);
        assertSame(manager.callbackExecutor, listener.responseExecutor);
        assertTrue(work.isEmpty());
    }

    @Test
    public void adIdThreadClosesTheClientOnlyWhenTheLatchTimesOut() throws Exception {
        AdvertisingIdClient client = new AdvertisingIdClient();
        // With a wait of 10 and nothing counting the latch down, the thread must time out and the
        // client end disconnected; join(5000) bounds the test.
        AdIdTimeoutThread late = new AdIdTimeoutThread(client, 10);
        late.join(5000);
        assertTrue(late.timedOut);
        assertFalse(client.connected);

        client = new AdvertisingIdClient();
        AdIdTimeoutThread inTime = new AdIdTimeoutThread(client, 60000);
        // Counting the latch down before the long wait lets the thread finish without a timeout,
        // so the client stays connected.
        inTime.finishedLatch.countDown();
        inTime.join(5000);
        assertFalse(inTime.timedOut);
        assertTrue(client.connected);
    }

    @Test
    public void drawableWrapperForwardsAndRelays() {
        final List<String> calls = new ArrayList<>();
        // Overrides record the tint and hotspot calls so the test can see that they reached the
        // inner drawable.
        GradientDrawable inner = new GradientDrawable() {
            @Override
            public void setTintList(ColorStateList tint) {
                calls.add("tint " + tint.getDefaultColor());
            }

            @Override
            public void setHotspot(float x, float y) {
                calls.add("hotspot " + x);
            }
        };
        inner.setSize(12, 34);
        DrawableWrapper wrapper = new DrawableWrapper(inner);
        // Width, bounds, alpha and level are checked on the other side of the wrapper, showing
        // each call passes through.
        assertEquals(12, wrapper.getIntrinsicWidth());
        wrapper.setBounds(new Rect(1, 2, 3, 4));
        assertEquals(new Rect(1, 2, 3, 4), inner.getBounds());
        wrapper.setAlpha(99);
        assertEquals(99, inner.getAlpha());
        wrapper.setLevel(5);
        assertEquals(5, inner.getLevel());
        wrapper.setTint(Color.RED);
        wrapper.setHotspot(7, 8);
        // Each callback records whether the drawable it receives is the wrapper itself rather than
        // inner.
        wrapper.setCallback(new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                calls.add("invalidate " + (who == wrapper));
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
                calls.add("schedule " + (who == wrapper));
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
                calls.add("unschedule " + (who == wrapper));
            }
        });
        // These three calls start on the inner drawable, so their arrival at the callback shows
        // the wrapper relays them.
        inner.invalidateSelf();
        inner.scheduleSelf(() -> { }, 1);
        inner.unscheduleSelf(() -> { });
        // The expected list also fixes the order: the two forwarded calls first, then the three
        // relayed ones.
        assertEquals(List.of("tint " + Color.RED, "hotspot 7.0", "invalidate true", "schedule true", "unschedule true"), calls);
    }

    @Test
    public void dispatcherIsCreatedOnceAndHandlesOnlyTokenMessages() {
        MainThreadDispatcher dispatcher = MainThreadDispatcher.getInstance();
        // A second getInstance must return the same object.
        assertSame(dispatcher, MainThreadDispatcher.getInstance());
        // A message with what 0 and a Token, and one with what 1 and no object, both pass without
        // error; what 0 without a Token must throw NullPointerException.
        dispatcher.handler.dispatchMessage(Message.obtain(dispatcher.handler, 0, new MainThreadDispatcher.Token()));
        dispatcher.handler.dispatchMessage(Message.obtain(dispatcher.handler, 1));
        try {
            dispatcher.handler.dispatchMessage(Message.obtain(dispatcher.handler, 0));
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void randomIsTheCallingThreadsAndAnimationEndClearsTheBehavior() {
        // The provider must return the calling thread's ThreadLocalRandom.
        assertSame(ThreadLocalRandom.current(), new RandomProvider().getRandom());
        ExpandableTransformationBehavior behavior = new ExpandableTransformationBehavior();
        behavior.b = new AnimatorSet();
        // The test stores an AnimatorSet in b and expects onAnimationEnd to leave b null.
        new BehaviorAnimatorListener(behavior).onAnimationEnd(behavior.b);
        assertNull(behavior.b);
    }
}
