/*
 * Runs a map screen with a side panel for one area, handing map and data work to an
 * AreaManagerImpl presenter and drawing whatever that presenter reports through the
 * AreaDrawCallback methods. init builds the presenter from the intent's business type and a
 * MapController over aMapView, then wires each button to a single presenter call. The presenter
 * calls back into showAreaInfo, showTags, updateHardware, setEditable, onReady and setCurrentStep.
 * showAreaInfo chooses between a publish panel and a detail panel by area status. Lifecycle events
 * are passed on to both the map view and the presenter, and activity results go to the presenter.
 */
package com.cytavel.bos.joint.business.zonecreate.activity

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.View
import com.cytavel.android.bos.publicbundle.adapter.tag.SelectableTagAdapter
import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.base.JointBaseActivity
import com.cytavel.bos.joint.bluetooth.JointBindHardWareTypeSelectActivity
import com.cytavel.bos.joint.bluetooth.JointBluetoothPileSelectedListActivity
import com.cytavel.bos.joint.bluetooth.config.AreaHardwareEnum
import com.cytavel.bos.joint.bluetooth.model.bean.AreaHardwareInfoBean
import com.cytavel.bos.joint.business.zonecreate.config.AreaLevelEnum
import com.cytavel.bos.joint.business.zonecreate.config.AreaStatusEnum
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaListBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaTagBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.ImageItem
import com.cytavel.bos.joint.business.zonecreate.model.bean.ParkPointTag
import com.cytavel.bos.joint.business.zonecreate.model.bean.PosLatLng
import com.cytavel.bos.joint.business.zonecreate.presenter.AreaManagerImpl
import com.cytavel.bos.joint.business.zonecreate.presenter.area.AreaDrawView
import com.cytavel.bos.joint.extension.setOnSafeClickListener
import com.cytavel.bos.joint.util.DateUtils
import com.cytavel.bos.joint.widget.SwitchDateView
import com.cytavel.mapbundle.MapController
import com.sankuai.waimai.router.annotation.RouterUri
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.business_joint_activity_area_manager.*
import org.codehaus.jackson.type.TypeReference

/**
 * Registers this activity with the router under this path, so it can also be opened without going
 * through start.
 */
@RouterUri(path = ["/oasis/area/manager"])
class AreaManagerActivity : JointBaseActivity(), AreaDrawView.AreaDrawCallback {

    companion object {

        /**
         * Stores businessTypes under "extraBusinessTypes", the key init reads back.
         */
        @JvmStatic
        fun start(context: Context, businessTypes: Int) {
            val starter = Intent(context, AreaManagerActivity::class.java)
            starter.putExtra("extraBusinessTypes", businessTypes)
            context.startActivity(starter)
        }
    }

    override fun getContentView(): Int {

        return R.layout.business_joint_activity_area_manager
    }

    /**
     * Held as the AreaDrawView interface and assigned only in init; every listener and lifecycle
     * forward below uses it, so touching it before init runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: AreaDrawView
    /**
     * Assigned only by showTags when the tag list is non-empty, and it is never read before then.
     */
    private lateinit var tagAdapter: SelectableTagAdapter<ParkPointTag>

    override fun init() {
        super.init()

        // The default of 1 is never used, because the extra is read only when present. A launch
        // through start passes its value, while a router launch with no extra gets 2.
        val bt = if (intent.hasExtra("extraBusinessTypes")) {
            intent.getIntExtra("extraBusinessTypes", 1)
        } else {
            2
        }

        // The activity is passed twice, once as the context and once as the callback that receives
        // the presenter's results.
        presenter = AreaManagerImpl(
            this,
            this,
            MapController(
                this,
                aMapView.map,
                true,
                19
            ),
            bt
        )
        // Called here and again in every onResume.
        presenter.onPrev()
        // Posted so the map view has been laid out; before layout its width and height are 0.
        // point1 is the view's bottom-left corner in its own pixels and point2 its top-right, e.g.
        // size 1080x1600 gives (0, 1600) and (1080, 0).
        aMapView.post {
            val point1 = Point(0, aMapView.height)
            val point2 = Point(aMapView.width, 0)
            presenter.showBounds(point1, point2)
        }
        bindClickListeners()
    }

