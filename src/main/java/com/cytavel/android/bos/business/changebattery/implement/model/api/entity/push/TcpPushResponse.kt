/*
 * Wraps the raw TCP push content string and carries the Empty marker, which is kept at runtime.
 */
package com.cytavel.android.bos.business.changebattery.implement.model.api.entity.push

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class TcpPushResponse(var content: String)
