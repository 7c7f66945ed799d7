/*
 * Serializable Jackson-mapped type whose fields are public and also get Lombok accessors; unknown
 * JSON fields are ignored.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.entity;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class ManualType implements Serializable {

    public int code;
    public String name;
    public long timestamp;
}
