/*
 * Builds a map marker view by inflating a layout with two text fields and an icon into this
 * FrameLayout. Every constructor calls initView, which inflates the layout and caches the three
 * child views. Callers then fill the texts through setText and drive the icon's selected state
 * through setSelected. In the layout editor the inflation is skipped.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.presentation.ui.view

import android.content.Context
import android.support.annotation.AttrRes
import android.support.annotation.RequiresApi
import android.support.annotation.StyleRes
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R

/**
 * 地图[Marker]图标
 */
class PoleParkingStationView : FrameLayout {

    /**
     * Assigned only in initView, so in edit mode these lateinit fields stay unset and any access
     * throws.
     */
    private lateinit var tvFirstTv: TextView
    private lateinit var tvSecTv: TextView
    private lateinit var ivIcon: ImageView

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    @RequiresApi(21)
    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context)
    }

    private fun initView(context: Context) {
        if (isInEditMode) return

        LayoutInflater.from(context).inflate(R.layout.business_changebattery_pole_view_marker_parking_station_item, this)

        tvFirstTv = findViewById(R.id.tv_bike_count)
        tvSecTv = findViewById(R.id.tv_empty_count)
        ivIcon = findViewById(R.id.iv_parking_icon)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Passes the marker's selection down to the icon so its own selected state follows the
        // marker.
        ivIcon.isSelected = selected
    }

    fun setText(first: String, sec: String) {
        tvFirstTv.text = first
        tvSecTv.text = sec
    }
}
