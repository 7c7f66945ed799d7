/*
 * Loads the detail of one scrap application by guid and submits an approve or reject decision for
 * it. Each kind of request keeps its Task, so a new call cancels the previous one of the same
 * kind. After a decision succeeds it posts a PlaceholderEvent, which makes
 * BikeExamineListPresenter reload its list from page 1, and then closes the view.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.presenter;

import android.content.Context;

import com.cytavel.android.bos.moped.business.warehouseoperation.event.PlaceholderEvent;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.request.ApplyExamineRequest;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.request.BikeScrapDetailRequest;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.response.BikeScrapDetailResponse;
import com.cytavel.android.bos.moped.business.warehouseoperation.presenter.inter.BikeScrapContract;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;

public class BikeScrapExaminePresenter extends BaseLoginPresenter implements BikeScrapContract {
    private Context activityContext;
    private Task detailCall;
    private Task examineCall;
    private BikeScrapContract.ScrapExamineView view;

    public BikeScrapExaminePresenter(Context activityContext, BikeScrapContract.ScrapExamineView scrapExamineView) {
        super(activityContext, scrapExamineView);
        this.activityContext = activityContext;
        this.view = scrapExamineView;
    }

    @Override
    public void loadScrapReason(String str) {
        AppMethodBeat.i(49871);
        Task task = this.detailCall;
        if (task != null) {
            task.cancel();
            this.detailCall = null;
        }
        this.view.showLoading();
        BikeScrapDetailRequest bikeScrapDetailRequest = new BikeScrapDetailRequest();
        bikeScrapDetailRequest.setGuid(str);
        this.detailCall = bikeScrapDetailRequest.buildCmd(this.activityContext, new PresenterCommandCallback(this) {
            public void onDetailLoaded(BikeScrapDetailResponse bikeScrapDetailResponse) {
                AppMethodBeat.i(49868);
                BikeScrapExaminePresenter.this.view.hideLoading();
                BikeScrapExaminePresenter.this.view.showDetail(bikeScrapDetailResponse.getData());
                AppMethodBeat.o(49868);
            }

            @Override
            public void onApiSuccess(BaseApiResponse baseApiResponse) {
                AppMethodBeat.i(49869);
                onDetailLoaded((BikeScrapDetailResponse) baseApiResponse);
                AppMethodBeat.o(49869);
            }
        });
        this.detailCall.execute();
        AppMethodBeat.o(49871);
    }

    @Override
    public void submitScrapApply(boolean z, String str, String str2) {
        AppMethodBeat.i(49870);
        if (str2.length() == 0 && !z) {
            this.view.showMessage(ResourceUtils.getString(R.string.item_bike_examine_refuse_can_not_null));
        } else {
            // Any decision request still running is cancelled before the new one starts.
            Task task = this.examineCall;
            if (task != null) {
                task.cancel();
                this.examineCall = null;
            }
            this.view.showLoading();
            ApplyExamineRequest applyExamineRequest = new ApplyExamineRequest();
            applyExamineRequest.setApprove(z);
            applyExamineRequest.setGuid(str);
            applyExamineRequest.setRejectCause(str2);
            this.examineCall = applyExamineRequest.buildCmd(this.activityContext, false, new PresenterCommandCallback(this) {
                public void onApplySuccess(EmptyApiResponse emptyApiResponse) {
                    AppMethodBeat.i(49865);
                    BikeScrapExaminePresenter.this.view.hideLoading();
                    // Posted before the view finishes so that the examine list, if registered,
                    // reloads to reflect the decision.
                    EventBus.getDefault().post(new PlaceholderEvent());
                    BikeScrapExaminePresenter.this.view.finish();
                    AppMethodBeat.o(49865);
                }

                @Override
                public void onFailed(int i, String str) {
                    AppMethodBeat.i(49866);
                    // Adds nothing to the base failure handling.
                    super.onFailed(i, str);
                    AppMethodBeat.o(49866);
                }

                @Override
                public void onApiSuccess(BaseApiResponse baseApiResponse) {
                    AppMethodBeat.i(49867);
                    onApplySuccess((EmptyApiResponse) baseApiResponse);
                    AppMethodBeat.o(49867);
                }
            });
            this.examineCall.execute();
        }
        AppMethodBeat.o(49870);
    }
}
