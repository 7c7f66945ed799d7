/*
 * Holds one part line of a depot record, filled from JSON by Jackson, which skips unknown keys,
 * and sent between Android components as a Parcelable. Lombok @Data supplies the getters and
 * setters. equals, hashCode and toString are written out here, so Lombok does not generate its own
 * versions of them. The equality and hashing methods cover the same eight fields, so equal beans
 * always hash alike. The Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@lombok.Data
public class DepotPartBean implements Parcelable {
    /**
     * Any field may be null. The parcel, equality, hashing and toString code handle null
     * separately for each field.
     */
    private String depotGuid;
    private String guid;
    /**
     * 配件数量
     */
    private String materialsAmount;
    /**
     * 配件guid
     */
    private String materialsGuid;
    /**
     * 配件图片
     */
    private List<String> materialsImages;
    /**
     * 配件名称
     */
    private String materialsName;
    /**
     * 配件规格
     */
    private String materialsStandard;
    /**
     * 配件单位
     */
    private String materialsUnit;

    /**
     * Jackson needs this no-argument constructor to create the bean before it fills the fields
     * through the setters.
     */
    public DepotPartBean() {
    }

    /**
     * Reads the eight values in the same order that writeToParcel writes them. Seven of them are
     * Strings, so swapping two reads would put text into the wrong fields with no error.
     */
    protected DepotPartBean(Parcel in) {
        // Each method pairs an AppMethodBeat.i call with an AppMethodBeat.o call for trace timing,
        // using the same id. Every return path closes the pair.
        AppMethodBeat.i(46558);
        this.depotGuid = in.readString();
        this.guid = in.readString();
        this.materialsAmount = in.readString();
        this.materialsGuid = in.readString();
        // This always rebuilds the image list as a new ArrayList, whatever List type was written.
        // A null list comes back as null.
        this.materialsImages = in.createStringArrayList();
        this.materialsName = in.readString();
        this.materialsStandard = in.readString();
        this.materialsUnit = in.readString();
        AppMethodBeat.o(46558);
    }

    /**
     * Write order defines the parcel layout, and the constructor above mirrors it. flags is not
     * used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(46559);
        dest.writeString(depotGuid);
        dest.writeString(guid);
        dest.writeString(materialsAmount);
        dest.writeString(materialsGuid);
        dest.writeStringList(materialsImages);
        dest.writeString(materialsName);
        dest.writeString(materialsStandard);
        dest.writeString(materialsUnit);
        AppMethodBeat.o(46559);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this Creator to rebuild beans. It is set in the static block so that
     * trace calls can wrap it.
     */
    public static final Creator<DepotPartBean> CREATOR;

    static {
        AppMethodBeat.i(46563);
        CREATOR = new Creator<DepotPartBean>() {
            @Override
            public DepotPartBean createFromParcel(Parcel in) {
                AppMethodBeat.i(46555);
                DepotPartBean depotPartBean = new DepotPartBean(in);
                AppMethodBeat.o(46555);
                return depotPartBean;
            }

            // Returns an array of the given size with every slot null.
            @Override
            public DepotPartBean[] newArray(int size) {
                AppMethodBeat.i(46556);
                DepotPartBean[] depotPartBeans = new DepotPartBean[size];
                AppMethodBeat.o(46556);
                return depotPartBeans;
            }
        };
        AppMethodBeat.o(46563);
    }

    /**
     * Compares all eight fields through their getters and stops at the first mismatch. Two null
     * values count as equal, but null never equals a non-null value.
     */
    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(46560);
        if (o == this) {
            AppMethodBeat.o(46560);
            return true;
        }
        if (!(o instanceof DepotPartBean)) {
            AppMethodBeat.o(46560);
            return false;
        }
        final DepotPartBean other = (DepotPartBean) o;
        // Asks the other object whether it accepts this one, so equality stays symmetric if a
        // subclass narrows canEqual.
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(46560);
            return false;
        }
        final Object this$depotGuid = this.getDepotGuid();
        final Object other$depotGuid = other.getDepotGuid();
        if (this$depotGuid == null ? other$depotGuid != null : !this$depotGuid.equals(other$depotGuid)) {
            AppMethodBeat.o(46560);
            return false;
        }
        final Object this$guid = this.getGuid();
        final Object other$guid = other.getGuid();
        if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) {
            AppMethodBeat.o(46560);
            return false;
        }
        final Object this$materialsAmount = this.getMaterialsAmount();
        final Object other$materialsAmount = other.getMaterialsAmount();
        if (this$materialsAmount == null ? other$materialsAmount != null : !this$materialsAmount.equals(other$materialsAmount)) {
            AppMethodBeat.o(46560);
            return false;
        }
        final Object this$materialsGuid = this.getMaterialsGuid();
        final Object other$materialsGuid = other.getMaterialsGuid();
        if (this$materialsGuid == null ? other$materialsGuid != null : !this$materialsGuid.equals(other$materialsGuid)) {
            AppMethodBeat.o(46560);
            return false;
        }
        final Object this$materialsImages = this.getMaterialsImages();
        final Object other$materialsImages = other.getMaterialsImages();
        // Uses List.equals, so the image lists must match element by element in the same order.
        if (this$materialsImages == null ? other$materialsImages != null : !this$materialsImages.equals(other$materialsImages)) {
            AppMethodBeat.o(46560);
            return false;
        }
        final Object this$materialsName = this.getMaterialsName();
        final Object other$materialsName = other.getMaterialsName();
        if (this$materialsName == null ? other$materialsName != null : !this$materialsName.equals(other$materialsName)) {
            AppMethodBeat.o(46560);
            return false;
        }
        final Object this$materialsStandard = this.getMaterialsStandard();
        final Object other$materialsStandard = other.getMaterialsStandard();
        if (this$materialsStandard == null ? other$materialsStandard != null : !this$materialsStandard.equals(other$materialsStandard)) {
            AppMethodBeat.o(46560);
            return false;
        }
        final Object this$materialsUnit = this.getMaterialsUnit();
        final Object other$materialsUnit = other.getMaterialsUnit();
        if (this$materialsUnit == null ? other$materialsUnit != null : !this$materialsUnit.equals(other$materialsUnit)) {
            AppMethodBeat.o(46560);
            return false;
        }
        AppMethodBeat.o(46560);
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof DepotPartBean;
    }

    /**
     * Starts at 1, then for each field multiplies by 59 and adds that field's hash, with null
     * counted as 0. For example, a null depotGuid and a null guid give 1×59×59 = 3481 after two
     * steps. Int overflow wraps silently, which is harmless for a hash.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(46561);
        final int PRIME = 59;
        int result = 1;
        final Object $depotGuid = this.getDepotGuid();
        result = result * PRIME + ($depotGuid == null ? 0 : $depotGuid.hashCode());
        final Object $guid = this.getGuid();
        result = result * PRIME + ($guid == null ? 0 : $guid.hashCode());
        final Object $materialsAmount = this.getMaterialsAmount();
        result = result * PRIME + ($materialsAmount == null ? 0 : $materialsAmount.hashCode());
        final Object $materialsGuid = this.getMaterialsGuid();
        result = result * PRIME + ($materialsGuid == null ? 0 : $materialsGuid.hashCode());
        final Object $materialsImages = this.getMaterialsImages();
        result = result * PRIME + ($materialsImages == null ? 0 : $materialsImages.hashCode());
        final Object $materialsName = this.getMaterialsName();
        result = result * PRIME + ($materialsName == null ? 0 : $materialsName.hashCode());
        final Object $materialsStandard = this.getMaterialsStandard();
        result = result * PRIME + ($materialsStandard == null ? 0 : $materialsStandard.hashCode());
        final Object $materialsUnit = this.getMaterialsUnit();
        result = result * PRIME + ($materialsUnit == null ? 0 : $materialsUnit.hashCode());
        AppMethodBeat.o(46561);
        return result;
    }

    /**
     * Concatenates every field. A null field prints as "null" and the image list prints through
     * List.toString.
     */
    @Override
    public String toString() {
        AppMethodBeat.i(46562);
        String string = "DepotPartBean(depotGuid=" + this.getDepotGuid() + ", guid=" + this.getGuid() + ", materialsAmount=" + this.getMaterialsAmount() + ", materialsGuid=" + this.getMaterialsGuid() + ", materialsImages=" + this.getMaterialsImages() + ", materialsName=" + this.getMaterialsName() + ", materialsStandard=" + this.getMaterialsStandard() + ", materialsUnit=" + this.getMaterialsUnit() + ")";
        AppMethodBeat.o(46562);
        return string;
    }
}
