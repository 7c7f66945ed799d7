/*
 * Groups an inspect site's area info, its visiting records and a punch time string; each field is
 * nullable and defaults to null, so any part left unset stays null.
 */
package com.cytavel.android.bos.bicycle.model.api.response.apiresult.inspectrecord

import com.cytavel.android.bos.bicycle.model.entity.visitingrecord.InspectSiteBean
import com.cytavel.android.bos.bicycle.model.entity.visitingrecord.VisitingRecordBean

data class GetInspectSiteDetailResult(var areaInfo: InspectSiteBean? = null,
                                      var list: List<VisitingRecordBean>? = null,
                                      var punchTime: String? = null)
