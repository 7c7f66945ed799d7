/*
 * Extends the subtype bean with a list of child subtypes, so one fault-fix type carries its own
 * guid, code, name and selected flag plus the subtypes under it. Static helpers wrap a list of
 * types into unselected TagItem entries, test whether any child is selected, and compare two types
 * by their three identifying strings alone. As a TagItem.TagData it supplies its type name as the
 * tag title. equals and hashCode extend the inherited ones with the subtype list. canEqual is
 * narrowed so that a base-class item never equals one of these.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity;

import android.text.TextUtils;

import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MaintainFaultFixTypeItem extends MaintainFaultFixSubTypeItem implements TagItem.TagData {
    private List<MaintainFaultFixSubTypeItem> subTypes;

    /**
     * Returns a new list in input order, with one TagItem per type and its selected state forced
     * to false. An input that CollectionUtils.isEmpty reports as empty gives an empty list, not
     * null.
     */
    public static List<TagItem<MaintainFaultFixTypeItem>> assemblyTagDataByData(List<MaintainFaultFixTypeItem> data) {
        AppMethodBeat.i(1462);
        List<TagItem<MaintainFaultFixTypeItem>> mList = new ArrayList();
        if (!CollectionUtils.isEmpty(data)) {
            for (MaintainFaultFixTypeItem item : data) {
                TagItem<MaintainFaultFixTypeItem> faultTag = new TagItem();
                faultTag.setData(item);
                faultTag.setSelected(false);
                mList.add(faultTag);
            }
        }
        AppMethodBeat.o(1462);
        return mList;
    }

    /**
     * The type argument is dereferenced, so it must not be null. Returns true as soon as any
     * subtype has selected set, and false for a missing or empty subtype list.
     */
    public static boolean hasSubTypeSelected(MaintainFaultFixTypeItem type) {
        AppMethodBeat.i(1463);
        List<MaintainFaultFixSubTypeItem> subTypes = type.getSubTypes();
        if (CollectionUtils.isEmpty(subTypes)) {
            AppMethodBeat.o(1463);
            return false;
        }
        for (MaintainFaultFixSubTypeItem item : subTypes) {
            if (item.isSelected()) {
                AppMethodBeat.o(1463);
                return true;
            }
        }
        AppMethodBeat.o(1463);
        return false;
    }

    /**
     * Unlike equals, this ignores selected and subTypes, and it needs o1's guid, typeName and
     * typeCode to be non-empty. Two items that both have an empty guid compare false here. Two
     * with guid a, name b and code c compare true whatever their subtypes or selection.
     */
    public static boolean isEqualsMaintainFaultFixType(MaintainFaultFixTypeItem o1, MaintainFaultFixTypeItem o2) {
        AppMethodBeat.i(1464);
        boolean ret = o1 != null && o2 != null && !TextUtils.isEmpty(o1.getGuid()) && TextUtils.equals(o1.getGuid(), o2.getGuid()) && !TextUtils.isEmpty(o1.getTypeName()) && TextUtils.equals(o1.getTypeName(), o2.getTypeName()) && !TextUtils.isEmpty(o1.getTypeCode()) && TextUtils.equals(o1.getTypeCode(), o2.getTypeCode());
        AppMethodBeat.o(1464);
        return ret;
    }

    public boolean canEqual(Object other) {
        return other instanceof MaintainFaultFixTypeItem;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(1466);
        if (o == this) {
            AppMethodBeat.o(1466);
            return true;
        } else if (o instanceof MaintainFaultFixTypeItem) {
            MaintainFaultFixTypeItem other = (MaintainFaultFixTypeItem) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(1466);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(1466);
                return false;
            } else {
                List<MaintainFaultFixSubTypeItem> this$subTypes = getSubTypes();
                List<MaintainFaultFixSubTypeItem> other$subTypes = other.getSubTypes();
                if (this$subTypes == null) {
                    if (other$subTypes != null) {
                        AppMethodBeat.o(1466);
                        return false;
                    }
                } else if (!this$subTypes.equals(other$subTypes)) {
                    AppMethodBeat.o(1466);
                    return false;
                }
                AppMethodBeat.o(1466);
                return true;
            }
        } else {
            AppMethodBeat.o(1466);
            return false;
        }
    }

    public String getDataTitle() {
        AppMethodBeat.i(1461);
        String typeName = getTypeName();
        AppMethodBeat.o(1461);
        return typeName;
    }

    public List<MaintainFaultFixSubTypeItem> getSubTypes() {
        return this.subTypes;
    }

    public int hashCode() {
        AppMethodBeat.i(1467);
        // Adds 59 to the inherited hash, multiplies by 59, and adds the list hash, with 0 for
        // null. With the base example 12117458 and null subTypes: (12117458 + 59)·59 = 714933503.
        int result = super.hashCode() + 59;
        List<MaintainFaultFixSubTypeItem> $subTypes = getSubTypes();
        int hashCode = ($subTypes == null ? 0 : $subTypes.hashCode()) + (result * 59);
        AppMethodBeat.o(1467);
        return hashCode;
    }

    public void setSubTypes(List<MaintainFaultFixSubTypeItem> subTypes) {
        this.subTypes = subTypes;
    }

    public String toString() {
        AppMethodBeat.i(1465);
        // Only subTypes appears in the text; the inherited guid, code, name and selected values
        // are not printed.
        String str = "MaintainFaultFixTypeItem(subTypes=" + getSubTypes() + ")";
        AppMethodBeat.o(1465);
        return str;
    }
}
