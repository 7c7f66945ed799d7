/*
 * Loads the detail of one scrap order by its guid and hands the response data to the view, with a
 * loading indicator around the request. Only one request is tracked, in pendingCommand, so a new
 * loadScrapDetail call replaces any earlier one.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.presenter;

import android.content.Context;

import com.cytavel.android.bos.moped.business.warehouseoperation.model.request.BikeScrapDetailRequest;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.response.BikeScrapDetailResponse;
import com.cytavel.android.bos.moped.business.warehouseoperation.presenter.inter.ScrapDetailContract;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.component.common.task.Task;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScrapDetailPresenter extends BaseLoginPresenter implements ScrapDetailContract {
    private Context context;
    private Task pendingCommand;
    private ScrapDetailContract.ScrapDetailView view;

    public ScrapDetailPresenter(Context context, ScrapDetailContract.ScrapDetailView view) {
        super(context, view);
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadScrapDetail(String orderGuid) {
        AppMethodBeat.i(49908);
        // The earlier task is cancelled before a new one is built, so at most one request is
        // tracked at a time.
        if (pendingCommand != null) {
            pendingCommand.cancel();
            pendingCommand = null;
        }

        view.showLoading();
        BikeScrapDetailRequest request = new BikeScrapDetailRequest();
        request.setGuid(orderGuid);
        // The callback is built around this presenter and overrides only success. That path hides
        // the loading indicator, then shows response.getData().
        pendingCommand = request.buildCmd(context, new PresenterCommandCallback<BikeScrapDetailResponse>(this) {
            @Override
            public void onApiSuccess(BikeScrapDetailResponse response) {
                AppMethodBeat.i(49907);
                onDetailLoaded(response);
                AppMethodBeat.o(49907);
            }

            private void onDetailLoaded(BikeScrapDetailResponse response) {
                AppMethodBeat.i(49906);
                view.hideLoading();
                view.showScrapDetail(response.getData());
                AppMethodBeat.o(49906);
            }
        });
        pendingCommand.execute();
        AppMethodBeat.o(49908);
    }
}
