/*
 * Loads, page by page, the bike records behind one assigned-task type and hands them to the detail
 * view as three-column rows whose first column is hidden. submitTask stores the history date and
 * then runs selectTask, which saves the task, sets the column headers, reads the last city from
 * app preferences and requests page 1. loadDetail then requests the next page. Each successful
 * response goes through showResult, which either replaces or appends rows and then advances
 * pageIndex, so the paging state lives in fields shared by these methods.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.dailywork;

import android.content.Context;

import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.model.api.request.dailywork.AssignedTaskFinishDetailRequest;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.AssignedTaskDetailResponse;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.AssignedTaskDetailResult;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.AssignedTaskDetailItem;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.AssignedTaskItem;
import com.cytavel.android.bos.bicycle.model.uimodel.ThreeLineListItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.dailywork.AssignedTaskDetailPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class AssignedTaskFinishDetailPresenterImpl extends AbstractMustLoginPresenterImpl
        implements AssignedTaskDetailPresenter {

    private AssignedTaskDetailPresenter.AssignedTaskDetailView view;

    /**
     * Set by selectTask; requestPage reads its task type, so loadDetail must not run before a task
     * has been selected.
     */
    private AssignedTaskItem taskItem;
    private String cityGuid;
    private String historyDate;
    /**
     * Page number of the next request, reset to 1 by selectTask and raised by one only after a
     * response is shown, so a failed request leaves it unchanged and a retry asks for the same
     * page.
     */
    private int pageIndex;

    public AssignedTaskFinishDetailPresenterImpl(Context context,
                                                 AssignedTaskDetailPresenter.AssignedTaskDetailView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Maps each record to a row of an empty first column, bike number and deal time; a null or
     * empty list yields a new empty list.
     */
    private List<ThreeLineListItem> toListItems(List<AssignedTaskDetailItem> list) {

        AppMethodBeat.i(89804);
        if (CollectionUtils.isEmpty(list)) {

            List<ThreeLineListItem> items = new ArrayList<>();
            AppMethodBeat.o(89804);
            return items;
        }

        List<ThreeLineListItem> items = new ArrayList<>();
        for (AssignedTaskDetailItem item : list) {

            ThreeLineListItem listItem =
                    new ThreeLineListItem("", item.getBikeNo(), item.getDealTime());
            // Hides the first column, which matches the empty first header that selectTask passes
            // to showStatus.
            listItem.setItemVisible1(false);

            items.add(listItem);
        }

        AppMethodBeat.o(89804);
        return items;
    }

    private void showResult(AssignedTaskDetailResult result) {

        AppMethodBeat.i(89803);
        view.hideLoading();

        // Page 1 replaces the list; later pages append to it, and an empty later page only shows
        // the no-more message.
        if (pageIndex == 1) {

            if (CollectionUtils.isEmpty(result.getList())) {

                view.showRefreshing(true);
            } else {

                view.showRefreshing(false);
                view.showItems(toListItems(result.getList()));
            }
        } else {

            view.showRefreshing(false);

            if (CollectionUtils.isEmpty(result.getList())) {

                view.showMessage(getStringById(R.string.no_more));
            } else {

                view.appendItems(toListItems(result.getList()));
            }
        }

        // a full page means more pages may follow
        view.showLoadMoreFooter(result.getList() != null && result.getList().size() >= 10);
        // Runs after the footer update, so the next loadDetail asks for the following page; e.g.
        // after page 1 with 10 rows, pageIndex is 2 and the footer stays visible, while 7 rows
        // hide it.
        pageIndex++;
        AppMethodBeat.o(89803);
    }

    private void requestPage() {

        AppMethodBeat.i(89802);
        // Page size 10 here must match the 10 used for the footer check in showResult.
        new AssignedTaskFinishDetailRequest().setCityGuid(cityGuid)
                .setTaskType(taskItem.getTaskType()).setHistoryDate(historyDate)
                .setPageIndex(pageIndex).setPageSize(10).buildCmd(context,
                new PresenterCallback<AssignedTaskDetailResponse>(this) {

                    @Override
                    public void onSuccess(AssignedTaskDetailResponse response) {

                        AppMethodBeat.i(89797);
                        showResult(response.getData());
                        AppMethodBeat.o(89797);
                    }
                }).execute();
        AppMethodBeat.o(89802);
    }

    @Override
    public void selectTask(AssignedTaskItem item) {

        AppMethodBeat.i(89799);
        this.taskItem = item;
        view.showToast(item.getTaskTypeName());
        view.showStatus("", getStringById(R.string.item_title_task_bike_no),
                getStringById(R.string.item_title_task_time));

        cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        pageIndex = 1;
        requestPage();
        AppMethodBeat.o(89799);
    }

    @Override
    public void submitTask(AssignedTaskItem item, String historyDate) {

        AppMethodBeat.i(89800);
        // Stored before selectTask because requestPage reads historyDate; selectTask called alone
        // reuses whatever date was stored last.
        this.historyDate = historyDate;
        selectTask(item);
        AppMethodBeat.o(89800);
    }

    @Override
    public void loadDetail() {

        AppMethodBeat.i(89801);
        requestPage();
        AppMethodBeat.o(89801);
    }
}
