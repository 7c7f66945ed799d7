/*
 * A mutable bean of string, int, list and nested-object fields that Jackson 1.x fills from JSON
 * through its setters, using the implicit no-argument constructor since none is declared. Each
 * field has a plain getter and setter. equals, hashCode and toString all read values through those
 * getters, so a subclass that overrides a getter changes all three together. equals and hashCode
 * walk every field in the same order, so two beans that are equal also hash alike. The three
 * traced methods bracket their bodies with AppMethodBeat.i and AppMethodBeat.o calls, using one id
 * per method.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import com.cytavel.android.bos.bicycle.model.entity.maintenance.BikeChangeBelongDO;
import com.cytavel.android.bos.bicycle.model.entity.maintenance.BikeFeedBackInfo;
import com.cytavel.android.bos.bicycle.model.entity.maintenance.ChangeAliasMaintainBean;
import com.cytavel.android.bos.bicycle.model.entity.maintenance.CustomizeTaskBean;
import com.cytavel.android.bos.bicycle.model.entity.maintenance.HarmBikeCheckBean;
import com.cytavel.android.bos.bicycle.model.entity.maintenance.MaintainProcessFault;
import com.cytavel.android.bos.bicycle.model.uimodel.BikeMarkType;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, a JSON property that has no matching setter or field is skipped during
 * deserialization instead of failing the whole read, so new server-side keys do not break parsing
 * of older clients.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MaintainHistoryItemBean {
    /**
     * There are two location strings, address here and bikeAddress further down; they are stored,
     * compared and printed independently, and nothing in this class derives one from the other.
     */
    private String address;
    private String bikeNo;
    private String aliasNo;

    /**
     * bikeStatus is a primitive, so a JSON payload that omits it leaves it at 0 rather than null;
     * equals and hashCode then treat that 0 like any real value.
     */
    private int bikeStatus;
    /**
     * The int status and its name string are separate fields with no link enforced here, so
     * setting one does not update the other.
     */
    private String bikeStatusName;
    private List<BikeMarkType> bikeTag;
    private String cause;
    /**
     * The dates are kept as strings, so equals compares them as text: two strings for the same
     * instant written in different formats are unequal.
     */
    private String createDate;
    private String createDateName;
    private String guid;
    /**
     * Every List field is held by reference as delivered, so mutating the list after it is set
     * changes this bean's equals and hashCode results.
     */
    private List<ImageItem> images;
    private String maintainDesc;
    private List<MaintainChildFaultItem> maintainFault;
    /**
     * bosMaintainFault, bosExchangeFault and bosTechnologyFault share the element type of
     * maintainFault but are separate lists, each compared on its own.
     */
    private List<MaintainChildFaultItem> bosMaintainFault;
    private int manageStatus;
    /**
     * Although marked deprecated, manageStatusName is still read by equals, hashCode and toString,
     * so a stale value here still makes two beans unequal.
     */
    @Deprecated
    private String manageStatusName;
    private String manageSubStatusName;
    private String oldBikeNo;
    /**
     * For nested objects such as processFault, garage and the other bean-typed fields below,
     * equality and hashing come entirely from those types' own equals and hashCode.
     */
    private MaintainProcessFault processFault;
    private String updateDate;
    private String updateDateName;
    private List<UserFaultType> userFault;
    private String workerId;
    private String workerName;
    /**
     * idleTimeStr is a string, so any duration it carries is compared and hashed as plain text,
     * not as a number.
     */
    private String idleTimeStr;
    private String fromTypeName;
    private MaintainGarage garage;
    private TechExchMaintainFault techExchFaultDO;
    /**
     * manualLabels is a list of plain strings, so equality here is element-by-element string
     * equality in list order.
     */
    private List<String> manualLabels;
    private MaintainBikeScrapBean bikeScrap;
    private String bikeAddress;
    private ChangeAliasMaintainBean aliasDO;
    private HarmBikeCheckBean harmBikeCheckInfo;
    private BikeFeedBackInfo bikeFeedBackInfo;
    private List<MaintainChildFaultItem> bosExchangeFault;
    private List<MaintainChildFaultItem> bosTechnologyFault;
    private ChangeFiveLockDo changeFiveLockDO;
    private BikeChangeBelongDO bikeChangeBelongDO;
    /**
     * customizeTask is the last field that equals and hashCode read, and its accessors appear
     * after all the other setters rather than beside the other getters.
     */
    private CustomizeTaskBean customizeTask;

    /**
     * Compares field by field and returns false at the first difference, so the cheapest mismatch
     * found early saves the remaining comparisons.
     */
    @Override public boolean equals(Object o) {
        // Each return path below calls AppMethodBeat.o with the same id as this entry call; a new
        // early return must do the same to keep the trace calls paired.
        AppMethodBeat.i(88818);
        // Identity shortcut: an object is always equal to itself without reading any field.
        if (o == this) {
            AppMethodBeat.o(88818);
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(o instanceof MaintainHistoryItemBean)) {
            AppMethodBeat.o(88818);
            return false;
        }
        MaintainHistoryItemBean other = (MaintainHistoryItemBean)o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to refuse plain instances of this class.
        if (!other.canEqual((Object)this)) {
            AppMethodBeat.o(88818);
            return false;
        }
        // The null-safe pattern treats two nulls as equal and a null against a non-null as
        // unequal, and it only calls equals on a non-null value.
        Object this$address = getAddress();
        Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) {
            AppMethodBeat.o(88818);
            return false;
        }
        Object this$bikeNo = getBikeNo();
        Object other$bikeNo = other.getBikeNo();
        if (this$bikeNo == null ? other$bikeNo != null : !this$bikeNo.equals(other$bikeNo)) {
            AppMethodBeat.o(88818);
            return false;
        }
        Object this$aliasNo = getAliasNo();
        Object other$aliasNo = other.getAliasNo();
        if (this$aliasNo == null ? other$aliasNo != null : !this$aliasNo.equals(other$aliasNo)) {
            AppMethodBeat.o(88818);
            return false;
        }
        // Primitive int fields are compared with != directly; there is no null case for them.
        if (getBikeStatus() != other.getBikeStatus()) {
            AppMethodBeat.o(88818);
            return false;
        }
        Object this$bikeStatusName = getBikeStatusName();
        Object other$bikeStatusName = other.getBikeStatusName();
        if (this$bikeStatusName == null ? other$bikeStatusName != null : !this$bikeStatusName.equals(other$bikeStatusName)) {
            AppMethodBeat.o(88818);
            return false;
        }
        // List.equals compares elements pairwise in order, so the same tags in a different order
        // make two beans unequal.
        Object this$bikeTag = getBikeTag();
        Object other$bikeTag = other.getBikeTag();
        if (this$bikeTag == null ? other$bikeTag != null : !this$bikeTag.equals(other$bikeTag)) {
            AppMethodBeat.o(88818);
            return false;
        }
        Object this$cause = getCause();
        Object other$cause = other.getCause();
        if (this$cause == null ? other$cause != null : !this$cause.equals(other$cause)) {
            AppMethodBeat.o(88818);
            return false;
        }
        Object this$createDate = getCreateDate();
        Object other$createDate = other.getCreateDate();
        if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate)) {
            AppMethodBeat.o(88818);
            return false;
        }
        Object this$createDateName = getCreateDateName();
        Object other$createDateName = other.getCreateDateName();
        if (this$createDateName == null ? other$createDateName != null : !this$createDateName.equals(other$createDateName)) {
            AppMethodBeat.o(88818);
            return false;
        }
        Object this$guid = getGuid();
        Object other$guid = other.getGuid();
        if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) {
            AppMethodBeat.o(88818);
            return false;
        }
        Object this$images = getImages();
        Object other$images = other.getImages();
        if (this$images == null ? other$images != null : !this$images.equals(other$images)) {
            AppMethodBeat.o(88818);
            return false;
        }
        Object this$maintainDesc = getMaintainDesc();
        Object other$maintainDesc = other.getMaintainDesc();
        if (this$maintainDesc == null ? other$maintainDesc != null : !this$maintainDesc.equals(other$maintainDesc)) {
            AppMethodBeat.o(88818);
            return false;
        }
        // An empty list and a null list are unequal here, because the null branch only accepts
        // null on the other side.
        Object this$maintainFault = getMaintainFault();
        Object other$maintainFault = other.getMaintainFault();
        if (this$maintainFault == null ? other$maintainFault != null : !this$maintainFault.equals(other$maintainFault)) {
            AppMethodBeat.o(88818);
            return false;
        }
        Object this$bosMaintainFault = getBosMaintainFault();
        Object other$bosMaintainFault = other.getBosMaintainFault();
        if (this$bosMaintainFault == null ? other$bosMaintainFault != null : !this$bosMaintainFault.equals(other$bosMaintainFault)) {
            AppMethodBeat.o(88818);
            return false;
        }
        // manageStatus is compared as an int, just as bikeStatus is.
        if (getManageStatus() != other.getManageStatus()) {
            AppMethodBeat.o(88818);
            return false;
        }
        // The deprecated manageStatusName still takes part in equality exactly like the other
        // strings.
        Object this$manageStatusName = getManageStatusName();
        Object other$manageStatusName = other.getManageStatusName();
        if (this$manageStatusName == null ? other$manageStatusName != null : !this$manageStatusName.equals(other$manageStatusName)) {
            AppMethodBeat.o(88818);
            return false;
        }
        Object this$manageSubStatusName = getManageSubStatusName();
        Object other$manageSubStatusName = other.getManageSubStatusName();
        if (this$manageSubStatusName == null ? other$manageSubStatusName != null : !this$manageSubStatusName.equals(other$manageSubStatusName)) {
            AppMethodBeat.o(88818);
            return false;
        }
        Object this$oldBikeNo = getOldBikeNo();
        Object other$oldBikeNo = other.getOldBikeNo();
        if (this$oldBikeNo == null ? other$oldBikeNo != null : !this$oldBikeNo.equals(other$oldBikeNo)) {
            AppMethodBeat.o(88818);
            return false;
        }
        // Delegates to MaintainProcessFault.equals, so this result is only as strict as that
        // type's own comparison.
        Object this$processFault = getProcessFault();
        Object other$processFault = other.getProcessFault();
        if (this$processFault == null ? other$processFault != null : !this$processFault.equals(other$processFault)) {
            AppMethodBeat.o(88818);
            return false;
        }
        Object this$updateDate = getUpdateDate();
        Object other$updateDate = other.getUpdateDate();
        if (this$updateDate == null ? other$updateDate != null : !this$updateDate.equals(other$updateDate)) {
            AppMethodBeat.o(88818);
            return false;
        }
        Object this$updateDateName = getUpdateDateName();
        Object other$updateDateName = other.getUpdateDateName();
        if (this$updateDateName == null ? other$updateDateName != null : !this$updateDateName.equals(other$updateDateName)) {
            AppMethodBeat.o(88818);
            return false;
        }
        Object this$userFault = getUserFault();
        Object other$userFault = other.getUserFault();
        if (this$userFault == null ? other$userFault != null : !this$userFault.equals(other$userFault)) {
            AppMethodBeat.o(88818);
            return false;
        }
        Object this$workerId = getWorkerId();
        Object other$workerId = other.getWorkerId();
        if (this$workerId == null ? other$workerId != null : !this$workerId.equals(other$workerId)) {
            AppMethodBeat.o(88818);
            return false;
        }
        Object this$workerName = getWorkerName();
        Object other$workerName = other.getWorkerName();
        if (this$workerName == null ? other$workerName != null : !this$workerName.equals(other$workerName)) {
            AppMethodBeat.o(88818);
            return false;
        }
        Object this$idleTimeStr = getIdleTimeStr();
        Object other$idleTimeStr = other.getIdleTimeStr();
        if (this$idleTimeStr == null ? other$idleTimeStr != null : !this$idleTimeStr.equals(other$idleTimeStr)) {
            AppMethodBeat.o(88818);
            return false;
        }
        Object this$fromTypeName = getFromTypeName();
        Object other$fromTypeName = other.getFromTypeName();
        if (this$fromTypeName == null ? other$fromTypeName != null : !this$fromTypeName.equals(other$fromTypeName)) {
            AppMethodBeat.o(88818);
            return false;
        }
        // From here on the nested bean fields depend on their own equals; if one of those types
        // keeps Object's identity equals, two separately parsed beans will differ here.
        Object this$garage = getGarage();
        Object other$garage = other.getGarage();
        if (this$garage == null ? other$garage != null : !this$garage.equals(other$garage)) {
            AppMethodBeat.o(88818);
            return false;
        }
        Object this$techExchFaultDO = getTechExchFaultDO();
        Object other$techExchFaultDO = other.getTechExchFaultDO();
        if (this$techExchFaultDO == null ? other$techExchFaultDO != null : !this$techExchFaultDO.equals(other$techExchFaultDO)) {
            AppMethodBeat.o(88818);
            return false;
        }
        Object this$manualLabels = getManualLabels();
        Object other$manualLabels = other.getManualLabels();
        if (this$manualLabels == null ? other$manualLabels != null : !this$manualLabels.equals(other$manualLabels)) {
            AppMethodBeat.o(88818);
            return false;
        }
        Object this$bikeScrap = getBikeScrap();
        Object other$bikeScrap = other.getBikeScrap();
        if (this$bikeScrap == null ? other$bikeScrap != null : !this$bikeScrap.equals(other$bikeScrap)) {
            AppMethodBeat.o(88818);
            return false;
        }
        Object this$bikeAddress = getBikeAddress();
        Object other$bikeAddress = other.getBikeAddress();
        if (this$bikeAddress == null ? other$bikeAddress != null : !this$bikeAddress.equals(other$bikeAddress)) {
            AppMethodBeat.o(88818);
            return false;
        }
        Object this$aliasDO = getAliasDO();
        Object other$aliasDO = other.getAliasDO();
        if (this$aliasDO == null ? other$aliasDO != null : !this$aliasDO.equals(other$aliasDO)) {
            AppMethodBeat.o(88818);
            return false;
        }
        Object this$harmBikeCheckInfo = getHarmBikeCheckInfo();
        Object other$harmBikeCheckInfo = other.getHarmBikeCheckInfo();
        if (this$harmBikeCheckInfo == null ? other$harmBikeCheckInfo != null : !this$harmBikeCheckInfo.equals(other$harmBikeCheckInfo)) {
            AppMethodBeat.o(88818);
            return false;
        }
        Object this$bikeFeedBackInfo = getBikeFeedBackInfo();
        Object other$bikeFeedBackInfo = other.getBikeFeedBackInfo();
        if (this$bikeFeedBackInfo == null ? other$bikeFeedBackInfo != null : !this$bikeFeedBackInfo.equals(other$bikeFeedBackInfo)) {
            AppMethodBeat.o(88818);
            return false;
        }
        Object this$bosExchangeFault = getBosExchangeFault();
        Object other$bosExchangeFault = other.getBosExchangeFault();
        if (this$bosExchangeFault == null ? other$bosExchangeFault != null : !this$bosExchangeFault.equals(other$bosExchangeFault)) {
            AppMethodBeat.o(88818);
            return false;
        }
        Object this$bosTechnologyFault = getBosTechnologyFault();
        Object other$bosTechnologyFault = other.getBosTechnologyFault();
        if (this$bosTechnologyFault == null ? other$bosTechnologyFault != null : !this$bosTechnologyFault.equals(other$bosTechnologyFault)) {
            AppMethodBeat.o(88818);
            return false;
        }
        Object this$changeFiveLockDO = getChangeFiveLockDO();
        Object other$changeFiveLockDO = other.getChangeFiveLockDO();
        if (this$changeFiveLockDO == null ? other$changeFiveLockDO != null : !this$changeFiveLockDO.equals(other$changeFiveLockDO)) {
            AppMethodBeat.o(88818);
            return false;
        }
        Object this$bikeChangeBelongDO = getBikeChangeBelongDO();
        Object other$bikeChangeBelongDO = other.getBikeChangeBelongDO();
        if (this$bikeChangeBelongDO == null ? other$bikeChangeBelongDO != null : !this$bikeChangeBelongDO.equals(other$bikeChangeBelongDO)) {
            AppMethodBeat.o(88818);
            return false;
        }
        Object this$customizeTask = getCustomizeTask();
        Object other$customizeTask = other.getCustomizeTask();
        // The test is inverted for the last field: it returns true when customizeTask matches,
        // since every earlier field has already matched, and falls through to false otherwise.
        if (this$customizeTask == null ? other$customizeTask == null : this$customizeTask.equals(other$customizeTask)) {
            AppMethodBeat.o(88818);
            return true;
        }
        // Reached only when customizeTask differs, the one field still unchecked at this point.
        AppMethodBeat.o(88818);
        return false;
    }

    /**
     * Returns true for any instance of this class or a subclass; a subclass that adds fields can
     * override it to return false for base instances, and equals above respects that.
     */
    public boolean canEqual(Object other) {
        return other instanceof MaintainHistoryItemBean;
    }

    /**
     * Folds every field that equals compares into one int, in the same order, so beans that are
     * equal always produce the same hash.
     */
    @Override public int hashCode() {
        AppMethodBeat.i(88819);
        // Starting from 1, each step multiplies the running result by 59 and adds the next field's
        // hash; int overflow simply wraps, which is fine for a hash code.
        int PRIME = 59;
        int result = 1;
        Object $address = getAddress();
        // A null field contributes 0. With address null, result becomes 1*59+0 = 59; with bikeNo
        // also null it becomes 59*59 = 3481.
        result = result * PRIME + ($address == null ? 0 : $address.hashCode());
        Object $bikeNo = getBikeNo();
        result = result * PRIME + ($bikeNo == null ? 0 : $bikeNo.hashCode());
        Object $aliasNo = getAliasNo();
        // Two steps in one statement: aliasNo is folded in, and then bikeStatus is added as its
        // raw int. With 3481 carried in, aliasNo null and bikeStatus 2: 3481*59 = 205379, then
        // 205379*59 + 2 = 12117363.
        result = (result * PRIME + ($aliasNo == null ? 0 : $aliasNo.hashCode())) * PRIME + getBikeStatus();
        Object $bikeStatusName = getBikeStatusName();
        result = result * PRIME + ($bikeStatusName == null ? 0 : $bikeStatusName.hashCode());
        Object $bikeTag = getBikeTag();
        // List.hashCode depends on element order, in line with the order-sensitive List.equals
        // used in equals.
        result = result * PRIME + ($bikeTag == null ? 0 : $bikeTag.hashCode());
        Object $cause = getCause();
        result = result * PRIME + ($cause == null ? 0 : $cause.hashCode());
        Object $createDate = getCreateDate();
        result = result * PRIME + ($createDate == null ? 0 : $createDate.hashCode());
        Object $createDateName = getCreateDateName();
        result = result * PRIME + ($createDateName == null ? 0 : $createDateName.hashCode());
        Object $guid = getGuid();
        result = result * PRIME + ($guid == null ? 0 : $guid.hashCode());
        Object $images = getImages();
        result = result * PRIME + ($images == null ? 0 : $images.hashCode());
        Object $maintainDesc = getMaintainDesc();
        result = result * PRIME + ($maintainDesc == null ? 0 : $maintainDesc.hashCode());
        Object $maintainFault = getMaintainFault();
        result = result * PRIME + ($maintainFault == null ? 0 : $maintainFault.hashCode());
        Object $bosMaintainFault = getBosMaintainFault();
        // As with bikeStatus, the int manageStatus is added directly right after bosMaintainFault
        // is folded in.
        result = (result * PRIME + ($bosMaintainFault == null ? 0 : $bosMaintainFault.hashCode())) * PRIME + getManageStatus();
        Object $manageStatusName = getManageStatusName();
        // The deprecated name is still hashed, matching its role in equals.
        result = result * PRIME + ($manageStatusName == null ? 0 : $manageStatusName.hashCode());
        Object $manageSubStatusName = getManageSubStatusName();
        result = result * PRIME + ($manageSubStatusName == null ? 0 : $manageSubStatusName.hashCode());
        Object $oldBikeNo = getOldBikeNo();
        result = result * PRIME + ($oldBikeNo == null ? 0 : $oldBikeNo.hashCode());
        Object $processFault = getProcessFault();
        result = result * PRIME + ($processFault == null ? 0 : $processFault.hashCode());
        Object $updateDate = getUpdateDate();
        result = result * PRIME + ($updateDate == null ? 0 : $updateDate.hashCode());
        Object $updateDateName = getUpdateDateName();
        result = result * PRIME + ($updateDateName == null ? 0 : $updateDateName.hashCode());
        Object $userFault = getUserFault();
        result = result * PRIME + ($userFault == null ? 0 : $userFault.hashCode());
        Object $workerId = getWorkerId();
        result = result * PRIME + ($workerId == null ? 0 : $workerId.hashCode());
        Object $workerName = getWorkerName();
        result = result * PRIME + ($workerName == null ? 0 : $workerName.hashCode());
        Object $idleTimeStr = getIdleTimeStr();
        result = result * PRIME + ($idleTimeStr == null ? 0 : $idleTimeStr.hashCode());
        Object $fromTypeName = getFromTypeName();
        result = result * PRIME + ($fromTypeName == null ? 0 : $fromTypeName.hashCode());
        Object $garage = getGarage();
        // Nested beans contribute their own hashCode; if that is identity-based, equal-looking
        // beans will hash differently, just as they compare unequal.
        result = result * PRIME + ($garage == null ? 0 : $garage.hashCode());
        Object $techExchFaultDO = getTechExchFaultDO();
        result = result * PRIME + ($techExchFaultDO == null ? 0 : $techExchFaultDO.hashCode());
        Object $manualLabels = getManualLabels();
        result = result * PRIME + ($manualLabels == null ? 0 : $manualLabels.hashCode());
        Object $bikeScrap = getBikeScrap();
        result = result * PRIME + ($bikeScrap == null ? 0 : $bikeScrap.hashCode());
        Object $bikeAddress = getBikeAddress();
        result = result * PRIME + ($bikeAddress == null ? 0 : $bikeAddress.hashCode());
        Object $aliasDO = getAliasDO();
        result = result * PRIME + ($aliasDO == null ? 0 : $aliasDO.hashCode());
        Object $harmBikeCheckInfo = getHarmBikeCheckInfo();
        result = result * PRIME + ($harmBikeCheckInfo == null ? 0 : $harmBikeCheckInfo.hashCode());
        Object $bikeFeedBackInfo = getBikeFeedBackInfo();
        result = result * PRIME + ($bikeFeedBackInfo == null ? 0 : $bikeFeedBackInfo.hashCode());
        Object $bosExchangeFault = getBosExchangeFault();
        result = result * PRIME + ($bosExchangeFault == null ? 0 : $bosExchangeFault.hashCode());
        Object $bosTechnologyFault = getBosTechnologyFault();
        result = result * PRIME + ($bosTechnologyFault == null ? 0 : $bosTechnologyFault.hashCode());
        Object $changeFiveLockDO = getChangeFiveLockDO();
        result = result * PRIME + ($changeFiveLockDO == null ? 0 : $changeFiveLockDO.hashCode());
        Object $bikeChangeBelongDO = getBikeChangeBelongDO();
        result = result * PRIME + ($bikeChangeBelongDO == null ? 0 : $bikeChangeBelongDO.hashCode());
        Object $customizeTask = getCustomizeTask();
        // customizeTask is folded in last, matching its place in equals.
        result = result * PRIME + ($customizeTask == null ? 0 : $customizeTask.hashCode());
        // Closes the trace bracket opened at the top of this method, using the same id.
        AppMethodBeat.o(88819);
        // Because every field is mutable, the hash changes whenever any setter changes a value; a
        // bean already stored in a HashSet or HashMap key can then no longer be found.
        return result;
    }

    /**
     * The getters return the stored references themselves, so a caller can change a returned list
     * in place and alter this bean.
     */
    public String getAddress() {
        return this.address;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public String getAliasNo() {
        return this.aliasNo;
    }

    /**
     * Returns 0 when the JSON had no bikeStatus, because the field is a primitive.
     */
    public int getBikeStatus() {
        return this.bikeStatus;
    }

    public String getBikeStatusName() {
        return this.bikeStatusName;
    }

    public List<BikeMarkType> getBikeTag() {
        return this.bikeTag;
    }

    public String getCause() {
        return this.cause;
    }

    public String getCreateDate() {
        return this.createDate;
    }

    public String getCreateDateName() {
        return this.createDateName;
    }

    public String getGuid() {
        return this.guid;
    }

    /**
     * Returns the live images list, not a copy; changing it changes what equals and hashCode see.
     */
    public List<ImageItem> getImages() {
        return this.images;
    }

    public String getMaintainDesc() {
        return this.maintainDesc;
    }

    /**
     * maintainFault and bosMaintainFault are separate lists; reading one never falls back to the
     * other.
     */
    public List<MaintainChildFaultItem> getMaintainFault() {
        return this.maintainFault;
    }

    public List<MaintainChildFaultItem> getBosMaintainFault() {
        return this.bosMaintainFault;
    }

    public int getManageStatus() {
        return this.manageStatus;
    }

    /**
     * Still readable despite the deprecation, and still used by equals, hashCode and toString.
     */
    @Deprecated
    public String getManageStatusName() {
        return this.manageStatusName;
    }

    public String getManageSubStatusName() {
        return this.manageSubStatusName;
    }

    public String getOldBikeNo() {
        return this.oldBikeNo;
    }

    public MaintainProcessFault getProcessFault() {
        return this.processFault;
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

    public String getWorkerId() {
        return this.workerId;
    }

    public String getWorkerName() {
        return this.workerName;
    }

    public String getIdleTimeStr() {
        return this.idleTimeStr;
    }

    public String getFromTypeName() {
        return this.fromTypeName;
    }

    public MaintainGarage getGarage() {
        return this.garage;
    }

    public TechExchMaintainFault getTechExchFaultDO() {
        return this.techExchFaultDO;
    }

    public List<String> getManualLabels() {
        return this.manualLabels;
    }

    public MaintainBikeScrapBean getBikeScrap() {
        return this.bikeScrap;
    }

    public String getBikeAddress() {
        return this.bikeAddress;
    }

    public ChangeAliasMaintainBean getAliasDO() {
        return this.aliasDO;
    }

    public HarmBikeCheckBean getHarmBikeCheckInfo() {
        return this.harmBikeCheckInfo;
    }

    public BikeFeedBackInfo getBikeFeedBackInfo() {
        return this.bikeFeedBackInfo;
    }

    public List<MaintainChildFaultItem> getBosExchangeFault() {
        return this.bosExchangeFault;
    }

    public List<MaintainChildFaultItem> getBosTechnologyFault() {
        return this.bosTechnologyFault;
    }

    /**
     * The return type is spelled ChangeFiveLockDo while the accessor names end in DO; Jackson
     * matches the JSON key through the accessor name, not the type name.
     */
    public ChangeFiveLockDo getChangeFiveLockDO() {
        return this.changeFiveLockDO;
    }

    public BikeChangeBelongDO getBikeChangeBelongDO() {
        return this.bikeChangeBelongDO;
    }

    /**
     * Setters store the argument as given, with no validation or copying; null is accepted and is
     * then treated as a distinct value by equals.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setAliasNo(String aliasNo) {
        this.aliasNo = aliasNo;
    }

    /**
     * Takes a primitive, so it cannot be cleared to null; 0 is what a missing value becomes.
     */
    public void setBikeStatus(int bikeStatus) {
        this.bikeStatus = bikeStatus;
    }

    public void setBikeStatusName(String bikeStatusName) {
        this.bikeStatusName = bikeStatusName;
    }

    public void setBikeTag(List<BikeMarkType> bikeTag) {
        this.bikeTag = bikeTag;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateDateName(String createDateName) {
        this.createDateName = createDateName;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up in this bean.
     */
    public void setImages(List<ImageItem> images) {
        this.images = images;
    }

    public void setMaintainDesc(String maintainDesc) {
        this.maintainDesc = maintainDesc;
    }

    public void setMaintainFault(List<MaintainChildFaultItem> maintainFault) {
        this.maintainFault = maintainFault;
    }

    public void setBosMaintainFault(List<MaintainChildFaultItem> bosMaintainFault) {
        this.bosMaintainFault = bosMaintainFault;
    }

    public void setManageStatus(int manageStatus) {
        this.manageStatus = manageStatus;
    }

    /**
     * The deprecated setter still takes a value, so a payload that carries manageStatusName still
     * fills this field.
     */
    @Deprecated
    public void setManageStatusName(String manageStatusName) {
        this.manageStatusName = manageStatusName;
    }

    public void setManageSubStatusName(String manageSubStatusName) {
        this.manageSubStatusName = manageSubStatusName;
    }

    public void setOldBikeNo(String oldBikeNo) {
        this.oldBikeNo = oldBikeNo;
    }

    public void setProcessFault(MaintainProcessFault processFault) {
        this.processFault = processFault;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateDateName(String updateDateName) {
        this.updateDateName = updateDateName;
    }

    /**
     * userFault holds a different element type from the fault lists above, so a list of one kind
     * cannot be reused for the other.
     */
    public void setUserFault(List<UserFaultType> userFault) {
        this.userFault = userFault;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public void setIdleTimeStr(String idleTimeStr) {
        this.idleTimeStr = idleTimeStr;
    }

    public void setFromTypeName(String fromTypeName) {
        this.fromTypeName = fromTypeName;
    }

    public void setGarage(MaintainGarage garage) {
        this.garage = garage;
    }

    public void setTechExchFaultDO(TechExchMaintainFault techExchFaultDO) {
        this.techExchFaultDO = techExchFaultDO;
    }

    /**
     * Stores the label list by reference, like the other list setters.
     */
    public void setManualLabels(List<String> manualLabels) {
        this.manualLabels = manualLabels;
    }

    public void setBikeScrap(MaintainBikeScrapBean bikeScrap) {
        this.bikeScrap = bikeScrap;
    }

    public void setBikeAddress(String bikeAddress) {
        this.bikeAddress = bikeAddress;
    }

    public void setAliasDO(ChangeAliasMaintainBean aliasDO) {
        this.aliasDO = aliasDO;
    }

    public void setHarmBikeCheckInfo(HarmBikeCheckBean harmBikeCheckInfo) {
        this.harmBikeCheckInfo = harmBikeCheckInfo;
    }

    public void setBikeFeedBackInfo(BikeFeedBackInfo bikeFeedBackInfo) {
        this.bikeFeedBackInfo = bikeFeedBackInfo;
    }

    public void setBosExchangeFault(List<MaintainChildFaultItem> bosExchangeFault) {
        this.bosExchangeFault = bosExchangeFault;
    }

    public void setBosTechnologyFault(List<MaintainChildFaultItem> bosTechnologyFault) {
        this.bosTechnologyFault = bosTechnologyFault;
    }

    /**
     * Jackson maps the JSON key changeFiveLockDO onto this setter through its name.
     */
    public void setChangeFiveLockDO(ChangeFiveLockDo changeFiveLockDO) {
        this.changeFiveLockDO = changeFiveLockDO;
    }

    public void setBikeChangeBelongDO(BikeChangeBelongDO bikeChangeBelongDO) {
        this.bikeChangeBelongDO = bikeChangeBelongDO;
    }

    /**
     * These customizeTask accessors sit apart from the others but work the same way: a plain read
     * and a plain write of the field.
     */
    public CustomizeTaskBean getCustomizeTask() {
        return this.customizeTask;
    }

    public void setCustomizeTask(CustomizeTaskBean customizeTask) {
        this.customizeTask = customizeTask;
    }

    /**
     * Builds a single string from every field through the getters, in the same order equals uses,
     * traced with its own id.
     */
    @Override public String toString() {
        AppMethodBeat.i(88820);
        // String concatenation prints a null field as the text null and calls toString on nested
        // beans and lists, so the output grows with every list element and nested field.
        String str = "MaintainHistoryItemBean(address=" + getAddress() + ", bikeNo=" + getBikeNo() + ", aliasNo=" + getAliasNo() + ", bikeStatus=" + getBikeStatus() + ", bikeStatusName=" + getBikeStatusName() + ", bikeTag=" + getBikeTag() + ", cause=" + getCause() + ", createDate=" + getCreateDate() + ", createDateName=" + getCreateDateName() + ", guid=" + getGuid() + ", images=" + getImages() + ", maintainDesc=" + getMaintainDesc() + ", maintainFault=" + getMaintainFault() + ", bosMaintainFault=" + getBosMaintainFault() + ", manageStatus=" + getManageStatus() + ", manageStatusName=" + getManageStatusName() + ", manageSubStatusName=" + getManageSubStatusName() + ", oldBikeNo=" + getOldBikeNo() + ", processFault=" + getProcessFault() + ", updateDate=" + getUpdateDate() + ", updateDateName=" + getUpdateDateName() + ", userFault=" + getUserFault() + ", workerId=" + getWorkerId() + ", workerName=" + getWorkerName() + ", idleTimeStr=" + getIdleTimeStr() + ", fromTypeName=" + getFromTypeName() + ", garage=" + getGarage() + ", techExchFaultDO=" + getTechExchFaultDO() + ", manualLabels=" + getManualLabels() + ", bikeScrap=" + getBikeScrap() + ", bikeAddress=" + getBikeAddress() + ", aliasDO=" + getAliasDO() + ", harmBikeCheckInfo=" + getHarmBikeCheckInfo() + ", bikeFeedBackInfo=" + getBikeFeedBackInfo() + ", bosExchangeFault=" + getBosExchangeFault() + ", bosTechnologyFault=" + getBosTechnologyFault() + ", changeFiveLockDO=" + getChangeFiveLockDO() + ", bikeChangeBelongDO=" + getBikeChangeBelongDO() + ", customizeTask=" + getCustomizeTask() + ")";
        // Closes the trace bracket before returning the built string.
        AppMethodBeat.o(88820);
        return str;
    }
}
