/*
 * Holds one task list row as plain strings; Jackson fills it from JSON, ignoring unknown keys,
 * through accessors that Lombok generates.
 */
package com.cytavel.android.bos.moped.model.entity;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ElectricBikeTaskListItem {

    private String bikeParkingName;//单车名称或停车点名称
    private String closeTaskId;
    private String guid;
    private String operationCount;//运营单车数
    private String createUserName;//创建人
}
