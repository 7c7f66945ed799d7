/*
 * Holds one maintenance-history record deserialized from JSON with Jackson. Most members are plain
 * fields with getters and setters. getValidityString and getUnValidityResult derive display text
 * from preRepairValid, and getUnValidityResult also reads invalidReason. Both are marked
 * @JsonIgnore, so Jackson does not treat them as JSON properties. List getters return the stored
 * list itself rather than a copy, so a caller that changes the list changes this bean.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity;

import android.text.TextUtils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ImageItem;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.BikeMarkType;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MaintainChildFaultItem;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MaintainProcessFault;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MaterialBean;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.UserFaultType;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * ignoreUnknown lets the server add JSON keys without breaking deserialization; keys with no
 * matching field are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MaintainHistoryItemBean {
    private String guid;
    //运维工单编码
    private String bikeNo;
    //车辆编码
    private String createDate;
    //创建时间
    private int bikeStatus;
    /**
     * The display text is stored separately from the numeric bikeStatus. Nothing in this class
     * derives one from the other, so both must be set to stay consistent.
     */
    private String bikeStatusName;
    private int manageStatus;

    /**
     * The status text comes from the data, like manageStatus; nothing here maps the number to the
     * text.
     */
    private String manageStatusName;
    //工单状态说明
    private String invalidReason;
    //维修失败原因
    private List<MaterialBean> materials;
    //使用物料
    private String maintainDesc;

    /**
     * The JSON key isMaterialsBoolean binds to this field. The accessors are named
     * isMaterialsBoolean and setIsMaterialsBoolean rather than following the field name.
     */
    @JsonProperty("isMaterialsBoolean")
    private boolean isMaterials;

    /**
     * This holds a single image, while images below holds a list.
     */
    private ImageItem completeImage;
    //修完成对比照片
    private List<ImageItem> images;
    //故障照片
    private List<MaintainChildFaultItem> bosMaintainFault;
    //原厂故障类型
    private List<UserFaultType> userFault;
    //用户故障类型
    private int preRepairValid;
    //是否预修复有效 1无效 0 有效 2未预修复

    private String fromTypeName;
    //故障分类

    private MaintainProcessFault processFault;
    //故障点定位

    private String depotName;
    //网点
    private MaintainGarage garage;
    //公司

    // 车辆标签
    private List<BikeMarkType> bikeTag;

    //跟换车辆记录
    private String oldBikeNo;
    //对比车

    private String workerName;
    //运维人员
    private String workerId;
    private String address;
    private String cause;
    private ImageItem qrCodeImage;
    private String buildBikeFactoryName;
    //原厂名称
    private List<MaintainChildFaultItem> maintainFault;

    /**
     * The idle duration is kept as ready-made text. No parsing or formatting happens in this
     * class.
     */
    private String idleTimeStr;
    //空闲时长
    private String updateDate;
    /**
     * The Name date fields sit beside the raw date strings. No method here fills one from the
     * other.
     */
    private String updateDateName;
    private String createDateName;
    /**
     * Labels are plain strings, unlike bikeTag, which holds BikeMarkType objects.
     */
    private List<String> manualLabels;


    public String getAddress() {
        return address;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public int getBikeStatus() {
        return bikeStatus;
    }

    public String getBikeStatusName() {
        return bikeStatusName;
    }

    public List<BikeMarkType> getBikeTag() {
        return bikeTag;
    }

    public List<MaintainChildFaultItem> getBosMaintainFault() {
        return bosMaintainFault;
    }

    public String getBuildBikeFactoryName() {
        return buildBikeFactoryName;
    }

    public String getCause() {
        return cause;
    }

    public ImageItem getCompleteImage() {
        return completeImage;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateDateName() {
        return createDateName;
    }

    public String getDepotName() {
        return depotName;
    }

    public String getFromTypeName() {
        return fromTypeName;
    }

    public MaintainGarage getGarage() {
        return garage;
    }

    public String getGuid() {
        return guid;
    }

    public String getIdleTimeStr() {
        return idleTimeStr;
    }

    public List<ImageItem> getImages() {
        return images;
    }

    public String getInvalidReason() {
        return invalidReason;
    }

    public String getMaintainDesc() {
        return maintainDesc;
    }

    public List<MaintainChildFaultItem> getMaintainFault() {
        return maintainFault;
    }

    public int getManageStatus() {
        return manageStatus;
    }

    public String getManageStatusName() {
        return manageStatusName;
    }

    public List<String> getManualLabels() {
        return manualLabels;
    }

    public List<MaterialBean> getMaterials() {
        return materials;
    }

    public String getOldBikeNo() {
        return oldBikeNo;
    }

    public int getPreRepairValid() {
        return preRepairValid;
    }

    public MaintainProcessFault getProcessFault() {
        return processFault;
    }

    public ImageItem getQrCodeImage() {
        return qrCodeImage;
    }

    @JsonIgnore
    public String getUnValidityResult() {
        AppMethodBeat.i(104893);
        // The dash is the fallback for every case except an invalid pre-repair that has a reason.
        String validityResult = "\u2013";
        // 1: invalid pre-repair
        if (preRepairValid == 1 && !TextUtils.isEmpty(invalidReason)) {
            validityResult = invalidReason;
        }
        AppMethodBeat.o(104893);
        return validityResult;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUpdateDateName() {
        return updateDateName;
    }

    public List<UserFaultType> getUserFault() {
        return userFault;
    }

    /**
     * Like getUnValidityResult, this derived text is excluded from JSON.
     */
    @JsonIgnore
    public String getValidityString() {
        AppMethodBeat.i(104892);
        // The switch has no default, so a value outside 0 to 2, such as 3, leaves this empty
        // string as the result.
        String validityString = "";
        // The values 0, 1 and 2 each select their own string resource, so the text follows the
        // current app locale.
        switch (preRepairValid) {
            case 0:
                validityString = ResourceUtils.getString(R.string.change_battery_item_work_valid_valid);
                break;
            case 1:
                validityString = ResourceUtils.getString(R.string.change_battery_item_work_valid_invalid);
                break;
            case 2:
                validityString = ResourceUtils.getString(R.string.change_battery_item_work_valid_none_2);
                break;
        }
        AppMethodBeat.o(104892);
        return validityString;
    }

    public String getWorkerId() {
        return workerId;
    }

    public String getWorkerName() {
        return workerName;
    }

    /**
     * The getter name is not derived from the field name, so renaming either one needs care with
     * the JSON mapping.
     */
    public boolean isMaterialsBoolean() {
        return isMaterials;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setBikeStatus(int bikeStatus) {
        this.bikeStatus = bikeStatus;
    }

    public void setBikeStatusName(String bikeStatusName) {
        this.bikeStatusName = bikeStatusName;
    }

    public void setBikeTag(List<BikeMarkType> bikeTag) {
        this.bikeTag = bikeTag;
    }

    public void setBosMaintainFault(List<MaintainChildFaultItem> bosMaintainFault) {
        this.bosMaintainFault = bosMaintainFault;
    }

    public void setBuildBikeFactoryName(String buildBikeFactoryName) {
        this.buildBikeFactoryName = buildBikeFactoryName;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public void setCompleteImage(ImageItem completeImage) {
        this.completeImage = completeImage;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateDateName(String createDateName) {
        this.createDateName = createDateName;
    }

    public void setDepotName(String depotName) {
        this.depotName = depotName;
    }

    public void setFromTypeName(String fromTypeName) {
        this.fromTypeName = fromTypeName;
    }

    public void setGarage(MaintainGarage garage) {
        this.garage = garage;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setIdleTimeStr(String idleTimeStr) {
        this.idleTimeStr = idleTimeStr;
    }

    public void setImages(List<ImageItem> images) {
        this.images = images;
    }

    public void setInvalidReason(String invalidReason) {
        this.invalidReason = invalidReason;
    }

    public void setIsMaterialsBoolean(boolean isMaterials) {
        this.isMaterials = isMaterials;
    }

    public void setMaintainDesc(String maintainDesc) {
        this.maintainDesc = maintainDesc;
    }

    public void setMaintainFault(List<MaintainChildFaultItem> maintainFault) {
        this.maintainFault = maintainFault;
    }

    public void setManageStatus(int manageStatus) {
        this.manageStatus = manageStatus;
    }

    public void setManageStatusName(String manageStatusName) {
        this.manageStatusName = manageStatusName;
    }

    public void setManualLabels(List<String> manualLabels) {
        this.manualLabels = manualLabels;
    }

    public void setMaterials(List<MaterialBean> materials) {
        this.materials = materials;
    }

    public void setOldBikeNo(String oldBikeNo) {
        this.oldBikeNo = oldBikeNo;
    }

    /**
     * Any int is accepted. Values other than 0, 1 and 2 produce an empty string from
     * getValidityString and the dash from getUnValidityResult.
     */
    public void setPreRepairValid(int preRepairValid) {
        this.preRepairValid = preRepairValid;
    }

    public void setProcessFault(MaintainProcessFault processFault) {
        this.processFault = processFault;
    }

    public void setQrCodeImage(ImageItem qrCodeImage) {
        this.qrCodeImage = qrCodeImage;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateDateName(String updateDateName) {
        this.updateDateName = updateDateName;
    }

    public void setUserFault(List<UserFaultType> userFault) {
        this.userFault = userFault;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }
}
