/*
 * Jackson-mapped record holding an action time, a bosLockType code, a user name and phone, and an
 * openOrClose string.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.entity;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class OpenOrCloseRecord {

    private long actionTime;
    private int bosLockType;
    private String userName;
    private String userPhone;
    private String openOrClose;
}
