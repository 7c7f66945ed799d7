/*
 * Login-requiring command contract that delivers a SimpleInfo summary of a bike through its
 * callback.
 */
package com.cytavel.android.bos.scenicspot.business.bikelock.command.inter;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.entity.SimpleInfo;

public interface SimpleInfoCommand extends MustLoginApiCommand{
    interface SimpleInfoCallback extends MustLoginApiCallback {
        void onSimpleInfo(SimpleInfo simpleInfo);
        /**
         * Declared separately from onSimpleInfo and carries no data.
         */
        void onFinish();
    }
}
