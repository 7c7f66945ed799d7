/*
 * Groups accessory entries under one accessory module name, and each entry carries its current,
 * previous, before and after amounts plus its warehouse and accessory guids.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import java.util.List;

import lombok.Data;

@Data
public class StockModelBean {

    private List<ToolBean> accessoryInfoList;
    private String accessoryModule;

    /**
     * The class is static, so entries can be built without an outer StockModelBean instance.
     */
    @Data
    public static class  ToolBean{
        private String accessoryName;
        private int currentAmount;
        private int preAmount;
        private String repertoryGuid;
        private String accessoryGuid;

        private int beforeAmount;
        private int afterAmount;

    }

}
