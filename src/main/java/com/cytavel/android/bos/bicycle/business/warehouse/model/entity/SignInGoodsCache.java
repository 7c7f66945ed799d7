/*
 * Holds a remark and a list of bad-product records, with Lombok @Data supplying accessors, equals,
 * hashCode and toString.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import java.util.List;

import lombok.Data;

@Data
public class SignInGoodsCache {

    private String remark;
    private List<BadProductWithNoListModel> accessoryPutRepertoryRecordList;

    public boolean canEqual(Object o) {
        return o instanceof SignInGoodsCache;
    }
}
