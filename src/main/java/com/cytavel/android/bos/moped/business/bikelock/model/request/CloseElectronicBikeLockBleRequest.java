/*
 * Request model asking for a lock to be closed over bluetooth, with position as doubles plus open
 * mode, parking, sync and task data. Lombok builds accessors, chained setters and equals/hashCode
 * that count base fields, and the reply is typed as StringResponse.
 */
package com.cytavel.android.bos.moped.business.bikelock.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.StringResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class CloseElectronicBikeLockBleRequest extends BaseApiRequest<StringResponse> {

	private String bikeNo;
	private String cityGuid;
	/**
	 * Unlike the callback requests, coordinates here are doubles and stay 0.0 when unset.
	 */
	private double lat;
	private double lng;
	private int openLockMode;
	private boolean tempParking;
	/**
	 * Boxed, so it may be set to null. It starts true on each new instance, while the primitive
	 * flags start false.
	 */
	private Boolean sync = true;
	private boolean newFindBike;
	private String taskGuid;

	public CloseElectronicBikeLockBleRequest(){
		super("power.operation.closeLockByBluetooth");
	}

	@Override
	public Class<StringResponse> getResponseClazz() {
		return StringResponse.class;
	}
}
