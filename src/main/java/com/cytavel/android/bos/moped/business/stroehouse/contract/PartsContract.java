/*
 * Contract for a parts screen whose outer interface adds nothing to LifecycleCallbacks. PartsView
 * shows a list of PartInventorBean and has onPartsVersionChanged, a callback with no arguments
 * that carries only the signal and no data.
 */
package com.cytavel.android.bos.moped.business.stroehouse.contract;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.PartInventorBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface PartsContract extends LifecycleCallbacks {

    public interface PartsView extends ActivityView, ErrorMessageView, CancelableLoadingView, MessageView {
        void showParts(List<PartInventorBean> list);

        void onPartsVersionChanged();
    }
}
