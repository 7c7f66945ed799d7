/*
 * Loads a paged work-order list for one user and opens an order's detail when it is tapped.
 * initialize must run before loading, because it picks the user guid: from the stored logged-in
 * user when type is 1, or from the argument otherwise. loadFirstPage sets pageIndex to 1, and
 * loadMore continues from it. loadOrders sends pages of 15 and, on success, replaces or appends to
 * the list, toggles the empty view and the load-more control, then advances pageIndex. Without a
 * guid, a load only signals that the load action finished.
 */
package com.cytavel.android.bos.moped.business.workorder.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.workorder.model.bean.EWorkOrderItem;
import com.cytavel.android.bos.moped.business.workorder.model.request.EWorkOrderListRequest;
import com.cytavel.android.bos.moped.business.workorder.model.response.EWorkOrderListResponse;
import com.cytavel.android.bos.moped.business.workorder.presenter.contract.EWorkOrderListContract;
import com.cytavel.android.bos.moped.business.workorder.view.activity.EWorkOrderDetailActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PersonnelWorkOrderPresenterImpl extends BaseLoginPresenter implements EWorkOrderListContract {
    private EWorkOrderListContract.EWorkOrderListView view;
    /**
     * Starts at 0 until loadFirstPage sets it to 1, so loadFirstPage should come before any
     * loadMore; it is incremented after each successful page.
     */
    private int pageIndex;
    /**
     * Stays null when type is 1 and no user info is stored, which makes every load end at once.
     */
    private String userGuid;

    public PersonnelWorkOrderPresenterImpl(Context context, EWorkOrderListContract.EWorkOrderListView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void loadMore() {
        AppMethodBeat.i(50696);
        loadOrders(false);
        AppMethodBeat.o(50696);
    }

    @Override
    public void initialize(int type, String userGuid) {
        AppMethodBeat.i(50694);
        if (type == 1) {
            // Reads the logged-in user from local storage; if none is stored, userGuid keeps its
            // previous value.
            UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
            if (userInfo != null) {
                this.userGuid = userInfo.getGuid();
            }
        } else {
            this.userGuid = userGuid;
        }
        AppMethodBeat.o(50694);
    }

    @Override
    public void loadFirstPage(boolean withProgress) {
        AppMethodBeat.i(50695);
        pageIndex = 1;
        loadOrders(withProgress);
        AppMethodBeat.o(50695);
    }

    private void loadOrders(final boolean withProgress) {
        AppMethodBeat.i(50697);
        // With no guid there is nothing to request, but onLoadActionFinish still runs so the
        // list's refresh or load-more indicator stops.
        if (TextUtils.isEmpty(userGuid)) {
            view.onLoadActionFinish();
        } else {
            if (withProgress) {
                view.showLoading();
            }

            // The built task runs at once and is not stored, so later calls don't cancel it.
            new EWorkOrderListRequest().setPageIndex(pageIndex)
                    .setPageSize(15)
                    .setUserGuid(userGuid)
                    .buildCmd(context, new PresenterCommandCallback(this) {
                        @Override
                        public void onApiSuccess(BaseApiResponse response) {
                            AppMethodBeat.i(50693);
                            onSuccess((EWorkOrderListResponse) response);
                            AppMethodBeat.o(50693);
                        }

                        public void onSuccess(EWorkOrderListResponse ewWorkOrderListResponse) {
                            AppMethodBeat.i(50692);
                            if (withProgress) {
                                view.hideLoading();
                            }

                            // Only page 1 can show the empty view; a later page that comes back
                            // empty shows the "no more" message instead.
                            if (pageIndex == 1) {
                                if (ewWorkOrderListResponse.getData().size() == 0) {
                                    view.onListEmptyStateChange(true);
                                } else {
                                    view.onListEmptyStateChange(false);
                                    view.onWorkOrderListRefresh(ewWorkOrderListResponse.getData());
                                }
                            } else {
                                view.onListEmptyStateChange(false);
                                if (ewWorkOrderListResponse.getData().size() == 0) {
                                    view.showMessage(getString(R.string.no_more));
                                } else {
                                    view.onWorkOrderListAdd(ewWorkOrderListResponse.getData());
                                }
                            }

                            view.onLoadActionFinish();
                            // Example: 15 items shows the load-more control and 7 hides it; an
                            // empty later page hides it too.
                            view.onLoadMoreVisibleChange(ewWorkOrderListResponse.getData().size() >= 15);
                            pageIndex++;
                            AppMethodBeat.o(50692);
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {
                            AppMethodBeat.i(50691);
                            super.onFailed(errorCode, errorMsg);
                            // A failure leaves pageIndex as it was, so the next loadMore asks for
                            // the same page again.
                            view.onLoadActionFinish();
                            AppMethodBeat.o(50691);
                        }
                    }).execute();
        }
        AppMethodBeat.o(50697);
    }

    @Override
    public void onItemClick(EWorkOrderItem orderItem) {
        AppMethodBeat.i(50698);
        // A null item is ignored and no detail screen opens.
        if (orderItem == null) {
            AppMethodBeat.o(50698);
            return;
        }
        EWorkOrderDetailActivity.openActivity(context, orderItem, userGuid);
        AppMethodBeat.o(50698);
    }
}
