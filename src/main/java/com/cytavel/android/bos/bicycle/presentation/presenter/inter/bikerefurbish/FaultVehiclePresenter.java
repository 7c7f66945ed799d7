/*
 * Declares the presenter and view pair for choosing a fault vehicle: the screen reports a search
 * keyword and the picked item to the presenter, while the view receives lists through
 * showFaultVehicles and, unlike the exception view, also takes messages.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikerefurbish;

import com.cytavel.android.bos.bicycle.model.entity.FaultVehicleItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface FaultVehiclePresenter extends ActivityResultHandler {
    void onSearchKeyword(String keyword);
    void onFaultVehicleSelected(FaultVehicleItem faultVehicle);
    interface FaultVehicleView extends ActivityView,ErrorView,LoadingStateView,MessageView {

        void showFaultVehicles(List<FaultVehicleItem> bicycles);
    }
}
