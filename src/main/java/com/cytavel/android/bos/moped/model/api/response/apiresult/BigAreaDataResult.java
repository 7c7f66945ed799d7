/*
 * Adds a list of smaller-scope items to the base area counts; equals and hashCode also compare the
 * inherited name and count fields.
 */
package com.cytavel.android.bos.moped.model.api.response.apiresult;

import com.cytavel.android.bos.moped.model.entity.areadata.CityAreaDataItem;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class BigAreaDataResult extends BaseAreaDataResult {

    private List<CityAreaDataItem> smallScopesData;

}
