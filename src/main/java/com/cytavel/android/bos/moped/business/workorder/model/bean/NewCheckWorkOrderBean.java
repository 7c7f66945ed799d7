/*
 * Jackson-mapped bean for one user's check work order entry: identity, phone, office and order
 * count, with Lombok accessors.
 */
package com.cytavel.android.bos.moped.business.workorder.model.bean;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class NewCheckWorkOrderBean {
    private String guid;
    private String userName;
    private String userPhone;
    private int userOffice;
    private String userOfficeName;
    private int orderCount;

}
