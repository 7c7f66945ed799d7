/*
 * Pages through the current user's scrap list eight items at a time and opens the scan and detail
 * screens from it. refresh resets the page counter to 0 and reloads, and loadMore asks for the
 * next page; both go through loadScrapList, which tracks one request in pendingCommand. On success
 * the first page replaces the list or shows the empty view, later pages are appended, and the
 * counter advances. pendingShowsLoading records whether the tracked request turned the loading
 * indicator on.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.presenter;

import android.content.Context;

import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.request.BikeScrapListRequest;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.response.BikeScrapListResponse;
import com.cytavel.android.bos.moped.business.warehouseoperation.presenter.inter.ScrapListContract;
import com.cytavel.android.bos.moped.business.warehouseoperation.view.activity.ElectricBikeScrapDetailActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScrapListPresenter extends BaseLoginPresenter implements ScrapListContract {
    private Context context;
    private String userGuid;
    /**
     * Sent as the request index: 0 for the first page, then 1, 2 and so on. It advances only after
     * a successful response.
     */
    private int pageIndex = 0;
    private Task pendingCommand;
    private boolean pendingShowsLoading;
    private ScrapListContract.View view;

    public ScrapListPresenter(Context context, ScrapListContract.View view) {
        super(context, view);
        AppMethodBeat.i(49912);
        this.context = context;
        this.view = view;
        // Read once at construction, so every request this presenter makes uses the same user
        // guid.
        userGuid = MopedApp.component().getUserDBAccessor().getUserInfo().getGuid();
        AppMethodBeat.o(49912);
    }

    public void openScanQrCode() {
        AppMethodBeat.i(49913);
        // Opens the scanner with 39 and the strings scanBikeQrCodeType and 3.
        ScanQRCodeActivity.openActivity(context, 39, new String[] {"scanBikeQrCodeType", String.valueOf(3)});
        AppMethodBeat.o(49913);
    }

    public void openScrapDetail(String code, long num) {
        AppMethodBeat.i(49917);
        ElectricBikeScrapDetailActivity.openActivity(context, code, num);
        AppMethodBeat.o(49917);
    }

    public void refresh(boolean loadLoadingWithRefresh) {
        AppMethodBeat.i(49914);
        pageIndex = 0;
        loadScrapList(loadLoadingWithRefresh);
        AppMethodBeat.o(49914);
    }

    public void loadMore() {
        AppMethodBeat.i(49915);
        loadScrapList(false);
        AppMethodBeat.o(49915);
    }

    public void loadScrapList(boolean showLoading) {
        AppMethodBeat.i(49916);
        // A newer call cancels the tracked request. If that request had shown the loading
        // indicator, it is hidden here before the new request decides whether to show it again.
        if (pendingCommand != null) {
            pendingCommand.cancel();
            pendingCommand = null;
            if (pendingShowsLoading) {
                view.hideLoading();
            }
        }

        if (showLoading) {
            view.showLoading();
        }
        pendingShowsLoading = showLoading;

        BikeScrapListRequest request = new BikeScrapListRequest();
        request.setUserGuid(userGuid);
        // The page size 8 must match the 8 in the load-more check below; otherwise paging stops
        // early or keeps asking past the end.
        request.setCount(8);
        request.setIndex(pageIndex);
        pendingCommand = request.buildCmd(context, new PresenterCommandCallback<BikeScrapListResponse>(this) {
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(49910);
                // pageIndex is not advanced on failure, so the next loadMore asks for the same
                // page again.
                super.onFailed(errorCode, errorMsg);
                view.onLoadFinish();
                AppMethodBeat.o(49910);
            }

            @Override
            public void onApiSuccess(BikeScrapListResponse response) {
                AppMethodBeat.i(49911);
                onListLoaded(response);
                AppMethodBeat.o(49911);
            }

            private void onListLoaded(BikeScrapListResponse response) {
                AppMethodBeat.i(49909);
                // Uses the showLoading parameter captured by this callback, not
                // pendingShowsLoading, so the check reflects how this request started.
                if (showLoading) {
                    view.hideLoading();
                }
                view.onLoadFinish();

                // On the first page an empty result shows the empty view. On later pages an empty
                // result only shows a no-more message and keeps the list.
                if (pageIndex == 0) {
                    if (CollectionUtils.isEmpty(response.getData())) {
                        view.onShowEmptyView(true);
                    } else {
                        view.onShowEmptyView(false);
                        view.showScrapList(response.getData());
                    }
                } else {
                    view.onShowEmptyView(false);
                    if (CollectionUtils.isEmpty(response.getData())) {
                        view.showMessage(ScrapListPresenter.this.getString(R.string.no_more));
                    } else {
                        view.addScrapList(response.getData());
                    }
                }
                // a page shorter than the page size means there is nothing more to load
                view.onLoadMoreEnable(!CollectionUtils.isEmpty(response.getData()) && response.getData().size() >= 8);
                // Example: 8 items leave load-more on, while 5 or 0 turn it off; either way the
                // counter moves on, e.g. from 1 to 2.
                pageIndex++;
                AppMethodBeat.o(49909);
            }
        });

        pendingCommand.execute();
        AppMethodBeat.o(49916);
    }
}
