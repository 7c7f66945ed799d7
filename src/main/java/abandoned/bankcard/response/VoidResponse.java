/*
 * Typed reply wrapper for calls whose data payload is never read.
 */
package abandoned.bankcard.response;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class VoidResponse
  extends BaseApiResponse<Object>
{}
