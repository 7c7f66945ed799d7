/*
 * Guid and name pair read from JSON. Lombok adds accessors, a no-arg constructor for Jackson and a
 * (guid, name) constructor.
 */
package com.cytavel.android.bos.moped.model.entity;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class OperationPersonInfoItem {
    private String guid;
    private String name;
}
