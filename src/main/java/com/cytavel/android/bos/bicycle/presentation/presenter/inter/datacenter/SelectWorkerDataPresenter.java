/*
 * Declares the contract for choosing a worker and a data type, then viewing that worker's data.
 * The presenter binds an Activity, loads data, takes the chosen DataCenterUserInfoItem and
 * SelectWorkerDataType, and confirms. The view shows the grid name, the date, the data type list
 * with the current type, and a DataCenterWorkerData object, which it can also clear.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.datacenter;

import android.app.Activity;

import com.cytavel.android.bos.bicycle.model.entity.datacenter.DataCenterUserInfoItem;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.DataCenterWorkerData;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.SelectWorkerDataType;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface SelectWorkerDataPresenter extends ActivityResultHandler
{
    void loadData();

    void bindActivity(Activity activity);

    void selectUser(DataCenterUserInfoItem dataCenterUserInfoItem);

    void showLoading(boolean isSelectionMode);

    void confirm();

    void selectDataType(SelectWorkerDataType selectWorkerDataType);

    interface SelectWorkerDataView extends ActivityView,LoadingStateView,MessageView,ErrorView {

        void showGridText(String gridName);

        void showData(DataCenterWorkerData dataCenterWorkerData);

        void showDate(String date);

        /**
         * Receives the full list of types plus the currently selected type as a separate argument.
         */
        void showDataTypes(List<SelectWorkerDataType> selectWorkerDataTypes,SelectWorkerDataType selectWorkerDataType);

        void clearData();
    }
}
