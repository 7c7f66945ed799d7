/*
 * Login-requiring command contract whose callback hands back a single bike number as a string.
 */
package com.cytavel.android.bos.scenicspot.business.bikelock.command.inter;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand;

public interface BikeNoQueryCommand extends MustLoginApiCommand {
    interface BikeNoCallback extends MustLoginApiCallback {
        void onBikeNo(String bikeNo);
    }
}
