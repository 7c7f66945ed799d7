/*
 * Declares a must-login API command whose callback adds onCheckResult, which receives a
 * CheckBikeRepeatMarkResult alongside the inherited MustLoginApiCallback methods.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.markops;

import com.cytavel.android.bos.moped.business.electricbikemark.model.bean.CheckBikeRepeatMarkResult;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface CheckBikeRepeatMarkCommand extends MustLoginApiCommand {
    interface CheckBikeRepeatMarkCallback extends MustLoginApiCallback {
        void onCheckResult(CheckBikeRepeatMarkResult result);
    }
}
