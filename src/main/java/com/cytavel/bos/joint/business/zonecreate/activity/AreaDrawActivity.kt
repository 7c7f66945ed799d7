/*
 * Hosts the screen where an area is drawn on an AMap map, either as a rectangle sized in the
 * rectView overlay or as a polygon built through the presenter, and where the finished area is
 * then shown, published or edited. init reads the template and redraw extras, builds an
 * AreaDetailImpl presenter around a MapController at zoom 19 and wires the fixed buttons, most of
 * which just forward to the presenter. The presenter-facing overrides (setEditable, onRefresh,
 * showAreaInfo, setZoom and others) switch between the control, rectangle, polygon, publish and
 * detail layouts. Lifecycle events go to both the map view and the presenter, and a companion
 * field keeps the most recently initialised activity reachable until it is destroyed.
 */
package com.cytavel.bos.joint.business.zonecreate.activity

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.cytavel.android.bos.publicbundle.adapter.tag.SelectableTagAdapter
import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.SystemUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.base.JointBaseActivity
import com.cytavel.bos.joint.bluetooth.JointBindHardWareTypeSelectActivity
import com.cytavel.bos.joint.bluetooth.JointBluetoothPileSelectedListActivity
import com.cytavel.bos.joint.bluetooth.config.AreaHardwareEnum
import com.cytavel.bos.joint.bluetooth.model.bean.AreaHardwareInfoBean
import com.cytavel.bos.joint.bluetooth.model.bean.HardwareBean
import com.cytavel.bos.joint.business.zonecreate.config.AreaLevelEnum
import com.cytavel.bos.joint.business.zonecreate.config.AreaStatusEnum
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaListBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaTagBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.ImageItem
import com.cytavel.bos.joint.business.zonecreate.model.bean.ParkPointTag
import com.cytavel.bos.joint.business.zonecreate.model.bean.PosLatLng
import com.cytavel.bos.joint.business.zonecreate.presenter.AreaDetailImpl
import com.cytavel.bos.joint.business.zonecreate.presenter.area.AreaZoneView
import com.cytavel.bos.joint.extension.setOnSafeClickListener
import com.cytavel.bos.joint.util.DateUtils
import com.cytavel.bos.joint.widget.SwitchDateView
import com.cytavel.bos.joint.widget.TimeIntervalType
import com.cytavel.mapbundle.MapController
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_joint_activity_area_draw.*
import org.codehaus.jackson.type.TypeReference
import java.util.ArrayList
import kotlin.jvm.JvmStatic

/**
 * Implements AreaZoneView.AreaZoneEditListener and is handed to AreaDetailImpl as both of its
 * first two constructor arguments in init.
 */
class AreaDrawActivity : JointBaseActivity(), AreaZoneView.AreaZoneEditListener {

    /**
     * 区域绘制的presenter
     */
    private lateinit var presenter: AreaZoneView

    /**
     * Assigned only by showTags when it gets a non-empty tag list; being lateinit, reading it
     * before that throws.
     */
    private lateinit var tagAdapter: SelectableTagAdapter<ParkPointTag>

    /**
     * Holds the two launch helpers and the static handle to the live activity.
     */
    companion object {
        // Holds the activity whose init ran last, or null before any has run or once it is destroyed.
        private var instance: AreaDrawActivity? = null

        // Gives callers the same reference as instance, so they must null-check it.
        fun getInstance() = instance

        // Launches a fresh drawing; no extraRedrawGuid is put, so init falls back to an empty
        // redraw guid for presenter.setTitle.
        @JvmStatic
        fun start(
            context: Context,
            templateGuid: String,
            templateName: String?
        ) {
            // AppMethodBeat.i and o bracket the body for Matrix method tracing, each pair sharing
            // one id.
            AppMethodBeat.i(23935);
            // These keys must match the strings init reads; a null templateName is stored as null
            // and init turns it into an empty string.
            Intent(context, AreaDrawActivity::class.java).apply {
                putExtra("extraTemplateGuid", templateGuid)
                putExtra("extraTemplateName", templateName)
            }
                .run {
                    context.startActivity(this)
                }
            AppMethodBeat.o(23935);
        }

        // Same launch as start but also carries the guid of the area to redraw; a null redrawGuid
        // ends up empty in init.
        @JvmStatic
        fun startRedraw(
            context: Context,
            templateGuid: String,
            templateName: String?,
            redrawGuid: String?
        ) {
            AppMethodBeat.i(23936);
            Intent(context, AreaDrawActivity::class.java).apply {
                putExtra("extraTemplateGuid", templateGuid)
                putExtra("extraTemplateName", templateName)
                putExtra("extraRedrawGuid", redrawGuid)
            }
                .run {
                    context.startActivity(this)
                }
            AppMethodBeat.o(23936);
        }

    }


    /**
     * The layout supplies the synthetic views (aMapView, rectView, the pop and control layouts)
     * that every method here touches.
     */
    override fun getContentView(): Int {
        return R.layout.business_joint_activity_area_draw
    }

