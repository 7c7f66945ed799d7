/*
 * Wraps the list of piles returned for the map, and Jackson ignores any unknown JSON properties
 * while reading it.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.model.bean;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@NoArgsConstructor
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PilesMapBean {
    private List<PilesMapListBean> piles;
}
