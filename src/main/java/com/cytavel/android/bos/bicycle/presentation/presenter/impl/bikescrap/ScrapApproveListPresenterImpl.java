/*
 * Loads the detail of one scrap application by its guid. When the user picks one of its bikes, it
 * opens the approval detail screen with a queue of bike guids to approve. loadDetail runs on every
 * resume and stores the response in scrapDetail. loadApply relies on that stored detail and does
 * nothing until a load has succeeded.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikescrap;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.config.bikescrap.ScrapApplyStatus;
import com.cytavel.android.bos.bicycle.model.api.request.bikescrap.GetScrapApplyDetailRequest;
import com.cytavel.android.bos.bicycle.model.api.response.bikescrap.GetScrapApplyDetailResponse;
import com.cytavel.android.bos.bicycle.model.entity.bikescrap.BikeScrapBean;
import com.cytavel.android.bos.bicycle.model.entity.bikescrap.ScradApplyDetailBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikescrap.ScrapApplyDetailPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescrap.BikeScrapApproveDetailActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;

import java.util.ArrayList;

public class ScrapApproveListPresenterImpl extends AbstractMustLoginPresenterImpl
        implements ScrapApplyDetailPresenter {
    private ScrapApplyDetailPresenter.View view;
    /**
     * Guid of the application; an empty value makes loadDetail skip the request entirely.
     */
    private String scrapGuid;
    /**
     * Last loaded detail. It is null before the first successful load, and while it is null
     * loadApply returns without doing anything.
     */
    private ScradApplyDetailBean scrapDetail;

    public ScrapApproveListPresenterImpl(Context context,
                                         String scrapGuid,
                                         ScrapApplyDetailPresenter.View view) {
        super(context, view);
        this.view = view;
        this.scrapGuid = scrapGuid;
    }

    @Override
    public void loadApply(BikeScrapBean bikeScrapBean) {
        if (scrapDetail == null || bikeScrapBean == null) {
            return;
        }
        ArrayList<String> scrapGuids = new ArrayList<>();
        scrapGuids.add(bikeScrapBean.getGuid());
        if (!CollectionUtils.isEmpty(scrapDetail.getScrapDetailList())) {
            for (BikeScrapBean scrapBean : scrapDetail.getScrapDetailList()) {
                // Skipping the chosen guid keeps it from being listed twice when that bike is
                // itself waiting for approval.
                if (!scrapBean.getGuid().equals(bikeScrapBean.getGuid())
                        && scrapBean.getApproveStatus() == ScrapApplyStatus.WAIT_APPROVE.getCode()) {
                    scrapGuids.add(scrapBean.getGuid());
                }
            }
        }
        BikeScrapApproveDetailActivity.launch(context, scrapGuids, scrapGuid);
    }

    public void loadDetail() {
        if (TextUtils.isEmpty(scrapGuid)) {
            return;
        }
        view.showLoading();
        new GetScrapApplyDetailRequest()
                .setScrapGuid(scrapGuid)
                .buildCmd(context, new PresenterCallback<GetScrapApplyDetailResponse>(this) {
                    @Override
                    public void onSuccess(GetScrapApplyDetailResponse response) {
                        view.hideLoading();
                        // Replaced on each successful load, so loadApply works from the most
                        // recently fetched detail.
                        scrapDetail = response.getData();
                        view.showApplyDetail(scrapDetail);
                    }
                })
                .execute();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadDetail();
    }
}
