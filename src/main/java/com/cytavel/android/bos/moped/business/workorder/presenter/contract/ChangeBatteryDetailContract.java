package com.cytavel.android.bos.moped.business.workorder.presenter.contract;

import com.cytavel.android.bos.moped.business.workorder.model.bean.EChangeBatteryDetail;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;

public interface ChangeBatteryDetailContract extends LifecycleCallbacks {

    /**
     * Extends only ActivityView, so this view has no loading or message callbacks.
     */
    interface ChangeBatteryDetailView extends ActivityView {
        void onChangeBatteryDetailRefresh(EChangeBatteryDetail detail);
    }

    /**
     * Loads the change-battery order by its guid and unlock time, as the detail screen passes them.
     */
    void loadChangeBatteryDetail(String guid, String unlockDate);
}
