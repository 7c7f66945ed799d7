/*
 * Drives the list of scrap applications fetched with user type 1. Pages of ten are loaded and
 * handed to the view, and the list is reloaded from page one every time the screen resumes.
 * refresh resets paging and export moves to the next page; both go through loadApplyList and share
 * pageIndex and isRefreshing. search opens the apply detail screen for the given keyword and
 * records a click event, and loadMore starts the QR scanner.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikescrap;

import android.content.Context;

import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.model.api.request.bikescrap.GetBikeScrapListRequest;
import com.cytavel.android.bos.bicycle.model.api.response.bikescrap.GetBikeScrapListResponse;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikescrap.ScrapRecordPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescrap.BikeScrapApplyDetailActivity;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;

public class BikeScrapManagePresenterImpl extends AbstractMustLoginPresenterImpl
        implements ScrapRecordPresenter {
    private ScrapRecordPresenter.View view;
    /**
     * One-based page number; refresh, which also runs on every resume, sets it back to 1.
     */
    private int pageIndex = 1;
    private boolean isRefreshing;

    public BikeScrapManagePresenterImpl(Context context, ScrapRecordPresenter.View view) {
        super(context, view);
        this.view = view;
        // 关闭红点提示
        SharedPrefsHelper.editAppPrefs(context)
                .putBoolean("key_show_red_point_new_apply_result", false)
                .apply();
    }

    /**
     * Sends no city or status filter. An empty first page calls setLoading(true) and an empty
     * later page hides the load-more control; isRefreshing is cleared only after a non-empty page.
     */
    private void loadApplyList() {
        new GetBikeScrapListRequest()
                .setPageIndex(pageIndex)
                .setPageSize(10)
                .setUserType(1)
                .buildCmd(context, new PresenterCallback<GetBikeScrapListResponse>(this) {
            @Override
            public void onSuccess(GetBikeScrapListResponse response) {
                view.hideLoading();
                if (CollectionUtils.isEmpty(response.getData())) {
                    if (pageIndex == 1) {
                        view.setLoading(true);
                    } else {
                        view.hideMore();
                    }
                    return;
                }

                view.setLoading(false);
                view.showMore();
                view.showRecords(response.getData(), isRefreshing);
                isRefreshing = false;
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                view.hideEmpty();
            }
        }).execute();
    }

    @Override
    public void search(String keyword) {
        // Passes the keyword unchanged to BikeScrapApplyDetailActivity.start; the click event is
        // recorded after the screen has been started.
        BikeScrapApplyDetailActivity.start(context, keyword);
        UbtReporter.recordClickEvent(context, BosUbtEvents.bikeScrappingListClick);
    }

    @Override
    public void refresh() {
        view.showLoading();
        isRefreshing = true;
        pageIndex = 1;
        loadApplyList();
    }

    @Override
    public void loadMore() {
        // Starts the QR scanner, passing 36 through unchanged to ScanQRCodeActivity.start.
        ScanQRCodeActivity.start(context, 36);
    }

    @Override
    public void export() {
        // Increments the page first, so the request asks for the following page.
        pageIndex++;
        loadApplyList();
    }

    @Override
    public void clear() {
        // Shows the empty state and reloads the current page without resetting paging.
        view.showEmpty();
        loadApplyList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because the list reloads on every resume, coming back from the detail or scanner screen
        // shows page one with fresh data.
        refresh();
    }
}
