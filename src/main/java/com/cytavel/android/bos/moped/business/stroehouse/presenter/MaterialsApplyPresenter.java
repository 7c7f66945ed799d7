/*
 * Fetches a depot's material application records for one type in a single request and hands them
 * to the view. The result is also cached per type, so callers can reuse a type already loaded
 * through getApplyCache. Each new load cancels any request still running.
 */
package com.cytavel.android.bos.moped.business.stroehouse.presenter;

import android.content.Context;
import android.util.SparseArray;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MaterialsApplyBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.GetAssetApplyListRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetAssetApplyListResponse;
import com.cytavel.android.bos.moped.business.stroehouse.contract.ApplyRecordContract;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.component.common.task.Task;

import java.util.List;

public class MaterialsApplyPresenter extends BaseLoginPresenter implements
    ApplyRecordContract {

    /**
     * Keyed by the type passed to loadApplyList. Each successful load overwrites the entry for
     * that type, and entries are never removed.
     */
    private SparseArray<List<MaterialsApplyBean>> applyCache = new SparseArray<>();
    private String depotGuid;
    private ApplyRecordView view;
    private Task pendingCommand;

    public MaterialsApplyPresenter(Context context, ApplyRecordView view, String depotGuid) {
        super(context, view);
        this.view = view;
        this.depotGuid = depotGuid;
    }

    /**
     * Returns the live cache instead of a copy, so callers see later loads and can change it.
     */
    public SparseArray<List<MaterialsApplyBean>> getApplyCache() {
        return applyCache;
    }

    /**
     * Asks for page 1 with a page size of 1000 so that one request returns the whole list. Beyond
     * 1000 records, only the first page is returned.
     */
    public void loadApplyList(int type) {
        if (pendingCommand != null) {
            pendingCommand.cancel();
            pendingCommand = null;
        }
        GetAssetApplyListRequest request = new GetAssetApplyListRequest();
        request.setPageIndex(1);
        request.setPageSize(1000);
        request.setType(type);

        view.showLoading();
        pendingCommand = request.buildCmd(context, new PresenterCommandCallback<GetAssetApplyListResponse>(this) {
            @Override
            public void onApiSuccess(GetAssetApplyListResponse response) {
                view.hideLoading();
                view.RefreshApplyRecordList(response.getData().getData());
                // The cache is filled only on success, after the view has already been given the
                // data.
                applyCache.put(type, response.getData().getData());
            }
        });
        pendingCommand.execute();

    }

    public String getDepotGuid() {
        return depotGuid;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pendingCommand != null) {
            pendingCommand.cancel();
            pendingCommand = null;

        }
    }
}
