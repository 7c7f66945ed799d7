/*
 * Declares a minimal contract for choosing one accessory. The presenter receives the tapped
 * AccessoryDetail, and the view needs only activity and message support, with no callbacks of its
 * own.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

public interface AccessorySelectPresenter extends ActivityResultHandler {


    void selectAccessory(AccessoryDetail item);

    interface AccessorySelectView extends ActivityView, MessageView {
    }
}
