/*
 * Defines the screen that manages the slave piles attached to a mother pile. The presenter loads
 * data, keeps the recycler adapter it is given, and searches, adds, deletes, clears and refreshes
 * slave piles. It also reads the typed pile number and checks that it is valid. The view shows the
 * pile details, address, power status, list contents, a delete confirmation and an empty state.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter.contract;

import com.cytavel.android.bos.moped.business.polebike.business.createpole.model.bean.PileInfoBean;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.model.bean.SlavePileListBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;

import java.util.List;

public interface SlavePileContract extends LifecycleCallbacks {

    void loadData();

    void addSlavePile(SlavePileListBean slavePileListBean);

    void setListAdapter(SingleTypeRecycleAdapter<SlavePileListBean> adapter);

    void searchSlavePile(String pileNo);

    void clearSlavePiles();

    void deleteSlavePile(SlavePileListBean slavePileListBean);

    /**
     * Removes a pile by its number rather than by bean, for callers that hold only the number.
     */
    void removeSlavePileByNo(String pileNo);

    void showProgress();

    void hideProgress();

    /**
     * Together with isNumberValid, this exposes the typed pile number and its validity so callers
     * can check the input before searching or adding.
     */
    String getPileNoInput();

    boolean isNumberValid();

    void refreshList();

    interface SlavePileView extends ActivityView, ErrorMessageView, CancelableLoadingView, MessageView {

        void updateList(List<SlavePileListBean> slavePiles);

        void setData(PileInfoBean pileData);

        void setAddress(String address);

        void setPowerStatus(int status);

        void showConfirmDel(SlavePileListBean bean);

        /**
         * The view supplies the mother pile's name, so the presenter reads it from the screen
         * rather than holding it.
         */
        String provideMotherPoleName();

        /**
         * Passing true shows the empty state and false hides it.
         */
        void showEmptyView(boolean show);
    }
}
