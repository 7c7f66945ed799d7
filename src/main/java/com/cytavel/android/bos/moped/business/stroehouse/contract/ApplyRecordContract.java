/*
 * Declares only a display side: ApplyRecordView receives a list of MaterialsApplyBean along with
 * activity, cancelable loading and message callbacks, and the outer interface adds nothing to
 * LifecycleCallbacks.
 */
package com.cytavel.android.bos.moped.business.stroehouse.contract;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MaterialsApplyBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface ApplyRecordContract extends LifecycleCallbacks {

    interface ApplyRecordView extends ActivityView, CancelableLoadingView, MessageView {

        /**
         * This is the only list callback and there is no append method, so every update reaches
         * the view as a whole list.
         */
        void RefreshApplyRecordList(List<MaterialsApplyBean> list);
    }
}
