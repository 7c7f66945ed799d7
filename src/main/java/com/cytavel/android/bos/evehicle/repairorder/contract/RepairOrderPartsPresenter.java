/*
 * Contract for a presenter that loads an order and updates its parts list. It signals completion
 * through onComplete, which has no result payload, on the callback set with setCallback.
 */
package com.cytavel.android.bos.evehicle.repairorder.contract;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.HandleRepairOrderPartInfo;

import java.util.List;

/**
 * Unlike the order presenters, this extends ApiCommand directly rather than MustLoginCommand.
 */
public interface RepairOrderPartsPresenter extends ApiCommand {

    /**
     * Takes the full list of part entries to apply to the order.
     */
    void updateParts(List<HandleRepairOrderPartInfo> parts);

    void loadOrder(String orderNo);

    void setCallback(RepairOrderPartsCallback callback);

    public interface RepairOrderPartsCallback extends ApiCommand.ApiCommandListener {
        void onComplete();
    }

}
