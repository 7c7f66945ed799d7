/*
 * Contract for a login-requiring presenter that loads and saves repair orders by order number.
 * Results go to the registered callback as an untyped object.
 */
package com.cytavel.android.bos.evehicle.repairorder.contract;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;

public interface RepairOrderPresenter extends MustLoginCommand {
    void saveOrder(String orderNo);

    void loadOrder(String orderNo);

    void setCallback(RepairOrderCallback callback);

    interface RepairOrderCallback extends ApiCommand.ApiCommandListener {
        /**
         * The result arrives as an Object, so callers must cast it themselves.
         */
        void onResult(Object obj);
    }

}
