/*
 * Describes a user by guid and name within a grid area, with a checked flag; Jackson ignores
 * unknown keys.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class TaskMemberInfo {

    private String maintUserGuid;

    private String maintUserName;

    //网格guid
    private String gridAreaGuid;

    private boolean checked;

}
