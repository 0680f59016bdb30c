/*
 * Checks the sign-in parcel code under Robolectric: each creator reads back every field written,
 * skips unknown fields and leaves absent ones at their defaults; the service proxy sends the
 * request as a blocking call; and the callbacks binder consumes the parcels of the codes it knows,
 * posts a response to the main looper and returns false for an unknown code.
 */
package app.signin2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import client.ClientSignInCallbacks;
import parcel.ParcelReader;
import parcel.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Interface token that begins every callbacks call; call writes it first.
     */
    static final String CALLBACKS = "com.google.android.gms.signin.internal.ISignInCallbacks";

    /**
     * Writes value, rewinds and reads it back with creator; the check after it requires the
     * creator to consume exactly the bytes written.
     */
    static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return read;
    }

    /** An object of one unknown field, 7, then the given int in field 1, or no known field. */
    static Parcel unknownThen(Integer value) {
        Parcel parcel = Parcel.obtain();
        // The start from begin is handed to end to close the object around the fields written
        // between them.
        int start = ParcelWriter.begin(parcel, ParcelReader.OBJECT);
        // Field 7 is unknown to the creators, so they must skip it and still find field 1.
        ParcelWriter.writeString(parcel, 7, "from a newer sender");
        if (value != null)
            ParcelWriter.writeInt(parcel, 1, value);
        ParcelWriter.end(parcel, start);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void creatorsReadBackEveryField() {
        // Nested values such as the Intent, zat, ConnectionResult and zav must come back as well.
        zaa result = roundTrip(new zaa(1, 2, new Intent("sign.in")), zaa.CREATOR);
        assertEquals(1, result.version);
        assertEquals(2, result.code);
        assertEquals("sign.in", result.intent.getAction());
        zag list = roundTrip(new zag(Arrays.asList("a", "b"), "c"), zag.CREATOR);
        assertEquals(Arrays.asList("a", "b"), list.list);
        assertEquals("c", list.value);
        zai request = roundTrip(new zai(3, new zat(4)), zai.CREATOR);
        assertEquals(3, request.version);
        assertEquals(4, request.request.version);
        zak response = roundTrip(new zak(5, new ConnectionResult(6), new zav(7)), zak.CREATOR);
        assertEquals(5, response.version);
        assertEquals(6, response.result.statusCode);
        assertEquals(7, response.response.version);
    }

    @Test
    public void creatorsSkipUnknownFieldsAndLeaveAbsentOnesEmpty() {
        // The 9 in field 1, read after skipping field 7, becomes version for zaa, zai and zak.
        assertEquals(9, ((zaa) new SignInResultCreator().createFromParcel(unknownThen(9))).version);
        assertEquals(9, ((zai) new SignInRequestCreator().createFromParcel(unknownThen(9))).version);
        assertEquals(9, ((zak) new SignInResponseCreator().createFromParcel(unknownThen(9))).version);
        // With only the unknown field present, fields keep their Java defaults: 0 for ints, null
        // for objects.
        zaa result = (zaa) new SignInResultCreator().createFromParcel(unknownThen(null));
        assertEquals(0, result.code);
        assertNull(result.intent);
        zag list = (zag) new SignInListCreator().createFromParcel(unknownThen(null));
        assertNull(list.list);
        assertNull(list.value);
        zak response = (zak) new SignInResponseCreator().createFromParcel(unknownThen(null));
        assertNull(response.result);
        assertNull(response.response);
    }

    @Test
    public void signInMakesABlockingCallTwelveWithTheRequest() throws Exception {
        final Object[] call = new Object[3];
        // This fake remote reads the call in the order the proxy writes it: token, a 1 marking a
        // present request, the request, then a null binder.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.signin.internal.ISignInService");
                assertEquals(1, data.readInt());
                call[0] = code;
                call[1] = flags;
                call[2] = zai.CREATOR.createFromParcel(data);
                assertEquals(null, data.readStrongBinder());
                // Marks the reply as free of exceptions so the proxy can finish reading it.
                reply.writeNoException();
                return true;
            }
        };
        new SignInServiceProxy(remote).signIn(new zai(2, new zat(8)), null);
        // Flags 0 means a blocking call; Binder.FLAG_ONEWAY would make them 1.
        assertEquals(12, call[0]);
        assertEquals(0, call[1]);
        assertEquals(8, ((zai) call[2]).request.version);
    }

    /**
     * Builds a callbacks call: the token, then each parcelable preceded by 1 as the non-null
     * marker.
     */
    static Parcel call(Parcelable... values) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(CALLBACKS);
        for (Parcelable value : values) {
            data.writeInt(1);
            value.writeToParcel(data, 0);
        }
        data.setDataPosition(0);
        return data;
    }

    @Test
    public void callbacksConsumeKnownCodesAndPostTheResponse() throws Exception {
        // The callbacks post to this main-looper handler, so a posted result appears only once
        // that looper runs.
        ClientSignInCallbacks callbacks = new ClientSignInCallbacks(new Handler(Looper.getMainLooper()));
        Parcel[] calls = {call(new ConnectionResult(1), new zaa(1, 2, null)), call(new Status(3)), call(new Status(4)),
                call(new Status(5), new GoogleSignInAccount("a@b.c")), call(new zag(null, "x"))};
        // Each code pairs with the parcel at the same index; each call must return true, use up
        // its whole parcel and leave a reply with no exception.
        int[] codes = {3, 4, 6, 7, 9};
        for (int i = 0; i < codes.length; i++) {
            Parcel reply = Parcel.obtain();
            assertTrue(callbacks.transact(codes[i], calls[i], reply, 0));
            assertEquals(calls[i].dataSize(), calls[i].dataPosition());
            reply.setDataPosition(0);
            reply.readException();
        }

        Parcel reply = Parcel.obtain();
        // Code 8 carries a zak; response stays null until the main looper is idled, so it is
        // posted and not set during transact.
        assertTrue(callbacks.transact(8, call(new zak(4, null, new zav(2))), reply, 0));
        assertNull(callbacks.response);
        ShadowLooper.idleMainLooper();
        assertEquals(4, callbacks.response.version);

        // Code 5 is not handled, so transact returns false.
        assertFalse(callbacks.transact(5, call(), Parcel.obtain(), 0));
    }
}
