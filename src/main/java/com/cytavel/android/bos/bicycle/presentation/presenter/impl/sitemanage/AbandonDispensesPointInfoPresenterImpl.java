/*
 * Shows one abandoned dispensing point, identified by a delivery black-list guid, and lets the
 * user audit it. showPointAddress fetches the record and fills the view in three parts: the
 * address, a flattened feedback list, and the auditor line. The stored guid and point info are
 * shared with the audit request and the two launch methods. Confirming the alert in
 * loadPersonalInfo sends an audit with accept false. An OK result for request codes 1001 or 1002
 * sends an audit with accept true. A successful audit tells the optional FeedbackCallback to
 * remove the entry.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.AuditDeliveryBlackListRequest;
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.GetAbandonDispensesPointInfoRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.GetAbandonDispensesPointInfoResponse;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.AbandonDispensesPointInfo;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.DispensesFeedbackPersonalInfo;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.DispensesFeedbackReasonInfo;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.AbandonPointPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.SiteManageActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.view.site.AbandonDispensesPointInfoView;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.component.common.adapter.inter.MultiViewType;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AbandonDispensesPointInfoPresenterImpl extends AbstractMustLoginPresenterImpl
        implements AbandonPointPresenter {
    /**
     * Set only when a showPointAddress response arrives; loadFeedbackList and submitFeedback read
     * its coordinates, so they rely on a load having already succeeded.
     */
    private AbandonDispensesPointInfo pointInfo;
    private AbandonPointPresenter.AbandonPointView pointInfoView;
    private AbandonDispensesPointInfoView.FeedbackCallback feedbackCallback;
    /**
     * Guid of the record currently shown, and the guid that submitAuditResult audits.
     */
    private String deliveryBlackGuid;

    public AbandonDispensesPointInfoPresenterImpl(Context context, AbandonPointPresenter.AbandonPointView pointInfoView) {
        super(context, pointInfoView);
        this.pointInfoView = pointInfoView;
    }

    private void refreshFeedbackList(List<DispensesFeedbackReasonInfo> feedBackList) {
        // Flattens groups into one list for a multi-type adapter: each reason gets view type 1 and
        // is followed by its personal entries with view type 2. For example, reason A with entries
        // a1 and a2 plus reason B with none gives [A, a1, a2, B]. A null or empty input still
        // pushes an empty list, which clears the view.
        AppMethodBeat.i(91388);
        List<MultiViewType> data = new ArrayList<>();
        if (!CollectionUtils.isEmpty(feedBackList)) {
            for (DispensesFeedbackReasonInfo reasonInfo : feedBackList) {
                reasonInfo.setViewType(1);
                data.add(reasonInfo);
                List<DispensesFeedbackPersonalInfo> personalList = reasonInfo.getFeedBackList();
                if (!CollectionUtils.isEmpty(personalList)) {
                    for (DispensesFeedbackPersonalInfo personalInfo : personalList) {
                        personalInfo.setViewType(2);
                        data.add(personalInfo);
                    }
                }
            }
        }
        pointInfoView.onFeedbackListRefresh(data);
        AppMethodBeat.o(91388);
    }

    //审核
    private void submitAuditResult(boolean accept) {
        // Sends the audit for the stored guid with status 3 when accepted and 2 otherwise, then on
        // success reports success, hides loading and notifies the callback.
        AppMethodBeat.i(91392);
        pointInfoView.showLoading();
        new AuditDeliveryBlackListRequest().setDeliveryBlackGuid(deliveryBlackGuid).setAuditStatus(accept ? 3 : 2).buildCmd(context, false, new PresenterCallback(this) {
            @Override
            public void onSuccess(BaseApiResponse baseApiResponse) {
                AppMethodBeat.i(91386);
                handle((EmptyApiResponse) baseApiResponse);
                AppMethodBeat.o(91386);
            }

            public void handle(EmptyApiResponse response) {
                AppMethodBeat.i(91385);
                pointInfoView.showMessage(getStringById(R.string.msg_operating_success));
                pointInfoView.hideLoading();
                // The callback is optional and set through setFeedbackCallback, so a successful
                // audit without one only shows the message.
                if (feedbackCallback != null) {
                    feedbackCallback.onRemove();
                }
                AppMethodBeat.o(91385);
            }
        }).execute();
        AppMethodBeat.o(91392);
    }

    @Override
    public void setFeedbackCallback(AbandonDispensesPointInfoView.FeedbackCallback feedbackCallback) {
        this.feedbackCallback = feedbackCallback;
    }

    @Override
    public void showPointAddress(String deliveryBlackGuid) {
        AppMethodBeat.i(91387);
        // Hides loading before the guards so an early return does not leave a spinner from an
        // earlier call.
        pointInfoView.hideLoading();
        if (TextUtils.isEmpty(deliveryBlackGuid)) {
            AppMethodBeat.o(91387);
            return;
        }
        // A repeat call with the guid already stored returns without a new request.
        if (TextUtils.equals(deliveryBlackGuid, this.deliveryBlackGuid)) {
            AppMethodBeat.o(91387);
            return;
        }

        // Stored before the request starts, so a second call with the same guid is ignored even
        // while the first fetch is still in flight.
        this.deliveryBlackGuid = deliveryBlackGuid;

        pointInfoView.showLoading();
        new GetAbandonDispensesPointInfoRequest().setDeliveryBlackGuid(deliveryBlackGuid).buildCmd(context, new PresenterCallback(this) {
            @Override
            public void onSuccess(BaseApiResponse baseApiResponse) {
                AppMethodBeat.i(91383);
                handle((GetAbandonDispensesPointInfoResponse) baseApiResponse);
                AppMethodBeat.o(91383);
            }

            public void handle(GetAbandonDispensesPointInfoResponse response) {
                AppMethodBeat.i(91382);
                pointInfoView.hideLoading();
                pointInfo = response.getData();
                pointInfoView.onPointAddressRefresh(pointInfo.getAddress());
                refreshFeedbackList(pointInfo.getFeedBackGroups());
                // The first argument is true for any audit status other than 1. The audit date is
                // formatted as "yyyy-MM-dd HH:mm" only when positive, otherwise an empty string is
                // shown.
                pointInfoView.onFeedbackPersonalInfoRefresh(pointInfo.getAuditStatus() != 1,
                        pointInfo.getAuditUserName(),
                        pointInfo.getAuditDate() > 0 ?
                                DateTimeUtils.formatDate(new Date(pointInfo.getAuditDate()), "yyyy-MM-dd HH:mm") : "");
                AppMethodBeat.o(91382);
            }
        }).execute();
        AppMethodBeat.o(91387);
    }

    @Override
    public void loadFeedbackList() {
        AppMethodBeat.i(91389);
        // Opens SiteManageActivity for audit at the point's coordinates with request code 1001. An
        // OK result is turned into an accepted audit in onActivityResult.
        SiteManageActivity.launchForAudit((Activity) context, 8, 2,
                pointInfo.getLat(), pointInfo.getLng(), 1001);
        AppMethodBeat.o(91389);
    }

    @Override
    public void submitFeedback() {
        AppMethodBeat.i(91390);
        // Same launch with different first argument and request code 1002, which onActivityResult
        // handles the same way as 1001.
        SiteManageActivity.launchForAudit((Activity) context, 3, 2,
                pointInfo.getLat(), pointInfo.getLng(), 1002);
        AppMethodBeat.o(91390);
    }

    @Override
    public void loadPersonalInfo() {
        AppMethodBeat.i(91391);
        // Only the confirm button submits, with accept false; the cancel button gets a null
        // listener and does nothing beyond closing.
        pointInfoView.showAlert("",
                getStringById(R.string.prompt),
                getStringById(R.string.notify_remove_spot_from_black_list),
                getStringById(R.string.business_bicycle_task_fit_spot),
                getStringById(R.string.cancel),
                new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(91384);
                        submitAuditResult(false);
                        AppMethodBeat.o(91384);
                    }
                }, null);
        AppMethodBeat.o(91391);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        AppMethodBeat.i(91393);
        super.onActivityResult(data, requestCode, resultCode);
        // Any result other than RESULT_OK, such as the user backing out of the launched screen,
        // submits nothing.
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(91393);
            return;
        }
        switch (requestCode) {
            case 1001:
            case 1002:
                submitAuditResult(true);
                break;
        }
        AppMethodBeat.o(91393);
    }
}
