/*
 * Contract between a pile list screen and its presenter. The presenter follows lifecycle callbacks
 * and offers loading the pile list, refreshing top data and starting pile editing. The view
 * receives the list of ParkSlavePileListBean rows and a PoleBikePileParkDetailBean for its header.
 * It can also toggle the edit and battery-change controls and show loading, error and message
 * feedback.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.contract;

import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.ParkSlavePileListBean;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.PoleBikePileParkDetailBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface PileListPresenter extends LifecycleCallbacks {

    void loadPileList();

    void refreshTopData();

    /**
     * Takes a single pile bean, so each list row can ask the presenter whether that pile is
     * currently selected.
     */
    boolean isPileSelected(ParkSlavePileListBean pileBean);

    void startEditPile();

    interface PileListView extends ActivityView, ErrorMessageView, CancelableLoadingView, MessageView {

        void setEditPileVisible(boolean isVisible);

        void setChangeBatteryVisible(boolean isVisible);

        void updateList(List<ParkSlavePileListBean> list);

        void setTopData(PoleBikePileParkDetailBean poleBean);

    }

}
