/*
 * Drives the grid picker screen. loadGridList fetches the grids of the city stored under
 * last_city_guid, marks those whose guid is already in selectedGuids, and puts an all entry first.
 * selectGrid toggles one guid, setLoading selects or clears every grid, and searchGrid filters the
 * loaded list by name without touching the selection. resetGrid returns selectedGuids as JSON
 * under selectedGrids with RESULT_OK and closes; TaskFiltratePresenterImpl reads this result for
 * request 1001.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.GetGridListRequest;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetGridListResponse;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskGridInfo;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskGridPresenter;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class TaskFiltrateSelectGridPresenterImpl extends AbstractMustLoginPresenterImpl implements TaskGridPresenter {
    private String cityGuid;
    /**
     * Null until loadGridList succeeds; after that it starts with the all entry, which is never
     * given a guid.
     */
    private List<TaskGridInfo> grids;
    private List<String> selectedGuids;
    private TaskGridPresenter.TaskGridView view;

    public TaskFiltrateSelectGridPresenterImpl(Context context, List<String> list, TaskGridPresenter.TaskGridView taskGridView) {
        super(context, taskGridView);
        AppMethodBeat.i(84741);
        this.view = taskGridView;
        // A given list is stored by reference, so selectGrid and setLoading change the caller's
        // list in place; null becomes a new empty list.
        this.selectedGuids = list == null ? new ArrayList<>() : list;
        this.cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        AppMethodBeat.o(84741);
    }

    @Override // com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskGridPresenter
    public void searchGrid(String str) {
        AppMethodBeat.i(84746);
        // An empty query shows the full list, including the all entry.
        if (TextUtils.isEmpty(str)) {
            this.view.showGridList(this.grids);
        } else {
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            if (!CollectionUtils.isEmpty(this.grids)) {
                for (TaskGridInfo taskGridInfo : this.grids) {
                    // Case-sensitive substring match on the area name that skips entries with an
                    // empty guid, such as the all entry, and repeated guids; two matching grids
                    // that share guid g1 appear only once.
                    if (taskGridInfo.getGridAreaName().contains(str) && !TextUtils.isEmpty(taskGridInfo.getGuid()) && !arrayList2.contains(taskGridInfo.getGuid())) {
                        arrayList.add(taskGridInfo);
                        arrayList2.add(taskGridInfo.getGuid());
                    }
                }
            }
            this.view.showGridList(arrayList);
        }
        AppMethodBeat.o(84746);
    }

    @Override // com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskGridPresenter
    public void selectGrid(String str, boolean z) {
        AppMethodBeat.i(84743);
        if (TextUtils.isEmpty(str)) {
            AppMethodBeat.o(84743);
            return;
        }
        // Selecting a guid that is already present adds a second copy, and deselecting removes one
        // copy, so the count shown is the list size.
        if (z) {
            this.selectedGuids.add(str);
        } else {
            this.selectedGuids.remove(str);
        }
        this.view.showGridCount(this.selectedGuids.size());
        AppMethodBeat.o(84743);
    }

    @Override // com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskGridPresenter
    public void setLoading(boolean z) {
        AppMethodBeat.i(84744);
        // Rebuilds the selection from scratch: every entry, including the all entry, gets the
        // flag, but only entries with a guid are counted. For example, the all entry plus four
        // grids, all selected, gives a count of 4. Before any load, only the count is refreshed.
        if (!CollectionUtils.isEmpty(this.grids)) {
            this.selectedGuids.clear();
            for (TaskGridInfo taskGridInfo : this.grids) {
                taskGridInfo.setSelected(z);
                if (z && !TextUtils.isEmpty(taskGridInfo.getGuid())) {
                    this.selectedGuids.add(taskGridInfo.getGuid());
                }
            }
            this.view.showGridList(this.grids);
        }
        this.view.showGridCount(this.selectedGuids.size());
        AppMethodBeat.o(84744);
    }

    @Override // com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskGridPresenter
    public void loadGridList() {
        AppMethodBeat.i(84742);
        this.view.showLoading();
        new GetGridListRequest().setCityGuid(this.cityGuid).buildCmd(this.context, new PresenterCallback(this) {
            public void onGridListLoaded(GetGridListResponse getGridListResponse) {
                AppMethodBeat.i(84739);
                TaskFiltrateSelectGridPresenterImpl.this.view.hideLoading();
                TaskFiltrateSelectGridPresenterImpl.this.grids = getGridListResponse.getData();
                // Flags are set only when both lists are non-empty; otherwise the grids keep the
                // flags the response carried.
                if (!CollectionUtils.isEmpty(TaskFiltrateSelectGridPresenterImpl.this.grids) && !CollectionUtils.isEmpty(TaskFiltrateSelectGridPresenterImpl.this.selectedGuids)) {
                    for (TaskGridInfo taskGridInfo : TaskFiltrateSelectGridPresenterImpl.this.grids) {
                        taskGridInfo.setSelected(TaskFiltrateSelectGridPresenterImpl.this.selectedGuids.contains(taskGridInfo.getGuid()));
                    }
                }
                // Leading "all" entry, selected when every grid is already selected
                TaskGridInfo taskGridInfo2 = new TaskGridInfo();
                taskGridInfo2.setGridAreaName(TaskFiltrateSelectGridPresenterImpl.this.getStringById(R.string.all));
                boolean z = false;
                // The sizes are compared before the all entry is inserted, so three grids and
                // three selected guids mark it selected.
                if (TaskFiltrateSelectGridPresenterImpl.this.grids.size() == TaskFiltrateSelectGridPresenterImpl.this.selectedGuids.size()) {
                    z = true;
                }
                taskGridInfo2.setSelected(z);
                TaskFiltrateSelectGridPresenterImpl.this.grids.add(0, taskGridInfo2);
                TaskFiltrateSelectGridPresenterImpl.this.view.showGridList(TaskFiltrateSelectGridPresenterImpl.this.grids);
                TaskFiltrateSelectGridPresenterImpl.this.view.showGridCount(TaskFiltrateSelectGridPresenterImpl.this.selectedGuids.size());
                AppMethodBeat.o(84739);
            }

            @Override // com.cytavel.android.bos.bicycle.command.base.PresenterCallback
            public void onSuccess(BaseApiResponse baseApiResponse) {
                AppMethodBeat.i(84740);
                onGridListLoaded((GetGridListResponse) baseApiResponse);
                AppMethodBeat.o(84740);
            }
        }).execute();
        AppMethodBeat.o(84742);
    }

    @Override // com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskGridPresenter
    public void resetGrid() {
        AppMethodBeat.i(84745);
        Intent intent = new Intent();
        // Serialised with JacksonUtils so TaskFiltratePresenterImpl can parse it back as a list of
        // strings.
        intent.putExtra("selectedGrids", JacksonUtils.toJson(this.selectedGuids));
        this.view.setResult(Activity.RESULT_OK, intent);
        this.view.finish();
        AppMethodBeat.o(84745);
    }
}
