/*
 * Login-requiring command contract whose callback reports a lock state string, plus a separate
 * finish signal.
 */
package com.cytavel.android.bos.scenicspot.business.bikelock.command.inter;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand;

public interface BikeLockStateCommand extends MustLoginApiCommand {
    interface StateCallback extends MustLoginApiCallback {
        void onSuccess(String state);

        void onFinish();
    }
}
