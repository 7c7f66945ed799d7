/*
 * Drives the detail screen of one scrap apply, keyed by the scrap guid given at construction. Each
 * resume fetches the apply and caches it in applyDetail. The remove-bike, submit, recall and
 * cancel actions send a request and, on success, patch that cached bean and push it back to the
 * view instead of refetching. Adding a bike goes through the QR scanner and opening a bike goes to
 * its detail screen, both carrying the same scrap guid.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikescrap;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.config.bikescrap.ScrapApplyStatus;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.request.bikescrap.GetScrapApplyDetailRequest;
import com.cytavel.android.bos.bicycle.model.api.request.bikescrap.RecallScrapApplyRequest;
import com.cytavel.android.bos.bicycle.model.api.request.bikescrap.RemoveBikeOrApplyRequest;
import com.cytavel.android.bos.bicycle.model.api.request.bikescrap.SubmitScrapApplyRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.bikescrap.GetScrapApplyDetailResponse;
import com.cytavel.android.bos.bicycle.model.entity.bikescrap.ScradApplyDetailBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikescrap.ScrapListPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescrap.BikeScrapManageActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescrap.ScrapedBikeDetailActivity;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Every method pairs AppMethodBeat.i with AppMethodBeat.o using the same number, and each early
 * return calls o first, so a new return path must do the same.
 */
