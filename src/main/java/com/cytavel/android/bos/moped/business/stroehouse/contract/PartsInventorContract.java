/*
 * Contract for a parts inventory screen whose outer interface adds nothing to LifecycleCallbacks.
 * PartsInventorView shows a list of CommonAndSearchBean and has partsVersionChanged, a callback
 * with no arguments that carries only the signal and no data.
 */
package com.cytavel.android.bos.moped.business.stroehouse.contract;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.CommonAndSearchBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface PartsInventorContract extends LifecycleCallbacks {

    interface PartsInventorView extends ActivityView, ErrorMessageView ,CancelableLoadingView, MessageView {
        void showInventor(List<CommonAndSearchBean> list);

        void partsVersionChanged();
    }
}
