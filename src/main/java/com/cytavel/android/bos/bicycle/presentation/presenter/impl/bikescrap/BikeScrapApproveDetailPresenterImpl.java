/*
 * Walks an approver through a caller-supplied queue of scrapped-bike guids, one bike at a time.
 * refresh loads the queue head into bikeGuid and bikeDetail, which approve, submit and the loaders
 * share. After approve succeeds, or fails with code 1106, loadNextBike removes the head and either
 * loads the new head or, for the last bike, reloads it with its submit result. The queue is
 * removed from in place, so the caller's list shrinks too.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikescrap;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.BikeAliasCache;
import com.cytavel.android.bos.bicycle.model.api.request.bikescrap.ApproveAgainRequest;
import com.cytavel.android.bos.bicycle.model.api.request.bikescrap.ApproveBikeRequest;
import com.cytavel.android.bos.bicycle.model.api.request.bikescrap.GetScrapedBikeDetailRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.bikescrap.ApproveBikeResponse;
import com.cytavel.android.bos.bicycle.model.api.response.bikescrap.GetScrapedBikeDetailResponse;
import com.cytavel.android.bos.bicycle.model.entity.bikescrap.ScrapedBikeDetailBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikescrap.ScrapedBikeDetailPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescrap.BikeScrapApproveActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescrap.ScrapApproveListActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

public class BikeScrapApproveDetailPresenterImpl extends AbstractMustLoginPresenterImpl
    implements ScrapedBikeDetailPresenter {
    private String bikeGuid;
    private String approveListGuid;

    private ScrapedBikeDetailBean bikeDetail;
    private ScrapedBikeDetailPresenter.View view;
    private ArrayList<String> guidQueue;

    public BikeScrapApproveDetailPresenterImpl(Context context, ArrayList<String> guidQueue,
                                               String approveListGuid, ScrapedBikeDetailPresenter.View view) {
        super(context, view);
        this.view = view;
        this.guidQueue = guidQueue;
        this.approveListGuid = approveListGuid;
    }

    /**
     * pass is 0 from loadByCode with a required reason and 1 from cancel with an empty reason;
     * nothing is sent until a bike has been loaded into bikeGuid.
     */
    private void approve(int pass, String reason) {
        AppMethodBeat.i(89595);
        if (TextUtils.isEmpty(bikeGuid)) {
            AppMethodBeat.o(89595);
            return;
        }
        view.showLoading();
        new ApproveBikeRequest()
            .setGuid(bikeGuid)
            .setPass(pass)
            .setReason(reason)
            .buildCmd(context, false, new PresenterCallback<ApproveBikeResponse>(this) {
                @Override
                public void onSuccess(ApproveBikeResponse response) {
                    AppMethodBeat.i(89584);
                    view.hideLoading();
                    view.showMessage(getStringById(R.string.approve_done));
                    loadNextBike();
                    AppMethodBeat.o(89584);
                }

                @Override
                public void onFailed(int code, String message) {
                    AppMethodBeat.i(89585);
                    view.hideLoading();
                    // 1106: the bike has already been approved
                    if (code == 1106) {
                        view.showError(getStringById(R.string.apply_approve_done_error));
                        loadNextBike();
                    } else {
                        // Any other failure gets the callback's default handling and the current
                        // bike stays on screen.
                        super.onFailed(code, message);
                    }
                    AppMethodBeat.o(89585);
                }
            }).execute();
        AppMethodBeat.o(89595);
    }

    private void showBikeDetail(final ScrapedBikeDetailBean bean) {
        AppMethodBeat.i(89589);
        // A null bean or one without a bike number is shown as is; otherwise the alias is fetched
        // first, and the loading indicator is hidden only in the alias callback.
        if (bean == null || TextUtils.isEmpty(bean.getBikeNo())) {
            view.showDetail(bean);
            AppMethodBeat.o(89589);
            return;
        }
        view.showLoading();
        BikeAliasCache.getInstance().fetchAliasNo(bean.getBikeNo(), new BikeAliasCache.AliasCallback() {
            @Override
            public void onConverAlias(String alias) {
                AppMethodBeat.i(89581);
                view.hideLoading();
                bean.setAliasNo(alias);
                view.showDetail(bean);
                AppMethodBeat.o(89581);
            }
        });
        AppMethodBeat.o(89589);
    }

    /**
     * An empty guid means the queue head; a non-empty guid loads that exact bike.
     */
    private void loadBikeDetail(final String guid) {
        AppMethodBeat.i(89588);
        // without a guid, the first queued bike is loaded
        if (TextUtils.isEmpty(guid)) {
            if (CollectionUtils.isEmpty(guidQueue)) {
                AppMethodBeat.o(89588);
                return;
            }
            this.bikeGuid = guidQueue.get(0);
            if (TextUtils.isEmpty(this.bikeGuid)) {
                AppMethodBeat.o(89588);
                return;
            }
        } else {
            this.bikeGuid = guid;
        }
        view.showLoading();
        new GetScrapedBikeDetailRequest()
            .setGuid(bikeGuid)
            .buildCmd(context, new PresenterCallback<GetScrapedBikeDetailResponse>(this) {
                @Override
                public void onSuccess(GetScrapedBikeDetailResponse response) {
                    AppMethodBeat.i(89579);
                    view.hideLoading();
                    bikeDetail = response.getData();
                    showBikeDetail(bikeDetail);
                    // Only the explicit-guid path, used by loadNextBike for the last queued bike,
                    // also shows the submit result.
                    if (!TextUtils.isEmpty(guid)) {
                        view.showSubmitResult(bikeDetail);
                    }
                    AppMethodBeat.o(89579);
                }
            }).execute();
        AppMethodBeat.o(89588);
    }


    private void loadNextBike() {
        AppMethodBeat.i(89596);
        // Trace with queue [a, b]: approving a removes a, b remains, so refresh loads b; approving
        // b empties the queue, so loadBikeDetail(b) reloads b with its submit result. With the
        // queue already empty guid is null and loadBikeDetail returns without a request.
        String guid = CollectionUtils.isEmpty(guidQueue) ? null : guidQueue.remove(0);
        if (CollectionUtils.isEmpty(guidQueue)) {
            loadBikeDetail(guid);
        } else {
            refresh();
        }
        AppMethodBeat.o(89596);
    }

    /**
     * Sends approve with pass 0 and the given reason, which must be non-empty or an error is shown
     * instead.
     */
    @Override
    public void loadByCode(String reason) {
        AppMethodBeat.i(89592);
        if (TextUtils.isEmpty(reason)) {
            view.showError(getStringById(R.string.nu_pass_reason_empty_error));
        } else {
            approve(0, reason);
        }
        AppMethodBeat.o(89592);
    }

    @Override
    public void refresh() {
        AppMethodBeat.i(89587);
        loadBikeDetail("");
        AppMethodBeat.o(89587);
    }

    @Override
    public void submit() {
        AppMethodBeat.i(89590);
        view.showLoading();
        // On success the shown counts shift locally by one from approved to remaining, so 5
        // approved and 3 left become 4 and 4; with no detail loaded the counts stay.
        new ApproveAgainRequest()
            .setGuid(bikeGuid)
            .buildCmd(context, false, new PresenterCallback<EmptyApiResponse>(this) {
                @Override
                public void onSuccess(EmptyApiResponse response) {
                    AppMethodBeat.i(89582);
                    view.hideLoading();
                    if (bikeDetail != null) {
                        view.showProgress(bikeDetail.getApprovedNum() - 1, bikeDetail.getSurplusNum() + 1);
                    }
                    AppMethodBeat.o(89582);
                }
            }).execute();
        AppMethodBeat.o(89590);
    }

    @Override
    public void cancel() {
        AppMethodBeat.i(89591);
        approve(1, "");
        AppMethodBeat.o(89591);
    }

    @Override
    public void onEdit() {
        AppMethodBeat.i(89593);
        // Opens the approve list only when a list guid was given at construction.
        if (!TextUtils.isEmpty(approveListGuid)) {
            ScrapApproveListActivity.start(context, approveListGuid);
        }
        AppMethodBeat.o(89593);
    }

    @Override
    public void onDelete() {
        AppMethodBeat.i(89594);
        BikeScrapApproveActivity.start(context);
        AppMethodBeat.o(89594);
    }
}
