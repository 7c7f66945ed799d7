/*
 * Loads, in one request with no paging, the open assignments of one staff member and shows them as
 * rows of task type, assign time and count, plus overall and finished totals. submitTask stores
 * the history date and then runs selectTask, which sets the headers, reads the last city from app
 * preferences and sends the request. The response goes to showResult. loadDetail does nothing
 * here.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.dailywork;

import android.content.Context;

import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.model.api.request.dailywork.AssignedTaskNotFinishStaffDetailRequest;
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

public class AssignedTaskNotFinishStaffDetailPresenterImpl extends AbstractMustLoginPresenterImpl
        implements AssignedTaskDetailPresenter {

    private AssignedTaskDetailPresenter.AssignedTaskDetailView view;
    /**
     * Set by submitTask and sent with the request; selectTask called on its own sends the date
     * last stored, or null before any has been stored.
     */
    private String historyDate;

    public AssignedTaskNotFinishStaffDetailPresenterImpl(Context context,
                                                         AssignedTaskDetailPresenter.AssignedTaskDetailView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * One row per record, in order; the count becomes text, e.g. 12 becomes "12"; null or empty
     * input gives a new empty list.
     */
    private List<ThreeLineListItem> toListItems(List<AssignedTaskDetailItem> list) {

        AppMethodBeat.i(89829);
        if (CollectionUtils.isEmpty(list)) {

            List<ThreeLineListItem> items = new ArrayList<>();
            AppMethodBeat.o(89829);
            return items;
        }

        List<ThreeLineListItem> items = new ArrayList<>();
        for (AssignedTaskDetailItem item : list) {

            items.add(new ThreeLineListItem(item.getTaskTypeName(), item.getAssignTime(),
                    String.valueOf(item.getNum())));
        }

        AppMethodBeat.o(89829);
        return items;
    }

    private void showResult(AssignedTaskDetailResult result) {

        AppMethodBeat.i(89828);
        view.hideLoading();
        view.showDetail(String.valueOf(result.getAllNum()), String.valueOf(result.getFinishNum()));

        // Each response replaces the whole list; an empty one passes true to showRefreshing and
        // shows no rows.
        if (CollectionUtils.isEmpty(result.getList())) {

            view.showRefreshing(true);
        } else {

            view.showRefreshing(false);
            view.showItems(toListItems(result.getList()));
        }

        // Always false, since there is no next page to load and loadDetail is empty.
        view.showLoadMoreFooter(false);
        AppMethodBeat.o(89828);
    }

    @Override
    public void selectTask(AssignedTaskItem item) {

        AppMethodBeat.i(89826);
        view.showToast(item.getStaffName());
        view.showStatus(getStringById(R.string.item_title_task_type),
                getStringById(R.string.item_title_task_time),
                getStringById(R.string.item_title_task_num));

        String cityGuid = SharedPrefsHelper.getAppPrefs(context)
                .getString("last_city_guid", "");

        // Unlike the paged presenters, no page index or size is set, and the staff item is not
        // kept in a field.
        new AssignedTaskNotFinishStaffDetailRequest().setCityGuid(cityGuid)
                .setStaffGuid(item.getStaffGuid()).setHistoryDate(historyDate)
                .buildCmd(context, new PresenterCallback<AssignedTaskDetailResponse>(this) {

                    @Override
                    public void onSuccess(AssignedTaskDetailResponse response) {

                        AppMethodBeat.i(89824);
                        showResult(response.getData());
                        AppMethodBeat.o(89824);
                    }
                }).execute();
        AppMethodBeat.o(89826);
    }

    @Override
    public void submitTask(AssignedTaskItem item, String historyDate) {

        AppMethodBeat.i(89827);
        // Stored before selectTask, which builds the request from it.
        this.historyDate = historyDate;
        selectTask(item);
        AppMethodBeat.o(89827);
    }

    @Override
    public void loadDetail() {
    }
}