    /**
     * Must run before onCreate, onResume and the other forwards touch presenter, because presenter
     * is lateinit and only assigned here.
     */
    override fun init() {
        AppMethodBeat.i(23995);
        super.init()
        // Overwrites any earlier activity's reference; onDestroy clears it only while it still
        // points to this one.
        instance = this
        //初始化presenter
        var templateGuid = ""
        var templateName = ""
        var redrawGuid = ""
        // Each extra is read only when present and a null value collapses to an empty string, so
        // the presenter and title never receive null.
        if (intent.hasExtra("extraTemplateGuid")) {
            templateGuid = intent.getStringExtra("extraTemplateGuid") ?: ""
        }
        if (intent.hasExtra("extraTemplateName")) {
            templateName = intent.getStringExtra("extraTemplateName") ?: ""
        }
        if (intent.hasExtra("extraRedrawGuid")) {
            redrawGuid = intent.getStringExtra("extraRedrawGuid") ?: ""
        }
        // The MapController is created at zoom 19, the same base level that setZoom subtracts when
        // scaling the rectangle overlay.
        presenter = AreaDetailImpl(
            this,
            this,
            templateGuid,
            templateName,
            MapController(this, aMapView.map, true, 19)
        )
        // An empty redrawGuid reaches setTitle when the screen was opened through start rather
        // than startRedraw.
        presenter?.setTitle(redrawGuid)
        // Fills the confirm label's format string with the template name, which is empty when no
        // name extra was given.
        confirmPoint.text = ResourceUtils.getFormattedString(R.string.joint_draw_something, templateName)
        initListeners()
        AppMethodBeat.o(23995);
    }

    /**
     * Wires the controls present from the start; the rectangle and polygon controls are wired
     * later by initRectViews and initPolygonViews each time their mode is set up.
     */
    private fun initListeners() {
        AppMethodBeat.i(23996);
        leftImg.setOnSafeClickListener {
            finish()
        }
        ivSearch.setOnSafeClickListener {
            presenter.stopDrawing()
        }

        // Passes the map's bottom-left and top-right corners, in the map view's own pixels, to the presenter
        aMapView.post {
            // Posting defers the call until after layout, when width and height hold measured
            // sizes instead of zero.
            presenter.showBounds(Point(0, aMapView.height), Point(aMapView.width, 0))
        }

        mapMinus.setOnSafeClickListener {
            presenter.hideBoundary()
        }
        mapPlus.setOnSafeClickListener {
            presenter.showBoundary()
        }

        mapCurPos.setOnSafeClickListener {
            presenter.startDrawing()
        }

        mapRefreshFlt.setOnSafeClickListener {
            presenter.updateList()
        }


        // Switches to the mode the presenter is not in: id 1 refreshes the presenter and opens
        // rectangle mode, id 2 opens polygon mode, and any other id or null does nothing.
        tvChangeDrawType.setOnSafeClickListener {
            val drawType = presenter.getSelectedId()
            when {
                drawType == 1 -> {
                    presenter.refresh()
                    setupRectDrawMode()
                }
                drawType == 2 -> {
                    setupPolygonDrawMode()
                }
            }

        }

        //画完区域点击确定
        layoutConfirm.setOnSafeClickListener {
            // bottomLayout is shown here; updatePopLayouts hides it again on a later refresh or
            // area info.
            bottomLayout.visibility = View.VISIBLE
            val drawTypeList = presenter.getSelectedIds()
            if (drawTypeList != null) {
                // A null list leaves the switch button as it was; otherwise it appears only for
                // two or more types, e.g. [1, 2] shows it while [1] or an empty list hides it.
                if (!drawTypeList.isNullOrEmpty() && drawTypeList.size != 1) {
                    tvChangeDrawType.visibility = View.VISIBLE
                } else {
                    tvChangeDrawType.visibility = View.GONE
                }
            }
            // Opens the mode that matches the selected id, which also hides controlLayout; a null
            // id changes nothing further.
            handleDrawTypeChange(presenter.getSelectedId())
        }

        // Its label is set by setSelectedIds; the tap itself only calls presenter.onBack.
        showDisablePointTV.setOnSafeClickListener {
            presenter.onBack()
        }

        //画完
        layoutDrawFinish.setOnSafeClickListener {
            presenter.showLoading()
        }

        // The picker starts at the current time and stays hidden until onConfirm makes layoutDate
        // visible.
        val now = DateTimeUtils.currentTimeMillis()
        switchDateView.showType(now, DateUtils.getWeekDayText(now, 1))
        switchDateView.setModeAndHide(SwitchDateView.MODE.DATE)
        //日期选择器取消
        switchDateView.setOnWindowCancelListener(object : SwitchDateView.OnWindowCancelListener {

            // Closing the picker only hides the overlay; the presenter is not told.
            override fun onWindowCancel() {
                AppMethodBeat.i(23957);
                layoutDate.visibility = View.GONE
                AppMethodBeat.o(23957);
            }
        })
        //日期选择器蒙层点击
        layoutDate.setOnSafeClickListener {
            AppMethodBeat.i(23959);
            layoutDate.visibility = View.GONE
            AppMethodBeat.o(23959);
        }
        //日期选择器 选择时间：年，月，日，startTime开始时间
        switchDateView.setOnDatePickListener(object : SwitchDateView.OnDatePickListener {
            // Joins the picked parts into a "year-month-day startTime" text and lets
            // DateUtils.parseHourTime turn it into a millisecond value that is compared with now.
            override fun onDatePick(year: String, month: String, day: String, dayOfWeek: Long, startTime: String, intervalType: TimeIntervalType, showMultiTime: Boolean) {
                AppMethodBeat.i(23960);
                val stringBuilder = StringBuilder().apply {
                    append(year).append("-").append(month).append("-").append(day)
                        .append(" ").append(startTime)
                }
                val startTimeInLong = DateUtils.parseHourTime(stringBuilder.toString())
                // A start earlier than now keeps the picker open with a toast; an equal or later
                // one goes to presenter.setAreaId with the constant 2 and closes the overlay.
                if (startTimeInLong < DateTimeUtils.currentTimeMillis()) {
                    ToastMaster.showToast(ResourceUtils.getString(R.string.joint_publish_time_should_larger))
                } else {
                    presenter.setAreaId(startTimeInLong, 2)
                    layoutDate.visibility = View.GONE
                }
                AppMethodBeat.o(23960);
            }
        })
        //日期选择器 设置：完成并发布
        switchDateView.rightAction.text = ResourceUtils.getString(R.string.joint_finish_and_publish)
        AppMethodBeat.o(23996);
    }

