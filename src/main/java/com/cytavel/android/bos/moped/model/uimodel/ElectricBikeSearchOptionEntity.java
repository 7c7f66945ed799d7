/*
 * Describes one search option: its type code, label text and input hint.
 */
package com.cytavel.android.bos.moped.model.uimodel;

import lombok.Data;

@Data
public class ElectricBikeSearchOptionEntity {

    /**
     * 搜索项类型
     */
    private int searchType;

    private String optionText;

    private String inputHint;
}
