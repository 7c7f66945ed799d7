/*
 * Contract for a tools screen: selectToolTab takes a tab position. ToolsView shows a list of
 * PartInventorBean, the same bean type that PartsView uses, and has onPartsVersionChanged, a
 * callback with no arguments that carries only the signal.
 */
package com.cytavel.android.bos.moped.business.stroehouse.contract;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.PartInventorBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface ToolsContract extends LifecycleCallbacks {

    public interface ToolsView extends ActivityView, ErrorMessageView, CancelableLoadingView, MessageView {
        void showTools(List<PartInventorBean> list);

        void onPartsVersionChanged();
    }

    void selectToolTab(int position);
}
