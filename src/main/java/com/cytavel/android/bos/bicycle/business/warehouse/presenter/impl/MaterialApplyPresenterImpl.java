/*
 * Drives a tabbed, paged list of material applications for one repertory, filtered by status. The
 * constructor publishes the CHECKING, PASS and REJECT tabs and loads page 1 of CHECKING.
 * selectStateConfig, loadMoreApplies and refreshApplies each set the shared page and statusFilter
 * fields before calling loadApplies2. Its callback replaces applyItems on page 1 and appends on
 * later pages. Items are opened by their index in applyItems, and screens launched with request
 * codes 2000 and 2001 reload page 1 when they return 1002.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.business.warehouse.config.MaterialApplyStateConfig;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetMaterialApplyListByStatusRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetMaterialApplyListByStatusResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.MaterialApplyListItem;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.MaterialApplyStatePresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.MaterialApplyDetailActivity;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.NewMaterialApplyActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class MaterialApplyPresenterImpl extends AbstractMustLoginPresenterImpl
        implements MaterialApplyStatePresenter {

    private MaterialApplyStateView view;
    private MaterialApplyStateConfig statusFilter;
    private String repertoryGuid;
    /**
     * One-based page sent as currPage; reset to 1 by selectStateConfig and loadMoreApplies,
     * incremented by refreshApplies.
     */
    private int page = 1;
    /**
     * Also the item count that decides the more flag passed to onTabChange.
     */
    private int pageSize = 30;
    /**
     * After a page-1 response this field points at the response's own list, not at the list
     * created here.
     */
    private List<MaterialApplyListItem> applyItems = new ArrayList<MaterialApplyListItem>();
    private String repertoryName;

    public MaterialApplyPresenterImpl(Context context, MaterialApplyStateView view, String repertoryGuid, String repertoryName) {
        super(context, view);
        AppMethodBeat.i(85922);
        this.view = view;
        this.repertoryGuid = repertoryGuid;
        this.repertoryName = repertoryName;
        initTabs();
        AppMethodBeat.o(85922);
    }

    private void initTabs() {
        AppMethodBeat.i(85923);
        List<MaterialApplyStateConfig> tabList = new ArrayList<>();
        tabList.add(MaterialApplyStateConfig.CHECKING);
        tabList.add(MaterialApplyStateConfig.PASS);
        tabList.add(MaterialApplyStateConfig.REJECT);
        view.refreshTab(tabList);
        // selectStateConfig assigns the same value again and loads with it.
        statusFilter = MaterialApplyStateConfig.CHECKING;
        selectStateConfig(statusFilter);
        AppMethodBeat.o(85923);
    }

    private void loadApplies2() {
        AppMethodBeat.i(85929);
        view.showLoading();
        GetMaterialApplyListByStatusRequest request = new GetMaterialApplyListByStatusRequest();
        // The request takes status, page, size and repertory from the fields as they are when it
        // is built.
        request.setStatus(statusFilter.getCode());
        request.setCurrPage(page);
        request.setPageSize(pageSize);
        request.setRepertoryGuid(repertoryGuid);
        request.buildCmd(context, new PresenterCallback<GetMaterialApplyListByStatusResponse>(this) {
            @Override
            public void onSuccess(GetMaterialApplyListByStatusResponse response) {
                AppMethodBeat.i(85920);
                // page is read inside the callback, at the time the response arrives.
                if (page == 1) {
                    // clear() empties the previous list object, then the field is pointed at the
                    // new response list, so page 1 holds exactly the fetched items.
                    applyItems.clear();
                    applyItems = response.getData().getAllApplyList();
                } else {
                    // Later pages append; for example, 12 items on page 2 after 30 on page 1 give
                    // 42.
                    applyItems.addAll(response.getData().getAllApplyList());
                }

                // The more flag is false for an empty list. Otherwise it is true only when the
                // page just fetched holds pageSize items. For example, 30 items on page 1 gives true.
                view.onTabChange(statusFilter.getCode(), applyItems, CollectionUtils.isEmpty(applyItems) ? false : response.getData().getAllApplyList().size() == pageSize);

                view.hideLoading();
                AppMethodBeat.o(85920);
            }
        }).execute();

        AppMethodBeat.o(85929);
    }

    @Override
    public void selectStateTab(int index) {
        AppMethodBeat.i(85926);
        MaterialApplyDetailActivity.openActivityForResult((Activity) context, applyItems.get(index).getGuid(), 2001);
        AppMethodBeat.o(85926);
    }

    @Override
    public void selectStateConfig(MaterialApplyStateConfig config) {
        AppMethodBeat.i(85924);
        // Going back to page 1 makes the callback replace the list rather than append to it.
        page = 1;
        statusFilter = config;
        loadApplies2();
        AppMethodBeat.o(85924);
    }

    @Override
    public void loadApplies() {
        // Opens the new-application screen for this repertory with request code 2000; nothing is
        // fetched here.
        AppMethodBeat.i(85925);
        NewMaterialApplyActivity.openActivity((Activity) context, repertoryGuid,repertoryName, 2000);
        AppMethodBeat.o(85925);
    }

    @Override
    public void loadMoreApplies() {
        AppMethodBeat.i(85927);
        // Page 1 again, so the response replaces applyItems under the current filter.
        page = 1;
        loadApplies2();
        AppMethodBeat.o(85927);
    }

    @Override
    public void refreshApplies() {
        AppMethodBeat.i(85928);
        // Moves to the next page, for example from 1 to 2, so the response is appended.
        page = page + 1;
        loadApplies2();
        AppMethodBeat.o(85928);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        AppMethodBeat.i(85930);
        super.onActivityResult(data, requestCode, resultCode);
        // A 1002 result from either launched screen reloads page 1 of the current filter.
        if ((requestCode == 2000 || requestCode == 2001) && resultCode == 1002) {
            loadMoreApplies();
        }
        AppMethodBeat.o(85930);
    }
}
