/*
 * Contract between the field-data screen and its presenter. The presenter side loads statistics
 * for one scope and hourly counts for a date, and exposes a cache keyed by date. The view side
 * receives each scope's results and the hourly points, and gets loading, error, alert and message
 * handling from its parent interfaces.
 */
package com.cytavel.android.bos.scenicspot.business.datacenter.view2;

import android.support.v4.util.ArrayMap;

import com.cytavel.android.bos.scenicspot.base.mvp.ActivityLifecycle;
import com.cytavel.android.bos.scenicspot.base.views.AlertView;
import com.cytavel.android.bos.scenicspot.base.views.ErrorView;
import com.cytavel.android.bos.scenicspot.base.views.LoadingHideable;
import com.cytavel.android.bos.scenicspot.base.views.LoadingView;
import com.cytavel.android.bos.scenicspot.base.views.MessageView;
import com.cytavel.android.bos.scenicspot.business.datacenter.model.bean.CityAreaDataV2Result;
import com.cytavel.android.bos.scenicspot.business.datacenter.model.bean.GraphData;
import com.cytavel.android.bos.scenicspot.business.datacenter.model.bean.LargeFieldDataV2Result;
import com.cytavel.android.bos.scenicspot.business.datacenter.model.bean.SmallFieldDataV2Result;

import java.util.List;

public interface FieldDataContract extends ActivityLifecycle {

    void loadData();

    /**
     * The returned map is keyed by the same date strings passed to loadWorkingNums.
     */
    ArrayMap<String, List<GraphData>> getGraphCache();

    /**
     * Results arrive asynchronously through View.showWorkingNums, not as a return value.
     */
    void loadWorkingNums(String date);

    interface View extends AlertView, ErrorView, LoadingHideable, LoadingView, MessageView {
        void showCityData(CityAreaDataV2Result dataResult);

        void showLargeData(LargeFieldDataV2Result dataResult);

        void showSmallData(SmallFieldDataV2Result dataResult);

        /**
         * The list may be empty when there are no hourly entries; FieldDataPresenter passes null
         * here when the request fails.
         */
        void showWorkingNums(List<GraphData> list);
    }
}
