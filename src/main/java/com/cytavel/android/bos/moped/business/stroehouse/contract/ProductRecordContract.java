/*
 * Contract around one current RecordBean among a list. setRecord and getCurrentRecord write and
 * read that record, getRecords and getRecordCount expose the list, and ProductRecordView only
 * receives a product name string to show.
 */
package com.cytavel.android.bos.moped.business.stroehouse.contract;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RecordBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface ProductRecordContract extends LifecycleCallbacks {

    interface ProductRecordView extends ActivityView, CancelableLoadingView, MessageView {

        void refreshProductName(String productName);
    }

    RecordBean getCurrentRecord();

    List<RecordBean> getRecords();

    int getRecordCount();

    void setRecord(RecordBean bean);
}
