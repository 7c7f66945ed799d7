/*
 * Declares a login-required command whose callback reports a submitted maintenance record by its
 * id and bike number.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.command.inter;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand;

public interface AddMaintainInfoCommand extends MustLoginApiCommand {
    interface Callback extends MustLoginApiCommand.MustLoginApiCallback {
        void onSubmitSuccess(String maintainId, String bikeNo);
    }
}
