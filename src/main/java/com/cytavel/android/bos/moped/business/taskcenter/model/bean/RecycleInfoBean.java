/*
 * Holds one marked point parsed from JSON: a remark, guid, address, a creation date kept as a
 * string, lat and lng as doubles, an int pointType, and the marking user's name and phone strings.
 * It also holds a list of ImgItem, each a pair of strings, original and thumbnail. Both the bean
 * and ImgItem implement Serializable, so Java serialization of the bean also needs the images list
 * and each of its elements to be serializable. equals and hashCode cover every field in the same
 * order. The doubles go through Double.compare and Double.doubleToLongBits, so both methods treat
 * them by bit pattern.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped rather than failing the parse; ImgItem carries the same
 * setting.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RecycleInfoBean implements Serializable {

    private String remark;
    private String guid;
    private String address;
    /**
     * Kept as text and compared with String.equals, so two different spellings of the same moment
     * are unequal.
     */
    private String createDateStr;
    /**
     * Both coordinates stay 0.0 when missing from the JSON.
     */
    private double lat;
    private double lng;
    private int pointType;
    private String markUserName;
    private String markUsePhone;
    /**
     * Null and an empty list are treated as different in equals, and List.equals compares elements
     * in order.
     */
    private List<ImgItem> images;

    public boolean canEqual(final Object other) {
        return other instanceof RecycleInfoBean;
    }

    @Override
    public boolean equals(final Object o) {
        // Each return path passes the id given to AppMethodBeat.i to AppMethodBeat.o, so the trace
        // marks stay paired.
        AppMethodBeat.i(48160);
        if (o == this) {
            AppMethodBeat.o(48160);
            return true;
        }
        // The instanceof check also rejects null, so equals(null) returns false.
        if (!(o instanceof RecycleInfoBean)) {
            AppMethodBeat.o(48160);
            return false;
        }
        final RecycleInfoBean other = (RecycleInfoBean) o;
        // Asking other.canEqual(this) keeps equality symmetric if a subclass overrides canEqual to
        // accept only its own type.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(48160);
            return false;
        }
        final String this$remark = this.getRemark();
        final String other$remark = other.getRemark();
        // Each labelled block breaks out when both strings are null or equal; falling through
        // means a mismatch, and equals returns false.
        remarkCheck:
        {
            if (this$remark == null) {
                if (other$remark == null) {
                    break remarkCheck;
                }
            } else if (this$remark.equals(other$remark)) {
                break remarkCheck;
            }
            AppMethodBeat.o(48160);
            return false;
        }
        final String this$guid = this.getGuid();
        final String other$guid = other.getGuid();
        guidCheck:
        {
            if (this$guid == null) {
                if (other$guid == null) {
                    break guidCheck;
                }
            } else if (this$guid.equals(other$guid)) {
                break guidCheck;
            }
            AppMethodBeat.o(48160);
            return false;
        }
        final String this$address = this.getAddress();
        final String other$address = other.getAddress();
        addressCheck:
        {
            if (this$address == null) {
                if (other$address == null) {
                    break addressCheck;
                }
            } else if (this$address.equals(other$address)) {
                break addressCheck;
            }
            AppMethodBeat.o(48160);
            return false;
        }
        final String this$createDateStr = this.getCreateDateStr();
        final String other$createDateStr = other.getCreateDateStr();
        createDateStrCheck:
        {
            if (this$createDateStr == null) {
                if (other$createDateStr == null) {
                    break createDateStrCheck;
                }
            } else if (this$createDateStr.equals(other$createDateStr)) {
                break createDateStrCheck;
            }
            AppMethodBeat.o(48160);
            return false;
        }
        // Double.compare is used instead of !=, so NaN equals NaN and 0.0 differs from -0.0,
        // matching the bit-based hash below. For lat 0.0 against -0.0, compare gives 1 and equals
        // returns false; == would call them equal even though their hashes differ.
        if (Double.compare(this.getLat(), other.getLat()) != 0) {
            AppMethodBeat.o(48160);
            return false;
        }
        if (Double.compare(this.getLng(), other.getLng()) != 0) {
            AppMethodBeat.o(48160);
            return false;
        }
        if (this.getPointType() != other.getPointType()) {
            AppMethodBeat.o(48160);
            return false;
        }
        final String this$markUserName = this.getMarkUserName();
        final String other$markUserName = other.getMarkUserName();
        markUserNameCheck:
        {
            if (this$markUserName == null) {
                if (other$markUserName == null) {
                    break markUserNameCheck;
                }
            } else if (this$markUserName.equals(other$markUserName)) {
                break markUserNameCheck;
            }
            AppMethodBeat.o(48160);
            return false;
        }
        final String this$markUsePhone = this.getMarkUsePhone();
        final String other$markUsePhone = other.getMarkUsePhone();
        markUsePhoneCheck:
        {
            if (this$markUsePhone == null) {
                if (other$markUsePhone == null) {
                    break markUsePhoneCheck;
                }
            } else if (this$markUsePhone.equals(other$markUsePhone)) {
                break markUsePhoneCheck;
            }
            AppMethodBeat.o(48160);
            return false;
        }
        final List<ImgItem> this$images = this.getImages();
        final List<ImgItem> other$images = other.getImages();
        imagesCheck:
        {
            // Element-wise, order-sensitive List.equals decides this step, calling ImgItem.equals
            // on each pair.
            if (this$images == null) {
                if (other$images == null) {
                    break imagesCheck;
                }
            } else if (this$images.equals(other$images)) {
                break imagesCheck;
            }
            AppMethodBeat.o(48160);
            return false;
        }
        AppMethodBeat.o(48160);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(48161);
        // Starts at 1 and folds in each field times 59, in the same order as equals. Null
        // references add 0, and int overflow wraps.
        int result = 1;
        final String $remark = this.getRemark();
        result = result * 59 + (($remark == null) ? 0 : $remark.hashCode());
        final String $guid = this.getGuid();
        result = (result * 59 + (($guid == null) ? 0 : $guid.hashCode()));
        final String $address = this.getAddress();
        result = (result * 59 + (($address == null) ? 0 : $address.hashCode()));
        final String $createDateStr = this.getCreateDateStr();
        result = (result * 59 + (($createDateStr == null) ? 0 : $createDateStr.hashCode()));
        // Folds the 64 bits into 32 by XOR of the high and low halves, the same way
        // Double.hashCode does. For 1.0 the bits are 0x3FF0000000000000, so the high half
        // 0x3FF00000 XOR the low half 0 gives 1072693248.
        final long $lat = Double.doubleToLongBits(this.getLat());
        result = result * 59 + (int) ($lat >>> 32 ^ $lat);
        final long $lng = Double.doubleToLongBits(this.getLng());
        result = result * 59 + (int) ($lng >>> 32 ^ $lng);
        result = result * 59 + this.getPointType();
        final String $markUserName = this.getMarkUserName();
        result = result * 59 + (($markUserName == null) ? 0 : $markUserName.hashCode());
        final String $markUsePhone = this.getMarkUsePhone();
        result = result * 59 + (($markUsePhone == null) ? 0 : $markUsePhone.hashCode());
        final List<ImgItem> $images = this.getImages();
        result = result * 59 + (($images == null) ? 0 : $images.hashCode());
        AppMethodBeat.o(48161);
        return result;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getAddress() {
        return this.address;
    }

    public String getCreateDateStr() {
        return this.createDateStr;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }

    public int getPointType() {
        return this.pointType;
    }

    public String getMarkUserName() {
        return this.markUserName;
    }

    public String getMarkUsePhone() {
        return this.markUsePhone;
    }

    public List<ImgItem> getImages() {
        return this.images;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setGuid(final String guid) {
        this.guid = guid;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public void setCreateDateStr(final String createDateStr) {
        this.createDateStr = createDateStr;
    }

    public void setLat(final double lat) {
        this.lat = lat;
    }

    public void setLng(final double lng) {
        this.lng = lng;
    }

    public void setPointType(final int pointType) {
        this.pointType = pointType;
    }

    public void setMarkUserName(final String markUserName) {
        this.markUserName = markUserName;
    }

    public void setMarkUsePhone(final String markUsePhone) {
        this.markUsePhone = markUsePhone;
    }

    /**
     * Stores the given list without copying, so later edits to it change equals and hashCode.
     */
    public void setImages(final List<ImgItem> images) {
        this.images = images;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(48162);
        // images prints via List.toString, which calls ImgItem.toString on each element.
        final String string = "RecycleInfoBean(remark=" + this.getRemark() + ", guid=" + this.getGuid() + ", address=" + this.getAddress() + ", createDateStr=" + this.getCreateDateStr() + ", lat=" + this.getLat() + ", lng=" + this.getLng() + ", pointType=" + this.getPointType() + ", markUserName=" + this.getMarkUserName() + ", markUsePhone=" + this.getMarkUsePhone() + ", images=" + this.getImages() + ")";
        AppMethodBeat.o(48162);
        return string;
    }

    /**
     * Instances sit in the outer bean's images list. Java serialization of a RecycleInfoBean would
     * throw NotSerializableException on an element that was not Serializable.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ImgItem implements Serializable {
        private String original;
        private String thumbnail;

        public boolean canEqual(final Object other) {
            return other instanceof ImgItem;
        }

        @Override
        public boolean equals(final Object o) {
            // Uses its own trace id, paired on every return as in the outer class.
            AppMethodBeat.i(48157);
            if (o == this) {
                AppMethodBeat.o(48157);
                return true;
            }
            if (!(o instanceof ImgItem)) {
                AppMethodBeat.o(48157);
                return false;
            }
            final ImgItem other = (ImgItem) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(48157);
                return false;
            }
            final String this$original = this.getOriginal();
            final String other$original = other.getOriginal();
            // The same null-or-equal rule applies per field: both null matches, one null does not.
            originalCheck:
            {
                if (this$original == null) {
                    if (other$original == null) {
                        break originalCheck;
                    }
                } else if (this$original.equals(other$original)) {
                    break originalCheck;
                }
                AppMethodBeat.o(48157);
                return false;
            }
            final String this$thumbnail = this.getThumbnail();
            final String other$thumbnail = other.getThumbnail();
            thumbnailCheck:
            {
                if (this$thumbnail == null) {
                    if (other$thumbnail == null) {
                        break thumbnailCheck;
                    }
                } else if (this$thumbnail.equals(other$thumbnail)) {
                    break thumbnailCheck;
                }
                AppMethodBeat.o(48157);
                return false;
            }
            AppMethodBeat.o(48157);
            return true;
        }

        @Override
        public int hashCode() {
            AppMethodBeat.i(48158);
            // With both strings null, the result is 59 * 1 + 0 = 59, then 59 * 59 + 0 = 3481.
            int result = 1;
            final String $original = this.getOriginal();
            result = result * 59 + (($original == null) ? 0 : $original.hashCode());
            final String $thumbnail = this.getThumbnail();
            result = result * 59 + (($thumbnail == null) ? 0 : $thumbnail.hashCode());
            AppMethodBeat.o(48158);
            return result;
        }

        public String getOriginal() {
            return this.original;
        }

        public String getThumbnail() {
            return this.thumbnail;
        }

        public void setOriginal(final String original) {
            this.original = original;
        }

        public void setThumbnail(final String thumbnail) {
            this.thumbnail = thumbnail;
        }

        @Override
        public String toString() {
            AppMethodBeat.i(48159);
            // The prefix names the outer class too, so output reads
            // RecycleInfoBean.ImgItem(original=..., thumbnail=...).
            final String string = "RecycleInfoBean.ImgItem(original=" + this.getOriginal() + ", thumbnail=" + this.getThumbnail() + ")";
            AppMethodBeat.o(48159);
            return string;
        }
    }
}
