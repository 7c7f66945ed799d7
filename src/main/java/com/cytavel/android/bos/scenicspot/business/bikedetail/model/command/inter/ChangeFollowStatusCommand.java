/*
 * Declares a login-required command that changes follow status; its callback signals success
 * without returning any data.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.command.inter;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand;

public interface ChangeFollowStatusCommand extends MustLoginApiCommand {

    interface Callback extends MustLoginApiCommand.MustLoginApiCallback {
        void onChangeFollowSuccess();
    }
}
