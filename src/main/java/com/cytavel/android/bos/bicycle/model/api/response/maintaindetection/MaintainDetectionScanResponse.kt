/*
 * Binds BaseApiResponse to MaintainDetectionScanInfo, so a maintenance detection scan reply
 * carries a typed payload.
 */
package com.cytavel.android.bos.bicycle.model.api.response.maintaindetection

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse
import com.cytavel.android.bos.bicycle.model.entity.maintaindetection.MaintainDetectionScanInfo

class MaintainDetectionScanResponse : BaseApiResponse<MaintainDetectionScanInfo>()
