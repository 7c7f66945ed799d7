/*
 * Jackson-mapped node one level above big areas, with unknown properties ignored. chosenFlag comes
 * from the JSON. selected is excluded from mapping by JsonIgnore, so it only holds local state and
 * is never read from or written to JSON.
 */
package com.cytavel.android.bos.scenicspot.business.bikeselect.model.entity;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@JsonIgnoreProperties(ignoreUnknown = true)
public class BusinessScenicCityAreaConditionItem {
    /**
     * 下级的子节点
     */
    private List<BusinessScenicBigAreaConditionItem> children;
    /**
     * 名称
     */
    private String name;
    /**
     * 值
     */
    private String value;
    /**
     * 是否被选中
     */
    private boolean chosenFlag;
    /**
     * 是否被选择
     */
    @JsonIgnore
    private boolean selected;
}
