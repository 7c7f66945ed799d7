/*
 * Reply to the master-pile create request, whose data is a String.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.model.response

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse

class GetSecondVersionPoleBikeResponse :
    BaseApiResponse<String>()
