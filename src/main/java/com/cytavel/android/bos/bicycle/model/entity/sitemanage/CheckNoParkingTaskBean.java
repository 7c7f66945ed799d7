/*
 * Holds one task guid; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.cytavel.android.bos.bicycle.model.entity.sitemanage;

import lombok.Data;

@Data
public class CheckNoParkingTaskBean {
    private String taskGuid;
}
