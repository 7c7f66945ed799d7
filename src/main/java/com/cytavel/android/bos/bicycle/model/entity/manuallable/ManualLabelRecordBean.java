/*
 * Describes one record built from a bikeNo, a label code and name with a labelMatched flag, a
 * description, an address, an operateDate kept as a string, an operateCount and a list of
 * ImageItem. It is a mutable value object whose equals, hashCode and toString cover all nine
 * fields, so adding a field means updating all three together to keep equal objects hashing alike.
 * equals compares the five strings and the image list first and the three primitives last,
 * returning false at the first mismatch. Every overridden method wraps its work in matching
 * AppMethodBeat.i and o calls sharing one id.
 */
package com.cytavel.android.bos.bicycle.model.entity.manuallable;

import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ManualLabelRecordBean {
    private String address;
    private String bikeNo;
    private String des;
    private List<ImageItem> images;
    private int labelCode;
    private boolean labelMatched;
    private String labelName;
    private int operateCount;
    private String operateDate;

    /**
     * equals calls this on the other record, so a subclass overriding it to refuse this type keeps
     * equality symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof ManualLabelRecordBean;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(89049);
        if (o == this) {
            AppMethodBeat.o(89049);
            return true;
        } else if (!(o instanceof ManualLabelRecordBean)) {
            AppMethodBeat.o(89049);
            return false;
        } else {
            ManualLabelRecordBean other = (ManualLabelRecordBean) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(89049);
                return false;
            }
            String this$bikeNo = getBikeNo();
            String other$bikeNo = other.getBikeNo();
            // Each string comparison treats null as equal only to null, so an empty string and a
            // missing value make two records unequal.
            if (this$bikeNo != null ? !this$bikeNo.equals(other$bikeNo) : other$bikeNo != null) {
                AppMethodBeat.o(89049);
                return false;
            }
            String this$labelName = getLabelName();
            String other$labelName = other.getLabelName();
            if (this$labelName != null ? !this$labelName.equals(other$labelName) : other$labelName != null) {
                AppMethodBeat.o(89049);
                return false;
            }
            String this$address = getAddress();
            String other$address = other.getAddress();
            if (this$address != null ? !this$address.equals(other$address) : other$address != null) {
                AppMethodBeat.o(89049);
                return false;
            }
            String this$des = getDes();
            String other$des = other.getDes();
            if (this$des != null ? !this$des.equals(other$des) : other$des != null) {
                AppMethodBeat.o(89049);
                return false;
            }
            String this$operateDate = getOperateDate();
            String other$operateDate = other.getOperateDate();
            if (this$operateDate != null ? !this$operateDate.equals(other$operateDate) : other$operateDate != null) {
                AppMethodBeat.o(89049);
                return false;
            }
            List<ImageItem> this$images = getImages();
            List<ImageItem> other$images = other.getImages();
            // images uses List.equals, so the same ImageItem entries in a different order count as
            // unequal, and the entries' own equals decides each match.
            if (this$images != null ? !this$images.equals(other$images) : other$images != null) {
                AppMethodBeat.o(89049);
                return false;
            } else if (getOperateCount() != other.getOperateCount()) {
                AppMethodBeat.o(89049);
                return false;
            } else if (getLabelCode() != other.getLabelCode()) {
                AppMethodBeat.o(89049);
                return false;
            } else if (isLabelMatched() != other.isLabelMatched()) {
                AppMethodBeat.o(89049);
                return false;
            } else {
                AppMethodBeat.o(89049);
                return true;
            }
        }
    }

    public String getAddress() {
        return this.address;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public String getDes() {
        return this.des;
    }

    public List<ImageItem> getImages() {
        return this.images;
    }

    public int getLabelCode() {
        return this.labelCode;
    }

    public String getLabelName() {
        return this.labelName;
    }

    public int getOperateCount() {
        return this.operateCount;
    }

    public String getOperateDate() {
        return this.operateDate;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(89050);
        String $bikeNo = getBikeNo();
        // bikeNo seeds the result with 59 added; with every field null, zero or false the first
        // steps give 59, then 3481 after labelName, then 205379 after address.
        int result = ($bikeNo == null ? 0 : $bikeNo.hashCode()) + 59;
        String $labelName = getLabelName();
        result = (result * 59) + ($labelName == null ? 0 : $labelName.hashCode());
        String $address = getAddress();
        result = (result * 59) + ($address == null ? 0 : $address.hashCode());
        String $des = getDes();
        result = (result * 59) + ($des == null ? 0 : $des.hashCode());
        String $operateDate = getOperateDate();
        result = (result * 59) + ($operateDate == null ? 0 : $operateDate.hashCode());
        List<ImageItem> $images = getImages();
        // Continues the multiply-by-59 chain over images, operateCount, labelCode and
        // labelMatched, adding 79 for true and 97 for false; the products soon exceed the int
        // range and wrap around, as Java int arithmetic does, which still yields a usable hash.
        result = (((((((result * 59) + ($images != null ? $images.hashCode() : 0)) * 59) + getOperateCount()) * 59) + getLabelCode()) * 59) + (isLabelMatched() ? 79 : 97);
        AppMethodBeat.o(89050);
        return result;
    }

    public boolean isLabelMatched() {
        return this.labelMatched;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setDes(String des) {
        this.des = des;
    }

    /**
     * Stores the given list reference without copying, so adding or removing images through that
     * list later changes equals and hashCode of this record.
     */
    public void setImages(List<ImageItem> images) {
        this.images = images;
    }

    public void setLabelCode(int labelCode) {
        this.labelCode = labelCode;
    }

    public void setLabelMatched(boolean labelMatched) {
        this.labelMatched = labelMatched;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setOperateCount(int operateCount) {
        this.operateCount = operateCount;
    }

    public void setOperateDate(String operateDate) {
        this.operateDate = operateDate;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(89051);
        // images is printed through the list's own toString, so the text grows with the number of
        // images and shows each ImageItem as its toString renders it.
        String str = "ManualLabelRecordBean(bikeNo=" + getBikeNo() + ", labelName=" + getLabelName() + ", address=" + getAddress() + ", des=" + getDes() + ", operateDate=" + getOperateDate() + ", images=" + getImages() + ", operateCount=" + getOperateCount() + ", labelCode=" + getLabelCode() + ", labelMatched=" + isLabelMatched() + ")";
        AppMethodBeat.o(89051);
        return str;
    }
}
