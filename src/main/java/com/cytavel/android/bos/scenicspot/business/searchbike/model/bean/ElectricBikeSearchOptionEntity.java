package com.cytavel.android.bos.scenicspot.business.searchbike.model.bean;

import lombok.Data;

/**
 * 实体说明：车辆搜索下拉选项
 */
@Data
public class ElectricBikeSearchOptionEntity {

    /**
     * 搜索类型
     */
    private int searchType;
    /**
     * 选项显示的文字
     */
    private String optionText;

    /**
     * 输入框的hint
     */
    private String inputHint;
}
