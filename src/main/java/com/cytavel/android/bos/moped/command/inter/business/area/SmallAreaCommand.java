/*
 * Declares a MustLoginApiCommand whose nested MustLoginApiCallback listener receives one
 * SmallAreaDataResult object through onSmallAreaLoaded once the data arrives.
 */
package com.cytavel.android.bos.moped.command.inter.business.area;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;
import com.cytavel.android.bos.moped.model.api.response.apiresult.SmallAreaDataResult;

public interface SmallAreaCommand extends MustLoginApiCommand {
    interface SmallAreaListener extends MustLoginApiCallback {
        void onSmallAreaLoaded(SmallAreaDataResult smallArea);
    }

}
