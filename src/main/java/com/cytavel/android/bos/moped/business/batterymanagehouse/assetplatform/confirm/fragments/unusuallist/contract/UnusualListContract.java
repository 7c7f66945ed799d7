/*
 * Contract for the unusual-list command. Its callback adds onListLoaded, which the command calls
 * with the response on success and also on failure, when the response may be null.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.fragments.unusuallist.contract;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.MopedBatteryAssertUnusualListRespones;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface UnusualListContract extends MustLoginApiCommand {

    interface UnusualListCallback extends MustLoginApiCallback {

        void onListLoaded(MopedBatteryAssertUnusualListRespones list);
    }
}
