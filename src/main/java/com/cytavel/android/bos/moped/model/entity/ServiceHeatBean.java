/*
 * Holds heat information parsed from JSON, where unknown keys are ignored: an int heatType, a
 * heatValue string, a list of HeatTypeBean entries and an optional list of ParkTag entries. The
 * class also declares int constants for several groups of codes. equals and hashCode cover all
 * four instance fields in the same order, so they stay consistent. List equality is delegated to
 * the lists, so it depends on the element classes' own equals. AppMethodBeat.i and AppMethodBeat.o
 * bracket each traced method with one id per method.
 */
package com.cytavel.android.bos.moped.model.entity;

import android.support.annotation.Nullable;

import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.ParkTagType;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class ServiceHeatBean {

    /**
     * 未知热区
     */
    public static final int HEAT_UN_KNOW = 0;
    /**
     * 热点
     */
    public static final int HEAT_HOT_SITE = 1;
    /**
     * 死点
     */
    public static final int ALIVE_DEATH_SITE = 2;
    public static final int HEAT_HOT = 3;
    /**
     * 占车点
     */
    public static final int STACKING_POINT = 4;

    /**
     * HEAT_UN_KNOW, STACKING_POINT_UNKNOW, GOVERNMENT_UN_KNOW and ALIVE_UN_KNOW all hold 0, so a
     * field holding 0 matches every one of them.
     */
    public static final int STACKING_POINT_UNKNOW = 0;


    /**
     * These fields are public and also get Lombok accessors, so code can change them without going
     * through the setters.
     */
    public int heatType;
    public String heatValue;
    public List<HeatTypeBean> heatTypes;
    /**
     * A null tags list equals only another null, never an empty list, in equals.
     */
    @Nullable
    public List<ParkTag> tags;


    public static final int GOVERNMENT_UN_KNOW = 0;
    public static final int GOVERNMENT_TAKE_OFF = 1;
    /**
     * 未知
     */
    public static final int ALIVE_UN_KNOW = 0;

    /**
     * Only getters and setters are declared for ParkTag, so it inherits Object.equals and
     * hashCode. Two tag lists built from separate but identical tags therefore compare unequal in
     * ServiceHeatBean.equals.
     */
    @Getter
    @Setter
    public static class ParkTag {
        @ParkTagType
        private int tagType;
        private String tagValue;
    }

    public boolean canEqual(final Object other) {
        return other instanceof ServiceHeatBean;
    }

    public boolean equals(final Object o) {
        AppMethodBeat.i(52325);
        if (o == this) {
            AppMethodBeat.o(52325);
            return true;
        }
        if (!(o instanceof ServiceHeatBean)) {
            AppMethodBeat.o(52325);
            return false;
        }
        final ServiceHeatBean other = (ServiceHeatBean) o;
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(52325);
            return false;
        }
        // heatType is compared first as a primitive; a mismatch returns false before any string or
        // list is touched.
        if (this.getHeatType() != other.getHeatType()) {
            AppMethodBeat.o(52325);
            return false;
        }
        final Object this$heatValue = this.getHeatValue();
        final Object other$heatValue = other.getHeatValue();
        // Each labeled block is left by break when both values are null or equal; otherwise it
        // returns false.
        Label_0082:
        {
            if (this$heatValue == null) {
                if (other$heatValue == null) {
                    break Label_0082;
                }
            } else if (this$heatValue.equals(other$heatValue)) {
                break Label_0082;
            }
            AppMethodBeat.o(52325);
            return false;
        }
        final Object this$heatTypes = this.getHeatTypes();
        final Object other$heatTypes = other.getHeatTypes();
        Label_0119:
        {
            if (this$heatTypes == null) {
                if (other$heatTypes == null) {
                    break Label_0119;
                }
            } else if (this$heatTypes.equals(other$heatTypes)) {
                break Label_0119;
            }
            AppMethodBeat.o(52325);
            return false;
        }
        final Object this$tags = this.getTags();
        final Object other$tags = other.getTags();
        // tags is the last field, so this comparison settles the result.
        if (this$tags == null) {
            if (other$tags == null) {
                AppMethodBeat.o(52325);
                return true;
            }
        } else if (this$tags.equals(other$tags)) {
            AppMethodBeat.o(52325);
            return true;
        }
        AppMethodBeat.o(52325);
        return false;
    }

    /**
     * Folds heatType first, then the three references with multiplier 59, adding 0 for nulls.
     * Example: heatType 3 and the rest null gives 62, 3658, 215822, 12733498.
     */
    public int hashCode() {
        AppMethodBeat.i(52326);
        int result = 1;
        result = result * 59 + this.getHeatType();
        final Object $heatValue = this.getHeatValue();
        result = result * 59 + (($heatValue == null) ? 0 : $heatValue.hashCode());
        final Object $heatTypes = this.getHeatTypes();
        result = result * 59 + (($heatTypes == null) ? 0 : $heatTypes.hashCode());
        final Object $tags = this.getTags();
        result = result * 59 + (($tags == null) ? 0 : $tags.hashCode());
        AppMethodBeat.o(52326);
        return result;
    }

    public String toString() {
        AppMethodBeat.i(52327);
        String string = "ServiceHeatBean(heatType=" + this.getHeatType() + ", heatValue=" + this.getHeatValue() + ", heatTypes=" + this.getHeatTypes() + ", tags=" + this.getTags() + ")";
        AppMethodBeat.o(52327);
        return string;
    }
}
