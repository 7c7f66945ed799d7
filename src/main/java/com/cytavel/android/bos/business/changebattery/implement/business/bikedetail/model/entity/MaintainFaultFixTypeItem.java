/*
 * Groups fault types for a multi-select tag list: each item carries its own identity fields,
 * inherited from the parent class, plus a list of sub-types. assemblyTagDataByData wraps a list of
 * these items in TagItem holders. hasSubTypeSelected reads the selection flags of the sub-types.
 * isEqualsMaintainFaultFixType decides whether two items denote the same type. The tag UI reads
 * each item's label through getDataTitle.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity;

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
     * 根据data数据组装 tagData
     */
    public static List<TagItem<MaintainFaultFixTypeItem>> assemblyTagDataByData(List<MaintainFaultFixTypeItem> datas) {
        // Each input item gets its own new TagItem, always unselected, in input order. A null or
        // empty input yields an empty list, never null. So three items give three unselected tags.
        AppMethodBeat.i(104889);
        List<TagItem<MaintainFaultFixTypeItem>> tagDatas = new ArrayList<>();
        if (!CollectionUtils.isEmpty(datas)) {
            TagItem<MaintainFaultFixTypeItem> tagData;
            for (MaintainFaultFixTypeItem fixTypeItem : datas) {
                tagData = new TagItem<>();
                tagData.setData(fixTypeItem);
                tagData.setSelected(false);
                tagDatas.add(tagData);
            }
        }
        AppMethodBeat.o(104889);
        return tagDatas;
    }

    /**
     * 判断故障类型下是否有选中的故障
     */
    public static boolean hasSubTypeSelected(MaintainFaultFixTypeItem maintainFaultTypeItem) {
        AppMethodBeat.i(104890);
        // The argument must not be null, since getSubTypes is called on it directly.
        List<MaintainFaultFixSubTypeItem> maintainFaultFixSubTypeItems = maintainFaultTypeItem.getSubTypes();
        // A null or empty sub-type list counts as nothing selected, and the method returns false.
        if (!CollectionUtils.isEmpty(maintainFaultFixSubTypeItems)) {
            for (MaintainFaultFixSubTypeItem maintainFaultFixSubTypeItem : maintainFaultFixSubTypeItems) {
                if (maintainFaultFixSubTypeItem.getSelected()) {
                    AppMethodBeat.o(104890);
                    return true;
                }
            }
        }
        AppMethodBeat.o(104890);
        return false;
    }


    /**
     * 判断两个故障类型是不是同一个故障类型
     */
    public static boolean isEqualsMaintainFaultFixType(MaintainFaultFixTypeItem checkItem, MaintainFaultFixTypeItem otherCheckItem) {
        AppMethodBeat.i(104891);
        boolean isEquals = false;
        if (null != checkItem && null != otherCheckItem) {
            // Equality needs guid, typeName and typeCode to be non-empty on checkItem and equal on
            // both sides. Two items whose guids are both empty are therefore not equal.
            if (!TextUtils.isEmpty(checkItem.getGuid()) && TextUtils.equals(checkItem.getGuid(), otherCheckItem.getGuid())
                    && !TextUtils.isEmpty(checkItem.getTypeName()) && TextUtils.equals(checkItem.getTypeName(), otherCheckItem.getTypeName())
                    && !TextUtils.isEmpty(checkItem.getTypeCode()) && TextUtils.equals(checkItem.getTypeCode(), otherCheckItem.getTypeCode())
                    ) {
                isEquals = true;
            }
        }
        AppMethodBeat.o(104891);
        return isEquals;
    }

    @Override
    public String getDataTitle() {
        AppMethodBeat.i(104888);
        String title = getTypeName();
        AppMethodBeat.o(104888);
        return title;
    }

    public List<MaintainFaultFixSubTypeItem> getSubTypes() {
        return subTypes;
    }

    public void setSubTypes(List<MaintainFaultFixSubTypeItem> subTypes) {
        this.subTypes = subTypes;
    }

}
