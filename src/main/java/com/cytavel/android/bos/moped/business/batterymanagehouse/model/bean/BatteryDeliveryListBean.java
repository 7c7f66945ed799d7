/*
 * Models one page of battery delivery order results from JSON. It holds the paging figures plus a
 * list of nested entries, each with a guid, creation time, type, name and status.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@lombok.Data
public class BatteryDeliveryListBean {

    /**
     * 总条数
     */
    private String totalCount;
    /**
     * 每页行数
     */
    private String pageSize;
    /**
     * 总页数
     */
    private String totalPage;
    /**
     * 第几页
     */
    private String currPage;
    /**
     * 对象列表
     */
    private List<ListBean> list;

    @JsonIgnoreProperties(ignoreUnknown = true)
    @lombok.Data
    public static class ListBean {
        private String guid;
        /**
         * 创建时间
         */
        private long createDate;
        private int deliveryType;
        /**
         * 出入库单名称
         */
        private String deliveryName;
        private int deliveryStatus;

        /**
         * Defaults to false unless the JSON supplies it; Lombok exposes it through isChosen and
         * setChosen.
         */
        private boolean chosen;
    }
}
