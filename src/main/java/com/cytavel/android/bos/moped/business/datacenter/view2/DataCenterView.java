/*
 * Pairs the presenter operations with the Display callbacks that receive their results. These
 * operations are a load chosen by area kind, an hourly chart load by date, and a lookup of cached
 * chart data. Display also takes on loading, message, error and alert behavior from the dialog
 * interfaces it extends.
 */
package com.cytavel.android.bos.moped.business.datacenter.view2;

import android.support.v4.util.ArrayMap;

import com.cytavel.android.bos.moped.business.datacenter.model.bean.CityAreaDataV2Result;
import com.cytavel.android.bos.moped.business.datacenter.model.bean.GraphData;
import com.cytavel.android.bos.moped.business.datacenter.model.bean.LargeFieldDataV2Result;
import com.cytavel.android.bos.moped.business.datacenter.model.bean.SmallFieldDataV2Result;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.HideLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

/**
 * Presenter-side contract for the data-center screen. Display is the screen side that the
 * presenter drives.
 */
public interface DataCenterView extends LifecycleCallbacks {

    /**
     * DataCenterPresenter returns its own live map keyed by date string, not a copy.
     */
    ArrayMap<String, List<GraphData>> getChartDataMap();

    void load();

    void loadWorkingNums(String date);

    public interface Display extends CancelableLoadingView, HideLoadingView, MessageView,
            ErrorMessageView, AlertView {

        void refreshCityResultList(CityAreaDataV2Result cityResult);

        void refreshBigAreaResultList(LargeFieldDataV2Result bigResult);

        void refreshSmallAreaResultList(SmallFieldDataV2Result smallResult);

        /**
         * DataCenterPresenter passes an empty list for a successful response with no hourly data,
         * and null when the request fails.
         */
        void refreshChartData(List<GraphData> graphData);
    }
}
