/*
 * Drives a member-picking screen. It loads the city's grids and a grid's members from the server,
 * filters or searches as the user types, and hands the chosen member back to the caller. The city
 * guid is read once from preferences and sent with every request. Typed text is routed by the
 * current search type: grid mode filters the cached grid list locally, while member mode sends a
 * remote name search. confirmSelection puts the chosen member's name and guid into the result
 * Intent under the same keys the calling screen reads back.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TagBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskGridInfo;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskMemberInfo;
import com.cytavel.android.bos.moped.business.taskcenter.model.request.GetGridListRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.request.GetMemberListRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.request.SearchMemberRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.response.GetGridListResponse;
import com.cytavel.android.bos.moped.business.taskcenter.model.response.GetMemberListResponse;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.TaskSelectMemberPresenter;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.router.MopedRouteRegistry;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TaskMemberSelectPresenter extends BaseLoginPresenter implements TaskSelectMemberPresenter {
    private SelectMemberView view;
    private String cityGuid;
    /**
     * Full grid list from the last successful load; the screen shows it again whenever the search
     * text is cleared.
     */
    private List<TaskGridInfo> gridList = new ArrayList<>();
    /**
     * Reused buffers for grid-mode filtering, cleared on every keystroke; filteredGuids lets each
     * guid appear only once in filteredGridList.
     */
    private List<TaskGridInfo> filteredGridList = new ArrayList<>();
    private List<String> filteredGuids = new ArrayList<>();
    private String searchType = SearchType.Member.type;
    /**
     * The latest member search command, kept so the next keystroke can cancel it before starting
     * another.
     */
    private Task searchCommand;

    public TaskMemberSelectPresenter(Context context, SelectMemberView view) {
        super(context, view);
        this.view = view;
        // Read once here, so a city change saved to preferences later does not reach this
        // presenter instance.
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        onSearchTypeChanged(SearchType.Member.type);
    }

    @Override
    public void loadGridList() {
        view.showLoading();
        new GetGridListRequest().setCityGuid(cityGuid)
                .buildCmd(context, new PresenterCommandCallback(this) {
                    public void handleResponse(GetGridListResponse response) {
                        view.hideLoading();
                        // Clearing before addAll makes a reload replace the cached list instead of
                        // appending to it.
                        gridList.clear();
                        gridList.addAll(response.getData());
                        view.showData(gridList);
                    }

                    @Override
                    public void onApiSuccess(BaseApiResponse response) {
                        handleResponse((GetGridListResponse) response);
                    }
                }).execute();
    }


    @Override
    public void confirmSelection(TaskMemberInfo member) {
        if (member == null) {
            view.showMessage(getString(R.string.business_moped_please_select_guy));
        } else {
            Intent data = new Intent();
            data.putExtra("selectedUserName", member.getUserName());
            data.putExtra("selectedUserGuid", member.getGuid());
            // The result is set before finish so the calling activity receives the name and guid
            // in its onActivityResult.
            view.setResult(Activity.RESULT_OK, data);

            returnSelectedMember(member, data);

            view.finish();
        }
    }

    private void returnSelectedMember(final TaskMemberInfo member, Intent data)
    {
        // The route registry is given the result only when the context is an Activity; otherwise
        // only the Intent set above carries it.
        if (context instanceof Activity) {
            MopedRouteRegistry.attachResult((Activity) context, data, new HashMap<Object, Object>() {{
                put("selectedUserName", member.getUserName());
                put("selectedUserGuid", member.getGuid());
            }});
        }
    }

    @Override
    public void loadMembersByArea(final String smallAreaGuid) {
        view.showLoading();

        GetMemberListRequest request = new GetMemberListRequest();
        request.setCityGuid(cityGuid);
        request.setSmallAreaGuid(smallAreaGuid);

        request.buildCmd(context, new PresenterCommandCallback(this) {
            public void handleResponse(GetMemberListResponse response) {
                view.hideLoading();
                // The smallAreaGuid captured by this callback is returned alongside the members,
                // tying each response to the grid it was requested for even when several loads
                // overlap.
                view.onMemberListRefresh(smallAreaGuid, response.getData());
            }

            @Override
            public void onApiSuccess(BaseApiResponse response) {
                handleResponse((GetMemberListResponse) response);
            }
        }).execute();
    }

    @Override
    public List<TagBean> getSearchTags() {
        List<TagBean> list = new ArrayList<>();
        // Grid is listed before Member; each tag pairs a search type string with its id.
        list.add(new TagBean(SearchType.Grid.type, SearchType.Grid.id));
        list.add(new TagBean(SearchType.Member.type, SearchType.Member.id));
        return list;
    }

    @Override
    public void onSearchTypeChanged(String type) {
        // Reselecting the current type returns early, so the view is not refreshed and the hint is
        // not reset.
        if (TextUtils.equals(searchType, type)) {
            return;
        }
        searchType = type;
        view.onSearchTypeRefresh(searchType);

        int hit;
        if (TextUtils.equals(searchType, SearchType.Grid.type)) {
            hit = R.string.ebike_grid_hint_search_grid;
        } else {
            hit = R.string.ebike_grid_search_guy_name;
        }
        view.onSearchHitChange(getString(hit));
    }

    @Override
    public void onSearchTextChanged(String charSequence) {
        // Empty text restores the whole cached grid list and hides the clear button, whatever the
        // search type.
        if (TextUtils.isEmpty(charSequence)) {
            view.onGridListVisibilityChange(true);
            view.showData(gridList);
            view.setClearVisible(false);
        } else {
            view.setClearVisible(true);
            if (TextUtils.equals(SearchType.Member.type, searchType)) {
                view.onGridListVisibilityChange(false);
                searchMembers(charSequence);
            } else {
                // With no grids loaded yet, typing in grid mode leaves the displayed list
                // unchanged.
                if (!CollectionUtils.isEmpty(gridList)) {
                    filteredGuids.clear();
                    filteredGridList.clear();
                    // Filter grids locally by area name, keeping each guid only once
                    for (TaskGridInfo gridInfo : gridList) {
                        // Matching is a case-sensitive substring test on the area name. For grids
                        // g1 "North A", g1 "North B" and g2 "South", typing "North" shows only the
                        // first g1 entry, because the second repeats a guid already taken.
                        if (gridInfo.getAreaName().contains(charSequence)) {
                            if (!filteredGuids.contains(gridInfo.getGuid())) {
                                filteredGridList.add(gridInfo);
                                filteredGuids.add(gridInfo.getGuid());
                            }
                        }
                    }
                    view.showData(filteredGridList);
                }
            }
        }
    }

    private void searchMembers(String name) {
        // The previous search command is cancelled before a new one starts, so at most one member
        // search is tracked at a time.
        if (searchCommand != null) {
            searchCommand.cancel();
        }
        SearchMemberRequest request = new SearchMemberRequest();
        request.setName(name);
        request.setCityGuid(cityGuid);
        searchCommand = request.buildCmd(context, new PresenterCommandCallback(this) {
            public void handleResponse(GetMemberListResponse response) {
                // Unlike the grid and area loads, member search shows no loading indicator and so
                // never hides one.
                view.onSearchMemberListRefresh(response.getData());
            }

            @Override
            public void onApiSuccess(BaseApiResponse response) {
                handleResponse((GetMemberListResponse) response);
            }
        });
        searchCommand.execute();
    }
}
