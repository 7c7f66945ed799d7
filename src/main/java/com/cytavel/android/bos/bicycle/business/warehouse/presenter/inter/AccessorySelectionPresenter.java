/*
 * Collects accessories one at a time through selectAccessory, returns a selection through
 * getSelectedAccessories and ends with confirmSelection. Its view declares no callbacks and,
 * unlike most sibling views, adds no loading or message abilities.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;

import java.util.List;

public interface AccessorySelectionPresenter extends ActivityResultHandler {
    interface AccessorySelectionView extends ActivityView {
    }

    void selectAccessory(AccessoryDetail accessory);

    List<AccessoryDetail> getSelectedAccessories();

    void confirmSelection();
}
