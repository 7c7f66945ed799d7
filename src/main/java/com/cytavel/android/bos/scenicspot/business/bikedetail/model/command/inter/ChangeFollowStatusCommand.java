package com.cytavel.android.bos.scenicspot.business.bikedetail.model.command.inter;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand2;

public interface ChangeFollowStatusCommand extends MustLoginApiCommand2 {

    interface Callback extends MustLoginApiCommand2.MustLoginApiCallback {
        /**
         * Carries no payload; callers must already know the new follow status.
         */
        void onChangeFollowSuccess();
    }
}
