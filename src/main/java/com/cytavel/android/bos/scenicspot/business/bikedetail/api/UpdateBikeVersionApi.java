/*
 * Declares a login-gated command that updates a bike's version. Its callback adds
 * onUpdateComplete, which carries no data.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.api;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand;

public interface UpdateBikeVersionApi extends MustLoginApiCommand {

    interface UpdateBikeVersionCallback extends MustLoginApiCommand.MustLoginApiCallback {

        void onUpdateComplete();
    }
}
