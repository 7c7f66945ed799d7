/*
 * Reuses StringResponse unchanged under a separate name, adding no members.
 */
package com.cytavel.android.bos.evehicle.model.api.response.parkpoint;

import com.cytavel.android.bos.evehicle.model.api.response.StringResponse;

public class CancelParkPointResponse extends StringResponse {
}
