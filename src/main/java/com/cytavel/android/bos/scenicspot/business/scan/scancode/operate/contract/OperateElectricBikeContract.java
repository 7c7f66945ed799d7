/*
 * Declares the command contract for an electric-bike operation, and the callback whose onOperated
 * signals that the API call succeeded.
 */
package com.cytavel.android.bos.scenicspot.business.scan.scancode.operate.contract;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand;

public interface OperateElectricBikeContract extends MustLoginApiCommand {

    interface OperateCallback extends MustLoginApiCallback {

        void onOperated();
    }
}
