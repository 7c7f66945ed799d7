/*
 * Holds the detail of one scrap record as plain mutable state: approval fields, bike and city
 * identifiers, remarks, a scrap cause, two image lists and two long timestamps. Every field is
 * reached through its getter and setter, and equals, hashCode and toString read the fields through
 * those getters rather than directly, so a subclass that overrides a getter changes all three.
 * Equality and hashing cover all sixteen fields, with null-safe handling for strings and lists. No
 * field has an initialiser, so strings and lists start null and numbers start at zero.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.model.entity;

import com.cytavel.android.bos.moped.model.entity.ImageItem;

import java.util.List;

public class BikeScrapDetailBean {

    private String approveRemark;
    private int approveStatus;
    private int approveStatusLog;
    private String bikeFrameNo;
    private int bikeKind;
    private String bikeNo;
    private String cityGuid;
    private String cityName;
    private long createDate;
    private String overallRemark;
    private String partRemark;
    private String rejectCause;
    private int scrapCause;
    /**
     * Both image lists are kept by reference: the setters store the caller's list as given, so
     * later changes to that list show through the getters and also change the results of equals
     * and hashCode.
     */
    private List<ImageItem> overallImages;
    private List<ImageItem> partImages;
    private long updateDate;

    public String getApproveRemark() {
        return approveRemark;
    }

    public void setApproveRemark(String approveRemark) {
        this.approveRemark = approveRemark;
    }

    public int getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(int approveStatus) {
        this.approveStatus = approveStatus;
    }

    public int getApproveStatusLog() {
        return approveStatusLog;
    }

    public void setApproveStatusLog(int approveStatusLog) {
        this.approveStatusLog = approveStatusLog;
    }

    public String getBikeFrameNo() {
        return bikeFrameNo;
    }

    public void setBikeFrameNo(String bikeFrameNo) {
        this.bikeFrameNo = bikeFrameNo;
    }

    public int getBikeKind() {
        return bikeKind;
    }

    public void setBikeKind(int bikeKind) {
        this.bikeKind = bikeKind;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public String getCityGuid() {
        return cityGuid;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getOverallRemark() {
        return overallRemark;
    }

    public void setOverallRemark(String overallRemark) {
        this.overallRemark = overallRemark;
    }

    public String getPartRemark() {
        return partRemark;
    }

    public void setPartRemark(String partRemark) {
        this.partRemark = partRemark;
    }

    public String getRejectCause() {
        return rejectCause;
    }

    public void setRejectCause(String rejectCause) {
        this.rejectCause = rejectCause;
    }

    public int getScrapCause() {
        return scrapCause;
    }

    public void setScrapCause(int scrapCause) {
        this.scrapCause = scrapCause;
    }

    public List<ImageItem> getOverallImages() {
        return overallImages;
    }

    /**
     * The list is stored without copying; passing null is allowed and is treated as a value
     * distinct from an empty list by equals.
     */
    public void setOverallImages(List<ImageItem> overallImages) {
        this.overallImages = overallImages;
    }

    public List<ImageItem> getPartImages() {
        return partImages;
    }

    public void setPartImages(List<ImageItem> partImages) {
        this.partImages = partImages;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * equals calls this on the other object, so a subclass can override it to require its own
     * type; base.equals(sub) then returns false just as sub.equals(base) would, which keeps
     * equality symmetric.
     */
    public boolean canEqual(Object o) {
        return o instanceof BikeScrapDetailBean;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut: the same instance is equal without reading any field.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without throwing.
        if (!(o instanceof BikeScrapDetailBean)) {
            return false;
        }
        BikeScrapDetailBean bean = (BikeScrapDetailBean) o;
        // Checking the other side's canEqual, not only this type, is what lets a subclass refuse
        // equality with a plain instance of this class.
        if (!bean.canEqual(this)) {
            return false;
        }
        String approveRemark = getApproveRemark();
        String otherApproveRemark = bean.getApproveRemark();
        // Null-safe string comparison: two nulls match, one null against a value does not, and
        // otherwise String.equals decides. The same pattern repeats for every reference field
        // below.
        if (approveRemark == null ? otherApproveRemark != null : !approveRemark.equals(otherApproveRemark)) {
            return false;
        }
        if (getApproveStatus() != bean.getApproveStatus()) {
            return false;
        }
        if (getApproveStatusLog() != bean.getApproveStatusLog()) {
            return false;
        }
        String bikeFrameNo = getBikeFrameNo();
        String otherBikeFrameNo = bean.getBikeFrameNo();
        if (bikeFrameNo == null ? otherBikeFrameNo != null : !bikeFrameNo.equals(otherBikeFrameNo)) {
            return false;
        }
        if (getBikeKind() != bean.getBikeKind()) {
            return false;
        }
        String bikeNo = getBikeNo();
        String otherBikeNo = bean.getBikeNo();
        if (bikeNo == null ? otherBikeNo != null : !bikeNo.equals(otherBikeNo)) {
            return false;
        }
        String cityGuid = getCityGuid();
        String otherCityGuid = bean.getCityGuid();
        if (cityGuid == null ? otherCityGuid != null : !cityGuid.equals(otherCityGuid)) {
            return false;
        }
        String cityName = getCityName();
        String otherCityName = bean.getCityName();
        if (cityName == null ? otherCityName != null : !cityName.equals(otherCityName)) {
            return false;
        }
        String overallRemark = getOverallRemark();
        String otherOverallRemark = bean.getOverallRemark();
        if (overallRemark == null ? otherOverallRemark != null : !overallRemark.equals(otherOverallRemark)) {
            return false;
        }
        String partRemark = getPartRemark();
        String otherPartRemark = bean.getPartRemark();
        if (partRemark == null ? otherPartRemark != null : !partRemark.equals(otherPartRemark)) {
            return false;
        }
        String rejectCause = getRejectCause();
        String otherRejectCause = bean.getRejectCause();
        if (rejectCause == null ? otherRejectCause != null : !rejectCause.equals(otherRejectCause)) {
            return false;
        }
        if (getScrapCause() != bean.getScrapCause()) {
            return false;
        }
        List<ImageItem> overallImages = getOverallImages();
        List<ImageItem> otherOverallImages = bean.getOverallImages();
        // List equality follows the List contract: same size and pairwise equal elements in the
        // same order, so the result depends on ImageItem's own equals. A null list and an empty
        // list are unequal.
        if (overallImages == null ? otherOverallImages != null : !overallImages.equals(otherOverallImages)) {
            return false;
        }
        List<ImageItem> partImages = getPartImages();
        List<ImageItem> otherPartImages = bean.getPartImages();
        if (partImages == null ? otherPartImages != null : !partImages.equals(otherPartImages)) {
            return false;
        }
        // The two timestamps are compared last, with plain ==, so they must match exactly.
        if (getCreateDate() != bean.getCreateDate()) {
            return false;
        }
        if (getUpdateDate() != bean.getUpdateDate()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String approveRemark = getApproveRemark();
        // Each step multiplies the running value by 59 and adds the next field's hash, with null
        // counted as 0 and ints added as they are. For approveRemark null, approveStatus 1 and
        // approveStatusLog 0 this line gives ((0 + 59) * 59 + 1) * 59 + 0 = 205438. Overflow wraps
        // silently, which is acceptable for a hash.
        int result = (((approveRemark == null ? 0 : approveRemark.hashCode()) + 59) * 59 + getApproveStatus()) * 59
                + getApproveStatusLog();
        String bikeFrameNo = getBikeFrameNo();
        result = (result * 59 + (bikeFrameNo == null ? 0 : bikeFrameNo.hashCode())) * 59 + getBikeKind();
        String bikeNo = getBikeNo();
        result = result * 59 + (bikeNo == null ? 0 : bikeNo.hashCode());
        String cityGuid = getCityGuid();
        result = result * 59 + (cityGuid == null ? 0 : cityGuid.hashCode());
        String cityName = getCityName();
        result = result * 59 + (cityName == null ? 0 : cityName.hashCode());
        String overallRemark = getOverallRemark();
        result = result * 59 + (overallRemark == null ? 0 : overallRemark.hashCode());
        String partRemark = getPartRemark();
        result = result * 59 + (partRemark == null ? 0 : partRemark.hashCode());
        String rejectCause = getRejectCause();
        result = (result * 59 + (rejectCause == null ? 0 : rejectCause.hashCode())) * 59 + getScrapCause();
        List<ImageItem> overallImages = getOverallImages();
        // A list's hashCode is computed from its elements' hash codes in order, so it changes
        // whenever the stored list is modified.
        result = result * 59 + (overallImages == null ? 0 : overallImages.hashCode());
        List<ImageItem> partImages = getPartImages();
        result = result * 59 + (partImages == null ? 0 : partImages.hashCode());
        long createDate = getCreateDate();
        long updateDate = getUpdateDate();
        // Each long is folded into an int by XORing its high 32 bits into its low 32 bits. The two
        // expressions write the operands in opposite order, but XOR is commutative, so the result
        // is the same. For example, 4294967297 (2^32 + 1) folds to 1 ^ 1 = 0.
        return (result * 59 + (int) (createDate ^ createDate >>> 32)) * 59 + (int) (updateDate >>> 32 ^ updateDate);
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as "null", and the lists appear through their
        // own toString.
        return "BikeScrapDetailBean(approveRemark=" + getApproveRemark() + ", approveStatus=" + getApproveStatus()
                + ", approveStatusLog=" + getApproveStatusLog() + ", bikeFrameNo=" + getBikeFrameNo() + ", bikeKind="
                + getBikeKind() + ", bikeNo=" + getBikeNo() + ", cityGuid=" + getCityGuid() + ", cityName="
                + getCityName() + ", overallRemark=" + getOverallRemark() + ", partRemark=" + getPartRemark()
                + ", rejectCause=" + getRejectCause() + ", scrapCause=" + getScrapCause() + ", overallImages="
                + getOverallImages() + ", partImages=" + getPartImages() + ", createDate=" + getCreateDate()
                + ", updateDate=" + getUpdateDate() + ")";
    }
}
