/*
 * Serializable bean mapped from JSON that holds the two strings des and type, with accessors and
 * equality generated by Lombok.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean;

import java.io.Serializable;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
@Data
public class MaintainFaultBean implements Serializable {
    String des;
    String type;

}
