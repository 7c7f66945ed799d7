/*
 * Specializes BaseApiResponse so that its data payload is typed as a RoadSearchBean; the class
 * body is empty.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.response

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.RoadSearchBean
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse

class RoadSearchReponse : BaseApiResponse<RoadSearchBean>() {
}
