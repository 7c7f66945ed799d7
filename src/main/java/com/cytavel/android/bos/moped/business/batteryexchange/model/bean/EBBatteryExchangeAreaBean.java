/*
 * Holds the small areas returned for selection as SelectAreaBean entries, and skips unknown JSON
 * fields.
 */
package com.cytavel.android.bos.moped.business.batteryexchange.model.bean;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@lombok.Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class EBBatteryExchangeAreaBean {

    private ArrayList<SelectAreaBean> smallAreas;
}
