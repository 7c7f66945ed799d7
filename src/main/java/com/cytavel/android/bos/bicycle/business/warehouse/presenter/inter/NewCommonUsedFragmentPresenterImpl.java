/*
 * Shows the commonly used accessories inside a NewAccessoryPickActivity. It seeds the list from
 * the activity's access history, merges in daily accessories from the server on loadData, and
 * shows the list with an empty-state flag. Tapping an item opens it through the activity, updates
 * the activity's history and moves the item to the top of the local list.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.warehouse.converter.AccessoryListUtil;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetDailyAccessoryRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.SearchAccessoryResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.NewAccessoryPickActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class NewCommonUsedFragmentPresenterImpl extends AbstractMustLoginPresenterImpl implements AccessoryRefreshPresenter {

    private AccessoryRefreshView view;
    /**
     * Taken from the host activity when the presenter is built, then replaced by the merged list
     * on each successful load.
     */
    private List<AccessoryDetail> accessoryHistory;

    public NewCommonUsedFragmentPresenterImpl(Context context, AccessoryRefreshView view) {
        super(context, view);
        AppMethodBeat.i(86193);
        this.view = view;
        // Requires the Context to be a NewAccessoryPickActivity; any other Context throws
        // ClassCastException from this cast.
        this.accessoryHistory = ((NewAccessoryPickActivity) context).getAccessHis();
        AppMethodBeat.o(86193);
    }

    @Override
    public void loadData() {
        AppMethodBeat.i(86194);
        view.showLoading();
        new GetDailyAccessoryRequest().buildCmd(context, new PresenterCallback<SearchAccessoryResponse>(this) {
            @Override
            public void onSuccess(SearchAccessoryResponse response) {
                AppMethodBeat.i(86191);
                view.hideLoading();
                accessoryHistory = AccessoryListUtil.mergeAccessoryLists(accessoryHistory, response.getData());
                view.onDataRefresh(accessoryHistory);
                view.onEmptyViewVisibleChange(CollectionUtils.isEmpty(accessoryHistory));
                AppMethodBeat.o(86191);
            }
        }).execute();
        AppMethodBeat.o(86194);
    }

    @Override
    public void removeItem(AccessoryDetail detail) {
        AppMethodBeat.i(86195);
        ((NewAccessoryPickActivity) context).gotoAccessory(detail);
        ((NewAccessoryPickActivity) context).updateAccessHis(detail);
        //不删除直接置顶
        accessoryHistory.remove(detail);
        accessoryHistory.add(0, detail);
        view.onDataRefresh(accessoryHistory);
        AppMethodBeat.o(86195);
    }
}
