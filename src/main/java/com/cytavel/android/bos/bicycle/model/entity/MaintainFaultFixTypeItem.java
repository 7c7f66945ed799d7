/*
 * First-level repair type that extends the second-level item with a list of sub-types and acts as
 * tag data titled by its type name. Lombok's equals here also covers the inherited fields,
 * including selected. Static helpers wrap a list into unselected tag items, report whether any
 * sub-type is selected, and compare two items by guid, name and code alone.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import android.text.TextUtils;

import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * @Package com.cytavel.android.bos.bicycle.model.entity
 * @Description: 故障标签维修类型，一级item
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@EqualsAndHashCode(callSuper = true)
public class MaintainFaultFixTypeItem extends MaintainFaultFixSubTypeItem implements TagItem.TagData {
    private List<MaintainFaultFixSubTypeItem> subTypes;

    @Override
    public String getDataTitle() {
        return getTypeName();
    }

    /**
     * Always returns a new list, which is empty when the input is null or empty. Every wrapper
     * starts unselected, so no earlier selection state carries over.
     */
    public static List<TagItem<MaintainFaultFixTypeItem>> assemblyTagDataByData(List<MaintainFaultFixTypeItem> list) {
        List<TagItem<MaintainFaultFixTypeItem>> tagItems = new ArrayList<>();
        if(!CollectionUtils.isEmpty(list)) {
            for (MaintainFaultFixTypeItem item : list) {
                TagItem<MaintainFaultFixTypeItem> tagItem = new TagItem<>();
                tagItem.setData(item);
                tagItem.setSelected(false);
                tagItems.add(tagItem);
            }
        }
        return tagItems;
    }

    /**
     * item must not be null. A null or empty sub-type list counts as nothing selected, and the
     * loop stops at the first selected sub-type.
     */
    public static boolean hasSubTypeSelected(MaintainFaultFixTypeItem item) {
        List<MaintainFaultFixSubTypeItem> subTypes = item.getSubTypes();
        if (!CollectionUtils.isEmpty(subTypes)) {
            for (MaintainFaultFixSubTypeItem subTypeItem : subTypes) {
                if (subTypeItem.isSelected()) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * This check is stricter than equals: guid, name and code must each be non-empty in o1 and
     * equal in o2, and the selected flag and sub-types are ignored. For example, two items with
     * the same guid and code but empty names compare false.
     */
    public static boolean isEqualsMaintainFaultFixType(MaintainFaultFixTypeItem o1, MaintainFaultFixTypeItem o2) {
        if (o1 == null) {
            return false;
        }
        if (o2 == null) {
            return false;
        }
        if (TextUtils.isEmpty(o1.getGuid())) {
            return false;
        }
        if (!TextUtils.equals(o1.getGuid(), o2.getGuid())) {
            return false;
        }
        if (TextUtils.isEmpty(o1.getTypeName())) {
            return false;
        }
        if (!TextUtils.equals(o1.getTypeName(), o2.getTypeName())) {
            return false;
        }
        if (TextUtils.isEmpty(o1.getTypeCode())) {
            return false;
        }
        if (!TextUtils.equals(o1.getTypeCode(), o2.getTypeCode())) {
            return false;
        }
        return true;
    }
}
