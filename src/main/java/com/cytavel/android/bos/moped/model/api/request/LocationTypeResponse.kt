/*
 * Reply whose payload is a list of StationType entries.
 */
package com.cytavel.android.bos.moped.model.api.request

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse

class LocationTypeResponse : BaseApiResponse<List<StationType>>() {

}
