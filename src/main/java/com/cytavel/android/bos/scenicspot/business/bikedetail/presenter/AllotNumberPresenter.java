/*
 * Asks the server to bind a virtual number for a call between a caller and a callee number, and
 * passes the returned bind id and virtual number to the view. A later releaseNumber call drops the
 * binding by that id. Both operations build a request, attach an ApiCallbackAdapter tied to this
 * presenter, and execute it with the presenter's context.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.presenter;

import android.content.Context;

import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.commond.ApiCallbackAdapter;
import com.cytavel.android.bos.scenicspot.base.mvp.LoginRequiredPresenter;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.GetAllotNumberResult;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.request.GetAllotNumberRequest;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.request.ReleaseNumberRequest;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.response.GetAllotNumberResponse;
import com.cytavel.android.bos.scenicspot.business.bikedetail.presenter.inter.IAllotNumberPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AllotNumberPresenter extends LoginRequiredPresenter implements IAllotNumberPresenter {
    /**
     * The same view is handed to the superclass, but it is kept here under its specific type so
     * that onAllotNumberSuccess can be called on it.
     */
    IAllotNumberPresenter.AllotNumberView view;

    public AllotNumberPresenter(Context context, IAllotNumberPresenter.AllotNumberView allotNumberView) {
        super(context, allotNumberView);
        this.view = allotNumberView;
    }

    @Override
    public void callPhone(String str, String str2) {
        AppMethodBeat.i(1763);
        this.view.showLoading();
        // The loading state is shown before the request and hidden first thing in handleSuccess.
        // onAllotNumberSuccess fires only when the response carries data, so a success with null
        // data just ends the loading with no callback.
        new GetAllotNumberRequest().setCallerNum(str).setCalleeNum(str2).buildCmd(this.context, new ApiCallbackAdapter<GetAllotNumberResponse>(this) {
            @Override
            public void handleSuccess(GetAllotNumberResponse getAllotNumberResponse) {
                AppMethodBeat.i(1760);
                AllotNumberPresenter.this.view.hideLoading();
                GetAllotNumberResult data = getAllotNumberResponse.getData();
                if (data != null) {
                    AllotNumberPresenter.this.view.onAllotNumberSuccess(data.getBindId(), data.getDstVirtualNum());
                }
                AppMethodBeat.o(1760);
            }
        }).execute();
        AppMethodBeat.o(1763);
    }

    @Override
    public void releaseNumber(String str) {
        // str is the bind id, as reported to the view by onAllotNumberSuccess. No loading state is
        // shown for the release.
        AppMethodBeat.i(1764);
        // Results of releasing the number are ignored
        new ReleaseNumberRequest().setBindId(str).buildCmd(this.context, new ApiCallbackAdapter<ObjectApiResponse>(this) {
            @Override
            public void handleSuccess(ObjectApiResponse objectApiResponse) {
            }

            // The empty override replaces the adapter's own onFailed handling, so a failed release
            // reaches neither the view nor the user.
            @Override
            public void onFailed(int i, String str) {
            }
        }).execute();
        AppMethodBeat.o(1764);
    }
}
