/*
 * One page of approval results: the two counts describe the whole query, while data holds only
 * this page's rows.
 */
package com.cytavel.android.bos.evehicle.business.warehouseoperation.model.entity;

import java.util.List;

import lombok.Data;

/**
 * 车辆审批列表分页结果
 */
@Data
public class BikeExamineResultBean {
    private int                    recordsCount;   //总记录数
    private int                    pageCount; //总页数
    private List<BikeExamineListResult> data;   //列表数据
}
