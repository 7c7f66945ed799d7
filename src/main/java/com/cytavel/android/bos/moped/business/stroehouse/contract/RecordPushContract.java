/*
 * Contract for pushing records out. The outer interface holds records set with setRecords or
 * extended with addRecords, counts both all records and those to push, filters by an int status
 * through selectRecordType, and loads records. RecordPushView shows an appended list, a failure
 * together with a refreshed list, an estimated time as a String, and a success notice.
 */
package com.cytavel.android.bos.moped.business.stroehouse.contract;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RecordBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;
import com.cytavel.android.bos.moped.presentation.dialog.SimpleAlertView;

import java.util.List;

public interface RecordPushContract extends LifecycleCallbacks {

    public interface RecordPushView extends SimpleAlertView, ActivityView, CancelableLoadingView, MessageView {

        void pushOutFailAndRefreshList(List<RecordBean> list);

        void AddStoreRecordList(List<RecordBean> list);

        void onEstimatedTimeRefresh(String time);

        void onRecordPushSuccess();
    }

    List<RecordBean> getPushRecords();

    void addRecords(List<RecordBean> list);

    int getPushCount();

    void selectRecordType(int status);

    int getRecordCount();

    void setRecords(List<RecordBean> list);

    void loadRecords();
}