    /**
     * 矩形绘制模式
     */
    private fun setupRectDrawMode() {
        // Shows rectView and the rectangle containers, hides the polygon container, rebinds the
        // rectangle controls and calls presenter.showMap; setupPolygonDrawMode reverses the
        // containers.
        AppMethodBeat.i(23999);
        tvChangeDrawType.text = ResourceUtils.getString(R.string.joint_area_draw_by_handle)
        rectView.visibility = View.VISIBLE
        layoutPolygonContainer?.visibility = View.GONE
        layoutRectContainer?.visibility = View.VISIBLE
        rectConfigLayout?.visibility = View.VISIBLE
        // setOnClickListener keeps only the latest listener, so switching back to this mode
        // rebinds the +/- buttons rather than stacking them.
        initRectViews()
        presenter.showMap()
        AppMethodBeat.o(23999);
    }

    /**
     * Binds the rectangle editor: a size panel with width and height fields and +/- buttons, a
     * confirm that pushes the typed size into rectView, and a finish that hands the rectangle to
     * the presenter.
     */
    private fun initRectViews() {
        AppMethodBeat.i(24003);
        tvRectChangeSize.setOnSafeClickListener {
            AppMethodBeat.i(23982);

            // Swaps the choose row for the size panel; while the overlay is shown it seeds both
            // fields from rectView's current size and makes rectView unfocusable until cancel or
            // confirm restores it.
            layoutRectChoose.visibility = View.GONE
            layoutRectChangeSize.visibility = View.VISIBLE

            if (rectView.visibility == View.VISIBLE) {
                //设置默认
                etRectWidth.setText(rectView.getRectWidth().toString())
                etRectHeight.setText(rectView.getRectHeight().toString())
                rectView.isFocusable = false
            }
            AppMethodBeat.o(23982);
        }

        // Restores the choose row and rectView focus without touching rectView's size, so whatever
        // was typed is dropped.
        tvRectCancel.setOnSafeClickListener {
            AppMethodBeat.i(23984);
            layoutRectChoose.visibility = View.VISIBLE
            layoutRectChangeSize.visibility = View.GONE
            rectView.isFocusable = true
            SystemUtils.hideSoftInput(this@AreaDrawActivity)
            AppMethodBeat.o(23984);
        }

        // Shared by the four +/- closures, but every click reparses the fields first, so no value
        // carries over between clicks.
        var rectWidthStr = ""
        var rectHeightStr = ""
        var rectWidth = 0
        var rectHeight = 0

        // Empty text in either field blocks the step with a toast; otherwise width drops by one
        // but never below 1, e.g. 5 becomes 4 and 1 stays 1. parseInt needs whole-number text.
        ivRectWidthReduce.setOnClickListener {
            AppMethodBeat.i(23985);
            rectWidthStr = etRectWidth.text.toString()
            rectHeightStr = etRectHeight.text.toString()
            if (!checkRectSizeNotEmpty(rectWidthStr, rectHeightStr)) {
                // The matching AppMethodBeat.o runs before each early return, as here, so every
                // traced entry is closed.
                AppMethodBeat.o(23985);
                return@setOnClickListener
            }
            rectWidth = Integer.parseInt(rectWidthStr)
            if (rectWidth > 1) {
                --rectWidth
            }
            etRectWidth.setText(rectWidth.toString())
            AppMethodBeat.o(23985);
        }

        // Same empty check, then width grows by one with no upper limit, e.g. 7 becomes 8.
        ivRectWidthRise.setOnClickListener {
            AppMethodBeat.i(23986);
            rectWidthStr = etRectWidth.text.toString()
            rectHeightStr = etRectHeight.text.toString()
            if (!checkRectSizeNotEmpty(rectWidthStr, rectHeightStr)) {
                AppMethodBeat.o(23986);
                return@setOnClickListener
            }
            rectWidth = Integer.parseInt(rectWidthStr)
            ++rectWidth
            etRectWidth.setText(rectWidth.toString())
            AppMethodBeat.o(23986);
        }

        // Mirror of the width rise for height, e.g. 3 becomes 4.
        ivRectHeightRise.setOnClickListener {
            AppMethodBeat.i(23987);
            rectWidthStr = etRectWidth.text.toString()
            rectHeightStr = etRectHeight.text.toString()
            if (!checkRectSizeNotEmpty(rectWidthStr, rectHeightStr)) {
                AppMethodBeat.o(23987);
                return@setOnClickListener
            }
            rectHeight = Integer.parseInt(rectHeightStr)
            ++rectHeight
            etRectHeight.setText(rectHeight.toString())
            AppMethodBeat.o(23987);
        }

        // Mirror of the width reduce with the same floor of 1, so 2 becomes 1 and 1 stays 1.
        ivRectHeightReduce.setOnClickListener {
            AppMethodBeat.i(23988);
            rectWidthStr = etRectWidth.text.toString()
            rectHeightStr = etRectHeight.text.toString()
            if (!checkRectSizeNotEmpty(rectWidthStr, rectHeightStr)) {
                AppMethodBeat.o(23988);
                return@setOnClickListener
            }
            rectHeight = Integer.parseInt(rectHeightStr)
            if (rectHeight > 1) {
                --rectHeight
            }
            etRectHeight.setText(rectHeight.toString())
            AppMethodBeat.o(23988);
        }

        // Order matters: empty fields are rejected first, then a value parsing to zero ("0" or
        // "0.0") in either field, and only then are the panels swapped and the sizes applied.
        tvRectConfirm.setOnSafeClickListener {
            AppMethodBeat.i(23990);
            if (!checkRectSizeNotEmpty(etRectWidth.text.toString(), etRectHeight.text.toString())) {
                AppMethodBeat.o(23990);
                return@setOnSafeClickListener
            }
            if (0f == etRectWidth.text.toString().toFloatOrNull()) {
                ToastMaster.showToast(ResourceUtils.getString(R.string.joint_rect_size_cant_be_zero))
                AppMethodBeat.o(23990);
                return@setOnSafeClickListener
            }
            if (0f == etRectHeight.text.toString().toFloatOrNull()) {
                ToastMaster.showToast(ResourceUtils.getString(R.string.joint_rect_size_cant_be_zero))
                AppMethodBeat.o(23990);
                return@setOnSafeClickListener
            }
            layoutRectChoose.visibility = View.VISIBLE
            layoutRectChangeSize.visibility = View.GONE
            SystemUtils.hideSoftInput(this@AreaDrawActivity)
            // Sizes are parsed as floats here, so decimals typed into the fields reach rectView,
            // while the +/- buttons work in whole numbers.
            rectView.setRectSize(etRectWidth.text.toString().toFloat(), etRectHeight.text.toString().toFloat())
            rectView.isFocusable = true


            AppMethodBeat.o(23990);
        }


        // Both sides must be at least 1; the four corner points go to drawPolygon before setRange
        // receives the width and height.
        layoutReactFinish.setOnSafeClickListener {
            AppMethodBeat.i(23992);
            if (rectView.getRectHeight() < 1 || rectView.getRectWidth() < 1) {
                toast(R.string.joint_with_height_too_small)
                AppMethodBeat.o(23992);
                return@setOnSafeClickListener
            }
            presenter.drawPolygon(rectView.getFourPoints())
            presenter.setRange(rectView.getRectWidth(), rectView.getRectHeight())
            AppMethodBeat.o(23992);
        }
        AppMethodBeat.o(24003);
    }


