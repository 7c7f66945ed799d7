/*
 * Loads a bike's maintenance history page by page and pushes the results into the list view.
 * setHistoryRefreshing resets pageIndex to 1 and requests that page, and loadHistory requests
 * whatever page pageIndex currently holds. onMaintainHistoryLoaded decides between replacing and
 * appending by looking at pageIndex, then advances it, so a refresh must run first for the replace
 * path to be used. Failures and login errors hide the loading state before the base class handles
 * them. EventBus events whose bike number matches the parcel's bike id make the view refresh
 * itself.
 */
package com.cytavel.android.bos.moped.business.bikedetail.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.MaintainHistoryPresenter;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.MaintainProgramSelectActivity;
import com.cytavel.android.bos.moped.command.bike.update.ElectricBikeMaintainHistoryCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.MaintainHistoryCommand;
import com.cytavel.android.bos.moped.model.entity.MaintainHistoryItemBean;
import com.cytavel.android.bos.moped.model.events.MaintainEvents;
import com.cytavel.android.bos.moped.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaintainHistoryPresenterImpl extends BaseLoginPresenter implements MaintainHistoryPresenter, MaintainHistoryCommand.MaintainHistoryListener {
    private MaintainHistoryPresenter.MaintainHistoryView view;
    private MaintainRecordJumpParcel jumpParcel;
    /**
     * Page number for the next request. It holds 0 until setHistoryRefreshing first runs, and is
     * incremented after every load result.
     */
    private int pageIndex;
    private ArrayList<Integer> filterTypes = new ArrayList<>();

    public MaintainHistoryPresenterImpl(Context paramContext, MaintainHistoryPresenter.MaintainHistoryView view, MaintainRecordJumpParcel paramMaintainRecordJumpParcel) {
        super(paramContext, view);
        AppMethodBeat.i(42327);
        this.view = view;
        this.jumpParcel = paramMaintainRecordJumpParcel;
        AppMethodBeat.o(42327);
    }

    /**
     * When paramBoolean is true the loading indicator is shown before the request; otherwise the
     * request runs silently. With no parcel, no request is made at all.
     */
    private void requestHistory(boolean paramBoolean) {
        AppMethodBeat.i(42331);
        if (this.jumpParcel == null) {
            AppMethodBeat.o(42331);
            return;
        }
        if (paramBoolean) {
            this.view.showLoading();
        }
        // An empty filter list is sent as null. The page size of 10 must match the threshold in
        // onMaintainHistoryLoaded that decides whether more pages exist.
        new ElectricBikeMaintainHistoryCommand(this.context, CollectionUtils.isEmpty(this.filterTypes) ? null : this.filterTypes, this.jumpParcel.getBikeId(), this.pageIndex, 10, this, this.jumpParcel.getBikeForm()).execute();
        AppMethodBeat.o(42331);
    }

    @Override
    public void loadHistory() {
        AppMethodBeat.i(42329);
        requestHistory(false);
        AppMethodBeat.o(42329);
    }

    @Override
    public void onMaintainHistoryLoaded(List<MaintainHistoryItemBean> paramList) {
        AppMethodBeat.i(42332);
        this.view.hideLoading();
        this.view.onLoadFinish();
        if (this.pageIndex == 1) {
            if (CollectionUtils.isEmpty(paramList)) {
                this.view.onListEmptyStateChange(true);
            } else {
                this.view.onListEmptyStateChange(false);
                this.view.onHistoryListRefresh(paramList);
            }
        } else {
            this.view.onListEmptyStateChange(false);
            if (CollectionUtils.isEmpty(paramList)) {
                this.view.showMessage(getString(R.string.no_more));
            } else {
                this.view.onHistoryListAdd(paramList);
            }
        }
        MaintainHistoryPresenter.MaintainHistoryView historyView = this.view;
        boolean bool;
        // A full page of 10 or more items is taken to mean more may follow; a null or shorter list
        // hides load-more.
        if (paramList != null && paramList.size() >= 10) {
            bool = true;
        } else {
            bool = false;
        }
        historyView.onLoadMoreVisibleChange(bool);
        // The index advances even when the page came back empty, so the next loadHistory asks for
        // the following page.
        this.pageIndex += 1;
        AppMethodBeat.o(42332);
    }

    @Override
    public void setHistoryRefreshing(boolean paramBoolean) {
        AppMethodBeat.i(42328);
        this.pageIndex = 1;
        requestHistory(paramBoolean);
        AppMethodBeat.o(42328);
    }

    @Override
    public void loadMoreHistory() {
        AppMethodBeat.i(42330);
        MaintainProgramSelectActivity.openActivity(this.context, this.jumpParcel, false);
        AppMethodBeat.o(42330);
    }

    @Override
    public void notLoginOrTokenInvalidError() {
        AppMethodBeat.i(42333);
        this.view.hideLoading();
        this.view.onLoadFinish();
        super.notLoginOrTokenInvalidError();
        AppMethodBeat.o(42333);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeQrCodeSuccess(MaintainEvents.OnChangeQrCodeOrSitePutSuccessEvent paramOnChangeQrCodeOrSitePutSuccessEvent) {
        AppMethodBeat.i(42339);
        if ((!TextUtils.isEmpty(paramOnChangeQrCodeOrSitePutSuccessEvent.getBikeNo())) && (TextUtils.equals(paramOnChangeQrCodeOrSitePutSuccessEvent.getBikeNo(), this.jumpParcel.getBikeId()))) {
            this.view.driveViewAutoRefresh();
        }
        AppMethodBeat.o(42339);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(42335);
        super.onCreate();
        // Registration here and unregistration in onDestroy keep the three subscriber methods
        // active only for the presenter's lifetime.
        EventBus.getDefault().register(this);
        AppMethodBeat.o(42335);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(42336);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AppMethodBeat.o(42336);
    }

    @Override
    public void onFailed(int paramInt, String paramString) {
        AppMethodBeat.i(42334);
        this.view.hideLoading();
        this.view.onLoadFinish();
        super.onFailed(paramInt, paramString);
        AppMethodBeat.o(42334);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMaintainAddSuccess(MaintainEvents.OnMaintainAddSuccessEvent paramOnMaintainAddSuccessEvent) {
        AppMethodBeat.i(42337);
        if ((!TextUtils.isEmpty(paramOnMaintainAddSuccessEvent.getBikeNo())) && (TextUtils.equals(paramOnMaintainAddSuccessEvent.getBikeNo(), this.jumpParcel.getBikeId()))) {
            this.view.driveViewAutoRefresh();
        }
        AppMethodBeat.o(42337);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMaintainHistoryEvent(MaintainEvents.RefreshMaintainHistoryEvent paramRefreshMaintainHistoryEvent) {
        AppMethodBeat.i(42338);
        if ((!TextUtils.isEmpty(paramRefreshMaintainHistoryEvent.getBikeNo())) && (TextUtils.equals(paramRefreshMaintainHistoryEvent.getBikeNo(), this.jumpParcel.getBikeId()))) {
            this.view.driveViewAutoRefresh();
        }
        AppMethodBeat.o(42338);
    }
}
