/*
 * Builds a Fingerprint value by asking a lazily created, process-wide SecruityInfo for its
 * fingerprint string. getFingerprint resolves the application context first, so callers may pass
 * any Context while the shared instance is built from the Application.
 */
package com.cytavel.devicefingerprint;

import android.app.Application;
import android.content.Context;

import com.cytavel.devicefingerprint.entity.Fingerprint;
import com.netease.NetSecKit.interfacejni.SecruityInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FingerprintProvider {
    private static SecruityInfo securityInfo;

    public static Fingerprint getFingerprint(Context context) {
        AppMethodBeat.i(18322);
        Fingerprint fingerprint = new Fingerprint();
        // The cast throws ClassCastException if getApplicationContext() does not return an
        // Application.
        SecruityInfo securityInfo = getSecurityInfo((Application) context.getApplicationContext());
        fingerprint.setFingerprint(securityInfo.getFingerPrint());
        AppMethodBeat.o(18322);
        return fingerprint;
    }

    /**
     * Synchronized, so concurrent first calls create only one SecruityInfo; every later call
     * returns the cached instance.
     */
    private static synchronized SecruityInfo getSecurityInfo(Application application) {
        AppMethodBeat.i(18323);
        if (securityInfo == null) {
            securityInfo = new SecruityInfo(application);
        }
        SecruityInfo info = securityInfo;
        AppMethodBeat.o(18323);
        return info;
    }
}