    /**
     * 多边形绘制模式
     */
    private fun setupPolygonDrawMode() {
        // Hides rectView and the rectangle container, shows the polygon config and container,
        // rebinds the polygon buttons and calls presenter.hideMap; rectConfigLayout is left as it
        // was.
        AppMethodBeat.i(24005);
        tvChangeDrawType.text = ResourceUtils.getString(R.string.joint_area_draw_rect)
        rectView.visibility = View.GONE
        polygonConfigLayout?.visibility = View.VISIBLE
        layoutRectContainer?.visibility = View.GONE
        layoutPolygonContainer?.visibility = View.VISIBLE
        initPolygonViews()
        presenter.hideMap()
        AppMethodBeat.o(24005);
    }

    /**
     * The delete button clears the presenter's markers and the polygon finish button calls
     * presenter.undo; both are rebound each time polygon mode is set up.
     */
    private fun initPolygonViews() {
        AppMethodBeat.i(24006);
        tvPolygonPointDel.setOnSafeClickListener {
            AppMethodBeat.i(23978);
            presenter.clearMarkers()
            AppMethodBeat.o(23978);
        }
        layoutPolygonFinish.setOnSafeClickListener {
            AppMethodBeat.i(23980);
            presenter.undo()
            AppMethodBeat.o(23980);
        }
        AppMethodBeat.o(24006);
    }

    /**
     * Hides only the rectangle overlay; the containers keep their visibility.
     */
    override fun onCancel() {
        AppMethodBeat.i(23997);
        rectView.visibility = View.GONE
        AppMethodBeat.o(23997);
    }

    /**
     * Reads only the first entry, so enableList must hold at least one item; a DISABLE status
     * there selects the hide label and gives the forbid button its enable look.
     */
    override fun setSelectedIds(enableList: List<Int>) {
        AppMethodBeat.i(24009);
        showDisablePointTV.text = if (AreaStatusEnum.DISABLE.status == enableList[0]) {
            getString(R.string.joint_hide_disable_park_point)
        } else {
            getString(R.string.joint_show_disable_park_point)
        }
        updateForbidButtonByList(enableList)
        AppMethodBeat.o(24009);
    }

    /**
     * Always hides the mode switch, then editable mode shows the polygon container with delete and
     * next-step labels, while non-editable mode shows rangeChangePop with modify and finish
     * labels.
     */
    override fun setEditable(pointEditable: Boolean) {
        AppMethodBeat.i(24007);
        tvChangeDrawType?.visibility = View.GONE
        if (pointEditable) {
            //编辑模式
            tvPolygonPointDel?.text = getString(R.string.joint_draw_polygon_delete_point)
            tvPolygonFinish?.text = getString(R.string.joint_next_step_look_zone_the_scope)

            rangeChangePop.visibility = View.GONE
            layoutPolygonContainer.visibility = View.VISIBLE
        } else {
            //不编辑模式
            tvPolygonPointDel?.text = getString(R.string.joint_text_modify)
            tvPolygonFinish?.text = getString(R.string.joint_draw_finish)

            rangeChangePop.visibility = View.VISIBLE
            layoutPolygonContainer.visibility = View.GONE
        }
        AppMethodBeat.o(24007);
    }

    /**
     * Drops the rectangle overlay and its container and brings up rangeChangePop.
     */
    override fun onDelete() {
        AppMethodBeat.i(24008);
        rectView?.visibility = View.GONE
        layoutRectContainer.visibility = View.GONE
        rangeChangePop.visibility = View.VISIBLE
        AppMethodBeat.o(24008);
    }

    /**
     * Returns to drawing: updatePopLayouts(false, null) hides bottomLayout and both pops and shows
     * controlLayout, then the polygon and rectangle labels reset to their drawing text.
     */
    override fun onRefresh() {
        AppMethodBeat.i(24017);
        updatePopLayouts(false, null)

        tvPolygonPointDel?.text = getString(R.string.joint_draw_polygon_delete_point)
        tvPolygonFinish?.text = getString(R.string.joint_next_step_look_zone_the_scope)
        tvRectChangeSize?.visibility = View.VISIBLE
        tvRectNext?.text = getString(R.string.joint_next_step_look_zone_the_scope)

        rangeChangePop.visibility = View.GONE
        AppMethodBeat.o(24017);
    }

