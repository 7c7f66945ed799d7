package com.cytavel.android.bos.scenicspot.business.bikelock.command.inter;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand2;

public interface CompleteCommand extends MustLoginApiCommand2 {
    /**
     * onDone takes no arguments, so completion carries no result data back.
     */
    interface CompleteCallback extends MustLoginApiCallback {
        void onDone();
    }
}
