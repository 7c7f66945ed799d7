/*
 * Fetches the battery lock unlock history through a command and passes the returned list straight
 * to the view. Tapping an item shows its unlock failure description in an alert. No paging,
 * filtering or loading indicator is involved.
 */
package com.cytavel.android.bos.moped.business.batterylock.history;

import android.content.Context;

import com.cytavel.android.bos.moped.business.batterylock.contract.OpenBatteryLockHistoryContract;
import com.cytavel.android.bos.moped.business.batterylock.contract.OpenBatteryLockHistoryContract.OpenBatteryLockHistoryView;
import com.cytavel.android.bos.moped.command.bikelock.open.OpenBatteryLockHistoryCommand;
import com.cytavel.android.bos.moped.command.inter.business.lock.LockHistoryCommand;
import com.cytavel.android.bos.moped.model.entity.OpenBatteryLockHistoryItem;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.mopedmaintain.R;

import java.util.List;

public class OpenLockHistoryPresenter
        extends BaseLoginPresenter
        implements OpenBatteryLockHistoryContract, LockHistoryCommand.LockHistoryCallback {

    private OpenBatteryLockHistoryView view;

    public OpenLockHistoryPresenter(Context context, OpenBatteryLockHistoryView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void loadHistory() {
        // Each call runs a new command. The result comes back through onHistoryLoaded.
        new OpenBatteryLockHistoryCommand(context, this).execute();
    }

    @Override
    public void showHistoryDetail(OpenBatteryLockHistoryItem item) {
        // Only the failure description and the confirm label are filled. The other texts are empty
        // and both callbacks are null.
        view.showAlert("", "", item.getUnlockFailedDesc(), getString(R.string.know), "", null, null);
    }

    @Override
    public void onHistoryLoaded(List<OpenBatteryLockHistoryItem> historyList) {
        view.onOpenBatteryLockHistoryRefresh(historyList);
    }
}