    /**
     * Divides the map width by the distance between two points on the target latitude, one at the
     * centre longitude and one at the target longitude, e.g. a 1080 px map over 540 m gives 2 px
     * per metre. A zero distance yields Infinity from float division.
     */
    override fun onReady() {
        AppMethodBeat.i(24000);
        //地图宽度对应的实际距离，换算成每米的像素数
        val lineDistance = AMapUtils.calculateLineDistance(
            LatLng(presenter.getTargetPoint().lat, presenter.getCenter().lng),
            LatLng(presenter.getTargetPoint().lat, presenter.getTargetPoint().lng)
        )
        // No bitmap is passed; the scale comes first, then the view's width and height as floats.
        rectView.setBitmap(null, aMapView.width / lineDistance, aMapView.width.toFloat(), aMapView.height.toFloat())
        AppMethodBeat.o(24000);
    }

    /**
     * Only reveals the date overlay; the chosen time is sent later from onDatePick.
     */
    override fun onConfirm() {
        AppMethodBeat.i(24002);
        //展示日期弹窗
        layoutDate.visibility = View.VISIBLE
        AppMethodBeat.o(24002);
    }

    /**
     * Scales the overlay by 2^(zoom - 19) against the zoom 19 set in init, e.g. zoom 18 gives 0.5
     * and zoom 20 gives 2; while rectView is hidden nothing is applied, so it keeps its old scale.
     */
    override fun setZoom(zoom: Float) {
        AppMethodBeat.i(24019);
        if (rectView.visibility == View.VISIBLE) {
            rectView.setBitmapScaleByOuter(Math.pow(2.0, (zoom - 19).toDouble()).toFloat())
        }
        AppMethodBeat.o(24019);
    }

    //以下设计站点概览详情
    override fun updateHardware(areaHardwareInfoBean: AreaHardwareInfoBean, isBound: Boolean) {
        // When bound, the first entry of hardwareList is taken as the bound hardware; a null list
        // gives null, which leads to the no-hardware subtitle.
        AppMethodBeat.i(24012);
        var hardwareBean: HardwareBean? = null
        if (isBound) {
            hardwareBean = areaHardwareInfoBean.hardwareList?.get(0)
        }
        // Copied into a val so the click closure captures one fixed value that Kotlin can
        // smart-cast.
        val boundHardware = hardwareBean
        // Bound hardware opens the pile list for its type; unbound opens the type picker unless
        // exactly one type exists, in which case the pile list opens directly with that type.
        rlBindRootView.setOnClickListener {
            AppMethodBeat.i(23976);
            if (isBound) {
                //绑定了
                boundHardware?.hardwareType?.let {
                    JointBluetoothPileSelectedListActivity.start(this@AreaDrawActivity, areaHardwareInfoBean, it)
                }
            } else {
                //未绑定
                if (areaHardwareInfoBean.hardwareTypeList.isNullOrEmpty()) {
                    JointBindHardWareTypeSelectActivity.start(this@AreaDrawActivity, areaHardwareInfoBean)
                } else {
                    if (areaHardwareInfoBean.hardwareTypeList?.size == 1) {
                        areaHardwareInfoBean.hardwareTypeList?.let {
                            JointBluetoothPileSelectedListActivity.start(this@AreaDrawActivity, areaHardwareInfoBean, it[0])
                        }
                    } else {
                        JointBindHardWareTypeSelectActivity.start(this@AreaDrawActivity, areaHardwareInfoBean)
                    }
                }
            }
            AppMethodBeat.o(23976);
        }


        // The subtitle names the bound type through AreaHardwareEnum; a bound entry with a null
        // type leaves the previous subtitle unchanged.
        if (boundHardware == null) {
            tvBindSubtitle.text = ResourceUtils.getString(R.string.business_joint_no_relate_hardware)
        } else {
            boundHardware.hardwareType?.let {
                tvBindSubtitle.text = AreaHardwareEnum.getName(it)
            }
        }


        AppMethodBeat.o(24012);
    }

    /**
     * Returns false with a toast when either text is empty; whitespace or non-numeric text passes
     * this check.
     */
    private fun checkRectSizeNotEmpty(rectWidthStr: String, rectHeightStr: String): Boolean {
        AppMethodBeat.i(24004);
        if (TextUtils.isEmpty(rectWidthStr) || TextUtils.isEmpty(rectHeightStr)) {
            ToastMaster.showToast(ResourceUtils.getString(R.string.joint_rect_size_cant_be_null))
            AppMethodBeat.o(24004);
            return false
        }
        AppMethodBeat.o(24004);
        return true
    }

    /**
     * A null bean changes nothing; an unpublished area gets the publish pop, any other status the
     * detail pop with bind row, detail fields and presenter.onFinish.
     */
    override fun showAreaInfo(areaListBean: AreaListBean?) {
        AppMethodBeat.i(24010);
        areaListBean?.run {
            updatePopLayouts(true, areaStatus)
            val status=AreaStatusEnum.WAIT_PUBLISH.status
            if (status == areaStatus){
                //未发布状态
                bindPublishView(this)
            }else{
                updateBindView(this)
                fillAreaDetail(this)
                presenter?.onFinish()
            }
        }
        AppMethodBeat.o(24010);
    }

