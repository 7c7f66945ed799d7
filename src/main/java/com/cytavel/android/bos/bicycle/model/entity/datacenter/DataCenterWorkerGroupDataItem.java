/*
 * Holds one group of worker data as a JSON-bound value: a title, a single group-level value
 * string, and a list of DataCenterWorkerDetailDataItem rows. Jackson fills it through the setters.
 * Equality, hashing and the text form all read the three fields through their getters, so two
 * groups match only when the title, the value and every row match, in order.
 */
package com.cytavel.android.bos.bicycle.model.entity.datacenter;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson skips unknown JSON properties instead of failing deserialization, so extra fields in the
 * payload do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DataCenterWorkerGroupDataItem {

    /**
     * 组标题
     */
    private String groupTitle;

    /**
     * Kept as text, not a number, and compared with String.equals, so "5" and "5.0" count as
     * different values.
     */
    private String groupValue;

    /**
     * 组数据
     */
    private List<DataCenterWorkerDetailDataItem> groupData;

    public List<DataCenterWorkerDetailDataItem> getGroupData() {
        return groupData;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public String getGroupValue() {
        return groupValue;
    }

    public void setGroupData(List<DataCenterWorkerDetailDataItem> groupData) {
        this.groupData = groupData;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public void setGroupValue(String groupValue) {
        this.groupValue = groupValue;
    }

    /**
     * Compares title, then value, then data, and returns at the first mismatch; a null field
     * equals only null. The list uses List.equals, so rows must be equal and in the same order.
     * AppMethodBeat.o is called before every return with the same id given to i, so trace entry
     * and exit stay paired.
     */
    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(88980);
        if (o == this) {
            AppMethodBeat.o(88980);
            return true;
        }
        if (!(o instanceof DataCenterWorkerGroupDataItem)) {
            AppMethodBeat.o(88980);
            return false;
        }
        final DataCenterWorkerGroupDataItem other = (DataCenterWorkerGroupDataItem) o;
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(88980);
            return false;
        }
        final Object this$groupTitle = this.getGroupTitle();
        final Object other$groupTitle = other.getGroupTitle();
        if (this$groupTitle == null ? other$groupTitle != null : !this$groupTitle.equals(other$groupTitle)) {
            AppMethodBeat.o(88980);
            return false;
        }
        final Object this$groupValue = this.getGroupValue();
        final Object other$groupValue = other.getGroupValue();
        if (this$groupValue == null ? other$groupValue != null : !this$groupValue.equals(other$groupValue)) {
            AppMethodBeat.o(88980);
            return false;
        }
        final Object this$groupData = this.getGroupData();
        final Object other$groupData = other.getGroupData();
        if (this$groupData == null ? other$groupData != null : !this$groupData.equals(other$groupData)) {
            AppMethodBeat.o(88980);
            return false;
        }
        AppMethodBeat.o(88980);
        return true;
    }

    /**
     * equals calls this on the other object, so a subclass that overrides it to reject the base
     * type cannot be equal in one direction only.
     */
    public boolean canEqual(Object other) {
        return other instanceof DataCenterWorkerGroupDataItem;
    }

    /**
     * Starts at 1, then multiplies by 59 and adds each field's hash, with null counting as 0. With
     * all three fields null: 59, then 3481, then 205379. It must use the same fields as equals.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(88981);
        int result = 1;
        final Object $groupTitle = this.getGroupTitle();
        result = result * 59 + ($groupTitle == null ? 0 : $groupTitle.hashCode());
        final Object $groupValue = this.getGroupValue();
        result = result * 59 + ($groupValue == null ? 0 : $groupValue.hashCode());
        final Object $groupData = this.getGroupData();
        result = result * 59 + ($groupData == null ? 0 : $groupData.hashCode());
        AppMethodBeat.o(88981);
        return result;
    }

    /**
     * groupData is printed by List.toString, which calls each row's own toString.
     */
    @Override
    public String toString() {
        AppMethodBeat.i(88982);
        final String result = "DataCenterWorkerGroupDataItem(groupTitle="
                + this.getGroupTitle()
                + ", groupValue="
                + this.getGroupValue()
                + ", groupData="
                + this.getGroupData()
                + ")";
        AppMethodBeat.o(88982);
        return result;
    }
}
