/*
 * Loads a paged list of work-order detail items for one user, date and order type, with an
 * optional validity filter picked from a choice list. initParams must supply those values first.
 * Until dateTime is non-zero, orderType is not -1000 and userGuid is non-empty, every load only
 * reports completion and sends no request. refresh restarts at page 1, loadMore asks for the
 * current pageIndex, and each success advances it. Picking a validity stores it and triggers a
 * refresh with loading, and openDetail sends a tapped item to a screen chosen by orderType.
 */
package com.cytavel.android.bos.moped.business.workorder.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.bikecheck.view.activity.ElecBikeCheckActivity;
import com.cytavel.android.bos.moped.business.workorder.model.bean.EWorkOrderItem;
import com.cytavel.android.bos.moped.business.workorder.model.bean.WorkOrderDetailItem;
import com.cytavel.android.bos.moped.business.workorder.model.request.GetWorkOrderDetailRequest;
import com.cytavel.android.bos.moped.business.workorder.model.response.GetWorkOrderDetailResponse;
import com.cytavel.android.bos.moped.business.workorder.presenter.contract.JudgeErrorContract;
import com.cytavel.android.bos.moped.business.workorder.view.activity.EWorkOrderJudgementFaultDetailActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.ui.callback.SelectListCallback;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderDetailPresenter extends BaseLoginPresenter implements JudgeErrorContract {

    private JudgeErrorView view;

    /**
     * Taken from the item passed to initParams. 0 means not set yet and blocks loading.
     */
    private long dateTime;

    /**
     * Has no initial value, so it is 0 until refresh sets it to 1.
     */
    private int pageIndex;

    private String userGuid;

    /**
     * -1000 marks "not set". loadWorkOrders will not send a request while it holds this value.
     */
    private int orderType = -1000;

    /**
     * -1 stands for all validities and is the one value not sent in the request. 0, 1 and 2 match
     * the other picker options.
     */
    private int validity = -1;

    public WorkOrderDetailPresenter(Context context, JudgeErrorView baseLoginView) {
        super(context, baseLoginView);
        view = baseLoginView;
    }

    @Override
    public void initParams(int intOrderType, EWorkOrderItem model, String userGuid) {
        // A null model returns before any assignment, so earlier params stay in place, or loading
        // stays blocked if none were ever set.
        if (model == null) {
            return;
        }

        this.orderType = intOrderType;
        this.userGuid = userGuid;
        this.dateTime = model.getDateTime();
    }

    @Override
    public void refresh(boolean isShowLoading) {
        this.pageIndex = 1;
        loadWorkOrders(isShowLoading);
    }

    @Override
    public void loadMore() {
        loadWorkOrders(false);
    }

    @Override
    public void openDetail(WorkOrderDetailItem item) {
        if (item == null) {
            return;
        }

        // Only types 2 and 3 have a detail screen, so a tap does nothing under any other
        // orderType.
        switch (orderType) {
            case 2: {
                ElecBikeCheckActivity.openActivity(context, item.getGuid());
                break;
            }
            case 3: {
                EWorkOrderJudgementFaultDetailActivity.launch(context, item.getGuid());
                break;
            }
        }
    }

    @Override
    public void showValidityFilter() {
        List<SelectItemData> listChildData = new ArrayList<>();
        // Each option is marked selected when its code equals the current validity, so the picker
        // reopens showing the active filter.
        listChildData.add(new SelectItemData(getString(R.string.item_work_valid_all), -1, validity == -1));
        listChildData.add(new SelectItemData(getString(R.string.item_work_valid_valid), 0, validity == 0));
        listChildData.add(new SelectItemData(getString(R.string.item_work_valid_invalid), 1, validity == 1));
        listChildData.add(new SelectItemData(getString(R.string.item_work_valid_none_2), 2, validity == 2));
        view.showChoiceView(listChildData, false, new SelectListCallback() {
            @Override
            public void onSelectionChanged(List<SelectItemData> selected, List<SelectItemData> unSelected) {
                // An empty selection leaves the current filter unchanged.
                if (!selected.isEmpty()) {
                    // The first selected option's tag is read back as the validity code, so
                    // picking the invalid option stores 1.
                    filterByValidity(((Integer) selected.get(0).getTag()).intValue());
                }
            }
        });
    }

    private void filterByValidity(int validity) {
        this.validity = validity;
        // Restarting at page 1 means the filtered results replace the old list instead of being
        // appended to it.
        refresh(true);
    }

    private void loadWorkOrders(final boolean isShowLoading) {
        // This guard also calls onLoadActionFinished, so the view's refresh or load-more state
        // ends even though no request is sent.
        if (dateTime == 0 || orderType == -1000 || TextUtils.isEmpty(userGuid)) {
            view.onLoadActionFinished();
            return;
        }

        if (isShowLoading) {
            view.showLoading();
        }

        GetWorkOrderDetailRequest request = new GetWorkOrderDetailRequest()
                .setDateTime(dateTime)
                .setOrderType(orderType)
                .setUserGuid(userGuid)
                .setPageIndex(pageIndex)
                .setPageSize(20);
        // With -1 no validity field is set on the request.
        if (validity != -1) {
            request.setValidity(validity);
        }
        request.buildCmd(context, new PresenterCommandCallback<GetWorkOrderDetailResponse>(WorkOrderDetailPresenter.this) {
            @Override
            public void onApiSuccess(GetWorkOrderDetailResponse data) {
                if (isShowLoading) {
                    view.hideLoading();
                }

                // Page 1 replaces the list or shows the empty state, and later pages append. An
                // empty later page only shows "no more".
                if (pageIndex == 1) {
                    if (data.getData().size() == 0) {
                        view.onListEmptyStateChange(true);
                    } else {
                        view.onListEmptyStateChange(false);
                        view.onListDataRefresh(data.getData());
                    }
                } else {
                    view.onListEmptyStateChange(false);

                    if (data.getData().size() == 0) {
                        view.showMessage(getString(R.string.no_more));
                    } else {
                        view.onListDataAdd(data.getData());
                    }
                }
                view.onLoadActionFinished();
                // 20 is the page size. A page of 20 keeps load more visible, while 19 or fewer
                // hides it.
                view.onLoadMoreVisibleChange((data.getData().size() >= 20));

                // Advanced after every success, empty pages included, so an empty page 3 still
                // moves the next request to page 4.
                pageIndex++;
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                super.onFailed(errorCode, errorMsg);
                // pageIndex is left unchanged on failure, so the next loadMore asks for the same
                // page again.
                view.onLoadActionFinished();
            }
        }).execute();
    }
}
