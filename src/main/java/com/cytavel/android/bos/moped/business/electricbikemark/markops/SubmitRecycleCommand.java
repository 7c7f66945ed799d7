package com.cytavel.android.bos.moped.business.electricbikemark.markops;

import com.cytavel.android.bos.moped.business.electricbikemark.model.bean.SubmitRecycleResult;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand2;

/**
 * Login-required command; submit outcomes arrive through SubmitRecycleCallback.
 */
public interface SubmitRecycleCommand extends MustLoginApiCommand2 {
    interface SubmitRecycleCallback extends MustLoginApiCallback {
        /**
         * Unlike the sibling callbacks, failure has its own method carrying a plain message
         * string.
         */
        void onSubmitSuccess(SubmitRecycleResult result);
        void onSubmitFailed(String errorMessage);
    }
}
