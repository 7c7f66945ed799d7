/*
 * Holds the full detail of one repair order and answers the BikeRentInfo calls from its nested
 * bike and renter objects. Each of the seven @Override methods reads through getBikeInfoNotNull or
 * getRenterInfoNotNull. When the nested object is missing, those helpers substitute a freshly
 * built placeholder, so the caller gets the placeholder's values instead of a
 * NullPointerException. getOrderStatus turns the integer fixOrderStatus into a RepairOrderStatus,
 * and the other members store or return fields as given.
 */
package com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder;

import com.cytavel.android.bos.evehicle.lib.common.http.security.Decrypt;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.RepairOrderStatus;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.BikeRentInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class FixOrderDetailInfo implements BikeRentInfo {

    private String arriveStoreTime;
    private FixOrderDetailBikeInfo bikeInfo;

    private String brokenComponents;
    private List<Integer> brokenReasons;
    private List<String> brokenReasonsDesc;

    /**
     * These permission flags are only stored and returned; no method here derives them from the
     * status.
     */
    private boolean canCancel;
    private boolean canSolve;
    private boolean canTake;

    private String cancelReason;
    private String cancelTime;

    private String createTime;
    private String fixOrderId;
    private int fixOrderStatus;
    private String fixOrderStatusDesc;
    private List<String> pictures;
    private String receiverName;

    @Decrypt
    private String receiverPhone;
    private String receiverTime;

    private String remark;
    private FixOrderDetailRenterInfo renterInfo;

    private String reportType;
    private String reportTypeDesc;

    private String reporterName;

    @Decrypt
    private String reporterPhone;
    private String storeName;

    /**
     * The three totals are kept as strings and returned as they were set; nothing here parses or
     * sums them.
     */
    private String totalComponentCount;
    private String totalCount;
    private String totalWorkCount;

    public String getArriveStoreTime() {
        return this.arriveStoreTime;
    }

    public FixOrderDetailBikeInfo getBikeInfo() {
        return bikeInfo;
    }

    /**
     * Never returns null: when bikeInfo is missing, a new FixOrderDetailBikeInfo is built on every
     * call and not stored, so changes made to it are lost and bikeInfo stays null.
     */
    public FixOrderDetailBikeInfo getBikeInfoNotNull() {
        AppMethodBeat.i(123599);
        if (bikeInfo == null) {
            // None of the placeholder's fields has an initializer, so getBikeNum,
            // getBikeModelSpecName and getBikePicUrl return null instead of throwing.
            FixOrderDetailBikeInfo info = new FixOrderDetailBikeInfo();
            AppMethodBeat.o(123599);
            return info;
        }
        AppMethodBeat.o(123599);
        return bikeInfo;
    }

    /**
     * Reads through getBikeInfoNotNull, so a detail without bike info yields null here rather than
     * a NullPointerException.
     */
    @Override
    public String getBikeModelSpecName() {
        AppMethodBeat.i(123602);
        String modelSpec = getBikeInfoNotNull().getModelSpec();
        AppMethodBeat.o(123602);
        return modelSpec;
    }

    @Override
    public String getBikeNum() {
        AppMethodBeat.i(123601);
        String bikeNo = getBikeInfoNotNull().getBikeNo();
        AppMethodBeat.o(123601);
        return bikeNo;
    }

    @Override
    public String getBikePicUrl() {
        AppMethodBeat.i(123603);
        String bikePic = getBikeInfoNotNull().getBikePic();
        AppMethodBeat.o(123603);
        return bikePic;
    }

    public String getBrokenComponents() {
        return brokenComponents;
    }

    public List<Integer> getBrokenReasons() {
        return brokenReasons;
    }

    public List<String> getBrokenReasonsDesc() {
        return brokenReasonsDesc;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFixOrderId() {
        return this.fixOrderId;
    }

    public int getFixOrderStatus() {
        return fixOrderStatus;
    }

    public String getFixOrderStatusDesc() {
        return this.fixOrderStatusDesc;
    }

    /**
     * Maps the code to the enum: 1 to UNDEAL, 2 to COMPLETE and 3 to CANCEL, while 0 and any
     * unknown code, for example 9, become UNRECEIVE. The list card handles this differently: there
     * an unknown code gets a black colour and an empty title.
     */
    public RepairOrderStatus getOrderStatus() {
        AppMethodBeat.i(123608);
        RepairOrderStatus repairOrderStatus;
        switch (getFixOrderStatus()) {
            case 1:
                repairOrderStatus = RepairOrderStatus.UNDEAL;
                break;
            case 2:
                repairOrderStatus = RepairOrderStatus.COMPLETE;
                break;
            case 3:
                repairOrderStatus = RepairOrderStatus.CANCEL;
                break;
            // Unknown codes also land in this branch, so getOrderStatus alone cannot tell them
            // apart from status 0.
            default:
                repairOrderStatus = RepairOrderStatus.UNRECEIVE;
                break;
        }
        AppMethodBeat.o(123608);
        return repairOrderStatus;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getReceiverTime() {
        return receiverTime;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * The rental getters read through getRenterInfoNotNull, so they still work without renterInfo
     * and then return whatever a freshly constructed FixOrderDetailRenterInfo holds.
     */
    @Override
    public String getRentEndTime() {
        AppMethodBeat.i(123607);
        String rentEndTime = getRenterInfoNotNull().getRentEndTime();
        AppMethodBeat.o(123607);
        return rentEndTime;
    }

    @Override
    public String getRentStartTime() {
        AppMethodBeat.i(123606);
        String rentStartTime = getRenterInfoNotNull().getRentStartTime();
        AppMethodBeat.o(123606);
        return rentStartTime;
    }

    public FixOrderDetailRenterInfo getRenterInfo() {
        return renterInfo;
    }

    /**
     * Same fallback as getBikeInfoNotNull: a new FixOrderDetailRenterInfo is created on each call
     * while renterInfo is null, and it is never assigned to the field.
     */
    public FixOrderDetailRenterInfo getRenterInfoNotNull() {
        AppMethodBeat.i(123600);
        if (renterInfo == null) {
            FixOrderDetailRenterInfo info = new FixOrderDetailRenterInfo();
            AppMethodBeat.o(123600);
            return info;
        }
        AppMethodBeat.o(123600);
        return renterInfo;
    }

    @Override
    public String getRenterName() {
        AppMethodBeat.i(123604);
        String renterName = getRenterInfoNotNull().getRenterName();
        AppMethodBeat.o(123604);
        return renterName;
    }

    @Override
    public String getRenterPhone() {
        AppMethodBeat.i(123605);
        String renterPhone = getRenterInfoNotNull().getRenterPhone();
        AppMethodBeat.o(123605);
        return renterPhone;
    }

    public String getReportType() {
        return reportType;
    }

    public String getReportTypeDesc() {
        return reportTypeDesc;
    }

    public String getReporterName() {
        return reporterName;
    }

    public String getReporterPhone() {
        return reporterPhone;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTotalComponentCount() {
        return totalComponentCount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalWorkCount() {
        return totalWorkCount;
    }

    public boolean isCanCancel() {
        return canCancel;
    }

    public boolean isCanSolve() {
        return canSolve;
    }

    public boolean isCanTake() {
        return canTake;
    }

    /**
     * Constant true; no field of this object affects it.
     */
    public boolean isOrderDetail() {
        return true;
    }

    public void setArriveStoreTime(String arriveStoreTime) {
        this.arriveStoreTime = arriveStoreTime;
    }

    /**
     * Passing null is allowed, because the NotNull getters then fall back to a placeholder again;
     * setRenterInfo works the same way.
     */
    public void setBikeInfo(FixOrderDetailBikeInfo bikeInfo) {
        this.bikeInfo = bikeInfo;
    }

    public void setBrokenComponents(String brokenComponents) {
        this.brokenComponents = brokenComponents;
    }

    public void setBrokenReasons(List<Integer> brokenReasons) {
        this.brokenReasons = brokenReasons;
    }

    public void setBrokenReasonsDesc(List<String> brokenReasonsDesc) {
        this.brokenReasonsDesc = brokenReasonsDesc;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public void setCanSolve(boolean canSolve) {
        this.canSolve = canSolve;
    }

    public void setCanTake(boolean canTake) {
        this.canTake = canTake;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFixOrderId(String fixOrderId) {
        this.fixOrderId = fixOrderId;
    }

    public void setFixOrderStatus(int fixOrderStatus) {
        this.fixOrderStatus = fixOrderStatus;
    }

    public void setFixOrderStatusDesc(String fixOrderStatusDesc) {
        this.fixOrderStatusDesc = fixOrderStatusDesc;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setReceiverTime(String receiverTime) {
        this.receiverTime = receiverTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRenterInfo(FixOrderDetailRenterInfo renterInfo) {
        this.renterInfo = renterInfo;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public void setReportTypeDesc(String reportTypeDesc) {
        this.reportTypeDesc = reportTypeDesc;
    }

    public void setReporterName(String reporterName) {
        this.reporterName = reporterName;
    }

    public void setReporterPhone(String reporterPhone) {
        this.reporterPhone = reporterPhone;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTotalComponentCount(String totalComponentCount) {
        this.totalComponentCount = totalComponentCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalWorkCount(String totalWorkCount) {
        this.totalWorkCount = totalWorkCount;
    }
}
