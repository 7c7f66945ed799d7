/*
 * Shows the commonly used accessories inside an AccessoryIncomeSearchActivity. It starts from that
 * activity's access history, merges it with daily accessories fetched from the server, and shows
 * the result with an empty-state flag. Selecting an item sets its amount to 1, opens it by module
 * code, records it in the activity's history and finishes the view.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.warehouse.converter.AccessoryListUtil;
import com.cytavel.android.bos.bicycle.business.warehouse.converter.AccessoryNavigator;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetDailyAccessoryRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.SearchAccessoryResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.AccessoryIncomeSearchActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class CommonUsedFragmentPresenterImpl extends AbstractMustLoginPresenterImpl implements EmptyStateDataPresenter {

    private EmptyStateDataView view;
    /**
     * Taken from the host activity when the presenter is built, then replaced by each merged list.
     */
    private List<AccessoryDetail> accessoryHistory;

    public CommonUsedFragmentPresenterImpl(Context context, EmptyStateDataView view) {
        super(context, view);
        AppMethodBeat.i(86188);
        this.view = view;

        // The cast ties this presenter to an AccessoryIncomeSearchActivity; any other Context
        // throws ClassCastException here.
        this.accessoryHistory = ((AccessoryIncomeSearchActivity) context).getAccessHis();
        AppMethodBeat.o(86188);
    }

    public void selectAccessory(AccessoryDetail detail) {
        AppMethodBeat.i(86190);
        // This changes the passed item itself, so the caller's object carries amount 1 from here
        // on.
        detail.setAccessoryAmount(1);

        AccessoryNavigator.openByModuleCode(context, detail);
        //访问记录
        ((AccessoryIncomeSearchActivity) context).updateAccessHis(detail);
        // Closes this screen only after the next one has been opened and the history has been
        // updated.
        view.finish();
        AppMethodBeat.o(86190);
    }


    public void loadDailyAccessory() {
        AppMethodBeat.i(86189);
        view.showLoading();
        new GetDailyAccessoryRequest().buildCmd(context, new PresenterCallback<SearchAccessoryResponse>(this) {
            @Override
            public void onSuccess(SearchAccessoryResponse response) {
                AppMethodBeat.i(86186);
                view.hideLoading();
                // The history is merged with the server data rather than replaced, and the field
                // keeps the merged list so the next load merges into it.
                accessoryHistory = AccessoryListUtil.mergeAccessoryLists(accessoryHistory, response.getData());
                view.onDataRefresh(accessoryHistory);
                view.onEmptyViewVisibleChange(CollectionUtils.isEmpty(accessoryHistory));
                AppMethodBeat.o(86186);
            }
        }).execute();
        AppMethodBeat.o(86189);
    }
}
