/*
 * Top-level fault-fix type that inherits the subtype fields, adds its own subtype list, and shows
 * its typeName as the tag title. assemblyTagDataByData wraps items for tag selection,
 * hasSubTypeSelected scans the subtype flags, and isEqualsMaintainFaultFixType matches two items
 * on identity fields. Lombok equality also covers the inherited fields because callSuper is true.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.entity;

import android.text.TextUtils;

import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 选择项的数据格式
 */
@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class MaintainFaultFixTypeItem extends MaintainFaultFixSubTypeItem implements TagItem.TagData {

    /**
     * May be null or empty; hasSubTypeSelected treats both cases as no selection.
     */
    private List<MaintainFaultFixSubTypeItem> subTypes;

    /**
     * 根据数据，转换成可选标签列表
     */
    public static List<TagItem<MaintainFaultFixTypeItem>> assemblyTagDataByData(List<MaintainFaultFixTypeItem>
                                                                                        typeItems) {
        // Returns a new list even when CollectionUtils.isEmpty reports the input empty; order is
        // kept and each tag starts unselected, whatever the item's own selected flag.
        List<TagItem<MaintainFaultFixTypeItem>> dataItems = new ArrayList<>();
        if (!CollectionUtils.isEmpty(typeItems)) {
            for (MaintainFaultFixTypeItem item : typeItems) {
                TagItem<MaintainFaultFixTypeItem> tagItem = new TagItem<>();
                tagItem.setData(item);
                tagItem.setSelected(false);
                dataItems.add(tagItem);
            }
        }

        return dataItems;
    }

    /**
     * 一级类型下的任何二级类型是否已被选择
     */
    public static boolean hasSubTypeSelected(MaintainFaultFixTypeItem item) {
        // The item itself must be non-null, since its getter is called before any check.
        List<MaintainFaultFixSubTypeItem> subTypes = item.getSubTypes();
        if (!CollectionUtils.isEmpty(subTypes)) {
            for (MaintainFaultFixSubTypeItem subItem : subTypes) {
                if (subItem.isSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 对比是否是相同的类型
     * 需要: guid,name,typeCode都相同.
     */
    public static boolean isEqualsMaintainFaultFixType(MaintainFaultFixTypeItem type1, MaintainFaultFixTypeItem type2) {
        // Both items must be non-null, and type1's guid, name and code must be non-empty, so an
        // empty field on both sides still gives false.
        return type1 != null && type2 != null
                && !TextUtils.isEmpty(type1.getGuid()) && TextUtils.equals(type1.getGuid(), type2.getGuid())
                && !TextUtils.isEmpty(type1.getTypeName()) && TextUtils.equals(type1.getTypeName(), type2
                .getTypeName())
                && !TextUtils.isEmpty(type1.getTypeCode()) && TextUtils.equals(type1.getTypeCode(), type2.getTypeCode());
    }


    @Override
    public String getDataTitle() {
        return getTypeName();
    }
}
