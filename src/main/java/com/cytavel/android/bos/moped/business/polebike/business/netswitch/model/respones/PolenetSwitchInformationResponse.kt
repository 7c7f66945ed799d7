/*
 * Binds BaseApiResponse to PoleNetSwitchInformationBean, the bean with a type and a command
 * string; it adds no members.
 */
package com.cytavel.android.bos.moped.business.polebike.business.netswitch.model.respones

import com.cytavel.android.bos.moped.business.polebike.business.netswitch.model.bean.PoleNetSwitchInformationBean
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse

class PolenetSwitchInformationResponse : BaseApiResponse<PoleNetSwitchInformationBean>() {

}
