/*
 * Serializable Jackson-mapped pair of a des string and an int type; Lombok adds a no-argument
 * constructor and one taking (des, type).
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.entity;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserFaultType implements Serializable {

    private String des;
    private int type;
}
