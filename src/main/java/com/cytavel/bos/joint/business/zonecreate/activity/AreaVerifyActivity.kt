/*
 * An Android screen for checking map areas one at a time. The user can mark each area as created,
 * corrected or failed, and can redraw its range as a rectangle or a polygon. init builds an
 * AreaVerifyPresenterImpl from this activity, an AMap-backed MapController and the business type.
 * User actions go to the presenter, which calls back through the AreaVerifyCallback overrides to
 * show pops, step counts, draw modes and map-derived sizes. All state except presenter and
 * businessType lives in the views, which are looked up by id each time. presenter must be assigned
 * in init before any callback or lifecycle method touches it.
 */
package com.cytavel.bos.joint.business.zonecreate.activity

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewStub
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.LatLng
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.SystemUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.base.JointBaseBackActivity
import com.cytavel.bos.joint.bluetooth.model.bean.AreaHardwareInfoBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaListBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.PosLatLng
import com.cytavel.bos.joint.business.zonecreate.model.bean.TemplateConfigBean
import com.cytavel.bos.joint.business.zonecreate.presenter.AreaVerifyPresenterImpl
import com.cytavel.bos.joint.business.zonecreate.presenter.area.AreaVerifyView
import com.cytavel.bos.joint.business.zonecreate.widget.StickerView
import com.cytavel.bos.joint.business.zonecreate.widget.TextAddOrDelView
import com.cytavel.bos.joint.extension.addTextChangedCallback
import com.cytavel.bos.joint.extension.setOnSafeClickListener
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.mapbundle.MapController
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlin.jvm.JvmStatic
import kotlin.math.pow

/**
 * Most methods are wrapped in a matching AppMethodBeat.i/o pair for Matrix tracing, and every
 * early return calls o before leaving, so each exit stays paired. Keep that pairing when adding
 * branches.
 */
class AreaVerifyActivity : JointBaseBackActivity(), AreaVerifyView.AreaVerifyCallback {

    /**
     * lateinit and assigned only in init, so any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: AreaVerifyView
    /**
     * Stays null unless the launching intent carries "extraBusinessTypes". Only the values 1 and 2
     * have branches in showFailurePop.
     */
    private var businessType: Int? = null

    /**
     * start is the entry point for opening this screen; init reads back the extra it writes.
     */
    companion object Launcher {

        // <editor-fold desc="Public API">
        @JvmStatic
        fun start(context: Context, type: Int) {
            AppMethodBeat.i(24105)
            val intent = Intent(context, AreaVerifyActivity::class.java)
            // The key must match the one init checks with hasExtra, or businessType stays null.
            intent.putExtra("extraBusinessTypes", type)
            context.startActivity(intent)
            AppMethodBeat.o(24105)
        }

        // </editor-fold>

    }

    // <editor-fold desc="Private Helpers">
    private fun parsePosition(bean: AreaListBean): PosLatLng? {
        // Walks every field and keeps the last non-blank value whose guid matches, because the
        // loop never breaks. With no fields, or no matching field, it returns null, and showAreaAt
        // passes that null straight to presenter.moveTo.
        AppMethodBeat.i(24174)
        var result: PosLatLng? = null
        bean.fields?.forEach { field ->
            if (!field.fieldValueStr.isNullOrBlank()) {
                when (field.guid) {
                    "1000000017" -> {
                        result = JacksonUtils.fromJson(field.fieldValueStr!!, PosLatLng::class.java)
                    }
                }
            }
        }
        AppMethodBeat.o(24174)
        return result
    }

