/*
 * Adapts a repair order's raw detail and handling records into the read-only view the repair-order
 * screens query through IRepairOrderDetailInfo. It holds a FixOrderDetailInfo and a
 * HandledDetailInfo, each set from outside through its setter. Almost every interface method reads
 * through getFixOrderDetailNotNull or getHandledDetailNotNull, so a missing record yields default
 * values instead of a NullPointerException. A few methods derive values: the status enum, the
 * status color, a "/"-joined fault cause string and a cost summary. Every method brackets its body
 * with AppMethodBeat.i/o calls sharing one id, and each return path calls o first.
 */
package com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder;

import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.RepairOrderStatus;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.RepairOrderSummary;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.BikeRentInfo;
import com.cytavel.android.bos.publicbundle.application.BaseApplication;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class RepairOrderDetailInfo implements IRepairOrderDetailInfo {

    /**
     * Order-level data: status, report type, reporter, receiver, bike, store and cancellation
     * fields; may be null until setFixOrderDetail is called.
     */
    private FixOrderDetailInfo fixOrderDetail;

    /**
     * Handling result data: operator, times, costs and fix results; may be null, for example
     * before the order has been handled.
     */
    private HandledDetailInfo handledDetail;

    public FixOrderDetailInfo getFixOrderDetail() {
        return fixOrderDetail;
    }

    public void setFixOrderDetail(FixOrderDetailInfo fixOrderDetail) {
        this.fixOrderDetail = fixOrderDetail;
    }

    public HandledDetailInfo getHandledDetail() {
        return handledDetail;
    }

    public void setHandledDetail(HandledDetailInfo handledDetail) {
        this.handledDetail = handledDetail;
    }

    /**
     * Returns the stored record, or a fresh empty one when it is null. The fresh instance is not
     * assigned to the field, so each call makes a new object and anything written to it is lost;
     * use setHandledDetail to keep data.
     */
    public HandledDetailInfo getHandledDetailNotNull() {
        AppMethodBeat.i(123613);
        if (handledDetail == null) {
            HandledDetailInfo handledDetailInfo = new HandledDetailInfo();
            AppMethodBeat.o(123613);
            return handledDetailInfo;
        } else {
            AppMethodBeat.o(123613);
            return handledDetail;
        }
    }

    /**
     * Same fallback as getHandledDetailNotNull: a new, unstored FixOrderDetailInfo whenever the
     * field is null, so changes made to the returned default do not persist.
     */
    public FixOrderDetailInfo getFixOrderDetailNotNull() {
        AppMethodBeat.i(123614);
        if (fixOrderDetail == null) {
            FixOrderDetailInfo fixOrderDetailInfo = new FixOrderDetailInfo();
            AppMethodBeat.o(123614);
            return fixOrderDetailInfo;
        } else {
            AppMethodBeat.o(123614);
            return fixOrderDetail;
        }
    }

    @Override
    public RepairOrderStatus getOrderStatus() {
        AppMethodBeat.i(123615);
        int orderStatus = getFixOrderDetailNotNull().getFixOrderStatus();
        // Maps the numeric status code: 2 gives COMPLETE, 3 gives CANCEL, and any other value,
        // including the default of an empty record, gives UNRECEIVE. This mapping never yields
        // UNDEAL.
        RepairOrderStatus repairOrderStatus = orderStatus == 2 ? RepairOrderStatus.COMPLETE : orderStatus == 3 ? RepairOrderStatus.CANCEL : RepairOrderStatus.UNRECEIVE;
        AppMethodBeat.o(123615);
        return repairOrderStatus;
    }

    @Override
    public boolean isShowAppointmentInfo() {
        AppMethodBeat.i(123616);
        // The constant comes first in the equals call, so a null report type returns false rather
        // than throwing.
        boolean equals = "3".equals(getFixOrderDetailNotNull().getReportType());
        AppMethodBeat.o(123616);
        return equals;
    }

    @Override
    public String getOrderStatusText() {
        AppMethodBeat.i(123617);
        String fixOrderStatusDesc = getFixOrderDetailNotNull().getFixOrderStatusDesc();
        AppMethodBeat.o(123617);
        return fixOrderStatusDesc;
    }

    @Override
    public int getOrderStatusTextColor() {
        AppMethodBeat.i(123618);
        int i;
        // Uses the same codes as getOrderStatus: 2 and 3 each get their own color, and every other
        // code falls to the default color. Colors are resolved through the application-wide
        // Resources instance on each call.
        switch (getFixOrderDetailNotNull().getFixOrderStatus()) {
            case 2:
                i = BaseApplication.getInstance().getResources().getColor(R.color.color_1dba11);
                AppMethodBeat.o(123618);
                return i;
            case 3:
                i = BaseApplication.getInstance().getResources().getColor(R.color.color_999999);
                AppMethodBeat.o(123618);
                return i;
            default:
                i = BaseApplication.getInstance().getResources().getColor(R.color.color_ff8218);
                AppMethodBeat.o(123618);
                return i;
        }
    }

    @Override
    public String getFaultPart() {
        AppMethodBeat.i(123619);
        String brokenComponents = getFixOrderDetailNotNull().getBrokenComponents();
        AppMethodBeat.o(123619);
        return brokenComponents;
    }

    @Override
    public boolean isShowFaultPart() {
        AppMethodBeat.i(123620);
        // The fault part is hidden only when the report type is exactly "2"; null or any other
        // value shows it.
        boolean z = !"2".equals(getFixOrderDetailNotNull().getReportType());
        AppMethodBeat.o(123620);
        return z;
    }

    /**
     * Joins the fault reason descriptions with "/" between items and no trailing separator. For
     * ["a","b","c"]: i=0 appends "a/", i=1 appends "b/", i=2 appends "c", giving "a/b/c". A null
     * or empty list returns "".
     */
    @Override
    public String getFaultCause() {
        AppMethodBeat.i(123621);
        List<String> brokenReasonsDesc = getFixOrderDetailNotNull().getBrokenReasonsDesc();
        String str = "";
        if (brokenReasonsDesc != null) {
            // str2 accumulates the result while str holds the current item with its optional
            // separator; str is then overwritten with the total.
            String str2 = str;
            for (int i = 0; i < brokenReasonsDesc.size(); i++) {
                str = brokenReasonsDesc.get(i);
                // Only items before the last get a separator, which prevents a trailing "/".
                if (i < brokenReasonsDesc.size() - 1) {
                    str = str + "/";
                }
                str2 = str2 + str;
            }
            str = str2;
        }
        AppMethodBeat.o(123621);
        return str;
    }

    @Override
    public List<String> getFaultPics() {
        AppMethodBeat.i(123622);
        // The list is returned as stored, not copied, and may be null.
        List<String> pictures = getFixOrderDetailNotNull().getPictures();
        AppMethodBeat.o(123622);
        return pictures;
    }

    @Override
    public String getFaultNote() {
        AppMethodBeat.i(123623);
        String remark = getFixOrderDetailNotNull().getRemark();
        AppMethodBeat.o(123623);
        return remark;
    }

    @Override
    public String getReportRepairType() {
        AppMethodBeat.i(123624);
        String reportTypeDesc = getFixOrderDetailNotNull().getReportTypeDesc();
        AppMethodBeat.o(123624);
        return reportTypeDesc;
    }

    @Override
    public String getReportRepairName() {
        AppMethodBeat.i(123625);
        String reporterName = getFixOrderDetailNotNull().getReporterName();
        AppMethodBeat.o(123625);
        return reporterName;
    }

    @Override
    public String getReportRepairPhone() {
        AppMethodBeat.i(123626);
        String reporterPhone = getFixOrderDetailNotNull().getReporterPhone();
        AppMethodBeat.o(123626);
        return reporterPhone;
    }

    @Override
    public String getReportRepairTime() {
        AppMethodBeat.i(123627);
        String createTime = getFixOrderDetailNotNull().getCreateTime();
        AppMethodBeat.o(123627);
        return createTime;
    }

    @Override
    public String getCancelTime() {
        AppMethodBeat.i(123628);
        String cancelTime = getFixOrderDetailNotNull().getCancelTime();
        AppMethodBeat.o(123628);
        return cancelTime;
    }

    @Override
    public String getCancelReason() {
        AppMethodBeat.i(123629);
        String cancelReason = getFixOrderDetailNotNull().getCancelReason();
        AppMethodBeat.o(123629);
        return cancelReason;
    }

    /**
     * Reads the same operator fields as getRepairPrincipalName and getRepairPrincipalPhone, so
     * both contact pairs always match.
     */
    @Override
    public String getErrorReportPrincipalName() {
        AppMethodBeat.i(123630);
        String operatorName = getHandledDetailNotNull().getOperatorName();
        AppMethodBeat.o(123630);
        return operatorName;
    }

    @Override
    public String getErrorReportPrincipalPhone() {
        AppMethodBeat.i(123631);
        String operatorPhone = getHandledDetailNotNull().getOperatorPhone();
        AppMethodBeat.o(123631);
        return operatorPhone;
    }

    @Override
    public List<IRepairDetailItemInfo> getRepairDetailItemInfo() {
        AppMethodBeat.i(123632);
        // Copies into a new list because a List<RepairDetailItemInfo> cannot be returned as a
        // List<IRepairDetailItemInfo>. The loop relies on getFixResultsNotNull never returning
        // null.
        List<IRepairDetailItemInfo> arrayList = new ArrayList<>();
        for (RepairDetailItemInfo info : getHandledDetailNotNull().getFixResultsNotNull()) {
            arrayList.add(info);
        }
        AppMethodBeat.o(123632);
        return arrayList;
    }

    @Override
    public RepairOrderSummary getRepairOrderPartCost() {
        AppMethodBeat.i(123633);
        RepairOrderSummary repairOrderSummary = new RepairOrderSummary();
        repairOrderSummary.setCustomerPayment(getHandledDetailNotNull().getUserCost());
        repairOrderSummary.setTotalMoney(getHandledDetailNotNull().getTotalCost());
        repairOrderSummary.setDiscount(getHandledDetailNotNull().getInsuranceCost());
        repairOrderSummary.setBrokenCost(getHandledDetailNotNull().getFactoryCost());
        repairOrderSummary.setTotalMoney(getHandledDetailNotNull().getTotalCost());
        repairOrderSummary.setTotalWorkCost(getFixOrderDetailNotNull().getTotalWorkCount());
        repairOrderSummary.setTotalPartCost(getFixOrderDetailNotNull().getTotalComponentCount());
        AppMethodBeat.o(123633);
        return repairOrderSummary;
    }

    @Override
    public String getRepairPrincipalName() {
        AppMethodBeat.i(123634);
        String operatorName = getHandledDetailNotNull().getOperatorName();
        AppMethodBeat.o(123634);
        return operatorName;
    }

    @Override
    public String getRepairPrincipalPhone() {
        AppMethodBeat.i(123635);
        String operatorPhone = getHandledDetailNotNull().getOperatorPhone();
        AppMethodBeat.o(123635);
        return operatorPhone;
    }

    @Override
    public String getRepairTime() {
        AppMethodBeat.i(123636);
        String handledTime = getHandledDetailNotNull().getHandledTime();
        AppMethodBeat.o(123636);
        return handledTime;
    }

    @Override
    public String getRepairDuration() {
        AppMethodBeat.i(123637);
        String fixTime = getHandledDetailNotNull().getFixTime();
        AppMethodBeat.o(123637);
        return fixTime;
    }

    @Override
    public BikeRentInfo getBikeRentInfo() {
        AppMethodBeat.i(123638);
        // FixOrderDetailInfo is assignable to BikeRentInfo, so the order detail itself serves as
        // the rent info; an empty default is returned when the field is null.
        BikeRentInfo fixOrderDetailNotNull = getFixOrderDetailNotNull();
        AppMethodBeat.o(123638);
        return fixOrderDetailNotNull;
    }

    @Override
    public String getOrderId() {
        AppMethodBeat.i(123639);
        // getOrderNum returns this same fixOrderId, so order id and order number are always
        // identical.
        String fixOrderId = getFixOrderDetailNotNull().getFixOrderId();
        AppMethodBeat.o(123639);
        return fixOrderId;
    }

    @Override
    public String getBikeModelGuid() {
        AppMethodBeat.i(123640);
        // Goes through getBikeInfoNotNull, so a detail without bike info does not throw here.
        String modelGuid = getFixOrderDetailNotNull().getBikeInfoNotNull().getModelGuid();
        AppMethodBeat.o(123640);
        return modelGuid;
    }

    @Override
    public String getBikeSpecGuid() {
        AppMethodBeat.i(123641);
        String specGuid = getFixOrderDetailNotNull().getBikeInfoNotNull().getSpecGuid();
        AppMethodBeat.o(123641);
        return specGuid;
    }

    @Override
    public String getOrderNum() {
        AppMethodBeat.i(123642);
        String fixOrderId = getFixOrderDetailNotNull().getFixOrderId();
        AppMethodBeat.o(123642);
        return fixOrderId;
    }

    @Override
    public boolean isUnReceive() {
        AppMethodBeat.i(123643);
        boolean z;
        // The four is* status checks ask FixOrderDetailInfo.getOrderStatus, not this class's
        // getOrderStatus mapping, so their results depend on that method's own rules.
        if (getFixOrderDetailNotNull().getOrderStatus() == RepairOrderStatus.UNRECEIVE) {
            z = true;
            AppMethodBeat.o(123643);
        } else {
            z = false;
            AppMethodBeat.o(123643);
        }
        return z;
    }

    @Override
    public boolean isUnDeal() {
        AppMethodBeat.i(123644);
        boolean z;
        // UNDEAL can only be reported here through FixOrderDetailInfo's own status mapping,
        // because this class's getOrderStatus never produces it.
        if (getFixOrderDetailNotNull().getOrderStatus() == RepairOrderStatus.UNDEAL) {
            z = true;
            AppMethodBeat.o(123644);
        } else {
            z = false;
            AppMethodBeat.o(123644);
        }
        return z;
    }

    @Override
    public boolean isComplete() {
        AppMethodBeat.i(123645);
        boolean z;
        if (getFixOrderDetailNotNull().getOrderStatus() == RepairOrderStatus.COMPLETE) {
            z = true;
            AppMethodBeat.o(123645);
        } else {
            z = false;
            AppMethodBeat.o(123645);
        }
        return z;
    }

    @Override
    public boolean isCancel() {
        AppMethodBeat.i(123646);
        boolean z;
        if (getFixOrderDetailNotNull().getOrderStatus() == RepairOrderStatus.CANCEL) {
            z = true;
            AppMethodBeat.o(123646);
        } else {
            z = false;
            AppMethodBeat.o(123646);
        }
        return z;
    }

    @Override
    public String getReceiveOrderName() {
        AppMethodBeat.i(123647);
        String receiverName = getFixOrderDetailNotNull().getReceiverName();
        AppMethodBeat.o(123647);
        return receiverName;
    }

    @Override
    public String getReceiveOrderPhone() {
        AppMethodBeat.i(123648);
        String receiverPhone = getFixOrderDetailNotNull().getReceiverPhone();
        AppMethodBeat.o(123648);
        return receiverPhone;
    }

    @Override
    public String getReceiveOrderTime() {
        AppMethodBeat.i(123649);
        String receiverTime = getFixOrderDetailNotNull().getReceiverTime();
        AppMethodBeat.o(123649);
        return receiverTime;
    }

    @Override
    public boolean isCanCancel() {
        AppMethodBeat.i(123650);
        // The cancel, take and solve permissions come straight from the order detail; an empty
        // default record gives false for each.
        boolean isCanCancel = getFixOrderDetailNotNull().isCanCancel();
        AppMethodBeat.o(123650);
        return isCanCancel;
    }

    @Override
    public boolean isCanTake() {
        AppMethodBeat.i(123651);
        boolean isCanTake = getFixOrderDetailNotNull().isCanTake();
        AppMethodBeat.o(123651);
        return isCanTake;
    }

    @Override
    public boolean isCanSolve() {
        AppMethodBeat.i(123652);
        boolean isCanSolve = getFixOrderDetailNotNull().isCanSolve();
        AppMethodBeat.o(123652);
        return isCanSolve;
    }

    @Override
    public String getStoreName() {
        AppMethodBeat.i(123653);
        String storeName = getFixOrderDetailNotNull().getStoreName();
        AppMethodBeat.o(123653);
        return storeName;
    }

    @Override
    public String getArriveTime() {
        AppMethodBeat.i(123654);
        // The arrival time is the store arrival time stored on the order detail, returned
        // unformatted.
        String arriveStoreTime = getFixOrderDetailNotNull().getArriveStoreTime();
        AppMethodBeat.o(123654);
        return arriveStoreTime;
    }
}
