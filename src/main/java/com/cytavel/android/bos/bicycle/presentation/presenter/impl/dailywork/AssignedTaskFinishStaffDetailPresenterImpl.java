/*
 * Loads, page by page, the finished work of one staff member and hands it to the detail view as
 * rows of task type, bike number and deal time. submitTask stores the history date and runs
 * selectTask, which saves the staff item, sets three column headers, reads the last city from app
 * preferences and requests page 1. loadDetail then requests the next page. showResult replaces or
 * appends rows on each successful response and then advances pageIndex, the paging state shared by
 * these methods.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.dailywork;

import android.content.Context;

import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.model.api.request.dailywork.AssignedTaskFinishStaffDetailRequest;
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

public class AssignedTaskFinishStaffDetailPresenterImpl extends AbstractMustLoginPresenterImpl
    implements
      AssignedTaskDetailPresenter {

    private AssignedTaskDetailPresenter.AssignedTaskDetailView view;

    /**
     * requestPage reads its staff guid, so selectTask or submitTask must run before loadDetail.
     */
    private AssignedTaskItem taskItem;
    private String cityGuid;
    private String historyDate;
    /**
     * Next page to request: 1 after selectTask, plus one after each shown response; it does not
     * move when a request fails, because only onSuccess reaches showResult.
     */
    private int pageIndex;

    public AssignedTaskFinishStaffDetailPresenterImpl(Context context, AssignedTaskDetailPresenter.AssignedTaskDetailView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Null or empty input yields a new empty list; otherwise one row per record, in the same
     * order.
     */
    private List<ThreeLineListItem> toListItems(List<AssignedTaskDetailItem> list) {

        AppMethodBeat.i(89813);
        if (CollectionUtils.isEmpty(list)) {

            List<ThreeLineListItem> items = new ArrayList<>();
            AppMethodBeat.o(89813);
            return items;
        }

        List<ThreeLineListItem> items = new ArrayList<>();
        for (AssignedTaskDetailItem item : list) {

            items.add(new ThreeLineListItem(item.getTaskTypeName(), item.getBikeNo(),
                    item.getDealTime()));
        }

        AppMethodBeat.o(89813);
        return items;
    }

    private void showResult(AssignedTaskDetailResult result) {

        AppMethodBeat.i(89812);
        view.hideLoading();

        if (pageIndex == 1) {

            // An empty first page passes true to showRefreshing and shows no rows, while a filled
            // one replaces the list.
            if (CollectionUtils.isEmpty(result.getList())) {

                view.showRefreshing(true);
            } else {

                view.showRefreshing(false);
                view.showItems(toListItems(result.getList()));
            }
        } else {

            view.showRefreshing(false);

            // Later pages never clear rows: an empty one only shows the no-more message.
            if (CollectionUtils.isEmpty(result.getList())) {

                view.showMessage(getStringById(R.string.no_more));
            } else {

                view.appendItems(toListItems(result.getList()));
            }
        }

        // a full page means more pages may follow
        view.showLoadMoreFooter(result.getList() != null && result.getList().size() >= 10);
        // Example: a page of 10 rows keeps the footer and moves pageIndex from 1 to 2 for the next
        // loadDetail; 4 rows hide the footer but still raise the index.
        pageIndex++;
        AppMethodBeat.o(89812);
    }

    private void requestPage() {

        AppMethodBeat.i(89811);
        // Filters by staff guid where the per-type presenters filter by task type; page size 10
        // must stay equal to the footer threshold in showResult.
        new AssignedTaskFinishStaffDetailRequest().setCityGuid(cityGuid)
                .setStaffGuid(taskItem.getStaffGuid()).setHistoryDate(historyDate)
                .setPageIndex(pageIndex).setPageSize(10).buildCmd(context,
                new PresenterCallback<AssignedTaskDetailResponse>(this) {

                    @Override
                    public void onSuccess(AssignedTaskDetailResponse response) {

                        AppMethodBeat.i(89806);
                        showResult(response.getData());
                        AppMethodBeat.o(89806);
                    }
                }).execute();
        AppMethodBeat.o(89811);
    }

    @Override
    public void selectTask(AssignedTaskItem item) {

        AppMethodBeat.i(89808);
        this.taskItem = item;
        view.showToast(item.getStaffName());
        view.showStatus(getStringById(R.string.item_title_task_type),
                getStringById(R.string.item_title_task_bike_no),
                getStringById(R.string.item_title_task_time));

        cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        pageIndex = 1;
        requestPage();
        AppMethodBeat.o(89808);
    }

    @Override
    public void submitTask(AssignedTaskItem item, String historyDate) {

        AppMethodBeat.i(89809);
        // Must be stored first, since selectTask leads straight to requestPage, which sends
        // historyDate.
        this.historyDate = historyDate;
        selectTask(item);
        AppMethodBeat.o(89809);
    }

    @Override
    public void loadDetail() {

        AppMethodBeat.i(89810);
        requestPage();
        AppMethodBeat.o(89810);
    }
}
