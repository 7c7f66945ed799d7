package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import lombok.Data;

/**
 * The stock-in/out record found by a logistics number; its guid goes back to the record screen.
 */
@Data
public class RecordDetailByLogisticsNo {
    private String guid;
}
