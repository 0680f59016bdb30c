package com.google.android.gms.ads.identifier;

/**
 * Stand-in for Google's advertising-id client; no ad-id service is reached here.
 */
public class AdvertisingIdClient {
    public boolean connected = true;

    /** Ends the client's connection to the service. */
    public void zza() {
        connected = false;
    }
}
