/*
 * Contract for a depot parts screen whose view adds nothing to the inherited activity, loading and
 * message callbacks. The only data path declared here is getDepotParts, which reads a list of
 * DepotPartBean from the outer interface.
 */
package com.cytavel.android.bos.moped.business.stroehouse.contract;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotPartBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface DepotPartContract extends LifecycleCallbacks {

    /**
     * Declares nothing of its own. All methods come from ActivityView, CancelableLoadingView and
     * MessageView.
     */
    interface DepotPartView extends ActivityView, CancelableLoadingView, MessageView {

    }

    List<DepotPartBean> getDepotParts();
}
