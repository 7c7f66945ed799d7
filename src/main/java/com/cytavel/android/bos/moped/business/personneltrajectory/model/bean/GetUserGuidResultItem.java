/*
 * One user found by a search, with guid, name and phone, read by Jackson with unknown fields
 * skipped.
 */
package com.cytavel.android.bos.moped.business.personneltrajectory.model.bean;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetUserGuidResultItem {
    private String guid;
    private String userName;
    private String userPhone;
}
