/*
 * Jackson-mapped big-area node, whose unknown JSON properties are ignored. The adapter adds value
 * to the big-area guid list, and chosenFlag makes a group's first row stand for the whole area.
 * Lombok generates accessors, toString and equality over all fields.
 */
package com.cytavel.android.bos.scenicspot.business.bikeselect.model.entity;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@JsonIgnoreProperties(ignoreUnknown = true)
public class BusinessScenicBigAreaConditionItem {
    /**
     * 下级的子节点
     */
    private List<BusinessScenicSmallAreaConditionItem> children;
    /**
     * 是否被选中
     */
    private boolean chosenFlag;
    /**
     * 名称
     */
    private String name;
    /**
     * 值
     */
    private String value;
}
