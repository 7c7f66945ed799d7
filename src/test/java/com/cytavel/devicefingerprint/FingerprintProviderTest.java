package com.cytavel.devicefingerprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import com.cytavel.devicefingerprint.entity.Fingerprint;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The device's fingerprint is the same on every call and survives a parcel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FingerprintProviderTest {

    @Test
    public void fingerprintIsStableAndParcels() {
        TraceHost.attach();
        Fingerprint first = FingerprintProvider.getFingerprint(RuntimeEnvironment.getApplication());
        assertTrue(first.getFingerprint().length() > 0);
        assertEquals(first.getFingerprint(), FingerprintProvider.getFingerprint(RuntimeEnvironment.getApplication()).getFingerprint());

        Parcel parcel = Parcel.obtain();
        first.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(first.getFingerprint(), Fingerprint.CREATOR.createFromParcel(parcel).getFingerprint());
    }
}
