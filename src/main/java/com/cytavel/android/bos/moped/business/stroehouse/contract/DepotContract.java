/*
 * Contract for choosing a depot. The outer interface holds a depot list and one selected
 * DepotBean, set through setDepots and setDepot and read back with getDepots and getSelectedDepot,
 * while reloadDepots asks for the list again. DepotView shows that list and inherits alert,
 * loading and message display.
 */
package com.cytavel.android.bos.moped.business.stroehouse.contract;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface DepotContract extends LifecycleCallbacks {

    interface DepotView extends ActivityView, AlertView, CancelableLoadingView, MessageView {
        void refreshDepotList(List<DepotBean> list);
    }


    void reloadDepots();

    DepotBean getSelectedDepot();

    List<DepotBean> getDepots();

    void setDepot(DepotBean depot);

    void setDepots(List<DepotBean> list);
}
