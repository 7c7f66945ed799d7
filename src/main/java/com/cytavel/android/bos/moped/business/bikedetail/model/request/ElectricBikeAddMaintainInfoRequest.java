/*
 * Holds the data for one maintenance record of an electric bike as a request whose response type
 * is AddMaintainInfoResponse. The data covers location, several images, fault, category and
 * material lists, and a few int and boolean flags. Callers build it with the no-argument
 * constructor and then fill it through setters, or through the five public fields directly;
 * nothing here checks that any field is set before use. equals, hashCode and toString read every
 * field through its getter, in one shared order, after first taking the superclass into account.
 * Each of those methods also brackets its work with paired AppMethodBeat calls for Matrix method
 * tracing.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.request;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.JudgmentFaultProcessFault;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.ManualType;
import com.cytavel.android.bos.moped.business.bikedetail.model.response.AddMaintainInfoResponse;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MaterialBean;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.entity.ImageItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ElectricBikeAddMaintainInfoRequest extends BaseApiRequest<AddMaintainInfoResponse> {
    private String address;
    private ImageItem bikeImage;
    /**
     * bikeNo, cause, images, manageStatus and manualLabelTypes are public, so code can assign them
     * without their setters; equals, hashCode and toString still read them through getters that
     * return these same fields, so direct writes are seen the same way.
     */
    public String bikeNo;
    public String cause;
    private boolean changeQR;
    private String cityGuid;
    private ImageItem completeImage;
    private String depotGuid;
    private List<String> faultSubTypeGuid;
    /**
     * fromType and isMaterials are plain int codes; equals compares them with != and hashCode adds
     * them raw, so any int value is accepted and no range is enforced here.
     */
    private int fromType;
    public List<ImageItem> images;
    private int isMaterials;
    /**
     * lat and lng default to 0.0 until set, so an unset location is indistinguishable from a real
     * point at 0.0, 0.0 in equals and hashCode.
     */
    private double lat;
    private double lng;
    private List<Integer> maintainCategory;
    public int manageStatus;
    public List<ManualType> manualLabelTypes;
    private List<MaterialBean> materials;
    private String oldBikeNo;
    private JudgmentFaultProcessFault processFault;
    private ImageItem qrCodeImage;

    /**
     * Only the superclass string is set here; every field keeps its Java default (null, 0, 0.0 or
     * false) until a setter or direct assignment changes it.
     */
    public ElectricBikeAddMaintainInfoRequest() {
        super("power.bike.addBikeMaintain");
    }

    /**
     * equals calls this on the other object, so a subclass that overrides canEqual to reject this
     * class keeps equality symmetric: a.equals(b) holds only if b.canEqual(a) also holds.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof ElectricBikeAddMaintainInfoRequest;
    }

    @Override
    public boolean equals(Object o) {
        // Starts true so that the innermost branch, reached when every field matched, only has to
        // close the trace; every mismatch branch sets it to false before falling through to the
        // single return.
        boolean equal = true;
        // Each path through the chain below calls AppMethodBeat.o with this same id exactly once;
        // a new branch or early return must do the same to keep the i/o calls paired.
        AppMethodBeat.i(41923);
        // Identity shortcut: an object always equals itself without comparing any field.
        if (o == this) {
            equal = true;
            AppMethodBeat.o(41923);
        } else if (o instanceof ElectricBikeAddMaintainInfoRequest) {
            ElectricBikeAddMaintainInfoRequest other = (ElectricBikeAddMaintainInfoRequest) o;
            // Rejects an instance of a subclass whose canEqual refuses this class, even though the
            // instanceof test above passed.
            if (!other.canEqual(this)) {
                equal = false;
                AppMethodBeat.o(41923);
            } else if (super.equals(o)) {
                // Fields are compared in a fixed chain and the first mismatch decides: null equals
                // only null, otherwise the field's own equals decides, so lists such as images
                // compare element by element and in order.
                Object this$address = getAddress();
                Object other$address = other.getAddress();
                if (this$address == null ? other$address != null : !this$address.equals(other$address)) {
                    equal = false;
                    AppMethodBeat.o(41923);
                } else {
                    Object this$bikeNo = getBikeNo();
                    Object other$bikeNo = other.getBikeNo();
                    if (this$bikeNo == null ? other$bikeNo != null : !this$bikeNo.equals(other$bikeNo)) {
                        equal = false;
                        AppMethodBeat.o(41923);
                    } else {
                        Object this$cause = getCause();
                        Object other$cause = other.getCause();
                        if (this$cause == null ? other$cause != null : !this$cause.equals(other$cause)) {
                            equal = false;
                            AppMethodBeat.o(41923);
                        } else {
                            Object this$images = getImages();
                            Object other$images = other.getImages();
                            if (this$images == null ? other$images != null : !this$images.equals(other$images)) {
                                equal = false;
                                AppMethodBeat.o(41923);
                            } else {
                                Object this$completeImage = getCompleteImage();
                                Object other$completeImage = other.getCompleteImage();
                                if (this$completeImage == null ? other$completeImage != null : !this$completeImage.equals(other$completeImage)) {
                                    equal = false;
                                    AppMethodBeat.o(41923);
                                } else {
                                    Object this$qrCodeImage = getQrCodeImage();
                                    Object other$qrCodeImage = other.getQrCodeImage();
                                    if (this$qrCodeImage == null ? other$qrCodeImage != null : !this$qrCodeImage.equals(other$qrCodeImage)) {
                                        equal = false;
                                        AppMethodBeat.o(41923);
                                    } else if (Double.compare(getLat(), other.getLat()) != 0) {
                                        equal = false;
                                        AppMethodBeat.o(41923);
                                    } else if (Double.compare(getLng(), other.getLng()) != 0) {
                                        equal = false;
                                        AppMethodBeat.o(41923);
                                    } else {
                                        Object this$faultSubTypeGuid = getFaultSubTypeGuid();
                                        Object other$faultSubTypeGuid = other.getFaultSubTypeGuid();
                                        if (this$faultSubTypeGuid == null ? other$faultSubTypeGuid != null : !this$faultSubTypeGuid.equals(other$faultSubTypeGuid)) {
                                            equal = false;
                                            AppMethodBeat.o(41923);
                                        } else if (getManageStatus() != other.getManageStatus()) {
                                            equal = false;
                                            AppMethodBeat.o(41923);
                                        } else {
                                            Object this$cityGuid = getCityGuid();
                                            Object other$cityGuid = other.getCityGuid();
                                            if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) {
                                                equal = false;
                                                AppMethodBeat.o(41923);
                                            } else {
                                                Object this$oldBikeNo = getOldBikeNo();
                                                Object other$oldBikeNo = other.getOldBikeNo();
                                                if (this$oldBikeNo == null ? other$oldBikeNo != null : !this$oldBikeNo.equals(other$oldBikeNo)) {
                                                    equal = false;
                                                    AppMethodBeat.o(41923);
                                                } else if (getFromType() != other.getFromType()) {
                                                    equal = false;
                                                    AppMethodBeat.o(41923);
                                                } else if (isChangeQR() != other.isChangeQR()) {
                                                    equal = false;
                                                    AppMethodBeat.o(41923);
                                                } else {
                                                    Object this$processFault = getProcessFault();
                                                    Object other$processFault = other.getProcessFault();
                                                    // processFault and the list elements below rely on
                                                    // the equals of JudgmentFaultProcessFault,
                                                    // MaterialBean, ManualType and ImageItem; without
                                                    // overrides there, two separately built but
                                                    // identical requests compare unequal.
                                                    if (this$processFault == null ? other$processFault != null : !this$processFault.equals(other$processFault)) {
                                                        equal = false;
                                                        AppMethodBeat.o(41923);
                                                    } else {
                                                        Object this$materials = getMaterials();
                                                        Object other$materials = other.getMaterials();
                                                        if (this$materials == null ? other$materials != null : !this$materials.equals(other$materials)) {
                                                            equal = false;
                                                            AppMethodBeat.o(41923);
                                                        } else {
                                                            Object this$depotGuid = getDepotGuid();
                                                            Object other$depotGuid = other.getDepotGuid();
                                                            if (this$depotGuid == null ? other$depotGuid != null : !this$depotGuid.equals(other$depotGuid)) {
                                                                equal = false;
                                                                AppMethodBeat.o(41923);
                                                            } else if (getIsMaterials() != other.getIsMaterials()) {
                                                                equal = false;
                                                                AppMethodBeat.o(41923);
                                                            } else {
                                                                Object this$manualLabelTypes = getManualLabelTypes();
                                                                Object other$manualLabelTypes = other.getManualLabelTypes();
                                                                if (this$manualLabelTypes == null ? other$manualLabelTypes != null : !this$manualLabelTypes.equals(other$manualLabelTypes)) {
                                                                    equal = false;
                                                                    AppMethodBeat.o(41923);
                                                                } else {
                                                                    Object this$bikeImage = getBikeImage();
                                                                    Object other$bikeImage = other.getBikeImage();
                                                                    if (this$bikeImage == null ? other$bikeImage != null : !this$bikeImage.equals(other$bikeImage)) {
                                                                        equal = false;
                                                                        AppMethodBeat.o(41923);
                                                                    } else {
                                                                        // maintainCategory is the last field checked; only
                                                                        // when it also matches does control reach the branch
                                                                        // that leaves equal as true.
                                                                        Object this$maintainCategory = getMaintainCategory();
                                                                        Object other$maintainCategory = other.getMaintainCategory();
                                                                        if (this$maintainCategory == null ? other$maintainCategory != null : !this$maintainCategory.equals(other$maintainCategory)) {
                                                                            equal = false;
                                                                            AppMethodBeat.o(41923);
                                                                        } else {
                                                                            // Every field matched, so equal keeps its initial
                                                                            // true and only the trace is closed.
                                                                            AppMethodBeat.o(41923);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Reached when the superclass equals returned false.
                equal = false;
                AppMethodBeat.o(41923);
            }
        } else {
            // Reached when o is null or not this type, since instanceof is false for null.
            equal = false;
            AppMethodBeat.o(41923);
        }
        return equal;
    }

    public String getAddress() {
        return this.address;
    }

    public ImageItem getBikeImage() {
        return this.bikeImage;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public String getCause() {
        return this.cause;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public ImageItem getCompleteImage() {
        return this.completeImage;
    }

    public String getDepotGuid() {
        return this.depotGuid;
    }

    public List<String> getFaultSubTypeGuid() {
        return this.faultSubTypeGuid;
    }

    public int getFromType() {
        return this.fromType;
    }

    public List<ImageItem> getImages() {
        return this.images;
    }

    public int getIsMaterials() {
        return this.isMaterials;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }

    public List<Integer> getMaintainCategory() {
        return this.maintainCategory;
    }

    public int getManageStatus() {
        return this.manageStatus;
    }

    public List<ManualType> getManualLabelTypes() {
        return this.manualLabelTypes;
    }

    public List<MaterialBean> getMaterials() {
        return this.materials;
    }

    public String getOldBikeNo() {
        return this.oldBikeNo;
    }

    public JudgmentFaultProcessFault getProcessFault() {
        return this.processFault;
    }

    public ImageItem getQrCodeImage() {
        return this.qrCodeImage;
    }

    /**
     * Returns the same class as the generic type argument, so the class object and the
     * BaseApiRequest type parameter agree.
     */
    @Override
    public Class<AddMaintainInfoResponse> getResponseClazz() {
        return AddMaintainInfoResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(41924);
        // Seeds with the superclass hash plus 59, then for each field multiplies by 59 and adds
        // that field's hash, in the same order equals uses; a null field adds 0 and int overflow
        // simply wraps.
        int result = super.hashCode() + 59;
        Object $address = getAddress();
        result = result * 59 + ($address == null ? 0 : $address.hashCode());
        Object $bikeNo = getBikeNo();
        result = result * 59 + ($bikeNo == null ? 0 : $bikeNo.hashCode());
        Object $cause = getCause();
        result = result * 59 + ($cause == null ? 0 : $cause.hashCode());
        Object $images = getImages();
        result = result * 59 + ($images == null ? 0 : $images.hashCode());
        Object $completeImage = getCompleteImage();
        result = result * 59 + ($completeImage == null ? 0 : $completeImage.hashCode());
        Object $qrCodeImage = getQrCodeImage();
        result = result * 59 + ($qrCodeImage == null ? 0 : $qrCodeImage.hashCode());
        // Each double becomes its 64-bit pattern and is folded to an int by XORing its high and
        // low halves; for lat = 1.0 the bits are 0x3FF0000000000000, and the fold gives
        // 0x3FF00000, which is 1072693248.
        long $lat = Double.doubleToLongBits(getLat());
        long $lng = Double.doubleToLongBits(getLng());
        // faultSubTypeGuid is fetched before lat and lng are mixed in but added after them, so the
        // mixing order still follows the order equals uses.
        Object $faultSubTypeGuid = getFaultSubTypeGuid();
        result = result * 59 + ((int) ($lat ^ ($lat >>> 32)));
        result = result * 59 + ((int) ($lng ^ ($lng >>> 32)));
        result = result * 59 + ($faultSubTypeGuid == null ? 0 : $faultSubTypeGuid.hashCode());
        result = result * 59 + getManageStatus();
        Object $cityGuid = getCityGuid();
        result = result * 59 + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        Object $oldBikeNo = getOldBikeNo();
        result = result * 59 + ($oldBikeNo == null ? 0 : $oldBikeNo.hashCode());
        result = result * 59 + getFromType();
        // A boolean adds 79 when true and 97 when false, so the two states give different
        // contributions.
        result = result * 59 + (isChangeQR() ? 79 : 97);
        Object $processFault = getProcessFault();
        result = result * 59 + ($processFault == null ? 0 : $processFault.hashCode());
        Object $materials = getMaterials();
        result = result * 59 + ($materials == null ? 0 : $materials.hashCode());
        Object $depotGuid = getDepotGuid();
        result = result * 59 + ($depotGuid == null ? 0 : $depotGuid.hashCode());
        result = result * 59 + getIsMaterials();
        Object $manualLabelTypes = getManualLabelTypes();
        result = result * 59 + ($manualLabelTypes == null ? 0 : $manualLabelTypes.hashCode());
        Object $bikeImage = getBikeImage();
        result = result * 59 + ($bikeImage == null ? 0 : $bikeImage.hashCode());
        Object $maintainCategory = getMaintainCategory();
        // The last field mixed in; the result is whatever the 21 multiply-and-add steps leave,
        // wrapped to 32 bits.
        result = result * 59 + ($maintainCategory != null ? $maintainCategory.hashCode() : 0);
        AppMethodBeat.o(41924);
        return result;
    }

    public boolean isChangeQR() {
        return this.changeQR;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBikeImage(ImageItem bikeImage) {
        this.bikeImage = bikeImage;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public void setChangeQR(boolean changeQR) {
        this.changeQR = changeQR;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setCompleteImage(ImageItem completeImage) {
        this.completeImage = completeImage;
    }

    public void setDepotGuid(String depotGuid) {
        this.depotGuid = depotGuid;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list are seen by this
     * request and change its equals and hashCode results.
     */
    public void setFaultSubTypeGuid(List<String> faultSubTypeGuid) {
        this.faultSubTypeGuid = faultSubTypeGuid;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    /**
     * Same reference sharing as the other list setters: the caller's images list becomes this
     * request's list.
     */
    public void setImages(List<ImageItem> images) {
        this.images = images;
    }

    public void setIsMaterials(int isMaterials) {
        this.isMaterials = isMaterials;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    /**
     * Stores the caller's list of Integer codes as is; its elements are compared through
     * Integer.equals in equals.
     */
    public void setMaintainCategory(List<Integer> maintainCategory) {
        this.maintainCategory = maintainCategory;
    }

    public void setManageStatus(int manageStatus) {
        this.manageStatus = manageStatus;
    }

    public void setManualLabelTypes(List<ManualType> manualLabelTypes) {
        this.manualLabelTypes = manualLabelTypes;
    }

    public void setMaterials(List<MaterialBean> materials) {
        this.materials = materials;
    }

    public void setOldBikeNo(String oldBikeNo) {
        this.oldBikeNo = oldBikeNo;
    }

    public void setProcessFault(JudgmentFaultProcessFault processFault) {
        this.processFault = processFault;
    }

    public void setQrCodeImage(ImageItem qrCodeImage) {
        this.qrCodeImage = qrCodeImage;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(41922);
        // Prints every field as name=value in the same order equals uses; null fields print as
        // "null", and lists and objects print through their own toString.
        String str = "ElectricBikeAddMaintainInfoRequest(address=" + getAddress() + ", bikeNo=" + getBikeNo() + ", cause=" + getCause() + ", images=" + getImages() + ", completeImage=" + getCompleteImage() + ", qrCodeImage=" + getQrCodeImage() + ", lat=" + getLat() + ", lng=" + getLng() + ", faultSubTypeGuid=" + getFaultSubTypeGuid() + ", manageStatus=" + getManageStatus() + ", cityGuid=" + getCityGuid() + ", oldBikeNo=" + getOldBikeNo() + ", fromType=" + getFromType() + ", changeQR=" + isChangeQR() + ", processFault=" + getProcessFault() + ", materials=" + getMaterials() + ", depotGuid=" + getDepotGuid() + ", isMaterials=" + getIsMaterials() + ", manualLabelTypes=" + getManualLabelTypes() + ", bikeImage=" + getBikeImage() + ", maintainCategory=" + getMaintainCategory() + ")";
        AppMethodBeat.o(41922);
        return str;
    }
}
