/*
 * Loads the subordinate income list for the last chosen city, 30 entries per page, and runs name
 * searches through the same request. Every entry point goes through loadPage, which cancels the
 * previous task, builds the request from the shared fields and routes the reply to the view. The
 * shared state is pageIndex and searchName: a non-empty searchName forces page 1 and is cleared
 * once its result arrives, and pageIndex advances after each non-search success.
 */
package com.cytavel.android.bos.moped.business.incomestatistics.list.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.incomestatistics.list.MopedIncomeActivity;
import com.cytavel.android.bos.moped.business.incomestatistics.model.request.GetSalarySuborDinateRequest;
import com.cytavel.android.bos.moped.business.incomestatistics.model.respones.GetSalarySuborDinateResponse;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PersonIncomePresenter extends BaseLoginPresenter implements PersonIncomeContract {

    /**
     * Read only in the constructor from preferences, and empty when no city was stored, so a later
     * city change is not seen by this presenter.
     */
    private String cityGuid;
    private PersonIncomeContract.PersonIncomeView view;
    private int pageIndex = 1;
    private Task currentCall;
    private String searchName;


    public PersonIncomePresenter(Context context, PersonIncomeView view) {
        super(context, view);
        AppMethodBeat.i(44455);
        this.view = view;
        cityGuid = PreferenceUtil.getMaintainPrefs(this.context).getString("last_city_guid", "");
        AppMethodBeat.o(44455);
    }

    private void loadPage(boolean showLoading) {
        AppMethodBeat.i(44459);
        // Cancels and drops any previous task before starting a new one.
        if (currentCall != null) {
            currentCall.cancel();
            currentCall = null;
        }
        if (showLoading) {
            view.showLoading();
        }
        GetSalarySuborDinateRequest request = new GetSalarySuborDinateRequest();
        request.setCityGuid(cityGuid);
        // A search ignores the paging position: with searchName set the request asks for page 1
        // even when pageIndex is 3.
        request.setPageIndex(TextUtils.isEmpty(searchName) ? pageIndex : 1);
        request.setPageSize(30);
        if (!TextUtils.isEmpty(searchName)) {
            request.setName(searchName);
        }

        currentCall = request.buildCmd(context, new PresenterCommandCallback<GetSalarySuborDinateResponse>(this) {

            @Override
            public void onApiSuccess(GetSalarySuborDinateResponse response) {
                AppMethodBeat.i(44454);
                handleResponse(response);
                AppMethodBeat.o(44454);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                AppMethodBeat.i(44453);
                super.onFailed(code, errorMsg);
                // Outside a search the view is still told that the load finished.
                if (TextUtils.isEmpty(searchName)) {
                    view.onDataLoaded();
                }
                AppMethodBeat.o(44453);
            }

            public void handleResponse(GetSalarySuborDinateResponse response) {
                AppMethodBeat.i(44452);
                if (showLoading) {
                    view.hideLoading();
                }
                view.onDataLoaded();
                // Clearing searchName here sends the next refresh or reload back to normal paging;
                // only an empty result re-enables search.
                if (!TextUtils.isEmpty(searchName)) {
                    view.showSearchResult(response.getData());
                    searchName = null;
                    if(CollectionUtils.isEmpty(response.getData())){
                        view.setSearchEnabled(true);
                    }
                    // a search result neither changes paging nor load-more state
                    AppMethodBeat.o(44452);
                    return;
                } else if (pageIndex == 1) {
                    view.showFirstPage(response.getData());
                } else {
                    if (CollectionUtils.isEmpty(response.getData())) {
                        view.showMessage(getString(R.string.no_more));
                    } else {
                        view.appendPage(response.getData());
                    }
                }
                // Load-more stays on only after a full page: 30 items enables it, while 12 items
                // or none disables it.
                view.setLoadMoreEnabled(!(CollectionUtils.isEmpty(response.getData()) || response.getData().size() < 30));
                // After page 1 loads, pageIndex becomes 2, so the next refresh asks for page 2.
                pageIndex++;
                AppMethodBeat.o(44452);
            }
        });
        currentCall.execute();
        AppMethodBeat.o(44459);
    }


    @Override
    public void refresh() {
        AppMethodBeat.i(44458);
        // pageIndex is not reset and no loading dialog is shown, so this quietly fetches the next
        // page and works as load-more.
        loadPage(false);
        AppMethodBeat.o(44458);
    }

    @Override
    public void search(String name) {
        AppMethodBeat.i(44457);
        // A null or empty name leaves no search active, so this becomes an ordinary page load with
        // the loading dialog shown.
        searchName = name;
        loadPage(true);
        AppMethodBeat.o(44457);
    }

    @Override
    public void openDetail(String employeeGuid, String employeeName) {
        AppMethodBeat.i(44460);
        MopedIncomeActivity.start(context, employeeGuid, employeeName);
        AppMethodBeat.o(44460);
    }

    @Override
    public void reload(boolean showLoading, String name) {
        AppMethodBeat.i(44456);
        pageIndex = 1;
        loadPage(showLoading);
        AppMethodBeat.o(44456);
    }

    @Override
    public String getSearchName() {
        return searchName;
    }
}
