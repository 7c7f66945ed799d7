/*
 * Mutable bike number and fromType; the null defaults allow construction with no arguments.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean

data class BikeBean(var fromType: Int? = null,
                    var bikeNo: String? = null)