    /**
     * Wraps each tag in a TagItem that is selected when isRelation == 1, then keeps only the
     * selected ones. For isRelation values 1, 0, 1 this returns two items, so the adapter never
     * receives the unrelated tags.
     */
    private fun selectedTagItems(
        conditions: List<AreaTagBean>
    ): List<TagItem<ParkPointTag>> {
        val itemTags = ArrayList<TagItem<ParkPointTag>>(conditions.size)
        conditions.mapTo(itemTags) {
            TagItem(
                ParkPointTag(it, it.labelGuid, it.labelName)
            ).apply { isSelected = it.isRelation == 1 }
        }
        return itemTags.filter { it.isSelected }
    }

    /**
     * A null or empty hardwareTypeList hides the binding row entirely. Otherwise the row is shown
     * and the presenter is asked to check hardware, while the row's click handler and subtitle are
     * set in updateHardware.
     */
    private fun updateBindEntry(areaInfo: AreaListBean) {
        if (areaInfo.hardwareTypeList.isNullOrEmpty()) {
            rlBindRootView.visibility = View.GONE
        } else {
            rlBindRootView.visibility = View.VISIBLE
            presenter.checkHardware()
        }
    }

    /**
     * Every button here forwards to one presenter method through setOnSafeClickListener. The date
     * picker is set up once and stays hidden until onReady shows layoutDate.
     */
    private fun bindClickListeners() {

        leftImg.setOnSafeClickListener { finish() }

        ivSearch.setOnSafeClickListener {
            presenter.showLoading()
        }

        tvMultiChoose.setOnSafeClickListener {
            presenter.showDialog(supportFragmentManager)
        }

        mapMinus.setOnSafeClickListener {
            presenter.clearMap()
        }

        mapPlus.setOnSafeClickListener {
            presenter.onBack()
        }

        mapCurPos.setOnSafeClickListener {
            presenter.hideMap()
        }

        mapRefreshFlt.setOnSafeClickListener {
            presenter.onFinish()
        }

        tvAddArea.setOnSafeClickListener {
            presenter.showMap()
        }

        tvSure.setOnSafeClickListener {
            presenter.showEmpty()
        }

        tvPublish.setOnSafeClickListener {
            presenter.refresh()
        }

        // The picker only offers the span from now to one day later.
        val now = DateTimeUtils.currentTimeMillis()
        switchDateView.setDateRange(now, DateUtils.addDays(now, 1))
        switchDateView.setModeAndHide(SwitchDateView.MODE.DATE)
        // Cancelling the picker window and tapping the overlay both close layoutDate without
        // calling the presenter.
        switchDateView.setOnWindowCancelListener {
            layoutDate.visibility = View.GONE
        }
        layoutDate.setOnSafeClickListener {
            layoutDate.visibility = View.GONE
        }

        // Builds a "year-month-day time" string and parses it to millis. A picked moment earlier
        // than now only shows a toast and leaves the overlay open. A valid one is passed to
        // setAreaId together with 2, and then the overlay closes.
        switchDateView.setOnDatePickListener { year, month, day, timeInMillis, time, intervalType, checked ->
            val timestamp = DateUtils.parseHourTime("$year-$month-$day $time")
            if (timestamp < DateTimeUtils.currentTimeMillis()) {
                ToastMaster.showToast(ResourceUtils.getString(R.string.joint_publish_time_should_larger))
            } else {
                presenter.setAreaId(timestamp, 2)
                layoutDate.visibility = View.GONE
            }
        }
        switchDateView.rightAction.text = ResourceUtils.getString(R.string.joint_finish_and_publish)
    }

