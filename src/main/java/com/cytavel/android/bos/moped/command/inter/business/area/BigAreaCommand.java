/*
 * Declares a MustLoginApiCommand whose nested MustLoginApiCallback listener receives one
 * BigAreaDataResult object through onBigAreaLoaded once the data arrives.
 */
package com.cytavel.android.bos.moped.command.inter.business.area;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;
import com.cytavel.android.bos.moped.model.api.response.apiresult.BigAreaDataResult;

public interface BigAreaCommand extends MustLoginApiCommand {
    interface BigAreaListener extends MustLoginApiCallback {
        void onBigAreaLoaded(BigAreaDataResult bigArea);
    }
}
