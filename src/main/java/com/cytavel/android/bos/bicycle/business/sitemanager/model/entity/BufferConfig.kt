/*
 * Holds one integer buffer setting, which defaults to 30 when not given.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.model.entity

data class BufferConfig(var bufferConfig: Int = 30)
