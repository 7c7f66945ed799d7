/*
 * Searches accessories by name and opens the detail screen for a chosen result. searchByKeyword
 * sends the keyword and passes the returned list straight to the view, without showing a loading
 * state. pickAccessory opens the detail screen in mode 1 for the chosen item and closes the search
 * view.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.SearchAccessoryRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.SearchAccessoryResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryNameSearchPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.AccessoryDetailActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class AccessorySearchPresenterImpl extends AbstractMustLoginPresenterImpl implements AccessoryNameSearchPresenter {
    private AccessorySearchView view;

    public AccessorySearchPresenterImpl(Context context, AccessorySearchView view) {
        super(context, view);
        this.view = view;
    }

    // 搜索配件
    @Override
    public void searchByKeyword(String str) {
        AppMethodBeat.i(85848);
        // The keyword is sent as given, with no trimming or empty check, so an empty string still
        // makes a request.
        new SearchAccessoryRequest().setAccessoryName(str).buildCmd(context, new PresenterCallback<SearchAccessoryResponse>(this) {
            @Override
            public void onSuccess(SearchAccessoryResponse response) {
                AppMethodBeat.i(85846);
                List<AccessoryDetail> list = response.getData();
                // The list is passed as returned, with no null check or filtering.
                view.onSearchResultRefresh(list);
                AppMethodBeat.o(85846);
            }
        }).execute();
        AppMethodBeat.o(85848);
    }

    @Override
    public void pickAccessory(AccessoryDetail detail) {
        AppMethodBeat.i(85849);
        AccessoryDetailActivity.openActivity(context, 1, detail, true);
        // Finishing after the detail screen opens removes the search screen from the back stack.
        view.finish();
        AppMethodBeat.o(85849);
    }
}
