/*
 * Declares a MustLoginCommand built around EVehiclePickUpOrderDetail: the registered
 * PickUpDetailListener receives one through onDetailLoaded, and showDetail takes the same type, so
 * both ends share a single detail model.
 */
package com.cytavel.android.bos.evehicle.pickup.detail;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;
import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;

public interface PickUpDetailView extends MustLoginCommand
{
    void setListener(PickUpDetailListener listener);

    void showDetail(EVehiclePickUpOrderDetail detail);

    public interface PickUpDetailListener extends ApiCommand.ApiCommandListener
    {
        void onDetailLoaded(EVehiclePickUpOrderDetail detail);
    }
}
