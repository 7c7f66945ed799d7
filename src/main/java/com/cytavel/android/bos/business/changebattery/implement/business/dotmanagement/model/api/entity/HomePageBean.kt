/*
 * Groups an integer code, an integer image value and a text label.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity

data class HomePageBean (
    var code: Int,
    var image: Int,
    var text: String
)
