/*
 * Fetches the manual label list and passes it to the view unchanged, showing loading until the
 * response arrives. refreshList opens the label history screen and does not reload anything here.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.manuallabel;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.model.api.request.manuallable.GetManualLabelListRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.manuallable.GetManualLabelListResponse;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.label.ManualLabelListView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.manuallabel.ManualLabelHistoryActivity;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class SelectManualLabelPresenterImpl extends AbstractMustLoginPresenterImpl implements ManualLabelListView {
    private ManualLabelListListener listener;

    public SelectManualLabelPresenterImpl(Context context, ManualLabelListListener manualLabelListListener) {
        super(context, manualLabelListListener);
        this.listener = manualLabelListListener;
    }

    /**
     * Each call sends a new GetManualLabelListRequest; only the success path is overridden, so
     * failures get the base callback's handling.
     */
    @Override
    public void loadList() {
        AppMethodBeat.i(90131);
        this.listener.showLoading();
        new GetManualLabelListRequest().buildCmd(this.context, new PresenterCallback(this) {
            @Override
            public void onSuccess(BaseApiResponse baseApiResponse) {
                AppMethodBeat.i(90130);
                handleResponse((GetManualLabelListResponse) baseApiResponse);
                AppMethodBeat.o(90130);
            }

            public void handleResponse(GetManualLabelListResponse getManualLabelListResponse) {
                AppMethodBeat.i(90129);
                SelectManualLabelPresenterImpl.this.listener.hideLoading();
                // The response data goes to the view as-is, with no null or empty check and no
                // added "all" entry, unlike the history filter presenter.
                SelectManualLabelPresenterImpl.this.listener.showLabelList((List) getManualLabelListResponse.getData());
                AppMethodBeat.o(90129);
            }
        }).execute();
        AppMethodBeat.o(90131);
    }

    /**
     * Despite its name, this only starts ManualLabelHistoryActivity with the presenter's context;
     * the list held by the view is not fetched again.
     */
    @Override
    public void refreshList() {
        AppMethodBeat.i(90132);
        ManualLabelHistoryActivity.start(this.context);
        AppMethodBeat.o(90132);
    }
}