    /**
     * A null index changes nothing; otherwise the number is shown and each +/- change goes to
     * setAreaType when the selected id is 2, to setStatus when it is 1, and nowhere otherwise.
     */
    override fun setSelected(index: Int?) {
        AppMethodBeat.i(24001);
        index?.let {
            //设置区分数字
            addOrDelView.setEditNum(index.toString())
            addOrDelView.numChangeClick = { changeNum: Int ->
                AppMethodBeat.i(23994);
                //加减操作
                val dType = presenter.getSelectedId()
                when {
                    dType == 2 -> {
                        presenter.setAreaType(changeNum)
                    }
                    dType == 1 -> {
                        presenter.setStatus(changeNum)
                    }
                }
                AppMethodBeat.o(23994);
            }
        }
        AppMethodBeat.o(24001);
    }


    /**
     * Reports each focus change to AppMethodBeat along with this activity.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    /**
     * Maps id 1 to polygon mode and id 2 to rectangle mode, the opposite pairing of the
     * tvChangeDrawType handler, so that button leads to the other mode.
     */
    private fun handleDrawTypeChange(type: Int?) {
        AppMethodBeat.i(23998);
        type?.let {
            controlLayout.visibility = View.GONE
            when {
                type == 1 -> {
                    //多边形
                    setupPolygonDrawMode()
                }
                type == 2 -> {
                    //矩形
                    setupRectDrawMode()
                }
            }
        }
        AppMethodBeat.o(23998);
    }

    /**
     * 填充站点详情
     */
    private fun fillAreaDetail(areaListBean: AreaListBean) {
        // Fills the detail pop: forbid button, approval state, name, bike count, then location,
        // address, images, included sites and level rows from the bean's fields.
        AppMethodBeat.i(24013);
        areaListBean.areaStatus?.run {
            updateForbidButton(this)
        }

        // Approval status 1 replaces the forbid row with a check-detail button that calls
        // presenter.dismiss.
        if (1 == areaListBean.areaApprovalStatus) {
            layoutForbid.visibility = View.GONE
            tvCheckDetail.visibility = View.VISIBLE
            tvCheckDetail.setOnSafeClickListener {
                AppMethodBeat.i(23944);
                presenter.dismiss()
                AppMethodBeat.o(23944);
            }
        } else {
            layoutForbid.visibility = View.VISIBLE
            tvCheckDetail.visibility = View.GONE
        }
        //名称字段为固定字段
        tvSiteName.text = ResourceUtils.getFormattedString(R.string.joint_two_words_combine, areaListBean.templateName, getAreaNameFromFields(areaListBean))
        tvBikeNumber.text = ResourceUtils.getFormattedString(R.string.joint_already_have_bikes, areaListBean.bikeCount)
        // Filled from the field loop; without matching fields the address line shows an empty
        // value and tvFindPlace passes null to presenter.moveTo.
        var areaAddress = ""
        var location: PosLatLng? = null
        // Both optional views are hidden first and shown again only by a matching field below.
        ibvDetail.visibility = View.GONE
        tvAreaInclude.visibility = View.GONE
        // Everything from here to the end, including the level rows, address text and the find,
        // forbid and edit listeners, runs only when fields is non-null.
        areaListBean.fields?.apply {
            for (fieldBean in this) {
                // Blank values and null guids skip the field, so every !! read below sees a
                // non-null value.
                if (fieldBean.fieldValueStr.isNullOrBlank()) {
                    continue
                }
                when (fieldBean.guid ?: continue) {
                    //位置
                    "1000000017" -> {
                        // The value for this guid is parsed as a PosLatLng JSON object; the last
                        // matching field wins.
                        location = JacksonUtils.fromJson<PosLatLng>(
                            fieldBean.fieldValueStr!!,
                            PosLatLng::class.java
                        )
                    }
                    //地址
                    "1000000018" -> {
                        areaAddress = fieldBean.fieldValueStr!!
                    }
                    //图片
                    "1000000019" -> {
                        // Shows the image view, clears earlier images and adds each parsed item's
                        // url; a null parse result leaves the view shown but empty.
                        ibvDetail.visibility = View.VISIBLE
                        ibvDetail.clearImages()
                        val imgList = arrayListOf<ImageItem>()
                        val list = JacksonUtils.fromJsonTypeRef<List<ImageItem>>(
                            fieldBean.fieldValueStr!!,
                            ImageItemListType()
                        )
                        if (list != null) {
                            imgList.addAll(list)
                        }
                        imgList.forEach { imgInfo ->
                            ibvDetail.addImage(imgInfo.url)
                        }
                    }

                    //站点包含
                    "1000000028" -> {
                        // Matches each saved id against the presenter's field list and joins
                        // matching names with "/", e.g. ids [3, 5] naming A and B build "A/B/";
                        // duplicates append twice.
                        tvAreaInclude.visibility = View.VISIBLE
                        val selectIds = arrayListOf<Int>()
                        val list = JacksonUtils.fromJsonTypeRef<List<Int>>(
                            fieldBean.fieldValueStr!!,
                            IntegerListType()
                        )
                        if (list != null) {
                            selectIds.addAll(list)
                        }
                        //取出站点标注
                        val sb = StringBuilder()
                        selectIds.forEach { id ->
                            presenter.getFieldList().forEach { fieldSubBean ->
                                if (id == fieldSubBean.subItemId) {
                                    sb.append(fieldSubBean.subItemName).append("/")
                                }
                            }
                        }

                        // Only text longer than one character loses its trailing separator, so
                        // "A/B/" becomes "A/B" and an empty builder is shown as is.
                        if (sb.length > 1) {
                            val surrounding = sb.toString().substring(0, sb.length - 1)
                            tvAreaInclude.text = ResourceUtils.getFormattedString(
                                R.string.joint_area_site_include,
                                surrounding
                            )
                        } else {
                            tvAreaInclude.text = ResourceUtils.getFormattedString(
                                R.string.joint_area_site_include,
                                sb.toString()
                            )
                        }
                    }
                }

            }



            //填充区域等级时段
            areaListBean.level?.apply {
                // All three slots are hidden first, then the first three levels fill them in order
                // and any later level is ignored; llLevelRoot is only ever made visible here,
                // never hidden.
                llLeft.visibility = View.INVISIBLE
                llMiddle.visibility = View.INVISIBLE
                llRight.visibility = View.INVISIBLE

                val llArray: Array<LinearLayout> = arrayOf(llLeft, llMiddle, llRight)
                val tvLabelArray: Array<TextView> = arrayOf(tvLeftLabel, tvMiddleLabel, tvRightLabel)
                val tvTimeArray: Array<TextView> = arrayOf(tvLeftTime, tvMiddleTime, tvRightTime)

                if (this.size > 0) {
                    llLevelRoot.visibility = View.VISIBLE
                }
                var i = 0

                while (i < this.size) {
                    if (i > 2) {
                        break
                    }
                    llArray[i].visibility = View.VISIBLE
                    // A missing timeRange leaves that slot's time text as it was, and a type
                    // unknown to AreaLevelEnum keeps the label's current colour.
                    this[i].timeRange?.apply {
                        tvTimeArray[i].text = ResourceUtils.getFormattedString(R.string.joint_date_str_parse, this.start, this.end)
                    }
                    tvLabelArray[i].text = this[i].desc
                    this[i].type?.run {
                        AreaLevelEnum.fromType(this)?.color?.let {
                            tvLabelArray[i].setTextColor(it)
                        }
                    }
                    i++
                }
            }

            tvAreaAddress.text = ResourceUtils.getFormattedString(R.string.joint_area_position, areaAddress)
            // Captures location as left by the field loop, which may be null.
            tvFindPlace.setOnSafeClickListener {
                presenter.moveTo(location)
            }
            // Sends the bean's areaStatus to presenter.setStep; a null status sends nothing.
            tvForbid.setOnSafeClickListener {
                AppMethodBeat.i(23940);
                //禁用启用
                areaListBean.areaStatus?.run {
                    presenter.setStep(this)
                }
                AppMethodBeat.o(23940);
            }
            // Editing goes through presenter.showEmpty, the same call the publish pop uses.
            tvEdit.setOnSafeClickListener {
                AppMethodBeat.i(23942);
                //修改
                presenter.showEmpty()
                AppMethodBeat.o(23942);
            }

        }
        AppMethodBeat.o(24013);
    }