    /**
     * Only the DISABLE status gets the green start-up label. Every other status, including unknown
     * values, gets the red forbid label.
     */
    private fun updateForbidButton(status: Int) {
        if (status == AreaStatusEnum.DISABLE.status) {
            tvForbid.text = ResourceUtils.getString(R.string.joint_area_start_up)
            tvForbid.setTextColor(ResourceUtils.getColor(R.color.color_1dba11))
            tvForbid.setBackgroundResource(R.drawable.business_joint_shape_bg_green_hollow_radius5)
        } else {
            tvForbid.text = ResourceUtils.getString(R.string.joint_area_forbid)
            tvForbid.setTextColor(ResourceUtils.getColor(R.color.color_f4333c))
            tvForbid.setBackgroundResource(R.drawable.business_joint_shape_bg_red_hollow_radius5)
        }
    }

    /**
     * Fills the detail panel from one area. Views that may be hidden are reset first, because the
     * same views are reused each time an area is shown.
     */
    private fun showAreaDetail(areaInfo: AreaListBean) {
        areaInfo.areaStatus?.let {
            updateForbidButton(it)
        }
        // When approval status is 1, the forbid controls are swapped for a check-detail button.
        // Its listener is re-set on each call, so only the latest area's handler stays attached.
        if (1 == areaInfo.areaApprovalStatus) {
            layoutForbid.visibility = View.GONE
            tvCheckDetail.visibility = View.VISIBLE
            tvCheckDetail.setOnSafeClickListener {
                presenter.undo()
            }
        } else {
            layoutForbid.visibility = View.VISIBLE
            tvCheckDetail.visibility = View.GONE
        }

        tvSiteName.text =
            ResourceUtils.getFormattedString(R.string.joint_two_words_combine, areaInfo.templateName, getSiteName(areaInfo))
        tvBikeNumber.text =
            ResourceUtils.getFormattedString(R.string.joint_already_have_bikes, areaInfo.bikeCount)

        var address = ""
        var latLng: PosLatLng? = null
        // The level block stays hidden unless level is non-null and non-empty.
        llLevelRoot.visibility = View.GONE
        areaInfo.level?.let {

            // All three slots are reset, so slots filled by a previous area with more levels do
            // not stay visible. INVISIBLE keeps their space in the layout.
            llLeft.visibility = View.INVISIBLE
            llMiddle.visibility = View.INVISIBLE
            llRight.visibility = View.INVISIBLE

            val rows = arrayOf(llLeft, llMiddle, llRight)
            val labels = arrayOf(tvLeftLabel, tvMiddleLabel, tvRightLabel)
            val times = arrayOf(tvLeftTime, tvMiddleTime, tvRightTime)

            //只取前三个
            if (it.isNotEmpty()) {
                llLevelRoot.visibility = View.VISIBLE
            }
            // return@forEachIndexed skips the item but the loop keeps going: with five levels,
            // indices 0 to 2 fill the three slots and 3 and 4 are passed over.
            it.forEachIndexed { index, levelInfo ->
                if (index > 2) {
                    return@forEachIndexed
                }

                rows[index].visibility = View.VISIBLE

                // it[index] is the same element as levelInfo. A null timeRange leaves the slot's
                // time text as it was.
                it[index].timeRange?.apply {
                    times[index].text = ResourceUtils.getFormattedString(
                        R.string.joint_date_str_parse,
                        start, end
                    )
                }

                labels[index].text = levelInfo.desc
                // The label colour changes only when the type maps to an AreaLevelEnum entry;
                // otherwise the previous colour stays.
                levelInfo.type?.let { type ->
                    val le = AreaLevelEnum.fromType(type)
                    le?.let {
                        val color = it.color
                        labels[index].setTextColor(color)
                    }
                }
            }
        }
        // Both views are hidden before the scan, and only an image field makes ibvDetail visible
        // again.
        ibvDetail.visibility = View.GONE
        tvAreaInclude.visibility = View.GONE
        // Fields with a null or blank value are skipped, so the !! accesses below only ever see
        // non-blank strings.
        areaInfo.fields?.forEach { fieldsCustomDTO ->
            if (fieldsCustomDTO.fieldValueStr.isNullOrBlank()) {
                return@forEach
            }

            // Matches fields by guid. One branch parses a JSON PosLatLng, one takes the raw
            // address text, and one parses a JSON list of ImageItem. Any other guid is ignored.
            when (fieldsCustomDTO.guid) {
                "1000000017" ->
                    latLng = JacksonUtils.fromJson<PosLatLng>(
                        fieldsCustomDTO.fieldValueStr!!,
                        PosLatLng::class.java
                    )

                "1000000018" ->
                    address = fieldsCustomDTO.fieldValueStr!!

                "1000000019" -> {
                    ibvDetail.visibility = View.VISIBLE
                    // Clears earlier images so that showing the area again does not add
                    // duplicates.
                    ibvDetail.clearImages()

                    val urls = ArrayList<ImageItem>()
                    val images = JacksonUtils.fromJsonTypeRef<List<ImageItem>>(
                        fieldsCustomDTO.fieldValueStr!!,
                        object : TypeReference<List<ImageItem>>() {}
                    )
                    // If parsing gives null, the list stays empty and the image view is shown with
                    // no images.
                    if (null != images) {
                        urls.addAll(images)
                    }

                    urls.forEach {
                        ibvDetail.addImage(it.url)
                    }

                }
            }
        }

        // The address is an empty string when no address field was found.
        tvAreaAddress.text =
            ResourceUtils.getFormattedString(R.string.joint_area_position, address)
        // The listener reads latLng when clicked. The variable is not changed after the scan, so
        // it passes the parsed position, or null when no position field was present.
        tvFindPlace.setOnSafeClickListener {
            presenter.moveTo(latLng)
        }
        // areaStatus is read at click time, and a null status makes the click do nothing.
        tvForbid.setOnSafeClickListener {
            areaInfo.areaStatus?.let {
                presenter.setMode(it)
            }
        }
        tvEdit.setOnSafeClickListener {
            presenter.onNext()
        }
    }

