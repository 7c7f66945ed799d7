/*
 * Drives a paged list of work-order check entries for the city saved under "last_city_guid", plus
 * a one-off name search. loadList builds each request from shared state (pageIndex, searchKeyword,
 * officeIds) and first cancels any request still pending, so only the newest response reaches the
 * view. A non-empty searchKeyword forces page 1 and sends the result to updateSearchList, and the
 * keyword is cleared on success while pageIndex stays unchanged. Without a keyword, the result
 * replaces the list on page 1 or is appended on later pages, and pageIndex then advances. refresh
 * resets paging before loading, while loadMore continues from the current page.
 */
package com.cytavel.android.bos.moped.business.workorder.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.workorder.model.request.NewCheckWorkOrderRequest;
import com.cytavel.android.bos.moped.business.workorder.model.response.NewCheckWorkOrderResponse;
import com.cytavel.android.bos.moped.business.workorder.view.activity.PersonalWorkOrderActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;

import java.util.List;

public class CheckWorkOrderPresenterImpl extends BaseLoginPresenter implements com.cytavel.android.bos.moped.business.workorder.presenter.contract.CheckWorkOrderPresenter {
    private CheckWorkOrderView view;
    private Context appContext;
    /**
     * Next page to request. refresh resets it to 1, and only a successful load without a search
     * advances it.
     */
    private int pageIndex = 1;
    private String cityGuid;
    /**
     * Handle to the in-flight request, kept so that a newer load can cancel it.
     */
    private Task pendingCommand;
    private String searchKeyword;
    /**
     * Office filter sent with every request, or null when no filter is set.
     */
    private int[] officeIds;

    public CheckWorkOrderPresenterImpl(Context context, CheckWorkOrderView checkWorkOrderView) {
        super(context, checkWorkOrderView);
        appContext = context;
        view = checkWorkOrderView;
        // Read once here, so a later change to the preference does not reach this instance.
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
    }

    private void loadList(final boolean isShowLoading) {
        // Cancelling first keeps a slow earlier response from landing after, or mixing with, the
        // result of this newer load.
        if (pendingCommand != null) {
            pendingCommand.cancel();
            pendingCommand = null;
        }
        if (isShowLoading) {
            view.showLoading();
        }

        NewCheckWorkOrderRequest request = new NewCheckWorkOrderRequest();
        request.setCityGuid(cityGuid);
        // A search always asks for page 1, whatever page the normal list has reached.
        request.setPageIndex(TextUtils.isEmpty(searchKeyword) ? pageIndex : 1);
        request.setPageSize(30);
        request.setOfficeIds(officeIds);
        if (!TextUtils.isEmpty(searchKeyword)) {
            request.setName(searchKeyword);
        }
        pendingCommand = request.buildCmd(appContext, new PresenterCommandCallback<NewCheckWorkOrderResponse>(CheckWorkOrderPresenterImpl.this) {

            @Override
            public void onApiSuccess(NewCheckWorkOrderResponse data) {
                if (isShowLoading) {
                    view.hideLoading();
                }
                view.onLoadFinish();
                if (!TextUtils.isEmpty(searchKeyword)) {
                    view.updateSearchList(data.getData());
                    // Cleared on success only, so the next loadMore or refresh goes back to normal
                    // paging at the stored pageIndex.
                    searchKeyword = null;
                } else {
                    if (pageIndex == 1) {
                        if (CollectionUtils.isEmpty(data.getData())) {
                            view.onShowEmptyView(true);
                        } else {
                            view.onShowEmptyView(false);
                            view.updateTaskList(data.getData());
                        }
                    } else {
                        view.onShowEmptyView(false);

                        if (CollectionUtils.isEmpty(data.getData())) {
                            view.showMessage(getString(R.string.no_more));
                        } else {
                            view.addTaskList(data.getData());
                        }
                    }
                    // 30 is the page size. A full page of 30 keeps load more enabled, while 12
                    // rows or an empty page disables it.
                    view.onLoadMoreEnable(!CollectionUtils.isEmpty(data.getData()) && data.getData().size() >= 30);
                    // Advanced after the page is shown, so a successful page 1 makes the next
                    // loadMore request page 2.
                    pageIndex++;
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                super.onFailed(errorCode, errorMsg);
                // A failed search leaves searchKeyword set, so onLoadFinish is called here only
                // for normal list loads.
                if (TextUtils.isEmpty(searchKeyword)) {
                    view.onLoadFinish();
                }
            }
        });
        pendingCommand.execute();

    }

    @Override
    public void loadMore() {
        loadList(false);
    }

    @Override
    public void search(String word) {
        this.searchKeyword = word;
        loadList(true);
    }

    @Override
    public void openPersonalOrder(String userGuid, String displayName, String type) {
        PersonalWorkOrderActivity.openActivity(appContext, userGuid, displayName, 0L, type);
    }

    @Override
    public void setOfficeIds(List<String> officeIds) {
        if (CollectionUtils.isEmpty(officeIds)) {
            this.officeIds = null;
        } else {
            // Sized to the list and filled in order, so for example ["3", "7"] becomes {3, 7}.
            int[] temp = new int[officeIds.size()];
            int i = 0;
            for (String id : officeIds) {
                // A non-numeric id throws NumberFormatException before the assignment below, so
                // the previous filter stays in place.
                temp[i] = Integer.parseInt(id);
                i++;
            }
            this.officeIds = temp;
        }
    }

    @Override
    public void refresh(boolean isShowLoading, String word) {
        // Only paging is reset, and the word argument is not read. The load uses whatever
        // searchKeyword currently holds.
        this.pageIndex = 1;
        loadList(isShowLoading);
    }

    @Override
    public String getSearchKeyword() {
        return searchKeyword;
    }
}
