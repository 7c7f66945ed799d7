/*
 * Pairs a site's info with its marked bikes; both stay null until assigned.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity

class MarkSiteDetail {

    var pointInfo: MarkSiteDetailInfo? = null

    var bikeList: List<MarkSiteBikeItem>? = null
}
