/*
 * Holds one pile's number, name, address, city identifier and coordinates for map display.
 * Latitude and longitude stay strings, so they must be parsed before any numeric use.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.model.bean;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@NoArgsConstructor
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PilesMapListBean {
    private String pileNo;
    private String pileName;
    private String pileAddress;
    private String cityGuid;
    private String lat;
    private String lng;
}
