/*
 * Contract for one RecordBean with an estimated time. setRecord and getRecord hold the record,
 * getEstimatedTime returns a Date, and RecordTimeView is handed a Date through
 * onEstimatedTimeRefresh, whereas RecordPushView takes the time as a String.
 */
package com.cytavel.android.bos.moped.business.stroehouse.contract;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RecordBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;
import com.cytavel.android.bos.moped.presentation.dialog.SimpleAlertView;

import java.util.Date;

public interface RecordTimeContract extends LifecycleCallbacks {

    interface RecordTimeView extends SimpleAlertView, ActivityView, CancelableLoadingView, MessageView {

        void onEstimatedTimeRefresh(Date date);
    }

    void refreshRecord();

    int getRecordCount();

    void setRecord(RecordBean bean);

    RecordBean getRecord();

    Date getEstimatedTime();
}
