/*
 * Declares a MustLoginApiCommand whose nested MustLoginApiCallback listener receives the loaded
 * MaintainHistoryItemBean entries as one list through onMaintainHistoryLoaded, beyond the
 * inherited callbacks.
 */
package com.cytavel.android.bos.moped.command.inter.business.bikemanage;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;
import com.cytavel.android.bos.moped.model.entity.MaintainHistoryItemBean;

import java.util.List;

public interface MaintainHistoryCommand extends MustLoginApiCommand {
    interface MaintainHistoryListener extends MustLoginApiCallback {
        void onMaintainHistoryLoaded(List<MaintainHistoryItemBean> items);
    }
}
