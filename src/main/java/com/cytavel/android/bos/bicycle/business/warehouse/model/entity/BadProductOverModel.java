/*
 * Holds a list of detail items and a count read from JSON; unknown JSON fields are ignored instead
 * of failing.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class BadProductOverModel {

    private List<BadProductWithNoListModel> inoutStorageDetails;
    private int inoutStorageCount;
}
