/*
 * Drives a paged list of battery shelf records, filtered by the current user and an optional
 * creation date. onCreate reads the user guid and requests page 1. Later loads come from confirm,
 * which resets to page 1, or clearSelection, which asks for the next page, and each request
 * fetches 30 rows. pageIndex and lastPageIndex are shared with the async callback so a failed page
 * can be rolled back. refresh and loadMore open the shelf operation screen with request code 10,
 * and a RESULT_OK return reloads from page 1.
 */
package com.cytavel.android.bos.moped.business.batteryupload.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.batteryupload.contract.UpDownShelfListContract;
import com.cytavel.android.bos.moped.business.batteryupload.model.bean.BatteryUpDownConfig;
import com.cytavel.android.bos.moped.business.batteryupload.model.bean.UpAndDownShelfListModel;
import com.cytavel.android.bos.moped.business.batteryupload.model.request.UpAndDownShelfListRequest;
import com.cytavel.android.bos.moped.business.batteryupload.model.response.UpAndDownShelfListResponse;
import com.cytavel.android.bos.moped.business.batteryupload.view.BatteryUpDownShelfActivity;
import com.cytavel.android.bos.moped.business.batteryupload.view.BatteryUploadDetailActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;

/**
 * 电池上下架记录列表
 */
public class BatteryUpDownListPresenter extends BaseLoginPresenter implements UpDownShelfListContract {
    private UpDownShelfListView view;

    /**
     * Null means no date filter; only scanBattery sets it, and it maps an empty string to null.
     */
    private String createDate = null;
    private String userGuid;
    /**
     * 1-based page to request next; it is advanced before a load and restored from lastPageIndex
     * if that load fails.
     */
    private int pageIndex = 1;

    /**
     * Last page that loaded successfully: if loading page 3 fails, pageIndex falls back to 2.
     */
    private int lastPageIndex = 1;

    public BatteryUpDownListPresenter(Context context, UpDownShelfListView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        UserInfo info = MopedApp.component().getUserDBAccessor().getUserInfo();
        if (info != null) {
            userGuid = info.getGuid();
        }
        loadList();
    }

    private void loadList() {
        view.showLoading();
        UpAndDownShelfListRequest listRequest = new UpAndDownShelfListRequest();
        listRequest.setCreateDate(createDate);
        listRequest.setUserGuid(userGuid);
        listRequest.setPageIndex(pageIndex);
        listRequest.setPageSize(30);
        listRequest.buildCmd(context, new PresenterCommandCallback<UpAndDownShelfListResponse>(this) {
            @Override
            public void onApiSuccess(UpAndDownShelfListResponse response) {
                view.hideLoading();
                view.onLoadFinish();
                lastPageIndex = pageIndex;
                // Page 1 replaces the list contents, while later pages are appended.
                if (pageIndex == 1) {
                    view.clearData();
                }
                view.addGoodsCheckList(response.getData().getList());
                // More is offered only when a full page arrived: 30 rows keep loading enabled,
                // while 12 rows or none turn it off.
                view.onLoadMoreEnable(!(CollectionUtils.isEmpty(response.getData().getList()) || response.getData().getList().size() < 30));
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                super.onFailed(errCode, errMsg);
                view.onLoadFinish();
                pageIndex = lastPageIndex;
            }
        }).execute();
    }

    @Override
    public boolean checkItem(UpAndDownShelfListModel item, int position) {
        BatteryUploadDetailActivity.launch(context, item.getGuid());
        return true;
    }

    @Override
    public void refresh() {
        // Request code 10 ties the returned result back to onActivityResult, which reloads on
        // RESULT_OK.
        BatteryUpDownShelfActivity.launch(((Activity)context),BatteryUpDownConfig.BATTERY_UP_SHELF, 10);
    }

    @Override
    public void loadMore() {
        BatteryUpDownShelfActivity.launch(((Activity)context),BatteryUpDownConfig.BATTERY_DOWN_SHELF, 10);
    }

    @Override
    public void confirm() {
        pageIndex = 1;
        loadList();
    }

    @Override
    public void clearSelection() {
        // Moves to the next page; if the load fails, the callback restores the previous value.
        pageIndex ++;
        loadList();
    }

    @Override
    public void scanBattery(String date) {
        // Only stores the filter; the list is not reloaded until confirm or clearSelection runs.
        createDate = TextUtils.isEmpty(date)? null:date;
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        super.onActivityResult(data, requestCode, resultCode);
        if(requestCode == 10 && resultCode == Activity.RESULT_OK) {
            confirm();
        }
    }
}
