/*
 * Contract for a delivery screen that combines parts by category, stored records by tab, and
 * delivery statistics by date. The outer interface exposes the current depot, the tab index, a
 * search keyword, and a SparseArray of record lists keyed by int. DeliveryView receives part
 * lists, a left list with an index, record lists and a DeliveryStatisBean.
 */
package com.cytavel.android.bos.moped.business.stroehouse.contract;

import android.util.SparseArray;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DeliveryStatisBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotPartBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RecordBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;

import java.util.ArrayList;
import java.util.List;

public interface DeliveryContract extends LifecycleCallbacks {

    public interface DeliveryView extends ActivityView, ErrorMessageView, CancelableLoadingView {

        void onRefreshPartList(ArrayList<DepotPartBean> list);

        void onRefreshLeftList(ArrayList<DepotPartBean> list, int index);

        void refreshStoreRecordList(List<RecordBean> list);

        void refreshDeliveryStatis(DeliveryStatisBean bean);
    }

    /**
     * Records are grouped under int keys in a SparseArray, which avoids boxing the keys; get on a
     * key with no entry returns null rather than an empty list.
     */
    SparseArray<List<RecordBean>> getRecordsMap();

    int getTabIndex();

    DepotBean getCurrentDepot();

    void setCurrentDepot(DepotBean depot);

    void loadPartsByCategory(String name);

    void setSearchKeyword(String name);

    void selectTab(int position);

    void loadRecordsByKeyword(String name);

    void loadStoreRecords(String name);

    void loadStatisByDate(String date);
}
