/*
 * Serializable pair of a description and an integer type; Lombok adds the accessors, and unknown
 * JSON fields are ignored.
 */
package com.cytavel.android.bos.evehicle.model.entity;

import java.io.Serializable;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserFaultType implements Serializable {
    private String des;
    private int type;
}
