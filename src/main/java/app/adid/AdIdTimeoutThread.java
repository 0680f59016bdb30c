/*
 * Starts a watchdog thread as soon as it is constructed, which waits up to timeoutMillis on a
 * one-count latch. If other code counts the latch down in time, the thread ends quietly. If the
 * wait times out or is interrupted, it calls zza() on the client and sets timedOut, provided the
 * client is still reachable.
 */
package app.adid;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A background thread that calls {@code zza()} on the client when the latch
 * is not counted down within the timeout or the wait is interrupted.
 */
public final class AdIdTimeoutThread extends Thread {

    /**
     * A weak reference, so this thread does not keep the client alive; once the client is
     * collected, run() does nothing.
     */
    public final WeakReference<AdvertisingIdClient> clientRef;

    public final long timeoutMillis;

    public final CountDownLatch finishedLatch;

    public boolean timedOut;

    public AdIdTimeoutThread(AdvertisingIdClient advertisingIdClient, long timeoutMillis) {
        this.clientRef = new WeakReference<>(advertisingIdClient);
        this.timeoutMillis = timeoutMillis;
        this.finishedLatch = new CountDownLatch(1);
        this.timedOut = false;
        start();
    }

    @Override
    public final void run() {
        try {
            // await returns true only if the count reached zero before the timeout; with
            // timeoutMillis 0 it returns false at once unless the latch is already down.
            if (finishedLatch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                return;
            }
            AdvertisingIdClient advertisingIdClient = clientRef.get();
            if (advertisingIdClient != null) {
                advertisingIdClient.zza();
                timedOut = true;
            }
        } catch (InterruptedException e) {
            AdvertisingIdClient advertisingIdClient = clientRef.get();
            if (advertisingIdClient != null) {
                advertisingIdClient.zza();
                this.timedOut = true;
            }
        }
    }
}
