/*
 * Drives a paged list of users found by name and phone. handleIntent reads the search terms, page
 * indices and time range from the intent, and shows a JSON result list at once if the intent
 * carries one. loadMore advances the page and calls requestSearchUsers, which asks for up to ten
 * users and passes the reply to showSearchResult. That method replaces the list on the start page
 * and appends on later pages. selectItem opens the trajectory screen for the chosen user with the
 * stored times.
 */
package com.cytavel.android.bos.moped.business.personneltrajectory.presenter.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.personneltrajectory.model.bean.GetUserGuidResultItem;
import com.cytavel.android.bos.moped.business.personneltrajectory.model.request.GetUserGuidRequest;
import com.cytavel.android.bos.moped.business.personneltrajectory.model.response.GetUserGuidResponse;
import com.cytavel.android.bos.moped.business.personneltrajectory.view.activity.PersonnelTrajectoryActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.uimodel.KeyValueItem;
import com.cytavel.android.bos.moped.presentation.presenter.contract.operation.KeyValuePresenter;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

public class SearchUserResultListPresenter extends BaseLoginPresenter implements KeyValuePresenter {

    private String searchUserName;
    private String searchUserPhone;
    /**
     * Sent as the request offset, and compared with startIndex to tell the first page from later
     * ones.
     */
    private int currentPageIndex;
    /**
     * The page index that counts as first; it keeps its default of 0 when the intent value is
     * missing or not a number.
     */
    private int startIndex;

    /**
     * Taken from the intent and passed unchanged to the trajectory screen; each stays 0 when its
     * extra cannot be parsed.
     */
    private long selectedStartTime;
    private long selectedEndTime;
    private KeyValuePresenter.KeyValueListView view;

    public SearchUserResultListPresenter(Context context, KeyValuePresenter.KeyValueListView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Wraps each user in a KeyValueItem holding name, phone and the user itself. A null or empty
     * result leaves items null, so on the start page the empty state shows, and on a later page a
     * no-more message shows.
     */
    private void showSearchResult(List<GetUserGuidResultItem> result) {
        AppMethodBeat.i(45030);
        List<KeyValueItem> items = null;
        if (!CollectionUtils.isEmpty(result)) {
            items = new ArrayList<>();
            for (GetUserGuidResultItem item : result) {
                items.add(new KeyValueItem(item.getUserName(), item.getUserPhone(), item));
            }
        }
        if (currentPageIndex == startIndex) {
            if (CollectionUtils.isEmpty(items)) {
                view.setEmptyVisible(true);
            } else {
                view.setEmptyVisible(false);
                view.replaceItems(items);
            }
        } else {
            // Later pages never show the empty state, and an empty page appends nothing, so
            // earlier rows stay.
            view.setEmptyVisible(false);
            if (CollectionUtils.isEmpty(items)) {
                view.showMessage(getString(R.string.no_more));
            } else {
                view.appendItems(items);
            }
        }
        // a full page means more results may follow
        view.setLoadMoreVisible(!CollectionUtils.isEmpty(items) && items.size() >= 10);
        AppMethodBeat.o(45030);
    }

    private void requestSearchUsers() {
        AppMethodBeat.i(45029);
        view.showLoading();
        // The city guid comes from saved preferences and falls back to an empty string when none
        // was stored.
        String lastCityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        GetUserGuidRequest request = new GetUserGuidRequest();
        request.setCityGuid(lastCityGuid);
        request.setName(searchUserName);
        request.setPhone(searchUserPhone);
        request.setLimit(10);
        // The offset is the page index itself, not the index times the limit, so page 2 sends
        // offset 2 with limit 10.
        request.setOffset(currentPageIndex);
        // Only the success path is handled here: loading is hidden first, then the reply data is
        // shown.
        request.buildCmd(context, new PresenterCommandCallback<GetUserGuidResponse>(this) {
            @Override
            public void onApiSuccess(GetUserGuidResponse response) {
                AppMethodBeat.i(45025);
                view.hideLoading();
                showSearchResult(response.getData());
                AppMethodBeat.o(45025);
            }
        }).execute();
        AppMethodBeat.o(45029);
    }

    @Override
    public void loadMore() {
        AppMethodBeat.i(45028);
        // The index grows before the request, so from startIndex 0 the first loadMore fetches page
        // 1 and appends its rows.
        currentPageIndex++;
        requestSearchUsers();
        AppMethodBeat.o(45028);
    }

    @Override
    public void selectItem(int position, Object data) {
        AppMethodBeat.i(45031);
        // This cast relies on the data being the GetUserGuidResultItem stored by showSearchResult.
        GetUserGuidResultItem item = (GetUserGuidResultItem) data;
        PersonnelTrajectoryActivity.launch(context, false, item.getUserName(), item.getGuid(), selectedStartTime, selectedEndTime);
        AppMethodBeat.o(45031);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(45027);
        searchUserName = intent.getStringExtra("searchUserName");
        searchUserPhone = intent.getStringExtra("searchUserPhone");
        // Each extra is parsed in its own try block. Integer.valueOf and Long.valueOf throw on a
        // null or malformed string, and a failure is only logged, leaving that field as it was
        // while the other extras still load.
        try {
            currentPageIndex = Integer.valueOf(intent.getStringExtra("currentLoadPageIndex"));
        } catch (Exception e) {
            Logger.logThrowableWithTag("SearchUserResultListPresenterImpl", "", e);
        }
        try {
            startIndex = Integer.valueOf(intent.getStringExtra("startIndex"));
        } catch (Exception e) {
            Logger.logThrowableWithTag("SearchUserResultListPresenterImpl", "", e);

        }
        try {
            selectedStartTime = Long.valueOf(intent.getStringExtra("defaultSelectedStartTime"));
        } catch (Exception e) {
            Logger.logThrowableWithTag("SearchUserResultListPresenterImpl", "", e);

        }
        try {
            selectedEndTime = Long.valueOf(intent.getStringExtra("defaultSelectedEndTime"));
        } catch (Exception e) {
            Logger.logThrowableWithTag("SearchUserResultListPresenterImpl", "", e);

        }

        view.showTitle(getString(R.string.search_result));
        view.setTitleVisible(false);

        // Results passed in as JSON are shown without a network call, and handleIntent starts no
        // request of its own.
        String loadResult = intent.getStringExtra("loadResult");
        if (!TextUtils.isEmpty(loadResult)) {
            List<GetUserGuidResultItem> result = JacksonUtils.fromJsonTypeRef(loadResult, new TypeReference<List<GetUserGuidResultItem>>() {
            });
            showSearchResult(result);
        }
        AppMethodBeat.o(45027);
    }
}
