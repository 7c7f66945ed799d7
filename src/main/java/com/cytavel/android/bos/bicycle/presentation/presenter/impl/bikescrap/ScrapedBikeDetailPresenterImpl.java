/*
 * Shows the detail of one scrapped bike and offers actions to edit it or remove it. confirm
 * fetches the detail by guid, keeps it in bikeDetail and passes it to showBikeDetail, which looks
 * up the bike's alias number before showing it. refresh builds the bottom sheet listing the two
 * actions. dismiss opens the edit screen with the stored detail, and select removes the bike from
 * its scrap application and closes the screen. When the edit screen returns RESULT_OK for request
 * code 1001, confirm runs again to load the edited detail.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikescrap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.BikeAliasCache;
import com.cytavel.android.bos.bicycle.model.api.request.bikescrap.GetScrapedBikeDetailRequest;
import com.cytavel.android.bos.bicycle.model.api.request.bikescrap.RemoveBikeOrApplyRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.bikescrap.GetScrapedBikeDetailResponse;
import com.cytavel.android.bos.bicycle.model.entity.bikescrap.ScrapedBikeDetailBean;
import com.cytavel.android.bos.bicycle.model.uimodel.BottomSheetInfo;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikescrap.ScrapBottomSheetPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescrap.AddScrapedBikeActivity;
import com.cytavel.bicyclemaintain.R;

import java.util.ArrayList;
import java.util.List;

public class ScrapedBikeDetailPresenterImpl extends AbstractMustLoginPresenterImpl
        implements ScrapBottomSheetPresenter {
    private ScrapBottomSheetPresenter.View view;
    /**
     * Set by confirm's success callback; select does nothing while it is null.
     */
    private ScrapedBikeDetailBean bikeDetail;
    /**
     * guid identifies the bike record that confirm fetches; scrapGuid identifies the application
     * that select removes the bike from.
     */
    private String guid;
    private String scrapGuid;

    public ScrapedBikeDetailPresenterImpl(Context context, String guid, String scrapGuid,
                                          ScrapBottomSheetPresenter.View view) {
        super(context, view);
        this.view = view;
        this.guid = guid;
        this.scrapGuid = scrapGuid;
    }

    /**
     * A null detail, or a detail with no bike number, is shown at once without an alias lookup.
     * Otherwise a loading state covers the asynchronous BikeAliasCache lookup, and the alias is
     * written into the same detail object before it is shown, so bikeDetail also ends up holding
     * the alias.
     */
    private void showBikeDetail(final ScrapedBikeDetailBean detail) {
        if (detail == null || TextUtils.isEmpty(detail.getBikeNo())) {
            view.showDetail(detail);
            return;
        }
        view.showLoading();
        BikeAliasCache.getInstance()
                .fetchAliasNo(detail.getBikeNo(), new BikeAliasCache.AliasCallback() {
                    @Override
                    public void onConverAlias(String aliasNo) {
                        view.hideLoading();
                        detail.setAliasNo(aliasNo);
                        view.showDetail(detail);
                    }
                });
    }

    @Override
    public void confirm() {
        if (TextUtils.isEmpty(guid)) {
            return;
        }
        view.showLoading();
        new GetScrapedBikeDetailRequest()
                .setGuid(guid)
                .buildCmd(context, new PresenterCallback<GetScrapedBikeDetailResponse>(this) {
                    @Override
                    public void onSuccess(GetScrapedBikeDetailResponse response) {
                        view.hideLoading();
                        bikeDetail = response.getData();
                        showBikeDetail(bikeDetail);
                    }
                })
                .execute();
    }

    @Override
    public void refresh() {
        List<BottomSheetInfo> list = new ArrayList<>();
        // The edit row carries tag 1 and the remove row tag 2; only the remove row is given a
        // color, color_R.
        list.add(new BottomSheetInfo(getStringById(R.string.edit_scraped_bike), 1));
        list.add(new BottomSheetInfo(getStringById(R.string.remove_scraped_bike),
                R.color.color_R,
                2));
        view.showBottomSheet(list);
    }

    @Override
    public void dismiss() {
        // Request code 1001 is the one onActivityResult reacts to, and the context must be an
        // Activity for the cast to succeed.
        AddScrapedBikeActivity.startEditForResult((Activity) context, bikeDetail, 1001);
    }

    @Override
    public void select() {
        if (bikeDetail != null) {
            view.showLoading();
            // Removal needs both the application guid and the loaded bike's guid. On success the
            // view shows a delete message and then finishes, so nothing is reloaded.
            new RemoveBikeOrApplyRequest().setScrapGuid(scrapGuid)
                    .setScrapBikeGuid(bikeDetail.getGuid())
                    .buildCmd(context, false, new PresenterCallback<EmptyApiResponse>(this) {
                        @Override
                        public void onSuccess(EmptyApiResponse response) {
                            view.hideLoading();
                            view.showMessage(getStringById(R.string.delete_success));
                            view.finish();
                        }
                    })
                    .execute();
        }
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        super.onActivityResult(data, requestCode, resultCode);
        // The base handling has already run at this point; any result other than RESULT_OK is
        // ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1001) {
            confirm();
        }
    }
}
