/*
 * Identifies one delivery by guid and delivery number, as an element of the delivery list in
 * HandOutDetailBean.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class HandOutItemBean {
    private String guid;
    private String deliveryNo;
}
