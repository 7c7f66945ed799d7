/*
 * Loads a bike's maintenance history page by page for the view and reloads it when other screens
 * report changes for the same bike. setLoading resets the page to 1 and starts a request,
 * showLoading fetches the next page, and each result arrives in onHistory, which chooses
 * first-page or append display and advances the page counter. The bike id and form come from the
 * jump parcel given at construction; without a parcel no request is made. Events are received
 * between onCreate and onDestroy, and the three subscribers call view.showErrorView only for
 * events carrying this parcel's bike id.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.MaintainHistoryItemBean;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.events.MaintainEvents;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.MaintainHistoryCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.MaintainHistoryContract;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui.MaintainProgramSelectActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MaintainRecordJumpParcel;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaintainHistoryPresenterImpl extends LoginAwarePresenter
        implements
        MaintainHistoryCommand.Callback,
        MaintainHistoryContract {

    private MaintainHistoryContract.MaintainHistoryUi view;
    private MaintainRecordJumpParcel jumpParcel;
    /**
     * 1-based page to request next; set to 1 by setLoading and incremented after every result in
     * onHistory.
     */
    private int page;
    /**
     * Status filter for the query; while it is empty it is sent as null.
     */
    private ArrayList<Integer> manageStatuses = new ArrayList<>();

    public MaintainHistoryPresenterImpl(Context context, MaintainHistoryContract.MaintainHistoryUi view, MaintainRecordJumpParcel jumpParcel) {
        super(context, view);
        this.view = view;
        this.jumpParcel = jumpParcel;
    }


    /**
     * isReload only decides whether the loading indicator is shown; the page number comes from the
     * field.
     */
    private void requestHistory(boolean isReload) {

        if (jumpParcel == null) {
            return;
        }

        if (isReload) {
            view.showLoading();
        }

        // pages of 10 records
        new com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter.MaintainHistoryCommand(
                context,
                CollectionUtils.isEmpty(manageStatuses) ? null : manageStatuses,
                jumpParcel.getBikeId(), page, 10, this,jumpParcel.getBikeForm()).execute();

    }


    @Override
    public void showLoading() {
        // Fetches the next page without the loading indicator, using the page value left by the
        // last onHistory.
        requestHistory(false);
    }

    @Override
    public void onHistory(List<MaintainHistoryItemBean> items) {
        view.hideLoading();
        view.showEmptyView();
        // On the first page an empty result turns the more-flag on and shows nothing, while a
        // nonempty result replaces the list.
        if (page == 1) {
            if (CollectionUtils.isEmpty(items)) {
                view.setMoreVisible(true);
            } else {
                view.setMoreVisible(false);
                view.showHistory(items);
            }
        } else {
            // Later pages append, and an empty later page only shows the no-more message.
            view.setMoreVisible(false);
            if (CollectionUtils.isEmpty(items)) {
                view.showMessage(getString(R.string.change_battery_no_more));
            } else {
                view.showMoreHistory(items);
            }
        }
        // a full page means there may be more to load
        view.setEmptyVisible(items != null && items.size() >= 10);
        // Advanced after every result, even an empty one. Example: after setLoading returns 10
        // items, the full-page flag is true and page becomes 2, so the next showLoading requests
        // page 2; if that page has 3 items, they are appended and the flag turns false.
        page++;
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Resetting page before the request makes onHistory treat the response as a first page.
        page = 1;
        requestHistory(isLoading);
    }

    @Override
    public void hideLoading() {
        // Opens the program selection screen with the same parcel and a false flag.
        MaintainProgramSelectActivity.start(context, jumpParcel, false);
    }

    @Override
    public void notLoginOrTokenInvalidError() {
        // Both error paths clear the loading state and show the empty view before the base class
        // handles the error.
        view.hideLoading();
        view.showEmptyView();
        super.notLoginOrTokenInvalidError();
    }

    @Override
    public void onFailed(int i, String s) {
        view.hideLoading();
        view.showEmptyView();
        super.onFailed(i, s);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering here and unregistering in onDestroy limit event delivery to the presenter's
        // lifetime; subscribers run on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMaintainAddSuccess(MaintainEvents.OnMaintainAddSuccessEvent event) {
        // Events for other bikes, or with an empty bike number, are ignored.
        if (!TextUtils.isEmpty(event.getBikeNo()) && TextUtils.equals(event.getBikeNo(), jumpParcel.getBikeId())) {
            view.showErrorView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMaintainHistoryEvent(MaintainEvents.RefreshMaintainHistoryEvent event) {
        if (!TextUtils.isEmpty(event.getBikeNo()) && TextUtils.equals(event.getBikeNo(), jumpParcel.getBikeId())) {
            view.showErrorView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeQrCodeSuccess(MaintainEvents.OnChangeQrCodeOrSitePutSuccessEvent event) {
        if (!TextUtils.isEmpty(event.getBikeNo()) && TextUtils.equals(event.getBikeNo(), jumpParcel.getBikeId())) {
            view.showErrorView();
        }
    }
}
