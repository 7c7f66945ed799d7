package com.cytavel.android.bos.business.changebattery.implement.business.operation.helper

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * Label and colour of an operation order's status ("0" to be taken out of store, "3" being taken
 * out, "1" to be put in, "4" being put in, "5" to be confirmed, "2" done), as the order detail
 * screens show them: the label in the status colour beside a dot of that colour.
 */
object OrderStatusHelper {

    private val TEXTS = mapOf("0" to "待出库", "3" to "出库中", "1" to "待入库", "4" to "入库中", "5" to "待确认", "2" to "已完成")

    private val COLORS = mapOf("0" to "#FF7800", "3" to "#057AFF", "1" to "#FFB53A", "4" to "#00A0E9", "5" to "#9B59B6", "2" to "#2EAA50")

    private const val UNKNOWN_COLOR = "#999999"

    @JvmStatic
    fun getStatusText(status: String?): String = TEXTS[status] ?: ""

    @JvmStatic
    fun getStatusColor(status: String?): Int = Color.parseColor(COLORS[status] ?: UNKNOWN_COLOR)

    @JvmStatic
    fun getStatusBackground(status: String?): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(getStatusColor(status))
    }
}
