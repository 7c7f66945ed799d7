/*
 * Defines the contract for viewing and editing a bike's parts. The presenter offers showEditor,
 * cancelEdit, saveChanges, adding, removing, editing one accessory and reloading. The view is set
 * up through onInitView and then receives pick-back layout changes and refreshed accessory lists.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface BikePartsEditPresenter extends ActivityResultHandler {
    interface BikePartsEditView extends ActivityView, LoadingStateView, MessageView {
        void onInitView(boolean isShowEdit, boolean isPickBackLayoutVisible, boolean isRefreshEnable, long bicycleNo, int pisuiCount);

        /**
         * Takes two visibility flags and the id of the checked pick-back option.
         */
        void onPickBackChangeView(boolean zpVisible, boolean zhVisible, int pickBackCheckId);

        void onRefreshAccessoryData(List<AccessoryDetail> accessoryDetailList);
    }

    void editAccessory(AccessoryDetail accessory);

    void saveChanges();

    void addAccessory();

    void removeAccessory();

    void reloadParts();

    void showEditor();

    void cancelEdit();
}
