/*
 * Wraps a nullable list of page entries, so a missing list stays distinct from an empty one.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class PageInfo(var list: List<PageInfoListBean>?)
