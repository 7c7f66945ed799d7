/*
 * Asks for a route plan inside a map box given by its left-bottom and right-top corners, along
 * with the user's position and the city; the task group defaults to 2.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.request

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.LeftBottom
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.RightTop
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.UserPosition
import com.cytavel.android.bos.moped.business.taskcenter.model.response.RoadSearchReponse
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest

class RoadSearchRequest : BaseApiRequest<RoadSearchReponse>("maint.evBosTask.routePlan") {
    /**
     * Must name the same class as the base type's generic argument.
     */
    override fun getResponseClazz(): Class<RoadSearchReponse> {
        return RoadSearchReponse::class.java
    }

    var taskGroup = 2

    var leftBottom: LeftBottom? = null

    var rightTop: RightTop? = null

    var userPosition: UserPosition? = null

    var cityGuid: String? = null
}
