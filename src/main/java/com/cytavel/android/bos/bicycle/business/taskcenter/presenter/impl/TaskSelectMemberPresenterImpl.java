/*
 * Abstract base for the member picker: it loads the city's grids, loads members of a chosen grid,
 * searches members by name prefix, and hands one member's name and guid back to the caller. The
 * search box has two modes held in searchType, member by default and grid. Member text is sent to
 * the server through searchMembers, which cancels any search still pending, while grid text
 * filters the already loaded grids locally. cityGuid from the last_city_guid app pref scopes both
 * the grid list and member search. confirmSelection sets RESULT_OK with selectedUserName and
 * selectedUserGuid extras and finishes.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.GetGridListRequest;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.GetMemberListRequest;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.SearchMemberRequest;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetGridListResponse;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetMemberListResponse;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskGridInfo;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskSelectMemberPresenter;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.uimodel.PopInfo;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public abstract class TaskSelectMemberPresenterImpl extends AbstractMustLoginPresenterImpl implements TaskSelectMemberPresenter {
    /**
     * Null until loadGrids succeeds, and onSearchTextChanged checks it before filtering.
     */
    private List<TaskGridInfo> grids;
    /**
     * Reused buffers for local grid filtering, cleared before each pass.
     */
    private List<TaskGridInfo> gridResults = new ArrayList();
    private List<String> memberResults = new ArrayList();
    private List<String> gridResultGuids = new ArrayList();
    private String cityGuid;
    private String searchType = SearchType.Member.type;
    private TaskSelectMemberView view;
    /**
     * Last member search issued, kept so the next one can cancel it.
     */
    private Task pendingSearch;

    public TaskSelectMemberPresenterImpl(Context context, TaskSelectMemberView view) {
        super(context, view);
        this.view = view;
        this.cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
    }

    private void searchMembers(String name) {
        // a newer search replaces the one still running
        if (this.pendingSearch != null) {
            this.pendingSearch.cancel();
        }
        SearchMemberRequest request = new SearchMemberRequest();
        request.setMemberNamePrefix(name);
        request.setCityGuid(this.cityGuid);
        // The Task is stored before execute so a quick follow-up keystroke can cancel it.
        this.pendingSearch = request.buildCmd(this.context, new PresenterCallback<GetMemberListResponse>(this) {
            @Override
            public void onSuccess(GetMemberListResponse response) {
                AppMethodBeat.i(84871);
                TaskSelectMemberPresenterImpl.this.view.showMembers((List) response.getData());
                AppMethodBeat.o(84871);
            }
        });
        this.pendingSearch.execute();
    }

    @Override
    public void loadGridMembers(final String gridGuid) {
        this.view.showLoading();
        GetMemberListRequest getMemberListRequest = new GetMemberListRequest();
        getMemberListRequest.setGridGuid(gridGuid);
        getMemberListRequest.buildCmd(this.context, new PresenterCallback<GetMemberListResponse>(this) {
            @Override
            public void onSuccess(GetMemberListResponse response) {
                AppMethodBeat.i(84869);
                TaskSelectMemberPresenterImpl.this.view.hideLoading();

                // Members are passed along with the grid guid they were requested for.
                TaskSelectMemberPresenterImpl.this.view.onMembersLoaded(gridGuid, (List) response.getData());
                AppMethodBeat.o(84869);
            }
        }).execute();
    }

    @Override
    public void confirmSelection(String memberName, String memberGuid) {
        // Without a guid no result is set and the screen stays open.
        if (TextUtils.isEmpty(memberGuid)) {
            this.view.showMessage(getStringById(R.string.please_choice_reassign_person));
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("selectedUserName", memberName);
        intent.putExtra("selectedUserGuid", memberGuid);
        this.view.setResult(Activity.RESULT_OK, intent);
        this.view.finish();
    }

    @Override
    public void loadGrids() {
        this.view.showLoading();
        new GetGridListRequest().setCityGuid(this.cityGuid).buildCmd(this.context, new PresenterCallback<GetGridListResponse>(this) {
            @Override
            public void onSuccess(GetGridListResponse response) {
                AppMethodBeat.i(84867);
                TaskSelectMemberPresenterImpl.this.view.hideLoading();
                TaskSelectMemberPresenterImpl.this.grids = (List) response.getData();
                // A null or empty list is not shown, so grids stays empty and typing in grid mode
                // keeps returning early.
                if (!(TaskSelectMemberPresenterImpl.this.grids == null || TaskSelectMemberPresenterImpl.this.grids.isEmpty())) {
                    TaskSelectMemberPresenterImpl.this.view.showGrids(TaskSelectMemberPresenterImpl.this.grids);
                }
                AppMethodBeat.o(84867);
            }
        }).execute();
    }

    @Override
    public void onSearchTypeChanged(String type) {
        int nameHint = R.string.please_input_name;
        // Choosing the current type again returns early, leaving the view's type and hint as they
        // are.
        if (TextUtils.equals(this.searchType, type)) {
            return;
        }
        this.searchType = type;
        this.view.setSearchType(type);
        TaskSelectMemberView taskSelectMemberView = this.view;
        if (TextUtils.equals(type, SearchType.Grid.type)) {
            // Grid mode gets its own hint; every other type uses the name hint.
            nameHint = R.string.hint_search_grid;
        }
        taskSelectMemberView.setSearchHint(getStringById(nameHint));
    }

    @Override
    public List<PopInfo> getSearchTypes() {
        List<PopInfo> data = new ArrayList();
        // Grid comes first in the popup, then member.
        data.add(new PopInfo(SearchType.Grid.type, SearchType.Grid.id));
        data.add(new PopInfo(SearchType.Member.type, SearchType.Member.id));
        return data;
    }

    @Override
    public void onSearchTextChanged(String text) {
        // Until grids have loaded, only member search responds to typing.
        if (CollectionUtils.isEmpty(this.grids) && (TextUtils.isEmpty(text) || !TextUtils.equals(SearchType.Member.type, this.searchType))) {
            return;
        }
        // Clearing the text brings back the full grid list and shows the grid panel again.
        if (TextUtils.isEmpty(text)) {
            this.view.setGridVisible(true);
            this.view.showGrids(this.grids);
            return;
        }
        if (TextUtils.equals(SearchType.Member.type, this.searchType)) {
            this.memberResults.clear();
            this.view.setGridVisible(false);
            searchMembers(text);
        } else {
            // filter grids locally by name, skipping duplicate guids
            this.gridResultGuids.clear();
            this.gridResults.clear();
            for (TaskGridInfo gridInfo : this.grids) {
                // Matching is a plain substring test on the area name, so "North" matches "North
                // Gate"; a guid already added is skipped.
                if (gridInfo.getGridAreaName().contains(text) && !this.gridResultGuids.contains(gridInfo.getGuid())) {
                    this.gridResults.add(gridInfo);
                    this.gridResultGuids.add(gridInfo.getGuid());
                }
            }
            this.view.showGrids(this.gridResults);
        }
    }
}
