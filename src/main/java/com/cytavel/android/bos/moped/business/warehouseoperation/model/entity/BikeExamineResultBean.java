/*
 * Lombok data class for a paged review response: total records, page count and entries.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.model.entity;

import java.util.List;

import lombok.Data;

@Data
public class BikeExamineResultBean {

    private int recordsCount;  //总条数
    private int pageCount;  //页数
    private List<BikeExamineListResult> data;
}
