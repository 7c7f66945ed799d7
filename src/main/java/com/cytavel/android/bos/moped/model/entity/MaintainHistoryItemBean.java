/*
 * Holds one maintenance history record that Jackson fills from JSON through its setters, and
 * exposes the values through plain getters. equals, hashCode and toString all read the fields
 * through those getters in one fixed order, so two records with the same values compare equal and
 * hash alike. Two derived getters, getValidityString and getUnValidityResult, turn the
 * preRepairValid code and invalidReason into display text, and Jackson is told to ignore both.
 * Each method with real logic is wrapped in paired AppMethodBeat.i and AppMethodBeat.o calls with
 * one shared id, and every return path makes the closing call first.
 */
package com.cytavel.android.bos.moped.model.entity;

import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainChildFaultItem;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainProcessFault;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.UserFaultType;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MaterialBean;
import com.cytavel.android.bos.moped.model.uimodel.BikeMarkType;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, Jackson 1.x skips JSON properties that have no matching setter or field
 * instead of throwing, so a payload with extra keys still maps onto this bean and only the known
 * fields are set.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MaintainHistoryItemBean {
    private String address;
    private String bikeNo;
    /**
     * A raw int code stored next to bikeStatusName, and nothing here links the two. equals
     * compares it with != and hashCode adds it directly. Because it is a primitive it has no null
     * case and defaults to 0.
     */
    private int bikeStatus;
    private String bikeStatusName;
    /**
     * Like every List field here, this is compared through List.equals, which is order-sensitive
     * and relies on the element type's equals, and it is hashed through List.hashCode.
     */
    private List<BikeMarkType> bikeTag;
    private String cause;
    private String createDate;
    private String createDateName;
    private String guid;
    private List<ImageItem> images;
    private String maintainDesc;
    /**
     * maintainFault and bosMaintainFault share the element type, but they are separate fields that
     * are compared, hashed and printed on their own. A fault in one list does not match the same
     * fault in the other.
     */
    private List<MaintainChildFaultItem> maintainFault;
    private List<MaintainChildFaultItem> bosMaintainFault;
    /**
     * The second int code. It is paired with manageStatusName in the same way bikeStatus is paired
     * with bikeStatusName, and it is folded into hashCode without a null check.
     */
    private int manageStatus;
    private String manageStatusName;
    private String oldBikeNo;
    private MaintainProcessFault processFault;
    private String updateDate;
    private String updateDateName;
    private List<UserFaultType> userFault;
    private String workerId;
    private String workerName;
    private String idleTimeStr;
    private String fromTypeName;//订单来源类型名称
    /**
     * A nested object, so equality of two records depends on how MaintainGarage implements equals
     * and hashCode.
     */
    private MaintainGarage garage;

    private List<MaterialBean> materials;
    private boolean isMaterials;//是否使用物料

    /**
     * qrCodeImage and completeImage each hold a single ImageItem, apart from the images list. Each
     * is compared and hashed as its own field.
     */
    private ImageItem qrCodeImage;   //二维码图片
    private ImageItem completeImage;   //维修完成照片

    private String depotName;   //所属仓库
    private String buildBikeFactoryName;   //单车厂家
    private List<String> manualLabels;      //标签

    /**
     * If nothing sets this field it stays 0, and getValidityString then returns the
     * item_work_valid_valid text. Only the value 1 makes getUnValidityResult show invalidReason.
     */
    private int preRepairValid;//是否有效工单: 正常有效（0） / 非正常有效（1）  /  无需判断（2）
    /**
     * Displayed only through getUnValidityResult, and only when preRepairValid is 1 and this
     * string is neither null nor empty. In every other case the reason is hidden behind a fixed
     * placeholder.
     */
    private String invalidReason;//非有效工单原因
    
    /**
     * Called by equals on the other object, passing this one. A subclass that overrides it to
     * accept only its own type makes a mixed comparison false in both directions, which keeps
     * equals symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof MaintainHistoryItemBean;
    }

    @Override
    public boolean equals(Object o) {
        // Opens the trace span for id 52245. Each of the many return statements below calls
        // AppMethodBeat.o with the same id before returning, so a new early return must do the
        // same.
        AppMethodBeat.i(52245);
        if (o == this) {
            AppMethodBeat.o(52245);
            return true;
        } else if (!(o instanceof MaintainHistoryItemBean)) {
            AppMethodBeat.o(52245);
            return false;
        } else {
            MaintainHistoryItemBean other = (MaintainHistoryItemBean) o;
            // The check runs on the other object rather than on this one, so a subclass can refuse
            // to equal a base instance.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(52245);
                return false;
            } else {
                // Null-safe comparison: two nulls count as equal, a null against a non-null gives
                // false, and otherwise the decision is left to this side's equals. For example,
                // address null against "" returns false, and null against null moves on to bikeNo.
                Object thisValue = getAddress();
                Object otherValue = other.getAddress();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(52245);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(52245);
                    return false;
                }

                thisValue = getBikeNo();
                otherValue = other.getBikeNo();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(52245);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(52245);
                    return false;
                }

                // Primitive ints are compared directly. Each int comparison opens a nested else
                // block, which is why the remaining checks sit deeper.
                if (getBikeStatus() != other.getBikeStatus()) {
                    AppMethodBeat.o(52245);
                    return false;
                } else {
                    thisValue = getBikeStatusName();
                    otherValue = other.getBikeStatusName();
                    if (thisValue == null) {
                        if (otherValue != null) {
                            AppMethodBeat.o(52245);
                            return false;
                        }
                    } else if (!thisValue.equals(otherValue)) {
                        AppMethodBeat.o(52245);
                        return false;
                    }

                    // A list comparison is order-sensitive, so bikeTag [A, B] against [B, A]
                    // returns false even though both lists hold the same tags.
                    thisValue = this.getBikeTag();
                    otherValue = other.getBikeTag();
                    if (thisValue == null) {
                        if (otherValue != null) {
                            AppMethodBeat.o(52245);
                            return false;
                        }
                    } else if (!thisValue.equals(otherValue)) {
                        AppMethodBeat.o(52245);
                        return false;
                    }

                    thisValue = getCause();
                    otherValue = other.getCause();
                    if (thisValue == null) {
                        if (otherValue != null) {
                            AppMethodBeat.o(52245);
                            return false;
                        }
                    } else if (!thisValue.equals(otherValue)) {
                        AppMethodBeat.o(52245);
                        return false;
                    }

                    thisValue = getCreateDate();
                    otherValue = other.getCreateDate();
                    if (thisValue == null) {
                        if (otherValue != null) {
                            AppMethodBeat.o(52245);
                            return false;
                        }
                    } else if (!thisValue.equals(otherValue)) {
                        AppMethodBeat.o(52245);
                        return false;
                    }

                    thisValue = getCreateDateName();
                    otherValue = other.getCreateDateName();
                    if (thisValue == null) {
                        if (otherValue != null) {
                            AppMethodBeat.o(52245);
                            return false;
                        }
                    } else if (!thisValue.equals(otherValue)) {
                        AppMethodBeat.o(52245);
                        return false;
                    }

                    thisValue = getGuid();
                    otherValue = other.getGuid();
                    if (thisValue == null) {
                        if (otherValue != null) {
                            AppMethodBeat.o(52245);
                            return false;
                        }
                    } else if (!thisValue.equals(otherValue)) {
                        AppMethodBeat.o(52245);
                        return false;
                    }

                    thisValue = getImages();
                    otherValue = other.getImages();
                    if (thisValue == null) {
                        if (otherValue != null) {
                            AppMethodBeat.o(52245);
                            return false;
                        }
                    } else if (!thisValue.equals(otherValue)) {
                        AppMethodBeat.o(52245);
                        return false;
                    }

                    thisValue = getMaintainDesc();
                    otherValue = other.getMaintainDesc();
                    if (thisValue == null) {
                        if (otherValue != null) {
                            AppMethodBeat.o(52245);
                            return false;
                        }
                    } else if (!thisValue.equals(otherValue)) {
                        AppMethodBeat.o(52245);
                        return false;
                    }

                    // The two fault lists are checked one after the other, so both must match
                    // element by element for the records to be equal.
                    thisValue = this.getMaintainFault();
                    otherValue = other.getMaintainFault();
                    if (thisValue == null) {
                        if (otherValue != null) {
                            AppMethodBeat.o(52245);
                            return false;
                        }
                    } else if (!thisValue.equals(otherValue)) {
                        AppMethodBeat.o(52245);
                        return false;
                    }

                    thisValue = this.getBosMaintainFault();
                    otherValue = other.getBosMaintainFault();
                    if (thisValue == null) {
                        if (otherValue != null) {
                            AppMethodBeat.o(52245);
                            return false;
                        }
                    } else if (!thisValue.equals(otherValue)) {
                        AppMethodBeat.o(52245);
                        return false;
                    }

                    // manageStatus is checked before manageStatusName. Two records with the same
                    // name but different codes are unequal.
                    if (getManageStatus() != other.getManageStatus()) {
                        AppMethodBeat.o(52245);
                        return false;
                    } else {
                        thisValue = getManageStatusName();
                        otherValue = other.getManageStatusName();
                        if (thisValue == null) {
                            if (otherValue != null) {
                                AppMethodBeat.o(52245);
                                return false;
                            }
                        } else if (!thisValue.equals(otherValue)) {
                            AppMethodBeat.o(52245);
                            return false;
                        }

                        thisValue = getOldBikeNo();
                        otherValue = other.getOldBikeNo();
                        if (thisValue == null) {
                            if (otherValue != null) {
                                AppMethodBeat.o(52245);
                                return false;
                            }
                        } else if (!thisValue.equals(otherValue)) {
                            AppMethodBeat.o(52245);
                            return false;
                        }

                        thisValue = getProcessFault();
                        otherValue = other.getProcessFault();
                        if (thisValue == null) {
                            if (otherValue != null) {
                                AppMethodBeat.o(52245);
                                return false;
                            }
                        } else if (!thisValue.equals(otherValue)) {
                            AppMethodBeat.o(52245);
                            return false;
                        }

                        thisValue = getUpdateDate();
                        otherValue = other.getUpdateDate();
                        if (thisValue == null) {
                            if (otherValue != null) {
                                AppMethodBeat.o(52245);
                                return false;
                            }
                        } else if (!thisValue.equals(otherValue)) {
                            AppMethodBeat.o(52245);
                            return false;
                        }

                        thisValue = getUpdateDateName();
                        otherValue = other.getUpdateDateName();
                        if (thisValue == null) {
                            if (otherValue != null) {
                                AppMethodBeat.o(52245);
                                return false;
                            }
                        } else if (!thisValue.equals(otherValue)) {
                            AppMethodBeat.o(52245);
                            return false;
                        }

                        thisValue = getUserFault();
                        otherValue = other.getUserFault();
                        if (thisValue == null) {
                            if (otherValue != null) {
                                AppMethodBeat.o(52245);
                                return false;
                            }
                        } else if (!thisValue.equals(otherValue)) {
                            AppMethodBeat.o(52245);
                            return false;
                        }

                        thisValue = getWorkerId();
                        otherValue = other.getWorkerId();
                        if (thisValue == null) {
                            if (otherValue != null) {
                                AppMethodBeat.o(52245);
                                return false;
                            }
                        } else if (!thisValue.equals(otherValue)) {
                            AppMethodBeat.o(52245);
                            return false;
                        }

                        thisValue = getWorkerName();
                        otherValue = other.getWorkerName();
                        if (thisValue == null) {
                            if (otherValue != null) {
                                AppMethodBeat.o(52245);
                                return false;
                            }
                        } else if (!thisValue.equals(otherValue)) {
                            AppMethodBeat.o(52245);
                            return false;
                        }

                        // The checks from here on use named locals instead of reusing thisValue
                        // and otherValue, but they follow the same null-safe rule.
                        Object idleTimeStr = getIdleTimeStr();
                        Object idleTimeStr2 = other.getIdleTimeStr();
                        if (idleTimeStr == null) {
                            if (idleTimeStr2 != null) {
                                AppMethodBeat.o(52245);
                                return false;
                            }
                        } else if (!idleTimeStr.equals(idleTimeStr2)) {
                            AppMethodBeat.o(52245);
                            return false;
                        }

                        Object fromTypeName = this.getFromTypeName();
                        Object fromTypeName2 = other.getFromTypeName();
                        if (fromTypeName == null) {
                            if (fromTypeName2 != null) {
                                AppMethodBeat.o(52245);
                                return false;
                            }
                        } else if (!fromTypeName.equals(fromTypeName2)) {
                            AppMethodBeat.o(52245);
                            return false;
                        }

                        // The result here depends on MaintainGarage.equals, because the comparison
                        // is handed to the garage object held by this record.
                        Object garage = this.getGarage();
                        Object garage2 = other.getGarage();
                        if (garage == null) {
                            if (garage2 != null) {
                                AppMethodBeat.o(52245);
                                return false;
                            }
                        } else if (!garage.equals(garage2)) {
                            AppMethodBeat.o(52245);
                            return false;
                        }

                        Object materials = this.getMaterials();
                        Object materials2 = other.getMaterials();
                        if (materials == null) {
                            if (materials2 != null) {
                                AppMethodBeat.o(52245);
                                return false;
                            }
                        } else if (!materials.equals(materials2)) {
                            AppMethodBeat.o(52245);
                            return false;
                        }

                        Object materials5 = this.getMaterials();
                        Object materials6 = other.getMaterials();
                        if (materials5 == null) {
                            if (materials6 != null) {
                                AppMethodBeat.o(52245);
                                return false;
                            }
                        } else if (!materials5.equals(materials6)) {
                            AppMethodBeat.o(52245);
                            return false;
                        }

                        // Single ImageItem fields are compared through ImageItem.equals,
                        // separately from the images list compared earlier.
                        Object qrCodeImage = this.getQrCodeImage();
                        Object qrCodeImage2 = other.getQrCodeImage();
                        if (qrCodeImage == null) {
                            if (qrCodeImage2 != null) {
                                AppMethodBeat.o(52245);
                                return false;
                            }
                        } else if (!qrCodeImage.equals(qrCodeImage2)) {
                            AppMethodBeat.o(52245);
                            return false;
                        }

                        Object completeImage = this.getCompleteImage();
                        Object completeImage2 = other.getCompleteImage();
                        if (completeImage == null) {
                            if (completeImage2 != null) {
                                AppMethodBeat.o(52245);
                                return false;
                            }
                        } else if (!completeImage.equals(completeImage2)) {
                            AppMethodBeat.o(52245);
                            return false;
                        }

                        Object depotName = this.getDepotName();
                        Object depotName2 = other.getDepotName();
                        if (depotName == null) {
                            if (depotName2 != null) {
                                AppMethodBeat.o(52245);
                                return false;
                            }
                        } else if (!depotName.equals(depotName2)) {
                            AppMethodBeat.o(52245);
                            return false;
                        }

                        Object buildBikeFactoryName = this.getBuildBikeFactoryName();
                        Object buildBikeFactoryName2 = other.getBuildBikeFactoryName();
                        if (buildBikeFactoryName == null) {
                            if (buildBikeFactoryName2 != null) {
                                AppMethodBeat.o(52245);
                                return false;
                            }
                        } else if (!buildBikeFactoryName.equals(buildBikeFactoryName2)) {
                            AppMethodBeat.o(52245);
                            return false;
                        }

                        // manualLabels is a list of strings, so it matches only when both lists
                        // hold equal strings in the same order.
                        Object manualLabels = this.getManualLabels();
                        Object manualLabels2 = other.getManualLabels();
                        if (manualLabels == null) {
                            if (manualLabels2 != null) {
                                AppMethodBeat.o(52245);
                                return false;
                            }
                        } else if (!manualLabels.equals(manualLabels2)) {
                            AppMethodBeat.o(52245);
                            return false;
                        }

                        // The validity code is compared before its reason text. Records with codes
                        // 0 and 1 are unequal even if both reasons are null.
                        if (getPreRepairValid() != other.getPreRepairValid()) {
                            AppMethodBeat.o(52245);
                            return false;
                        } else {
                            thisValue = getInvalidReason();
                            otherValue = other.getInvalidReason();
                            if (thisValue == null) {
                                if (otherValue != null) {
                                    AppMethodBeat.o(52245);
                                    return false;
                                }
                            } else if (!thisValue.equals(otherValue)) {
                                AppMethodBeat.o(52245);
                                return false;
                            }

                            // This is reached only after every field has passed, and it closes the
                            // trace span before returning true.
                            AppMethodBeat.o(52245);
                            return true;
                        }
                    }
                }
            }
        }
    }

    public String getAddress() {
        return this.address;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public int getBikeStatus() {
        return this.bikeStatus;
    }

    public String getBikeStatusName() {
        return this.bikeStatusName;
    }

    /**
     * Returns the stored list itself, not a copy. A caller that adds or removes items changes this
     * record's equality and hash code, so a record kept as a map key or in a set should not be
     * modified this way.
     */
    public List<BikeMarkType> getBikeTag() {
        return this.bikeTag;
    }

    public List<MaintainChildFaultItem> getBosMaintainFault() {
        return this.bosMaintainFault;
    }

    public String getBuildBikeFactoryName() {
        return this.buildBikeFactoryName;
    }

    public String getCause() {
        return this.cause;
    }

    public ImageItem getCompleteImage() {
        return this.completeImage;
    }

    public String getCreateDate() {
        return this.createDate;
    }

    public String getCreateDateName() {
        return this.createDateName;
    }

    public String getDepotName() {
        return this.depotName;
    }

    public String getFromTypeName() {
        return this.fromTypeName;
    }

    /**
     * Returns the shared MaintainGarage reference, so changes made through it are visible to every
     * holder of this record.
     */
    public MaintainGarage getGarage() {
        return this.garage;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getIdleTimeStr() {
        return this.idleTimeStr;
    }

    public List<ImageItem> getImages() {
        return this.images;
    }

    public String getInvalidReason() {
        return this.invalidReason;
    }

    public String getMaintainDesc() {
        return this.maintainDesc;
    }

    public List<MaintainChildFaultItem> getMaintainFault() {
        return this.maintainFault;
    }

    public int getManageStatus() {
        return this.manageStatus;
    }

    public String getManageStatusName() {
        return this.manageStatusName;
    }

    public List<String> getManualLabels() {
        return this.manualLabels;
    }

    public List<MaterialBean> getMaterials() {
        return this.materials;
    }

    public String getOldBikeNo() {
        return this.oldBikeNo;
    }

    /**
     * Returns the raw code with no range check. Only 0, 1 and 2 get text from getValidityString.
     */
    public int getPreRepairValid() {
        return this.preRepairValid;
    }

    public MaintainProcessFault getProcessFault() {
        return this.processFault;
    }

    public ImageItem getQrCodeImage() {
        return this.qrCodeImage;
    }

    @JsonIgnore
    public String getUnValidityResult() {
        AppMethodBeat.i(52244);
        String result;
        // TextUtils.isEmpty is true for both null and "", so one test covers both cases. Worked
        // cases: code 1 with reason "worn" returns "worn"; code 1 with reason null or "" returns
        // the placeholder; code 0 or 2 returns the placeholder whatever the reason holds.
        if (this.preRepairValid != 1 || TextUtils.isEmpty(this.invalidReason)) {
            // The same literal is used for every hidden case, so callers cannot tell a missing
            // reason apart from a record that is not code 1.
            result = "\u2013";
        } else {
            result = this.invalidReason;
        }
        AppMethodBeat.o(52244);
        return result;
    }

    public String getUpdateDate() {
        return this.updateDate;
    }

    public String getUpdateDateName() {
        return this.updateDateName;
    }

    public List<UserFaultType> getUserFault() {
        return this.userFault;
    }

    @JsonIgnore
    public String getValidityString() {
        String result;
        AppMethodBeat.i(52243);
        // The three known codes each select their own resource, and any other value falls to
        // default. For example, 3 or -1 returns "" rather than null, so callers never need a null
        // check.
        switch (this.preRepairValid) {
            case 0:
                result = ResourceUtils.getString(R.string.item_work_valid_valid);
                break;
            case 1:
                result = ResourceUtils.getString(R.string.item_work_valid_invalid);
                break;
            case 2:
                result = ResourceUtils.getString(R.string.item_work_valid_none_2);
                break;
            default:
                result = "";
                break;
        }
        AppMethodBeat.o(52243);
        return result;
    }

    public String getWorkerId() {
        return this.workerId;
    }

    public String getWorkerName() {
        return this.workerName;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(52246);
        // result and result2 take turns as the running total. Each step multiplies the previous
        // total by 59 and adds the next field's hash, or 0 when that field is null.
        Object value = this.getAddress();
        // Worked start: with address null the total is 59. If bikeNo is also null and bikeStatus
        // is 0, the next line gives (59 * 59 + 0) * 59 + 0 = 205379.
        int result = 59 + (value == null ? 0 : value.hashCode());
        value = this.getBikeNo();
        // An int field such as bikeStatus is added directly after one more multiplication by 59,
        // with no null case, the same pattern used later for manageStatus and preRepairValid.
        int result2 = (result * 59 + (value == null ? 0 : value.hashCode())) * 59 + this.getBikeStatus();
        value = this.getBikeStatusName();
        result = result2 * 59 + (value == null ? 0 : value.hashCode());
        value = this.getBikeTag();
        result2 = result * 59 + (value == null ? 0 : value.hashCode());
        value = this.getCause();
        result = result2 * 59 + (value == null ? 0 : value.hashCode());
        value = this.getCreateDate();
        result2 = result * 59 + (value == null ? 0 : value.hashCode());
        value = this.getCreateDateName();
        result = result2 * 59 + (value == null ? 0 : value.hashCode());
        value = this.getGuid();
        result2 = result * 59 + (value == null ? 0 : value.hashCode());
        value = this.getImages();
        result = result2 * 59 + (value == null ? 0 : value.hashCode());
        value = this.getMaintainDesc();
        result2 = result * 59 + (value == null ? 0 : value.hashCode());
        value = this.getMaintainFault();
        result = result2 * 59 + (value == null ? 0 : value.hashCode());
        value = this.getBosMaintainFault();
        // Folds in the bosMaintainFault hash and then manageStatus in one expression, matching the
        // order equals uses.
        result2 = (result * 59 + (value == null ? 0 : value.hashCode())) * 59 + this.getManageStatus();
        value = this.getManageStatusName();
        result = result2 * 59 + (value == null ? 0 : value.hashCode());
        value = this.getOldBikeNo();
        result2 = result * 59 + (value == null ? 0 : value.hashCode());
        value = this.getProcessFault();
        result = result2 * 59 + (value == null ? 0 : value.hashCode());
        value = this.getUpdateDate();
        result2 = result * 59 + (value == null ? 0 : value.hashCode());
        value = this.getUpdateDateName();
        result = result2 * 59 + (value == null ? 0 : value.hashCode());
        value = this.getUserFault();
        result2 = result * 59 + (value == null ? 0 : value.hashCode());
        value = this.getWorkerId();
        result = result2 * 59 + (value == null ? 0 : value.hashCode());
        value = this.getWorkerName();
        result2 = result * 59 + (value == null ? 0 : value.hashCode());
        Object nextValue = this.getIdleTimeStr();
        result = result2 * 59 + (nextValue == null ? 0 : nextValue.hashCode());
        nextValue = this.getFromTypeName();
        result2 = result * 59 + (nextValue == null ? 0 : nextValue.hashCode());
        nextValue = this.getGarage();
        result = result2 * 59 + (nextValue == null ? 0 : nextValue.hashCode());
        nextValue = this.getMaterials();
        result2 = result * 59 + (nextValue == null ? 0 : nextValue.hashCode());
        nextValue = this.getMaterials();
        result = result2 * 59 + (nextValue == null ? 0 : nextValue.hashCode());
        nextValue = this.getQrCodeImage();
        result2 = result * 59 + (nextValue == null ? 0 : nextValue.hashCode());
        nextValue = this.getCompleteImage();
        result = result2 * 59 + (nextValue == null ? 0 : nextValue.hashCode());
        nextValue = this.getDepotName();
        result2 = result * 59 + (nextValue == null ? 0 : nextValue.hashCode());
        nextValue = this.getBuildBikeFactoryName();
        result = result2 * 59 + (nextValue == null ? 0 : nextValue.hashCode());
        nextValue = this.getManualLabels();
        // manualLabels and then preRepairValid are folded in together, leaving invalidReason as
        // the last field.
        result2 = (result * 59 + (nextValue == null ? 0 : nextValue.hashCode())) * 59 + this.getPreRepairValid();
        nextValue = this.getInvalidReason();
        result = result2 * 59 + (nextValue == null ? 0 : nextValue.hashCode());
        // Closes the trace span for id 52246 before the result is returned.
        AppMethodBeat.o(52246);
        return result;
    }

    /**
     * Setters assign the argument as given, with no validation or trimming, and null is accepted.
     * Jackson calls them for each matching JSON property during deserialization.
     */
    public void setAddress(final String address) {
        this.address = address;
    }

    public void setBikeNo(final String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setBikeStatus(final int bikeStatus) {
        this.bikeStatus = bikeStatus;
    }

    public void setBikeStatusName(final String bikeStatusName) {
        this.bikeStatusName = bikeStatusName;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list by the caller
     * show up in this record, including in equals and hashCode.
     */
    public void setBikeTag(final List<BikeMarkType> bikeTag) {
        this.bikeTag = bikeTag;
    }

    public void setBosMaintainFault(final List<MaintainChildFaultItem> bosMaintainFault) {
        this.bosMaintainFault = bosMaintainFault;
    }

    public void setBuildBikeFactoryName(final String buildBikeFactoryName) {
        this.buildBikeFactoryName = buildBikeFactoryName;
    }

    public void setCause(final String cause) {
        this.cause = cause;
    }

    public void setCompleteImage(final ImageItem completeImage) {
        this.completeImage = completeImage;
    }

    public void setCreateDate(final String createDate) {
        this.createDate = createDate;
    }

    public void setCreateDateName(final String createDateName) {
        this.createDateName = createDateName;
    }

    public void setDepotName(final String depotName) {
        this.depotName = depotName;
    }

    public void setFromTypeName(final String fromTypeName) {
        this.fromTypeName = fromTypeName;
    }

    public void setGarage(final MaintainGarage garage) {
        this.garage = garage;
    }

    public void setGuid(final String guid) {
        this.guid = guid;
    }

    public void setIdleTimeStr(final String idleTimeStr) {
        this.idleTimeStr = idleTimeStr;
    }

    public void setImages(final List<ImageItem> images) {
        this.images = images;
    }

    /**
     * Setting a reason alone does not make it visible. getUnValidityResult also needs
     * preRepairValid to be 1.
     */
    public void setInvalidReason(final String invalidReason) {
        this.invalidReason = invalidReason;
    }

    public void setMaintainDesc(final String maintainDesc) {
        this.maintainDesc = maintainDesc;
    }

    public void setMaintainFault(final List<MaintainChildFaultItem> maintainFault) {
        this.maintainFault = maintainFault;
    }

    public void setManageStatus(final int manageStatus) {
        this.manageStatus = manageStatus;
    }

    public void setManageStatusName(final String manageStatusName) {
        this.manageStatusName = manageStatusName;
    }

    public void setManualLabels(final List<String> manualLabels) {
        this.manualLabels = manualLabels;
    }

    public void setMaterials(final List<MaterialBean> materials) {
        this.materials = materials;
    }

    public void setOldBikeNo(final String oldBikeNo) {
        this.oldBikeNo = oldBikeNo;
    }

    /**
     * Accepts any int. Values outside 0 to 2 make getValidityString return "" and
     * getUnValidityResult return the placeholder.
     */
    public void setPreRepairValid(final int preRepairValid) {
        this.preRepairValid = preRepairValid;
    }

    public void setProcessFault(final MaintainProcessFault processFault) {
        this.processFault = processFault;
    }

    public void setQrCodeImage(final ImageItem qrCodeImage) {
        this.qrCodeImage = qrCodeImage;
    }

    public void setUpdateDate(final String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateDateName(final String updateDateName) {
        this.updateDateName = updateDateName;
    }

    public void setUserFault(final List<UserFaultType> userFault) {
        this.userFault = userFault;
    }

    public void setWorkerId(final String workerId) {
        this.workerId = workerId;
    }

    public void setWorkerName(final String workerName) {
        this.workerName = workerName;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(52247);
        String result = "MaintainHistoryItemBean(address=" + this.getAddress() + ", bikeNo=" + this.getBikeNo() +
                ", bikeStatus=" + this.getBikeStatus() + ", bikeStatusName=" + this.getBikeStatusName() + ", bikeTag="
                + this.getBikeTag() + ", cause=" + this.getCause() + ", createDate=" + this.getCreateDate() +
                ", createDateName=" + this.getCreateDateName() + ", guid=" + this.getGuid() + ", images=" +
                this.getImages() + ", maintainDesc=" + this.getMaintainDesc() + ", maintainFault=" + this.getMaintainFault()
                + ", bosMaintainFault=" + this.getBosMaintainFault() + ", manageStatus=" + this.getManageStatus() +
                ", manageStatusName=" + this.getManageStatusName() + ", oldBikeNo=" + this.getOldBikeNo() + "," +
                " processFault=" + this.getProcessFault() + ", updateDate=" + this.getUpdateDate() + ", updateDateName="
                + this.getUpdateDateName() + ", userFault=" + this.getUserFault() + ", workerId=" + this.getWorkerId() +
                ", workerName=" + this.getWorkerName() + ", idleTimeStr=" + this.getIdleTimeStr() + ", fromTypeName=" +
                this.getFromTypeName() + ", garage=" + this.getGarage() + ", materials=" + this.getMaterials() +
                ", isMaterials=" + this.getMaterials() + ", qrCodeImage=" + this.getQrCodeImage() + ", completeImage="
                + this.getCompleteImage() + ", depotName=" + this.getDepotName() + ", buildBikeFactoryName=" +
                this.getBuildBikeFactoryName() + ", manualLabels=" + this.getManualLabels() + ", preRepairValid=" +
                this.getPreRepairValid() + ", invalidReason=" + this.getInvalidReason() + ")";
        // Closes the trace span for id 52247, which was opened at the start of toString, before
        // returning.
        AppMethodBeat.o(52247);
        return result;
    }
}
