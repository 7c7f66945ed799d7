/*
 * Request to follow or unfollow a service station, which expects an empty response; Lombok
 * generates accessors and toString, and equals and hashCode that include the base fields.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 收藏或者取消收藏服务站请求
 */

@EqualsAndHashCode(callSuper = true)
@Data
public class ChangeElectricBikeServiceStationCollectionStatusRequest extends BaseApiRequest<EmptyApiResponse> {

	private String cityGuid;
	/**
	 * A primitive, so it stays false unless set.
	 */
	private boolean follow;
	private String serviceId;
	private String reMark;

	public ChangeElectricBikeServiceStationCollectionStatusRequest() {
		super("maint.bike.changeServiceFollowStatus");
	}

	@Override
	public boolean canEqual(Object o) {
		return o instanceof ChangeElectricBikeServiceStationCollectionStatusRequest;
	}

	@Override
	public Class<EmptyApiResponse> getResponseClazz() {
		return EmptyApiResponse.class;
	}
}