    /**
     * Returns the value of the first field whose guid is "1000000002", or an empty string when
     * that field is missing or blank, or fields is null.
     */
    private fun getAreaNameFromFields(areaListBean: AreaListBean): String {
        AppMethodBeat.i(24018);
        areaListBean.fields?.apply {
            this.forEach {
                if ("1000000002" == it.guid) {
                    AppMethodBeat.o(24018);
                    return if (it.fieldValueStr.isNullOrBlank()) "" else it.fieldValueStr!!
                }
            }
        }
        AppMethodBeat.o(24018);
        return ""
    }

    /**
     * 切换底部弹窗布局
     */
    private fun updatePopLayouts(isShow: Boolean, areaStatus: Int?) {
        // bottomLayout is always hidden; showing picks the publish pop for unpublished areas and
        // the item pop otherwise, while hiding brings back controlLayout.
        AppMethodBeat.i(24021);
        bottomLayout.visibility = View.GONE
        if (isShow) {
            controlLayout.visibility = View.GONE
            if (AreaStatusEnum.WAIT_PUBLISH.status == areaStatus) {
                //未发布状态
                layoutPublishPop.visibility = View.VISIBLE
                layoutItemPop.visibility = View.GONE
            } else {
                layoutItemPop.visibility = View.VISIBLE
                layoutPublishPop.visibility = View.GONE
            }
        } else {
            controlLayout.visibility = View.VISIBLE
            layoutItemPop.visibility = View.GONE
            layoutPublishPop.visibility = View.GONE
        }
        AppMethodBeat.o(24021);
    }

    //修改区域状态按钮
    private fun updateForbidButton(status: Int) {
        // DISABLE gives the green enable look and any other status the red disable look;
        // updateForbidButtonByList applies the same styling.
        AppMethodBeat.i(24014);
        if (status == AreaStatusEnum.DISABLE.status) {
            //说明区域是禁用状态 开启操作
            tvForbid.text = ResourceUtils.getString(R.string.joint_area_start_up)
            tvForbid.setTextColor(ResourceUtils.getColor(R.color.color_1dba11))
            tvForbid.setBackgroundResource(R.drawable.business_joint_shape_bg_green_hollow_radius5)
        } else {
            //说明区域是启用状态 禁用操作
            tvForbid.text = ResourceUtils.getString(R.string.joint_area_forbid)
            tvForbid.setTextColor(ResourceUtils.getColor(R.color.color_f4333c))
            tvForbid.setBackgroundResource(R.drawable.business_joint_shape_bg_red_hollow_radius5)
        }
        AppMethodBeat.o(24014);
    }

    //修改区域状态按钮
    private fun updateForbidButtonByList(list: List<Int>) {
        // Takes its status from the list's first item, so the list must not be empty.
        AppMethodBeat.i(24016);

        if (AreaStatusEnum.DISABLE.status == list[0]) {
            //说明区域是禁用状态 开启操作
            tvForbid.text = ResourceUtils.getString(R.string.joint_area_start_up)
            tvForbid.setTextColor(ResourceUtils.getColor(R.color.color_1dba11))
            tvForbid.setBackgroundResource(R.drawable.business_joint_shape_bg_green_hollow_radius5)
        } else {
            //说明区域是启用状态 禁用操作
            tvForbid.text = ResourceUtils.getString(R.string.joint_area_forbid)
            tvForbid.setTextColor(ResourceUtils.getColor(R.color.color_f4333c))
            tvForbid.setBackgroundResource(R.drawable.business_joint_shape_bg_red_hollow_radius5)
        }
        AppMethodBeat.o(24016);
    }