    /**
     * Both the site name and the edit button lead to onNext, and the publish button opens the
     * presenter's list dialog.
     */
    private fun showPublishDetail(areaInfo: AreaListBean) {
        tvPublishSiteName.text =
            ResourceUtils.getFormattedString(R.string.joint_two_words_combine, areaInfo.templateName, getSiteName(areaInfo))
        tvPublishSiteName.setOnSafeClickListener {
            presenter.onNext()
        }
        tvPublishEdit.setOnSafeClickListener {
            presenter.onNext()
        }
        tvPublishBtn.setOnSafeClickListener {
            presenter.showListDialog(supportFragmentManager)
        }
    }

    /**
     * Returns the value of the first field with guid "1000000002". A blank value or a missing
     * field gives "", so despite the nullable type the result is never null.
     */
    private fun getSiteName(areaInfo: AreaListBean): String? {
        areaInfo.fields?.forEach {
            if ("1000000002" == it.guid) {
                return if (it.fieldValueStr.isNullOrBlank()) {
                    ""
                } else {
                    it.fieldValueStr
                }
            }
        }
        return ""
    }

    /**
     * A null area is ignored. setEditable runs first to choose which pop layout is visible, then
     * the panel for that status is filled. Only non-publish areas update the binding row, fill the
     * detail panel and call onSave.
     */
    override fun showAreaInfo(areaInfo: AreaListBean?) {
        areaInfo?.let {
            setEditable(true, it.areaStatus)
            if (AreaStatusEnum.WAIT_PUBLISH.status == it.areaStatus) {
                showPublishDetail(it)
            } else {
                updateBindEntry(it)
                showAreaDetail(it)
                presenter.onSave()
            }
        }
    }

