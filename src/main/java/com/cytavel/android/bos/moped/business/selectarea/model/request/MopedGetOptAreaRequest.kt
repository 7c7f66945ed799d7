/*
 * Request body for the area query sent through MopedSelectOptAreaService; its action name comes
 * from the ActionValue annotation, and Keep stops shrinking tools from removing or renaming the
 * class.
 */
package com.cytavel.android.bos.moped.business.selectarea.model.request

import android.support.annotation.Keep
import com.cytavel.android.bos.moped.base.operate.OperateInfo
import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.monitorMap.getServiceMemberListByCondition")
@Keep
class MopedGetOptAreaRequest(
        var cityGuid: String,
        var cityName: String,
        var guid: String
) : OperateInfo() {
}
