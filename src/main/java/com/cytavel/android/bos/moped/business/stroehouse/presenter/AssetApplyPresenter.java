/*
 * Loads the detail of one asset application and submits an approve or refuse decision on it, both
 * keyed by the applyGuid given to the constructor. loadApplyDetail sends the guid and applyType,
 * caches the returned bean for getApplyDetail and pushes it to the view. onApplyResult checks the
 * remark locally, then sends the guid, decision and remark. Each of the two methods cancels its
 * own previous task before starting a new one, and failures fall through to
 * PresenterCommandCallback's base handling. A successful decision finishes the view and posts an
 * ApproveListChangEvent on the default EventBus.
 */
package com.cytavel.android.bos.moped.business.stroehouse.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.stroehouse.event.ApproveListChangEvent;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.ApplyDetailBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.AssetApplyApproveRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.GetAssetApplyDetailRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetAssetApplyDetailResponse;
import com.cytavel.android.bos.moped.business.stroehouse.contract.ApplyDetailContract;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;

public class AssetApplyPresenter extends BaseLoginPresenter implements ApplyDetailContract {

    private Task detailTask;
    private Task approveTask;
    /**
     * Last successfully loaded detail, returned by getApplyDetail; null until the first detail
     * response arrives.
     */
    private ApplyDetailBean applyDetail;
    private ApplyDetailContract.ApplyDetailView view;
    private String applyGuid;
    /**
     * Sent with the detail request only; the approval request carries just the guid, the decision
     * and the remark.
     */
    private int applyType;

    public AssetApplyPresenter(Context context, ApplyDetailContract.ApplyDetailView view, String applyGuid, int applyType) {
        super(context, view);
        this.view = view;
        this.applyGuid = applyGuid;
        this.applyType = applyType;
    }

    @Override
    public void loadApplyDetail() {
        AppMethodBeat.i(46780);
        // Cancels any earlier detail load so a stale response cannot overwrite applyDetail after a
        // newer load has started.
        if (detailTask != null) {
            detailTask.cancel();
            detailTask = null;
        }
        GetAssetApplyDetailRequest request = new GetAssetApplyDetailRequest();
        request.setApplyGuid(applyGuid);
        request.setType(applyType);
        view.showLoading();
        detailTask = request.buildCmd(context, new PresenterCommandCallback(this) {
            public void handleApplyDetail(GetAssetApplyDetailResponse response) {
                AppMethodBeat.i(46775);
                // Cached before the view is refreshed, so getApplyDetail already returns this data
                // when the view reacts.
                applyDetail = response.getData();
                view.hideLoading();
                view.refreshApplyDetail(response.getData());
                AppMethodBeat.o(46775);
            }

            @Override
            public void onApiSuccess(BaseApiResponse response) {
                AppMethodBeat.i(46776);
                handleApplyDetail((GetAssetApplyDetailResponse) response);
                AppMethodBeat.o(46776);
            }
        });
        detailTask.execute();
        AppMethodBeat.o(46780);
    }

    @Override
    public void onApplyResult(Boolean result, String remark) {
        AppMethodBeat.i(46781);
        if (approveTask != null) {
            approveTask.cancel();
            approveTask = null;
        }
        // A refusal (result false) needs a reason: a null or empty remark is rejected here and no
        // request is sent.
        if (!result && TextUtils.isEmpty(remark)) {
            view.showMessage(getString(R.string.title_apply_refuse_cant_null));
        } else if (remark.length() <= 50) {
            AssetApplyApproveRequest request = new AssetApplyApproveRequest();
            request.setApplyGuid(applyGuid);
            request.setApprove(result);
            request.setRemark(remark);
            view.showLoading();
            approveTask = request.buildCmd(context, false, new PresenterCommandCallback(this) {
                public void handleApproveResult(EmptyApiResponse response) {
                    AppMethodBeat.i(46777);
                    view.hideLoading();
                    view.showMessage(AssetApplyPresenter.this.getString(R.string.msg_submit_qualified_success));
                    view.finish();
                    // Posted after finish so that screens listening for ApproveListChangEvent can
                    // refresh their lists.
                    EventBus.getDefault().post(new ApproveListChangEvent(ApproveListChangEvent.count));
                    AppMethodBeat.o(46777);
                }

                @Override
                public void onApiSuccess(BaseApiResponse response) {
                    AppMethodBeat.i(46779);
                    handleApproveResult((EmptyApiResponse) response);
                    AppMethodBeat.o(46779);
                }

                @Override
                public void onFailed(int code, String msg) {
                    AppMethodBeat.i(46778);
                    super.onFailed(code, msg);
                    AppMethodBeat.o(46778);
                }
            });
            approveTask.execute();
        } else {
            view.showMessage(getString(R.string.apply_opinions_limit));
        }
        AppMethodBeat.o(46781);
    }

    @Override
    public ApplyDetailBean getApplyDetail() {
        return applyDetail;
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(46783);
        super.onCreate();
        AppMethodBeat.o(46783);
    }

    @Override
    public void onDestroy() {
        // Only the detail task is cancelled here; an approval request that was already sent keeps
        // running.
        AppMethodBeat.i(46782);
        super.onDestroy();
        if (detailTask != null) {
            detailTask.cancel();
            detailTask = null;
        }
        AppMethodBeat.o(46782);
    }
}
