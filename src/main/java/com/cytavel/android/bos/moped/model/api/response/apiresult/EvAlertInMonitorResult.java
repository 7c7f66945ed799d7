/*
 * Pairs one bike's map point with one service station's, read together from a JSON reply; either
 * field stays null if its key is absent.
 */
package com.cytavel.android.bos.moped.model.api.response.apiresult;

import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.model.entity.MapPointElectricBikeServiceStation;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class EvAlertInMonitorResult {

    private MapPointBike evBikeInfo;

    private MapPointElectricBikeServiceStation evServiceInfo;

}
