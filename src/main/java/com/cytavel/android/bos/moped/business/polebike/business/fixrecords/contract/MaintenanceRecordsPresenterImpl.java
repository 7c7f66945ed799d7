/*
 * Presenter for the paged maintenance-records list. refresh resets to page 1 and cancels any
 * pending request, loadMore moves to the next page, and both go through loadRecords, which sends a
 * MaintenanceRecordsRequest for the current page. The callback hands page 1 to show and later
 * pages to showMore with the total, calls loadComplete on success and failure, and on a failed
 * later page steps the index back. onDestroy cancels the last task.
 */
package com.cytavel.android.bos.moped.business.polebike.business.fixrecords.contract;

import android.content.Context;

import com.cytavel.android.bos.moped.business.polebike.business.fixrecords.model.MaintenanceRecordsRequest;
import com.cytavel.android.bos.moped.business.polebike.business.fixrecords.model.MaintenanceRecordsResponse;
import com.cytavel.android.bos.moped.business.polebike.business.fixrecords.model.MaintenanceRecordsViewModel;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.component.common.task.Task;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class MaintenanceRecordsPresenterImpl
        extends BaseLoginPresenter
        implements MaintenanceRecordsPresenter {
    /**
     * Last task built by loadRecords; refresh and onDestroy cancel it, while loadMore replaces it
     * without cancelling.
     */
    private Task command;
    /**
     * One-based page number for the next request; it moves before the request is sent.
     */
    private int pageIndex = 1;
    private MaintenanceRecordsPresenter.MaintenanceRecordsView view;

    public MaintenanceRecordsPresenterImpl(Context paramContext, MaintenanceRecordsPresenter.MaintenanceRecordsView paramMaintenanceRecordsView) {
        super(paramContext, paramMaintenanceRecordsView);
        this.view = paramMaintenanceRecordsView;
    }

    private void loadRecords() {
        AppMethodBeat.i(45530);
        MaintenanceRecordsRequest localMaintenanceRecordsRequest = new MaintenanceRecordsRequest();
        localMaintenanceRecordsRequest.setPageIndex(this.pageIndex);
        final int requestPageIndex = this.pageIndex;
        this.command = localMaintenanceRecordsRequest.buildCmd(this.context, new PresenterCommandCallback(this) {
            public void handleResponse(MaintenanceRecordsResponse response) {
                AppMethodBeat.i(45525);
                MaintenanceRecordsPresenterImpl.this.view.loadComplete();
                List<MaintenanceRecordsViewModel> list = MaintenanceRecordsViewModel.convert(((MaintenanceRecordsResponse) response.getData()).getList());
                // The page index is taken when the request is sent, so a refresh or loadMore
                // issued in between does not change which branch runs.
                if (requestPageIndex == 1) {
                    MaintenanceRecordsPresenterImpl.this.view.show(list);
                } else {
                    MaintenanceRecordsPresenterImpl.this.view.showMore(list, response.getData().getTotal());
                }
                AppMethodBeat.o(45525);
            }

            @Override
            public void onApiSuccess(BaseApiResponse response) {
                AppMethodBeat.i(45527);
                handleResponse((MaintenanceRecordsResponse) response);
                AppMethodBeat.o(45527);
            }

            @Override
            public void onFailed(int paramAnonymousInt, String paramAnonymousString) {
                AppMethodBeat.i(45526);
                super.onFailed(paramAnonymousInt, paramAnonymousString);
                // Steps back only if nothing changed the index since this request was sent: if
                // loadMore moved it to 3 and page 3 fails, it returns to 2 so the next loadMore
                // asks for 3 again; if a refresh set it to 1 meanwhile, it stays 1. Page 1 is
                // never stepped back.
                if (requestPageIndex > 1 && MaintenanceRecordsPresenterImpl.this.pageIndex == requestPageIndex) {
                    MaintenanceRecordsPresenterImpl.this.pageIndex = requestPageIndex - 1;
                }
                // loadComplete runs after failure as well as success, so the view hears the end of
                // each request either way.
                MaintenanceRecordsPresenterImpl.this.view.loadComplete();
                AppMethodBeat.o(45526);
            }
        });
        this.command.execute();
        AppMethodBeat.o(45530);
    }

    @Override
    public void loadMore() {
        AppMethodBeat.i(45529);
        this.pageIndex += 1;
        loadRecords();
        AppMethodBeat.o(45529);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(45531);
        super.onDestroy();
        if (this.command != null) {
            this.command.cancel();
        }
        AppMethodBeat.o(45531);
    }

    @Override
    public void refresh() {
        AppMethodBeat.i(45528);
        // The index is reset before loadRecords reads it, and the older task is cancelled before a
        // new one replaces it in command.
        this.pageIndex = 1;
        if (this.command != null) {
            this.command.cancel();
        }
        loadRecords();
        AppMethodBeat.o(45528);
    }
}
