/*
 * Declares a login-required command that fetches bike information and hands the result to its
 * callback as a single BikeInfo entity.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.command.inter;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.BikeInfo;

public interface GetBikeInfoCommand extends MustLoginApiCommand {
    interface Callback extends MustLoginApiCommand.MustLoginApiCallback {
        void onGetBikeInfoSuccess(BikeInfo bikeInfo);
    }
}
