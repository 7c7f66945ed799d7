/*
 * Holds only a list of main piles, using the same pile bean as the full map result.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties()
@Data
public class PoleBikeMotherPileFinderMapBean {
    private List<PoleBikePoleBean> piles;//主电桩
}
