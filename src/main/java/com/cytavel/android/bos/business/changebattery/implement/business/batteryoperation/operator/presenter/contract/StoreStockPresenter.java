/*
 * Contract between a screen that shows warehouse stock and its presenter. The screen calls
 * loadStoreAround, and the presenter answers through showStoreStock with a
 * WarehouseCityStockDetailEntity. StoreStockView also inherits the activity, progress and message
 * view abilities, and the presenter uses the progress ability to hide loading.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.contract;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.WarehouseCityStockDetailEntity;
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;

public interface StoreStockPresenter extends PresenterLifecycle {
    void loadStoreAround(Context context);

    interface StoreStockView extends ActivityView, ProgressView, MessageView {
        void showStoreStock(WarehouseCityStockDetailEntity entity);
    }
}
