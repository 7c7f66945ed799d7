/*
 * Declares a display-only contract, since the presenter adds no methods to ActivityResultHandler.
 * Its nested view receives broken parts through a single refresh callback, as a list of BikePart
 * rather than AccessoryDetail.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.BikePart;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface BrokenPartsPresenter extends ActivityResultHandler {
    interface BrokenPartsView extends ActivityView, LoadingStateView, MessageView {
        void onBrokenPartsRefresh(List<BikePart> bikePartList);
    }
}
