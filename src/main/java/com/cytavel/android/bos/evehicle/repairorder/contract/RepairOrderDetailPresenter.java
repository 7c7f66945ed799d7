/*
 * Contract for a presenter that loads and saves a repair order by its order number and requires
 * login through MustLoginCommand. The loaded detail is passed to the callback registered with
 * setCallback.
 */
package com.cytavel.android.bos.evehicle.repairorder.contract;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.RepairOrderDetailInfo;

public interface RepairOrderDetailPresenter extends MustLoginCommand {
    void saveOrder(String orderNo);

    void loadOrder(String orderNo);

    void setCallback(RepairOrderDetailCallback callback);

    /**
     * Receives the loaded detail and also inherits the general ApiCommand listener methods.
     */
    public interface RepairOrderDetailCallback extends ApiCommand.ApiCommandListener {
        void onDetailLoaded(RepairOrderDetailInfo repairOrderDetailInfo);
    }

}
