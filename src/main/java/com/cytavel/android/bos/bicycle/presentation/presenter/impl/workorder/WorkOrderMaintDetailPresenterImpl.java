/*
 * Loads the detail of one maintenance work order and routes the detail screen's taps to other
 * screens. loadData sends one of two requests, chosen by whether manageGuid is empty, and stores
 * the returned item and its bike number. It then waits for BikeAliasCache to resolve an alias
 * before hiding the loading state and handing the item to the view. The stored item and bike
 * number are shared with the tap handlers, so history and map taps do nothing until a load has
 * delivered; the bike-number tap starts its screen either way.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.workorder;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.business.newdetail.ui.BikeDetailActivity2;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.BikeAliasCache;
import com.cytavel.android.bos.bicycle.model.api.request.workorder.GetWorkOrderInfoByManageGuidRequest;
import com.cytavel.android.bos.bicycle.model.api.request.workorder.GetWorkOrderInfoRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.workorder.GetWorkOrderInfoResponse;
import com.cytavel.android.bos.bicycle.model.entity.workorder.WorkOrderDetailForMapItem;
import com.cytavel.android.bos.bicycle.model.entity.workorder.WorkOrderDetailInfo;
import com.cytavel.android.bos.bicycle.model.entity.workorder.WorkOrderDetailInfoExtension;
import com.cytavel.android.bos.bicycle.model.entity.workorder.WorkOrderDetailItem;
import com.cytavel.android.bos.bicycle.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.workorder.WorkOrderDetailView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.MaintainHistoryActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.workorder.WorkOrderMaintDetailMapActivity;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkOrderMaintDetailPresenterImpl extends
        AbstractMustLoginPresenterImpl implements WorkOrderDetailView {

    /**
     * Receives the loading state and the finished detail item.
     */
    private WorkOrderDetailView.WorkOrderDetailCallback view;

    /**
     * Stays null until a successful load copies it from the response item.
     */
    private String bikeNo;
    private String guid;

    /**
     * When non-empty, it selects the by-manage-guid request instead of the guid request.
     */
    private String manageGuid;

    /**
     * Sent with either request, and also passed back to the view and into the map item, so all
     * three use the same type.
     */
    private int workOrderLargeType;

    private String workOrderDate;
    /**
     * Replaced on each successful load; onMapClick reads it, so map taps before a load return
     * without opening anything.
     */
    private WorkOrderDetailItem workOrderDetailItem;

    /**
     * bikeNo is not taken here; it is filled only by loadData.
     */
    public WorkOrderMaintDetailPresenterImpl(Context context,
                                             String guid, String manageGuid,
                                             int workOrderLargeType,
                                             String workOrderDate,
                                             WorkOrderDetailView.WorkOrderDetailCallback view) {
        super(context, view);
        this.view = view;
        this.guid = guid;
        this.workOrderLargeType = workOrderLargeType;
        this.workOrderDate = workOrderDate;
        this.manageGuid = manageGuid;
    }

    @Override
    public void loadData() {
        // AppMethodBeat.i and AppMethodBeat.o bracket each method for tracing, so every early
        // return below calls o first to keep the pair matched.
        AppMethodBeat.i(91890);
        // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to querying
        // by guid.
        if (TextUtils.isEmpty(manageGuid)) {
            view.showLoading();
            new GetWorkOrderInfoRequest().setGuid(guid).setWorkOrderDate(workOrderDate)
                    .setWorkOrderLargeType(workOrderLargeType)
                    .buildCmd(context, new PresenterCallback(this) {
                        @Override
                        public void onSuccess(BaseApiResponse response) {
                            AppMethodBeat.i(91886);
                            handleResponse((GetWorkOrderInfoResponse) response);
                            AppMethodBeat.o(91886);
                        }

                        public void handleResponse(GetWorkOrderInfoResponse response) {
                            AppMethodBeat.i(91885);
                            // Both fields are stored before the alias lookup, so the tap handlers
                            // can use them even while the alias is still pending.
                            workOrderDetailItem = response.getData();
                            bikeNo = workOrderDetailItem.getBikeNo();
                            // The loading state stays up until the alias callback. The alias is
                            // set on the item before updateDetailItem, so the view receives it
                            // already filled.
                            BikeAliasCache.getInstance().fetchAliasNo(bikeNo, new BikeAliasCache.AliasCallback() {
                                @Override
                                public void onConverAlias(String aliasBikeNo) {
                                    AppMethodBeat.i(91884);
                                    view.hideLoading();
                                    workOrderDetailItem.setAliasNo(aliasBikeNo);
                                    view.updateDetailItem(workOrderLargeType, workOrderDetailItem);
                                    AppMethodBeat.o(91884);
                                }
                            });
                            AppMethodBeat.o(91885);
                        }
                    }).execute();
        } else {
            // Same handling as the guid branch; only the request and its key differ.
            view.showLoading();
            new GetWorkOrderInfoByManageGuidRequest().setManageInfoGuid(manageGuid)
                    .setWorkOrderDate(workOrderDate)
                    .setWorkOrderLargeType(workOrderLargeType)
                    .buildCmd(context, new PresenterCallback(this) {
                        @Override
                        public void onSuccess(BaseApiResponse response) {
                            AppMethodBeat.i(91889);
                            handleResponse((GetWorkOrderInfoResponse) response);
                            AppMethodBeat.o(91889);
                        }

                        public void handleResponse(GetWorkOrderInfoResponse response) {
                            AppMethodBeat.i(91888);
                            // Overwrites the item and bike number that the tap handlers read.
                            workOrderDetailItem = response.getData();
                            bikeNo = workOrderDetailItem.getBikeNo();
                            BikeAliasCache.getInstance().fetchAliasNo(bikeNo, new BikeAliasCache.AliasCallback() {
                                @Override
                                public void onConverAlias(String aliasBikeNo) {
                                    AppMethodBeat.i(91887);
                                    view.hideLoading();
                                    // The alias is set before the view update, as in the other
                                    // branch.
                                    workOrderDetailItem.setAliasNo(aliasBikeNo);
                                    view.updateDetailItem(workOrderLargeType, workOrderDetailItem);
                                    AppMethodBeat.o(91887);
                                }
                            });
                            AppMethodBeat.o(91888);
                        }
                    }).execute();
        }
        AppMethodBeat.o(91890);
    }

    @Override
    public void onRightActionClick() {
        AppMethodBeat.i(91891);
        // Empty until loadData has succeeded, so a tap before that is ignored.
        if (TextUtils.isEmpty(bikeNo)) {
            AppMethodBeat.o(91891);
            return;
        }
        MaintainRecordJumpParcel parcel = new MaintainRecordJumpParcel(bikeNo);
        MaintainHistoryActivity.start(context, parcel);
        AppMethodBeat.o(91891);
    }

    @Override
    public void onMapClick() {
        AppMethodBeat.i(91892);
        // Needs the loaded item and its manage info; if either is null, nothing opens.
        if (workOrderDetailItem == null) {
            AppMethodBeat.o(91892);
            return;
        }
        WorkOrderDetailInfo workOrderDetailInfo = workOrderDetailItem.getManageInfo();
        if (workOrderDetailInfo == null) {
            AppMethodBeat.o(91892);
            return;
        }
        WorkOrderDetailInfoExtension extension = workOrderDetailInfo.getExtension();
        // Without an extension, the four open and close coordinates are passed as 0d each. For
        // example, the item gets 0, 0, 0, 0 followed by the manage info's lat, lng, bikeLat and
        // bikeLng.
        if (extension == null) {
            WorkOrderDetailForMapItem item = new WorkOrderDetailForMapItem(workOrderLargeType,
                    workOrderDetailItem.getWorkOrderTypeName(), 0d, 0d, 0d, 0d, workOrderDetailInfo.getLat(),
                    workOrderDetailInfo.getLng(), workOrderDetailInfo.getBikeLat(), workOrderDetailInfo.getBikeLng());
            WorkOrderMaintDetailMapActivity.launch(context, item);
        } else {
            // With an extension, latOpen, lngOpen, latClose and lngClose fill those four slots;
            // the last four values come from the manage info in both branches.
            WorkOrderDetailForMapItem item = new WorkOrderDetailForMapItem(workOrderLargeType,
                    workOrderDetailItem.getWorkOrderTypeName(), extension.getLatOpen(), extension.getLngOpen(), extension.getLatClose(), extension.getLngClose(),
                    workOrderDetailInfo.getLat(), workOrderDetailInfo.getLng(), workOrderDetailInfo.getBikeLat(), workOrderDetailInfo.getBikeLng());
            WorkOrderMaintDetailMapActivity.launch(context, item);
        }
        AppMethodBeat.o(91892);
    }

    @Override
    public void onBikeNoClick() {
        AppMethodBeat.i(91893);
        BikeDetailActivity2.start(context, bikeNo, false);
        AppMethodBeat.o(91893);
    }
}