    /**
     * Replaces the item pop with the failure pop through setEditable(false). tvCreateNoReason
     * starts hidden and is only revealed when a template is passed in, which showTemplate does
     * just for delivery template types.
     */
    private fun showFailurePop(area: AreaListBean, template: TemplateConfigBean?) {
        AppMethodBeat.i(24176)
        setEditable(false)
        findViewById<View>(R.id.layoutFailurePop).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvCreateNoReason).visibility = View.GONE
        findViewById<TextView>(R.id.tvCreateNoReason).text = ResourceUtils.getFormattedString(
                R.string.joint_verify_create_no_reason,
                if (businessType == 2) "助力车" else "单车")
        findViewById<TextView>(R.id.tvPopAreaType).text = ResourceUtils.getFormattedString(
                R.string.joint_verify_failure_tag, area.templateName)
        findViewById<TextView>(R.id.tvCommit).setOnSafeClickListener {
            AppMethodBeat.i(24109)
            val mark = findViewById<EditText>(R.id.etMark)
            // The 2 and the typed remark are passed as-is to the presenter along with the area.
            presenter.showAreaDetail(2, area, mark.text.toString())
            AppMethodBeat.o(24109)
        }
        if (template != null) {
            findViewById<TextView>(R.id.tvCreateNoReason).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvCreateNoReason).setOnSafeClickListener {
                AppMethodBeat.i(24107)
                // Only business types 2 and 1 react, each with its own forbid template, and a null
                // template is skipped by let. A null or other businessType makes this click do
                // nothing.
                when (businessType) {
                    2 -> {
                        template.evForbidDeliveryTemplate?.let {
                            presenter.showVerification(area, it, 0)
                        }
                    }
                    1 -> {
                        template.forbidDeliveryTemplate?.let {
                            presenter.showVerification(area, it, 0)
                        }
                    }
                }
                AppMethodBeat.o(24107)
            }
        }
        AppMethodBeat.o(24176)
    }

    /**
     * Maps the presenter's selected id to a draw mode: 1 is polygon and 2 is rectangle. Any other
     * id, including null, leaves the current mode unchanged.
     */
    private fun applyDrawType(id: Int?) {
        AppMethodBeat.i(24158)
        when (id) {
            1 -> {
                showPolygonMode()
            }
            2 -> {
                showRectMode()
            }
        }
        AppMethodBeat.o(24158)
    }

    /**
     * Returns the value of the first field whose guid matches, with blank or null turned into "".
     * It also returns "" when fields is null or nothing matches, so the caller can always format
     * it.
     */
    private fun getRemark(bean: AreaListBean): String {
        AppMethodBeat.i(24179)
        var remark = ""
        bean.fields?.forEach {
            if ("1000000002" == it.guid) {
                remark = if (it.fieldValueStr.isNullOrBlank()) ""
                else it.fieldValueStr!!
                AppMethodBeat.o(24179)
                return remark
            }
        }
        AppMethodBeat.o(24179)
        return remark
    }

    /**
     * Registers the listeners for views that exist from the start of the layout. The mode-specific
     * buttons are bound separately by bindRectClicks and bindPolygonClicks once their stubs are
     * shown.
     */
    private fun bindClickListeners() {
        AppMethodBeat.i(24157)
        findViewById<TextView>(R.id.tvMultiChoose).setOnSafeClickListener {
            AppMethodBeat.i(24112)
            presenter.showListDialog(supportFragmentManager)
            AppMethodBeat.o(24112)
        }
        findViewById<ImageView>(R.id.mapCurPos).setOnSafeClickListener {
            AppMethodBeat.i(24116)
            presenter.onBack()
            AppMethodBeat.o(24116)
        }
        findViewById<ImageView>(R.id.mapRefreshFlt).setOnSafeClickListener {
            AppMethodBeat.i(24118)
            presenter.onSave()
            AppMethodBeat.o(24118)
        }
        findViewById<FrameLayout>(R.id.layoutWarning).setOnSafeClickListener {
            AppMethodBeat.i(24120)
            presenter.showDialog(supportFragmentManager)
            AppMethodBeat.o(24120)
        }
        findViewById<TextView>(R.id.tvChangeDrawType).setOnSafeClickListener {
            AppMethodBeat.i(24122)
            // Switches to the opposite of what applyDrawType chose. Selected id 1 starts in
            // polygon mode and switches to rectangle after presenter.reset(). Id 2 starts in
            // rectangle mode and switches to polygon.
            when (presenter.getSelectedId()) {
                1 -> {
                    presenter.reset()
                    showRectMode()
                }
                2 -> {
                    showPolygonMode()
                }
            }
            // Hiding the button makes the switch one-shot; only showAreaAt type 0 can show it
            // again.
            findViewById<TextView>(R.id.tvChangeDrawType).visibility = View.GONE
            AppMethodBeat.o(24122)
        }
        findViewById<TextView>(R.id.tvPopAreaName).setOnSafeClickListener {
            AppMethodBeat.i(24124)
            setEditable(false)
            AppMethodBeat.o(24124)
        }
        findViewById<FrameLayout>(R.id.layoutDrawFinish).setOnSafeClickListener {
            AppMethodBeat.i(24126)
            presenter.onPrev()
            AppMethodBeat.o(24126)
        }
        findViewById<TextView>(R.id.tvPopAreaType).setOnSafeClickListener {
            AppMethodBeat.i(24128)
            findViewById<View>(R.id.layoutFailurePop).visibility = View.GONE
            SystemUtils.hideSoftInput(this@AreaVerifyActivity)
            AppMethodBeat.o(24128)
        }
        findViewById<TextView>(R.id.tvCreateName).setOnSafeClickListener {
            AppMethodBeat.i(24130)
            findViewById<View>(R.id.layoutCreatePop).visibility = View.GONE
            AppMethodBeat.o(24130)
        }
        findViewById<EditText>(R.id.etMark).addTextChangedCallback {
            AppMethodBeat.i(24114)
            // Rewritten on every text change with the current character count, such as "37" after
            // 37 characters.
            findViewById<TextView>(R.id.tvMarkCount).text = ResourceUtils.getFormattedString(
                    R.string.joint_most_input_number_100,
                    findViewById<EditText>(R.id.etMark).text.length.toString())
            AppMethodBeat.o(24114)
        }
        AppMethodBeat.o(24157)
    }

    /**
     * Shows the StickerView overlay and the rectangle controls, then asks the presenter to show
     * the map. Rebinding on each entry points the click handlers at the views that are current
     * now.
     */
    private fun showRectMode() {
        AppMethodBeat.i(24159)
        findViewById<TextView>(R.id.tvChangeDrawType).text = ResourceUtils.getString(R.string.joint_area_draw_by_handle)
        findViewById<StickerView>(R.id.rectView).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.layoutPolygonContainer)?.visibility = View.GONE
        findViewById<FrameLayout>(R.id.layoutRectContainer)?.visibility = View.VISIBLE
        // Making a ViewStub visible inflates it, and after that this id no longer resolves, so the
        // safe call makes later entries a no-op. The same applies to the other ?. lookups on stub
        // and container ids.
        findViewById<ViewStub>(R.id.rectConfigLayout)?.visibility = View.VISIBLE
        bindRectClicks()
        presenter.showMap()
        AppMethodBeat.o(24159)
    }

    /**
     * Mirror of showRectMode: it hides the rectangle overlay, inflates and shows the polygon
     * controls, and tells the presenter to hide the map.
     */
    private fun showPolygonMode() {
        AppMethodBeat.i(24161)
        findViewById<TextView>(R.id.tvChangeDrawType).text = ResourceUtils.getString(R.string.joint_area_draw_rect)
        findViewById<StickerView>(R.id.rectView).visibility = View.GONE
        findViewById<ViewStub>(R.id.polygonConfigLayout)?.visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.layoutRectContainer)?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.layoutPolygonContainer)?.visibility = View.VISIBLE
        bindPolygonClicks()
        presenter.hideMap()
        AppMethodBeat.o(24161)
    }

    /**
     * Both polygon buttons only forward to the presenter; no view state changes here.
     */
    private fun bindPolygonClicks() {
        AppMethodBeat.i(24162)
        findViewById<TextView>(R.id.tvPolygonPointDel).setOnSafeClickListener {
            AppMethodBeat.i(24132)
            presenter.onPointAdded()
            AppMethodBeat.o(24132)
        }
        findViewById<FrameLayout>(R.id.layoutPolygonFinish).setOnSafeClickListener {
            AppMethodBeat.i(24134)
            presenter.showEmpty()
            AppMethodBeat.o(24134)
        }
        AppMethodBeat.o(24162)
    }

    /**
     * The four width and height stepper handlers share the local vars below through their
     * closures, but each handler re-reads both EditTexts before using them, so no value carries
     * over between clicks.
     */
    private fun bindRectClicks() {
        AppMethodBeat.i(24163)
        findViewById<TextView>(R.id.tvRectChangeSize).setOnSafeClickListener {
            AppMethodBeat.i(24136)
            findViewById<LinearLayout>(R.id.layoutRectChoose).visibility = View.GONE
            findViewById<LinearLayout>(R.id.layoutRectChangeSize).visibility = View.VISIBLE
            // The fields are prefilled from the overlay only while it is shown. It stops taking
            // focus during editing and gets focus back from cancel or confirm.
            if (findViewById<StickerView>(R.id.rectView).visibility == View.VISIBLE) {
                findViewById<EditText>(R.id.etRectWidth).setText(findViewById<StickerView>(R.id.rectView).getRectWidth().toString())
                findViewById<EditText>(R.id.etRectHeight).setText(findViewById<StickerView>(R.id.rectView).getRectHeight().toString())
                findViewById<StickerView>(R.id.rectView).isFocusable = false
            }
            AppMethodBeat.o(24136)
        }
        findViewById<TextView>(R.id.tvRectCancel).setOnSafeClickListener {
            AppMethodBeat.i(24138)
            findViewById<LinearLayout>(R.id.layoutRectChoose).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.layoutRectChangeSize).visibility = View.GONE
            findViewById<StickerView>(R.id.rectView).isFocusable = true
            SystemUtils.hideSoftInput(this)
            AppMethodBeat.o(24138)
        }
        var rectWidthStr = ""
        var rectHeightStr = ""
        var rectWidth = 0
        var rectHeight = 0

        findViewById<ImageView>(R.id.ivRectWidthReduce).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View) {
                AppMethodBeat.i(24139)
                ClickTracker.trackClick(v)
                rectWidthStr = findViewById<EditText>(R.id.etRectWidth).text.toString()
                rectHeightStr = findViewById<EditText>(R.id.etRectHeight).text.toString()
                // checkRectSize only warns. The handler itself then stops only when its own field
                // is empty, so an empty height still lets the width change.
                checkRectSize(rectWidthStr, rectHeightStr)
                if (rectWidthStr.isEmpty()) {
                    AppMethodBeat.o(24139)
                    return
                }
                rectWidth = rectWidthStr.toInt()
                // Decrements stop at 1: "5" becomes 4, and "1" stays 1.
                if (rectWidth > 1) {
                    rectWidth--
                }
                findViewById<EditText>(R.id.etRectWidth).setText(rectWidth.toString())
                AppMethodBeat.o(24139)
            }
        })

        findViewById<ImageView>(R.id.ivRectWidthRise).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View) {
                AppMethodBeat.i(24140)
                ClickTracker.trackClick(v)
                rectWidthStr = findViewById<EditText>(R.id.etRectWidth).text.toString()
                rectHeightStr = findViewById<EditText>(R.id.etRectHeight).text.toString()
                checkRectSize(rectWidthStr, rectHeightStr)
                if (rectWidthStr.isEmpty()) {
                    AppMethodBeat.o(24140)
                    return
                }
                rectWidth = rectWidthStr.toInt()
                // Increments have no upper bound: "5" becomes 6.
                rectWidth++
                findViewById<EditText>(R.id.etRectWidth).setText(rectWidth.toString())
                AppMethodBeat.o(24140)
            }
        })

        findViewById<ImageView>(R.id.ivRectHeightRise).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View) {
                AppMethodBeat.i(24141)
                ClickTracker.trackClick(v)
                rectHeightStr = findViewById<EditText>(R.id.etRectHeight).text.toString()
                rectWidthStr = findViewById<EditText>(R.id.etRectWidth).text.toString()
                checkRectSize(rectWidthStr, rectHeightStr)
                if (rectHeightStr.isEmpty()) {
                    AppMethodBeat.o(24141)
                    return
                }
                rectHeight = rectHeightStr.toInt()
                rectHeight++
                findViewById<EditText>(R.id.etRectHeight).setText(rectHeight.toString())
                AppMethodBeat.o(24141)
            }
        })

        findViewById<ImageView>(R.id.ivRectHeightReduce).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View) {
                AppMethodBeat.i(24142)
                ClickTracker.trackClick(v)
                rectHeightStr = findViewById<EditText>(R.id.etRectHeight).text.toString()
                rectWidthStr = findViewById<EditText>(R.id.etRectWidth).text.toString()
                checkRectSize(rectWidthStr, rectHeightStr)
                if (rectHeightStr.isEmpty()) {
                    AppMethodBeat.o(24142)
                    return
                }
                rectHeight = rectHeightStr.toInt()
                // Same floor of 1 as the width decrement.
                if (rectHeight > 1) {
                    rectHeight--
                }
                findViewById<EditText>(R.id.etRectHeight).setText(rectHeight.toString())
                AppMethodBeat.o(24142)
            }
        })

        findViewById<TextView>(R.id.tvRectConfirm).setOnSafeClickListener {
            AppMethodBeat.i(24144)
            // Empty text and a value that parses to 0 are rejected here. The values are then
            // parsed with toFloat and handed to the StickerView.
            if (findViewById<EditText>(R.id.etRectWidth).text.isEmpty() || findViewById<EditText>(R.id.etRectHeight).text.isEmpty()) {
                ToastMaster.showToast(ResourceUtils.getString(R.string.joint_rect_size_cant_be_null))
            } else if (0f == findViewById<EditText>(R.id.etRectWidth).text.toString().toFloatOrNull()) {
                ToastMaster.showToast(ResourceUtils.getString(R.string.joint_rect_size_cant_be_zero))
            } else if (0f == findViewById<EditText>(R.id.etRectHeight).text.toString().toFloatOrNull()) {
                ToastMaster.showToast(ResourceUtils.getString(R.string.joint_rect_size_cant_be_zero))
            } else {
                findViewById<LinearLayout>(R.id.layoutRectChoose).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.layoutRectChangeSize).visibility = View.GONE
                SystemUtils.hideSoftInput(this)
                // By this point both fields are non-empty and neither parses to 0, so these sizes
                // reach the overlay.
                findViewById<StickerView>(R.id.rectView).setRectSize(
                        findViewById<EditText>(R.id.etRectWidth).text.toString().toFloat(),
                        findViewById<EditText>(R.id.etRectHeight).text.toString().toFloat())
                findViewById<StickerView>(R.id.rectView).isFocusable = true
            }
            AppMethodBeat.o(24144)
        }

        findViewById<FrameLayout>(R.id.layoutReactFinish).setOnSafeClickListener {
            AppMethodBeat.i(24146)
            // Each side must be at least 1 before the overlay's corners go to the presenter. The
            // polygon is drawn from the four points first, then the range is set from the same
            // width and height.
            if (findViewById<StickerView>(R.id.rectView).getRectHeight() < 1 || findViewById<StickerView>(R.id.rectView).getRectWidth() < 1) {
                toast(R.string.joint_with_height_too_small)
            } else {
                presenter.drawPolygon(findViewById<StickerView>(R.id.rectView).getFourPoints())
                presenter.setRange(findViewById<StickerView>(R.id.rectView).getRectWidth(), findViewById<StickerView>(R.id.rectView).getRectHeight())
            }
            AppMethodBeat.o(24146)
        }
        AppMethodBeat.o(24163)
    }

    /**
     * Shows one toast when either string is empty and returns nothing, so callers decide for
     * themselves whether to stop.
     */
    private fun checkRectSize(rectWidth: String, rectHeight: String) {
        AppMethodBeat.i(24164)
        if (rectWidth.isNullOrEmpty() || rectHeight.isNullOrEmpty()) {
            ToastMaster.showToast(ResourceUtils.getString(R.string.joint_rect_size_cant_be_null))
        }
        AppMethodBeat.o(24164)
    }
    // </editor-fold>

    override fun getTopBar(): TopBar {
        // Supplies the base activity with the TopBar from this layout.
        AppMethodBeat.i(24155)
        val result = findViewById<TopBar>(R.id.titleTopBar)
        AppMethodBeat.o(24155)
        return result
    }

    /**
     * Scales the overlay by 2 raised to (zoom − 19), so the rectangle stays the same ground size
     * as the map zooms. Zoom 20 gives 2, 18 gives 0.5, and 19 gives 1, which matches the level
     * init passes to MapController. Nothing happens while the overlay is hidden.
     */
    override fun setZoom(zoomVal: Float) {
        AppMethodBeat.i(24165)
        if (findViewById<StickerView>(R.id.rectView).visibility == View.VISIBLE) {
            // scale relative to zoom level 19
            findViewById<StickerView>(R.id.rectView).setBitmapScaleByOuter(2.0.pow((zoomVal - 19).toDouble()).toFloat())
        }
        AppMethodBeat.o(24165)
    }

    override fun updateHardware(areaHardwareInfoBean: AreaHardwareInfoBean, isEV: Boolean) {
        AppMethodBeat.i(24172)
        AppMethodBeat.o(24172)
    }

    /**
     * A null bean changes nothing. Otherwise the item pop is shown with the template name and
     * remark, and its three buttons are bound to this bean. Create sends showVerification with 1,
     * correct sends it with 0, and failure goes to showArea.
     */
    override fun showAreaInfo(bean: AreaListBean?) {
        AppMethodBeat.i(24170)
        if (bean != null) {
            setEditable(true)
            findViewById<TextView>(R.id.tvPopAreaName).text = ResourceUtils.getFormattedString(
                    R.string.joint_two_words_combine,
                    bean.templateName,
                    getRemark(bean))
            findViewById<TextView>(R.id.btnSuccessCreate).setOnSafeClickListener {
                AppMethodBeat.i(24150)
                presenter.showVerification(bean, null, 1)
                AppMethodBeat.o(24150)
            }
            findViewById<TextView>(R.id.btnSuccessCorrect).setOnSafeClickListener {
                AppMethodBeat.i(24152)
                presenter.showVerification(bean, null, 0)
                AppMethodBeat.o(24152)
            }
            findViewById<TextView>(R.id.btnFailure).setOnSafeClickListener {
                AppMethodBeat.i(24154)
                presenter.showArea(bean)
                AppMethodBeat.o(24154)
            }
        }
        AppMethodBeat.o(24170)
    }

    /**
     * Type 0 centres the map on the area's stored position, shows the bottom bar and restores the
     * draw mode. Any other type just advances through presenter.onNext(). Either way the item pop
     * is closed first.
     */
    override fun showAreaAt(bean: AreaListBean, type: Int) {
        AppMethodBeat.i(24171)
        setEditable(false)
        when (type) {
            0 -> {
                presenter.moveTo(parsePosition(bean))
                findViewById<LinearLayout>(R.id.bottomLayout).visibility = View.VISIBLE
                val selectedIds = presenter.getSelectedIds()
                if (selectedIds != null) {
                    // The mode switch appears only when more than one id is selected. An empty or
                    // single-item list hides it, and a null list leaves it as it was.
                    if (selectedIds.isNotEmpty() && selectedIds.size != 1) {
                        findViewById<TextView>(R.id.tvChangeDrawType).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.tvChangeDrawType).visibility = View.GONE
                    }
                }
                applyDrawType(presenter.getSelectedId())
            }
            else -> presenter.onNext()
        }
        AppMethodBeat.o(24171)
    }

    override fun showTemplate(bean: AreaListBean, template: TemplateConfigBean) {
        AppMethodBeat.i(24175)
        // The template is passed on only when the area's templateType equals one of the two
        // delivery types. Any other type yields null, which keeps the no-reason link hidden.
        showFailurePop(bean, when (bean.templateType) {
            template.deliveryTemplateType, template.evDeliveryTemplateType -> template
            else -> null
        })
        AppMethodBeat.o(24175)
    }

    /**
     * A null areaId leaves the stepper untouched and without a callback. Otherwise the number is
     * shown, and each change goes to setStatus for selected id 1 or to setAreaId for id 2.
     */
    override fun setAreaId(areaId: Int?) {
        AppMethodBeat.i(24173)
        if (areaId != null) {
            findViewById<TextAddOrDelView>(R.id.addOrDelView).setEditNum(areaId.toString())
            findViewById<TextAddOrDelView>(R.id.addOrDelView).numChangeClick = { value ->
                AppMethodBeat.i(24148)
                when (presenter.getSelectedId()) {
                    1 -> {
                        presenter.setStatus(value)
                    }
                    2 -> {
                        presenter.setAreaId(value)
                    }
                }
                AppMethodBeat.o(24148)
            }
        }
        AppMethodBeat.o(24173)
    }

    /**
     * The if-expression returns the view to hide. When editable, the item pop is shown, the
     * failure pop is hidden and the create pop is then hidden. When not editable, only the item
     * pop is hidden, and the other two keep their state.
     */
    override fun setEditable(editable: Boolean) {
        AppMethodBeat.i(24169)
        (if (editable) {
            findViewById<View>(R.id.layoutItemPop).visibility = View.VISIBLE
            findViewById<View>(R.id.layoutFailurePop).visibility = View.GONE
            findViewById<View>(R.id.layoutCreatePop)
        } else {
            findViewById<View>(R.id.layoutItemPop)
        }).visibility = View.GONE
        AppMethodBeat.o(24169)
    }

    /**
     * The color span runs from index 1 to 1 plus the digit count of step. Step 12 colors indices 1
     * to 3, so the formatted text must place the number right after its first character for the
     * color to land on it.
     */
    override fun setCurrentStep(step: Int) {
        AppMethodBeat.i(24166)
        val spanText = SpannableString(
                ResourceUtils.getFormattedString(R.string.joint_verify_num, step))
        spanText.setSpan(ForegroundColorSpan(ResourceUtils.getColor(R.color.color_0084FF)), 1, step.toString().length + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tvAreaNum).text = spanText
        AppMethodBeat.o(24166)
    }

    /**
     * The draw-type switch is always hidden first. true restores the polygon drawing labels and
     * container and hides the range pop. false shows the range pop with modify and finish labels
     * and hides the container.
     */
    override fun setVisible(visible: Boolean) {
        AppMethodBeat.i(24178)
        findViewById<TextView>(R.id.tvChangeDrawType)?.visibility = View.GONE
        if (visible) {
            findViewById<TextView>(R.id.tvPolygonPointDel)?.text = getString(R.string.joint_draw_polygon_delete_point)
            findViewById<TextView>(R.id.tvPolygonFinish)?.text = getString(R.string.joint_next_step_look_zone_the_scope)
            findViewById<View>(R.id.rangeChangePop).visibility = View.GONE
            findViewById<LinearLayout>(R.id.layoutPolygonContainer).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvPolygonPointDel)?.text = getString(R.string.joint_text_modify)
            findViewById<TextView>(R.id.tvPolygonFinish)?.text = getString(R.string.joint_draw_finish)
            findViewById<View>(R.id.rangeChangePop).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.layoutPolygonContainer).visibility = View.GONE
        }
        AppMethodBeat.o(24178)
    }

    /**
     * Runs the base handling, then asks the presenter to delete.
     */
    override fun onRightImgActionClicked() {
        AppMethodBeat.i(24180)
        super.onRightImgActionClicked()
        presenter.onDelete()
        AppMethodBeat.o(24180)
    }

    /**
     * Both LatLngs share the current location's latitude and differ only in longitude, one taking
     * the centre's longitude. The result is an east–west distance in metres. A 1080-pixel-wide map
     * spanning 540 m gives 2 pixels per metre for the overlay.
     */
    override fun onReady() {
        AppMethodBeat.i(24160)
        val distance = AMapUtils.calculateLineDistance(
                LatLng(presenter.getLocation()
                        .lat, presenter.getCenter()
                        .lng),
                LatLng(presenter.getLocation()
                        .lat, presenter.getLocation()
                        .lng))
        // pixels per meter across the map's width
        val pixelPerMeter = findViewById<TextureMapView>(R.id.aMapView).width / distance
        // The overlay receives the scale together with the map view's pixel size, so the view must
        // already be laid out or width and height are 0.
        findViewById<StickerView>(R.id.rectView).setBitmap(null,
                pixelPerMeter,
                findViewById<TextureMapView>(R.id.aMapView).width.toFloat(),
                findViewById<TextureMapView>(R.id.aMapView).height.toFloat())
        AppMethodBeat.o(24160)
    }

    /**
     * Closes all three pops, hides the keyboard and puts the polygon and rectangle labels back to
     * their next-step text. The safe calls let it run whether or not the stub-inflated views exist
     * yet.
     */
    override fun onConfirm() {
        AppMethodBeat.i(24167)
        findViewById<View>(R.id.layoutItemPop).visibility = View.GONE
        findViewById<View>(R.id.layoutFailurePop).visibility = View.GONE
        findViewById<View>(R.id.layoutCreatePop).visibility = View.GONE
        SystemUtils.hideSoftInput(this)
        findViewById<TextView>(R.id.tvPolygonPointDel)?.text = getString(R.string.joint_draw_polygon_delete_point)
        findViewById<TextView>(R.id.tvPolygonFinish)?.text = getString(R.string.joint_next_step_look_zone_the_scope)
        findViewById<TextView>(R.id.tvRectChangeSize)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvRectNext)?.text = getString(R.string.joint_next_step_look_zone_the_scope)
        findViewById<View>(R.id.rangeChangePop).visibility = View.GONE
        AppMethodBeat.o(24167)
    }

    override fun getContentView(): Int {
        return R.layout.business_joint_activity_area_verify
    }

    /**
     * Hides the bottom bar that showAreaAt type 0 reveals.
     */
    override fun onCancel() {
        AppMethodBeat.i(24168)
        findViewById<LinearLayout>(R.id.bottomLayout).visibility = View.GONE
        AppMethodBeat.o(24168)
    }

    /**
     * Leaves rectangle mode visually by hiding the overlay and its container, and shows the range
     * pop instead.
     */
    override fun onRefresh() {
        AppMethodBeat.i(24177)
        findViewById<StickerView>(R.id.rectView)?.visibility = View.GONE
        findViewById<FrameLayout>(R.id.layoutRectContainer).visibility = View.GONE
        findViewById<View>(R.id.rangeChangePop).visibility = View.VISIBLE
        AppMethodBeat.o(24177)
    }

    /**
     * Order matters here. businessType must be read before the presenter is built, because the
     * presenter receives it. The presenter must exist before the map is loaded and before any
     * listener can call it.
     */
    override fun init() {
        AppMethodBeat.i(24156)
        super.init()
        if (intent.hasExtra("extraBusinessTypes")) {
            // The default 2 only applies when the key is present; with no extra, businessType
            // stays null.
            businessType = intent.getIntExtra("extraBusinessTypes", 2)
        }
        presenter = AreaVerifyPresenterImpl(this,
                this,
                MapController(this, findViewById<TextureMapView>(R.id.aMapView).map, true, 19), businessType)
        presenter.onMapLoaded()
        // Deferred with post so the map view has been laid out; before that its width and
        // height are zero.
        findViewById<TextureMapView>(R.id.aMapView).post {
            AppMethodBeat.i(24110)
            // The first point is the map's bottom-left corner and the second its top-right, in the
            // map view's pixels. A view sized 1080x1500 gives (0, 1500) and (1080, 0).
            presenter.showBounds(Point(0, findViewById<TextureMapView>(R.id.aMapView).height),
                    Point(findViewById<TextureMapView>(R.id.aMapView).width, 0))
            AppMethodBeat.o(24110)
        }
        bindClickListeners()
        AppMethodBeat.o(24156)
    }

    /**
     * The presenter takes the arguments in a different order, data first.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(24184)
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(data, requestCode, resultCode)
        AppMethodBeat.o(24184)
    }

    /**
     * presenter.onCreate is called right after super.onCreate, so init must already have assigned
     * presenter by then, or the lateinit read throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(24181)
        super.onCreate(savedInstanceState)
        // The AMap map view needs the activity's lifecycle events forwarded to it. The overrides
        // below do the same for destroy, low memory, pause, resume and state saving.
        findViewById<TextureMapView>(R.id.aMapView).onCreate(savedInstanceState)
        presenter.onCreate()
        AppMethodBeat.o(24181)
    }

    override fun onDestroy() {
        AppMethodBeat.i(24186)
        super.onDestroy()
        findViewById<TextureMapView>(R.id.aMapView).onDestroy()
        AppMethodBeat.o(24186)
    }

    override fun onLowMemory() {
        AppMethodBeat.i(24187)
        super.onLowMemory()
        findViewById<TextureMapView>(R.id.aMapView).onLowMemory()
        AppMethodBeat.o(24187)
    }

    override fun onPause() {
        AppMethodBeat.i(24183)
        super.onPause()
        findViewById<TextureMapView>(R.id.aMapView).onPause()
        // The map view is paused before the presenter.
        presenter.onPause()
        AppMethodBeat.o(24183)
    }

    override fun onResume() {
        AppMethodBeat.i(24182)
        super.onResume()
        findViewById<TextureMapView>(R.id.aMapView).onResume()
        // The map view resumes before the presenter does.
        presenter.onResume()
        AppMethodBeat.o(24182)
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        AppMethodBeat.i(24185)
        super.onSaveInstanceState(outState)
        findViewById<TextureMapView>(R.id.aMapView).onSaveInstanceState(outState)
        AppMethodBeat.o(24185)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports the focus change to the Matrix tracer rather than wrapping the method in an i/o
        // pair.
        AppMethodBeat.at(this, hasFocus)
    }

}
