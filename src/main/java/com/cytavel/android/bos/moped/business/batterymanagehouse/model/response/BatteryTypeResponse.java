/*
 * Types the battery type list reply, with a list of BatteryTypeItem as payload and unknown JSON
 * properties skipped.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.response;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BatteryTypeResponse extends BaseApiResponse<List<BatteryTypeItem>> {
}
