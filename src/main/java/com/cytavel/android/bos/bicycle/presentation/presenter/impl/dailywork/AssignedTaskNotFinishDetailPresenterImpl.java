/*
 * Loads, page by page, the open assignments for one task type and shows them as rows of assignee,
 * assign time and count, along with overall and finished totals. submitTask stores the history
 * date and runs selectTask, which saves the task, sets the headers, reads the last city from app
 * preferences and requests page 1. loadDetail fetches the next page. Every successful response
 * goes through showResult, which refreshes the totals, replaces or appends rows and then advances
 * the shared pageIndex.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.dailywork;

import android.content.Context;

import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.model.api.request.dailywork.AssignedTaskNotFinishDetailRequest;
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

public class AssignedTaskNotFinishDetailPresenterImpl extends AbstractMustLoginPresenterImpl
        implements AssignedTaskDetailPresenter {

    private AssignedTaskDetailPresenter.AssignedTaskDetailView view;

    /**
     * Its task type filters each request; it must be set by selectTask before loadDetail runs.
     */
    private AssignedTaskItem taskItem;
    private String cityGuid;
    private String historyDate;
    /**
     * 1 after selectTask and one higher after each shown response, so it names the page the next
     * request will ask for.
     */
    private int pageIndex;

    public AssignedTaskNotFinishDetailPresenterImpl(Context context,
                                                    AssignedTaskDetailPresenter.AssignedTaskDetailView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * The count column is turned into text with String.valueOf, e.g. 3 becomes "3"; empty or null
     * input gives a new empty list.
     */
    private List<ThreeLineListItem> toListItems(List<AssignedTaskDetailItem> list) {

        AppMethodBeat.i(89822);

        if (CollectionUtils.isEmpty(list)) {

            List<ThreeLineListItem> items = new ArrayList<>();
            AppMethodBeat.o(89822);
            return items;
        }

        List<ThreeLineListItem> items = new ArrayList<>();
        for (AssignedTaskDetailItem item : list) {

            items.add(new ThreeLineListItem(item.getBeAssignedName(), item.getAssignTime(),
                    String.valueOf(item.getNum())));
        }

        AppMethodBeat.o(89822);
        return items;
    }

    private void showResult(AssignedTaskDetailResult result) {

        AppMethodBeat.i(89821);
        view.hideLoading();
        // Totals are shown from every page, not only the first, so each later page overwrites them
        // with the values it carries.
        view.showDetail(String.valueOf(result.getAllNum()), String.valueOf(result.getFinishNum()));

        // Page 1 replaces the rows, and an empty page 1 passes true to showRefreshing; later pages
        // append, or show the no-more message when empty.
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
        // Raised only here, after the footer check: 10 rows on page 2 keep the footer and make the
        // next request ask for page 3.
        pageIndex++;
        AppMethodBeat.o(89821);
    }

    private void requestPage() {

        AppMethodBeat.i(89820);
        // Uses page size 10, the same threshold showResult uses to decide whether more pages may
        // follow.
        new AssignedTaskNotFinishDetailRequest().setCityGuid(cityGuid)
                .setTaskType(taskItem.getTaskType()).setHistoryDate(historyDate)
                .setPageIndex(pageIndex).setPageSize(10).buildCmd(context,
                new PresenterCallback<AssignedTaskDetailResponse>(this) {

                    @Override
                    public void onSuccess(AssignedTaskDetailResponse response) {

                        AppMethodBeat.i(89815);
                        showResult(response.getData());
                        AppMethodBeat.o(89815);
                    }
                }).execute();
        AppMethodBeat.o(89820);
    }

    @Override
    public void selectTask(AssignedTaskItem item) {

        AppMethodBeat.i(89817);
        this.taskItem = item;
        view.showToast(item.getTaskTypeName());
        view.showStatus(getStringById(R.string.item_title_task_assigned_worker),
                getStringById(R.string.item_title_task_time),
                getStringById(R.string.item_title_task_num));

        cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        pageIndex = 1;
        requestPage();
        AppMethodBeat.o(89817);
    }

    @Override
    public void submitTask(AssignedTaskItem item, String historyDate) {

        AppMethodBeat.i(89818);
        // Set before selectTask because the request built in requestPage carries historyDate.
        this.historyDate = historyDate;
        selectTask(item);
        AppMethodBeat.o(89818);
    }

    @Override
    public void loadDetail() {

        AppMethodBeat.i(89819);
        requestPage();
        AppMethodBeat.o(89819);
    }
}