    /**
     * When isBound is true, the first element of hardwareList is taken as the bound hardware, and
     * an empty list makes get(0) throw.
     */
    override fun updateHardware(hardwareInfo: AreaHardwareInfoBean, isBound: Boolean) {
        val boundHardware = if (isBound) hardwareInfo.hardwareList?.get(0) else null
        // Bound hardware with a known type opens the pile list for that type. With no types, or
        // more than one type, the user is sent to type selection. Exactly one type, for example a
        // single entry, skips selection and opens the pile list for it.
        rlBindRootView.setOnClickListener {
            if (isBound) {
                boundHardware?.hardwareType?.let {
                    JointBluetoothPileSelectedListActivity.start(
                        this,
                        hardwareInfo, it
                    )
                }
            } else if (hardwareInfo.hardwareTypeList.isNullOrEmpty()) {
                JointBindHardWareTypeSelectActivity.start(this, hardwareInfo)
            } else if (hardwareInfo.hardwareTypeList?.size != 1) {
                JointBindHardWareTypeSelectActivity.start(this, hardwareInfo)
            } else {
                hardwareInfo.hardwareTypeList?.let {
                    JointBluetoothPileSelectedListActivity.start(
                        this,
                        hardwareInfo,
                        it[0]
                    )
                }
            }
        }
        // Bound hardware whose hardwareType is null leaves the subtitle text unchanged.
        if (boundHardware == null) {
            tvBindSubtitle.text =
                ResourceUtils.getString(R.string.business_joint_no_relate_hardware)
        } else {
            boundHardware.hardwareType?.let {
                tvBindSubtitle.text = AreaHardwareEnum.getName(it)
            }
        }
    }

    override fun showTags(areaTags: List<AreaTagBean>) {
        if (areaTags.isNotEmpty()) {
            tflTagsLayout.visibility = View.VISIBLE

            val selectedItems = selectedTagItems(areaTags)

            // The adapter is built from the selected items only and replaced on each call, with
            // the blue and white drawables and the two colours used for the tag states.
            tagAdapter = SelectableTagAdapter(
                R.layout.business_joint_item_area_thumb_tag,
                R.drawable.business_joint_shape_bg_blue_radius_2,
                R.drawable.business_joint_shape_bg_white_gray_radius_2,
                selectedItems, false,
                ResourceUtils.getColor(R.color.color_white_bg),
                ResourceUtils.getColor(R.color.color_333333)
            )
            tflTagsLayout.adapter = tagAdapter

        } else {
            tflTagsLayout.visibility = View.GONE
        }
    }

    /**
     * In edit mode the bottom controls are hidden and one pop layout is shown by status. Outside
     * edit mode the controls come back and both pops are hidden.
     */
    override fun setEditable(editable: Boolean, areaStatus: Int?) {
        if (editable) {
            controlLayout.visibility = View.GONE

            if (AreaStatusEnum.WAIT_PUBLISH.status == areaStatus) {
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
    }

    /**
     * The state is read from view visibility rather than stored, so it reflects the most recent
     * setEditable call.
     */
    override fun isEditable(): Boolean {

        return layoutPublishPop.visibility == View.VISIBLE ||
            layoutItemPop.visibility == View.VISIBLE
    }

    /**
     * Opening the overlay lets the user pick a date; the picker listener then reports the choice
     * to setAreaId.
     */
    override fun onReady() {
        layoutDate.visibility = View.VISIBLE
    }

    /**
     * Writes the step number into tvSure's label through a format string.
     */
    override fun setCurrentStep(step: Int) {
        tvSure.text =
            ResourceUtils.getFormattedString(R.string.joint_num_make_sure, step)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results are handed to the presenter unfiltered, so it must check requestCode and
        // resultCode itself.
        presenter.onActivityResult(data, requestCode, resultCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The map view needs each lifecycle event forwarded. It gets the saved bundle so it can
        // restore the state written in onSaveInstanceState.
        aMapView.onCreate(savedInstanceState)
        presenter.onCreate()
    }

    override fun onResume() {
        super.onResume()

        aMapView.onResume()
        presenter.onResume()
        // Running onPrev here too means it runs again whenever the screen returns to the
        // foreground, for example after a hardware activity started from this screen finishes.
        presenter.onPrev()
    }

    override fun onPause() {
        super.onPause()

        aMapView.onPause()
        presenter.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)

        // Saves the map view's state into the same bundle that onCreate later passes back to it.
        aMapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {

        super.onDestroy()
        // The map is destroyed after super.onDestroy, and the presenter gets no destroy call here.
        aMapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()

        // Passes low-memory events to the map view so it can release what it holds.
        aMapView.onLowMemory()
    }

}
