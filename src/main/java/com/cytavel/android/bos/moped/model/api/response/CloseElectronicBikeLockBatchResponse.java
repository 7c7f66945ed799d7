/*
 * Sets data to EmptyApiResponse, so the payload is itself a nested envelope.
 */
package com.cytavel.android.bos.moped.model.api.response;

public class CloseElectronicBikeLockBatchResponse extends BaseApiResponse<EmptyApiResponse> {
}
