/*
 * Request body for the bike bell action that expects an empty response; Lombok generates accessors
 * and toString, and equals and hashCode that include the base fields.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CallBikeBellRequest extends BaseApiRequest<EmptyApiResponse> {

	//车辆编号
	private String bikeNo;

	/**
	 * A primitive, so lat and lng are 0.0 until they are set.
	 */
	private double lat;

	private double lng;

	public CallBikeBellRequest() {
		super("maint.ev.bike.bell");
	}

	@Override
	public boolean canEqual(Object o) {
		return o instanceof CallBikeBellRequest;
	}

	@Override
	public Class<EmptyApiResponse> getResponseClazz() {
		return EmptyApiResponse.class;
	}
}
