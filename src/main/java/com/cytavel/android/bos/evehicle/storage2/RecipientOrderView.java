package com.cytavel.android.bos.evehicle.storage2;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;
import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;

/**
 * Screen contract for a recipient order. It extends MustLoginCommand, so it carries that
 * interface's login requirements.
 */
public interface RecipientOrderView extends MustLoginCommand {

    void showOrderDetail(EVehicleRecipientOrderDetail detail);

    interface RecipientOrderCallback extends ApiCommand.ApiCommandListener {
        void onDetailLoaded(EVehicleRecipientOrderDetail detail);
    }

    void setCallback32(RecipientOrderCallback callback);
}
