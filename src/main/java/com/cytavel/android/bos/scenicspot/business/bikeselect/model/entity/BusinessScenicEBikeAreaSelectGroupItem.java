/*
 * Model for one adapter group: a big area plus its small-area rows as SelectItemData. The row list
 * starts as an empty list rather than null. clearSelection resets selected and selectedCount,
 * which updateChildSelection leaves unchanged.
 */
package com.cytavel.android.bos.scenicspot.business.bikeselect.model.entity;

import com.cytavel.android.bos.component.platform.model.uimodel.SelectItemData;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class BusinessScenicEBikeAreaSelectGroupItem {

    /**
     * 选择数量
     */
    private int selectedCount;
    /**
     * 组选择
     */
    private boolean selected;
    /**
     * 大区域信息
     */
    private BusinessScenicBigAreaConditionItem bigArea;
    /**
     * 小区域信息
     */
    private List<SelectItemData> smallAreaSelectItemList = new ArrayList<>();
}
