/*
 * Pages through the transport tasks of the last selected city, ten per page, for the task list
 * screen. setLoadingVisible restarts at page 1 and loadHistoryList asks for the next page; both go
 * through loadTaskList, which reads the city guid from preferences. onTaskListLoaded replaces or
 * appends rows depending on the page, toggles the load-more control and advances pageIndex.
 * Failures stop the indicators and pass to the base presenter.
 */
package com.cytavel.android.bos.moped.business.takebike.presenter;

import android.content.Context;

import com.cytavel.android.bos.moped.business.takebike.command.TaskListCommand;
import com.cytavel.android.bos.moped.business.takebike.callback.TaskListCallback;
import com.cytavel.android.bos.moped.business.takebike.contract.ElectricBikeTaskListView;
import com.cytavel.android.bos.moped.business.takebike.view.activity.ElectricBikePutInDetailActivity;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.response.apiresult.GetElectricBikeTaskListResult;
import com.cytavel.android.bos.moped.model.entity.ElectricBikeTaskListItem;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.mopedmaintain.R;

import java.util.List;

public class TaskListPresenter extends BaseLoginPresenter implements TaskListCallback.Listener, ElectricBikeTaskListView {
    private ElectricBikeTaskListListener view;

    /**
     * The next page to request, counted from 1. It stays 0 until setLoadingVisible first runs, and
     * it advances only when a non-null result arrives.
     */
    private int pageIndex;

    public TaskListPresenter(Context context, ElectricBikeTaskListListener callBack) {
        super(context, callBack);

        view = callBack;
    }

    private void loadTaskList(boolean showLoading) {
        if (showLoading) {
            view.showLoading();
        }

        String cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        // Sends two null filters and a page size of 10, which must match the full-page test in
        // onTaskListLoaded.
        new TaskListCommand(context, this, cityGuid, null, null, pageIndex, 10).execute();
    }

    @Override
    public void loadHistoryList() {
        loadTaskList(false);
    }

    @Override
    public void onTaskListLoaded(GetElectricBikeTaskListResult result) {
        view.hideLoading();
        view.onLoadFinish();

        if (result != null) {
            List<ElectricBikeTaskListItem> temp = result.getData();
            // Page 1 replaces the rows or shows the empty state. Later pages append rows, and an
            // empty later page only shows a no-more message.
            if (pageIndex == 1) {
                if (CollectionUtils.isEmpty(temp)) {
                    view.onListEmptyStateChange(true);
                } else {
                    view.onListEmptyStateChange(false);
                    view.onHistoryListRefresh(temp);
                }
            } else {
                view.onListEmptyStateChange(false);
                if (CollectionUtils.isEmpty(temp)) {
                    view.showMessage(getString(R.string.no_more));
                } else {
                    view.onHistoryListAdd(temp);
                }
            }

            // 满一页时才可能还有更多
            view.onLoadMoreVisibleChange(temp != null && temp.size() >= 10);

            // Advances even after an empty page. Example: page 1 returns 10 rows, so load-more
            // shows and pageIndex becomes 2; page 2 returns 4 rows, which are appended, load-more
            // hides and pageIndex becomes 3.
            pageIndex++;
        }
    }

    @Override
    public void openTaskDetail(ElectricBikeTaskListItem item) {
        if (item != null) {
            ElectricBikePutInDetailActivity.launch(context, item.getGuid());
        }
    }

    @Override
    public void setLoadingVisible(boolean showLoading) {
        // Resets paging before reloading, so the response is handled as a new first page.
        pageIndex = 1;
        loadTaskList(showLoading);
    }

    @Override
    public void notLoginOrTokenInvalidError() {
        view.hideLoading();
        view.onLoadFinish();
        super.notLoginOrTokenInvalidError();
    }

    @Override
    public void onFailed(int errorCode, String errorMsg) {
        view.hideLoading();
        view.onLoadFinish();
        super.onFailed(errorCode, errorMsg);
    }
}
