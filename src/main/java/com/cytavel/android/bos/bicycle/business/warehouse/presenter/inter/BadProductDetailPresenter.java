/*
 * Declares the contract for a bad product detail screen. The presenter reloads data and handles
 * returned Intents. The view receives the BadProductModel list, a title built from a city name and
 * a toggle for its button, and it extends LifecycleErrorView rather than MessageView.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import android.content.Intent;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.BadProductModel;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LifecycleErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;

import java.util.List;

public interface BadProductDetailPresenter extends ActivityResultHandler {
    void handleResult(Intent data);

    void reload();

    interface BadProductDetailView extends LifecycleErrorView, ActivityView, LoadingStateView {

        void onDataRefresh(List<BadProductModel> badProductModelList);

        void onTitleChange(String cityName);

        void onButtonVisible(boolean visible);
    }
}
