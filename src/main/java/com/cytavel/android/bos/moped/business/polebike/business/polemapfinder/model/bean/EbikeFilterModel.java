/*
 * Root of the filter JSON, holding the list of top-level filter entries. Unknown keys are ignored.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@EqualsAndHashCode
@ToString
public class EbikeFilterModel {

    private List<EbikeFilterBean> filter;
}