public class BikeScrapApplyDetailPresenterImpl extends AbstractMustLoginPresenterImpl
    implements ScrapListPresenter {
    private String scrapGuid;
    private final String cityGuid;
    private final String cityName;
    private ScrapListPresenter.Callback view;

    public BikeScrapApplyDetailPresenterImpl(Context context, String scrapGuid,
                                             ScrapListPresenter.Callback view) {
        super(context, view);
        AppMethodBeat.i(89566);
        this.view = view;
        this.scrapGuid = scrapGuid;
        // Both city values are read once, with an empty default, and refresh refuses to submit
        // while either is empty, so a city chosen later is not seen here.
        cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        cityName = SharedPrefsHelper.getAppPrefs(context).getString("last_city_name", "");
        AppMethodBeat.o(89566);
    }

    /**
     * Null until the first loadDetail succeeds; loadPage, clearFilter and onItemClick do nothing
     * while it is null, and loadMore then skips its count check.
     */
    private ScradApplyDetailBean applyDetail;

    @Override
    public void search(String code) {
        AppMethodBeat.i(89570);
        // Opens the bike detail screen for the given code, passing this apply's scrap guid along.
        ScrapedBikeDetailActivity.start((Activity) context, code, scrapGuid);
        AppMethodBeat.o(89570);
    }

    /**
     * Removes the bike with this guid from the apply; position must be that bike's index in the
     * cached scrapDetailList.
     */
    @Override
    public void loadPage(String bikeGuid, final int position) {
        AppMethodBeat.i(89573);
        if (applyDetail != null) {
            // an apply must keep at least one bike
            if (applyDetail.getApplyNum() <= 1) {
                view.showMessage(getStringById(R.string.bike_only_one_remove_error));
                AppMethodBeat.o(89573);
                return;
            }
            view.showLoading();
            new RemoveBikeOrApplyRequest()
                .setScrapBikeGuid(bikeGuid)
                .setScrapGuid(applyDetail.getScrapGuid())
                .buildCmd(context, false, new PresenterCallback<EmptyApiResponse>(this) {
                    @Override
                    public void onSuccess(EmptyApiResponse response) {
                        AppMethodBeat.i(89564);
                        view.hideLoading();
                        view.showMessage(getStringById(R.string.delete_success));
                        // The cache is patched, not refetched: applyNum 3 becomes 2 and is shown,
                        // then the row at position is dropped, so position must still be a valid
                        // index in that list.
                        applyDetail.setApplyNum(applyDetail.getApplyNum() - 1);
                        view.showApplyResult(applyDetail);
                        applyDetail.getScrapDetailList().remove(position);
                        view.showScrapList(applyDetail.getScrapDetailList());
                        AppMethodBeat.o(89564);
                    }
                }).execute();
        }
        AppMethodBeat.o(89573);
    }

    /**
     * Called on every resume, so returning from the scanner or a bike screen replaces local
     * patches with server data.
     */
    public void loadDetail() {
        AppMethodBeat.i(89567);
        view.showLoading();
        new GetScrapApplyDetailRequest()
            .setScrapGuid(scrapGuid)
            .buildCmd(context, new PresenterCallback<GetScrapApplyDetailResponse>(this) {
                @Override
                public void onSuccess(GetScrapApplyDetailResponse response) {
                    AppMethodBeat.i(89556);
                    view.hideLoading();
                    // The view receives the data before it is cached, and the cache is overwritten
                    // even when the payload is null.
                    view.showApplyDetail(response.getData());
                    applyDetail = response.getData();
                    AppMethodBeat.o(89556);
                }
            }).execute();
        AppMethodBeat.o(89567);
    }

    @Override
    public void refresh() {
        AppMethodBeat.i(89568);
        // With either city value empty an error is shown and no request is sent.
        if (TextUtils.isEmpty(cityGuid) || TextUtils.isEmpty(cityName)) {
            view.showError(getStringById(R.string.msg_city_empty_error));
            AppMethodBeat.o(89568);
            return;
        }
        view.showLoading();
        new SubmitScrapApplyRequest()
            .setCityGuid(cityGuid)
            .setCityName(cityName)
            .setScrapGuid(scrapGuid)
            .buildCmd(context, false, new PresenterCallback<EmptyApiResponse>(this) {
                @Override
                public void onSuccess(EmptyApiResponse response) {
                    AppMethodBeat.i(89558);
                    view.hideLoading();
                    view.showMessage(getStringById(R.string.msg_submit_success));
                    // On success the cached apply gets status 2 and the device's current time as
                    // apply time and is re-rendered; with nothing loaded yet only the message
                    // appears.
                    if (applyDetail != null) {
                        applyDetail.setScrapStatus(2);
                        applyDetail.setApplyTime(System.currentTimeMillis());
                        view.showApplyDetail(applyDetail);
                    }
                    AppMethodBeat.o(89558);
                }
            }).execute();
        AppMethodBeat.o(89568);
    }

    @Override
    public void loadMore() {
        AppMethodBeat.i(89569);
        // Caps an apply at 20 bikes: at applyNum 20 or more the scanner is not opened.
        if (applyDetail != null && applyDetail.getApplyNum() >= 20) {
            view.showMessage(getStringById(R.string.add_bike_count_overflow_error));
        } else {
            // The scan screen receives this apply's guid under the key scrapGuid.
            ScanQRCodeActivity.startWithParams(context, 36, new String[]{"scrapGuid", scrapGuid});
        }
        AppMethodBeat.o(89569);
    }

    @Override
    public void clearFilter() {
        AppMethodBeat.i(89571);
        if (applyDetail != null) {
            view.showLoading();
            // Same request as loadPage but with only the scrap guid set; on success this screen is
            // finished and the manage screen opened, so nothing local is patched.
            new RemoveBikeOrApplyRequest()
                .setScrapGuid(applyDetail.getScrapGuid())
                .buildCmd(context, false, new PresenterCallback<EmptyApiResponse>(this) {
                    @Override
                    public void onSuccess(EmptyApiResponse response) {
                        AppMethodBeat.i(89560);
                        view.hideLoading();
                        view.showMessage(getStringById(R.string.cancel_success));
                        BikeScrapManageActivity.start(context);
                        view.finish();
                        AppMethodBeat.o(89560);
                    }
                }).execute();
        }
        AppMethodBeat.o(89571);
    }

    @Override
    public void onItemClick() {
        AppMethodBeat.i(89572);
        if (applyDetail != null) {
            view.showLoading();
            // On success the cached status goes back to PRE_SUBMIT and is re-rendered.
            new RecallScrapApplyRequest()
                .setGuid(applyDetail.getScrapGuid())
                .buildCmd(context, false, new PresenterCallback<EmptyApiResponse>(this) {
                    @Override
                    public void onSuccess(EmptyApiResponse response) {
                        AppMethodBeat.i(89562);
                        view.hideLoading();
                        view.showMessage(getStringById(R.string.withdraw_apply_success));
                        applyDetail.setScrapStatus(ScrapApplyStatus.PRE_SUBMIT.getCode());
                        view.showApplyDetail(applyDetail);
                        AppMethodBeat.o(89562);
                    }
                }).execute();
        }
        AppMethodBeat.o(89572);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(89574);
        super.onResume();
        loadDetail();
        AppMethodBeat.o(89574);
    }
}