    /**
     * 区域详情 标签
     */
    override fun showTags(areaTags: List<AreaTagBean>) {
        // Builds a new adapter on each call; a non-empty list where no tag is related still shows
        // the layout, with an empty adapter, because buildTagItems keeps only related tags.
        AppMethodBeat.i(24020);
        if (areaTags.isNotEmpty()) {
            tflTagsLayout.visibility = View.VISIBLE

            tagAdapter = SelectableTagAdapter(
                R.layout.business_joint_item_area_thumb_tag,
                R.drawable.business_joint_shape_bg_blue_radius_2,
                R.drawable.business_joint_shape_bg_white_gray_radius_2,
                buildTagItems(areaTags),
                false,
                ResourceUtils.getColor(R.color.color_white_bg),
                ResourceUtils.getColor(R.color.color_333333)
            )
            tflTagsLayout.adapter = tagAdapter
        } else {
            tflTagsLayout.visibility = View.GONE
        }
        AppMethodBeat.o(24020);
    }

    /**
     * 未发布区域的发布弹窗
     */
    private fun bindPublishView(areaListBean: AreaListBean) {
        // Name and edit both call presenter.showEmpty and publish hands the fragment manager to
        // presenter.showDialog; each call replaces these listeners.
        AppMethodBeat.i(24015);
        tvPublishSiteName.text = ResourceUtils.getFormattedString(R.string.joint_two_words_combine, areaListBean.templateName, getAreaNameFromFields(areaListBean))
        tvPublishSiteName.setOnSafeClickListener {
            //修改
            presenter.showEmpty()
        }
        tvPublishEdit.setOnSafeClickListener {
            //修改
            presenter.showEmpty()
        }
        tvPublishBtn.setOnSafeClickListener {
            //发布
            presenter.showDialog(supportFragmentManager)
        }
        AppMethodBeat.o(24015);
    }

    /**
     * Hides the bind row when the bean lists no hardware types; otherwise shows it and asks the
     * presenter to checkHardware, while updateHardware sets the row's subtitle and click target.
     */
    private fun updateBindView(areaListBean: AreaListBean) {
        AppMethodBeat.i(24011);
        //展示绑定按钮
        if (areaListBean.hardwareTypeList.isNullOrEmpty()) {
            //没有绑定硬件信息
            rlBindRootView.visibility = View.GONE
        } else {
            //有绑定硬件信息
            rlBindRootView.visibility = View.VISIBLE
            //查询站点绑定信息
            presenter?.checkHardware()
        }
        AppMethodBeat.o(24011);
    }

    /**
     * Keeps only tags with isRelation equal to 1, each marked selected, in input order; the
     * capacity is sized for all tags even though fewer may be kept.
     */
    private fun buildTagItems(areaTags: List<AreaTagBean>): List<TagItem<ParkPointTag>> {
        AppMethodBeat.i(24022);
        val list = ArrayList<TagItem<ParkPointTag>>(areaTags.size)
        for (areaTag in areaTags) {
            val tagItem = TagItem(ParkPointTag(areaTag, areaTag.labelGuid, areaTag.labelName))
            tagItem.isSelected = areaTag.isRelation == 1
            if (tagItem.isSelected) {
                list.add(tagItem)
            }

        }
        AppMethodBeat.o(24022);
        return list
    }


    /**
     * A concrete TypeReference subclass keeps the generic List<ImageItem> type at runtime for
     * Jackson, which a plain class literal cannot express.
     */
    private class ImageItemListType : TypeReference<List<ImageItem>>()

    /**
     * Same pattern for the list of integer ids read from the included-sites field.
     */
    private class IntegerListType : TypeReference<List<Int>>()

    /**
     * presenter must already be assigned when super.onCreate returns, because it is lateinit and
     * used right after; the map view receives the saved state before the presenter starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(24023);
        super.onCreate(savedInstanceState)
        aMapView.onCreate(savedInstanceState)
        presenter.onCreate()
        AppMethodBeat.o(24023);
    }

    /**
     * The AMap MapView needs each lifecycle call forwarded; the map resumes before the presenter.
     */
    override fun onResume() {
        AppMethodBeat.i(24024);
        super.onResume()
        aMapView.onResume()
        presenter.onResume()
        AppMethodBeat.o(24024);
    }

    /**
     * Pauses the map first, then the presenter, after the framework pause.
     */
    override fun onPause() {
        AppMethodBeat.i(24025);
        super.onPause()
        aMapView.onPause()
        presenter.onPause()
        AppMethodBeat.o(24025);
    }

    /**
     * Passes data first and then the request and result codes, the presenter's parameter order
     * rather than the framework's.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(24026);
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(data, requestCode, resultCode)
        AppMethodBeat.o(24026);
    }

    /**
     * Lets the map view add its own state to the bundle after the framework's.
     */
    override fun onSaveInstanceState(outState: Bundle?) {
        AppMethodBeat.i(24027);
        super.onSaveInstanceState(outState)
        aMapView.onSaveInstanceState(outState)
        AppMethodBeat.o(24027);
    }

    /**
     * Clears instance only while it still refers to this activity, so a newer activity's reference
     * survives an older one's destroy.
     */
    override fun onDestroy() {
        AppMethodBeat.i(24028);
        super.onDestroy()
        aMapView.onDestroy()
        if (instance === this) {
            instance = null
        }
        AppMethodBeat.o(24028);
    }

    /**
     * Forwards the low-memory signal so the map view can react as well.
     */
    override fun onLowMemory() {
        AppMethodBeat.i(24029);
        super.onLowMemory()
        aMapView.onLowMemory()
        AppMethodBeat.o(24029);
    }
}
