/*
 * Builds a form, inflated from one layout, for entering or viewing an operator's site details:
 * head name, phone, start and end times, area, address, map location, indoor or outdoor choice,
 * and cabinet photos. A host first calls updateInfo, which picks one of three setups from the bean
 * and the operator flag. Picker taps go to a SelectListener and photo requests go to a
 * PhotoStarter, both of which the host registers through setters. Picker results come back through
 * setters such as setArea and setStartTime. getInfoBean, getPhoto and getBigPhoto then read the
 * current form state back out.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.config.PhotoStarter
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.decimal.CodeFormatWatcher
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.decimal.NumberFormatWatcher
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.OperationCreateInfoBean
import com.cytavel.android.bos.component.datamanagement.model.UserInfo
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_operation_info_layout.view.*

/**
 * 运营商-信息填写层
 *
 */
class OperationInfoLayout : FrameLayout {
    // Receives add-photo requests from callback; while it is null, the grid's add-photo request
    // does nothing here.
    private var photoListener: PhotoStarter? = null
    // Looked up when a click happens rather than when listeners are bound, so it may be registered
    // before or after updateInfo.
    private var selectListener: SelectListener? = null
    // Read once in initView from the session store; used only to prefill name and phone when
    // updateInfo gets an operator with no bean.
    private var userInfo: UserInfo? = null
    // Given to the photo grid so it can ask for a preview or a new photo. The preview ignores the
    // thumbnail arguments and opens the large-image list at the tapped position, so both lists
    // need matching indexes, as updateInfo builds them.
    private val callback = object : ImageBatchListener {
        override fun showPhotoDialog(thumbnailImageUrls: List<String>, thumbnailImageUrl: String, position: Int, bigImageUrls: List<String>) {
            AppMethodBeat.i(116409);
            PhotoViewDialog.create(getContext(), bigImageUrls, position).show()
            AppMethodBeat.o(116409);
        }

        override fun startGetPhoto() {
            AppMethodBeat.i(116408);
            photoListener?.startPhoto()
            AppMethodBeat.o(116408);
        }

    }


    // Passes null attributes to the next constructor, which passes style 0 to the last one, so
    // every path reaches initView.
    constructor(context: Context) : this(context, null) {
        AppMethodBeat.i(116433);
        AppMethodBeat.o(116433);
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        AppMethodBeat.i(116434);
        AppMethodBeat.o(116434);
    }

    // The child views used by every other method exist only after initView inflates the layout
    // here.
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        AppMethodBeat.i(116435);
        initView(context)
        AppMethodBeat.o(116435);
    }


    // Wires each picker field to its SelectListener method and the photo grid to callback.
    // updateInfo calls this only in the two operator branches, so the read-only view gets no
    // picker clicks.
    private fun bindClickListeners() {
        AppMethodBeat.i(116422);
        tv_net_dot_operation_ele_inner_info.setOnClickListener {
            AppMethodBeat.i(116410);
            ClickTracker.trackClick(it)
            selectListener?.isInner()
            AppMethodBeat.o(116410);
        }
        start_time.setOnClickListener {
            AppMethodBeat.i(116411);
            ClickTracker.trackClick(it)
            selectListener?.showStartTime()
            AppMethodBeat.o(116411);
        }

        end_time.setOnClickListener {
            AppMethodBeat.i(116412);
            ClickTracker.trackClick(it)
            selectListener?.showEndTime()
            AppMethodBeat.o(116412);
        }

        photo_ele_door_rv.setCallback(callback)
        tv_net_dot_operation_ele_type_info.setOnClickListener {
            AppMethodBeat.i(116413);
            ClickTracker.trackClick(it)
            selectListener?.showEleType()
            AppMethodBeat.o(116413);
        }

        // The map-location tap goes to intent; setMapAddress is the setter that fills this same
        // field.
        tv_net_dot_operation_ele_location_info.setOnClickListener {
            AppMethodBeat.i(116414);
            ClickTracker.trackClick(it)
            selectListener?.intent()
            AppMethodBeat.o(116414);
        }

        tv_net_dot_operation_ele_area_info.setOnClickListener {
            AppMethodBeat.i(116415);
            ClickTracker.trackClick(it)
            selectListener?.chooseArea()
            AppMethodBeat.o(116415);
        }
        AppMethodBeat.o(116422);
    }

    private fun initView(context: Context) {
        AppMethodBeat.i(116416);
        // Attaches the layout's children directly to this FrameLayout rather than to a wrapper.
        LayoutInflater.from(context).inflate(R.layout.business_changebattery_operation_info_layout, this)
        val store = DbUserSessionStore.getInstance()
        userInfo = store.getUserInfo()
        AppMethodBeat.o(116416);
    }

    @SuppressLint("SetTextI18n")
    private fun fillInfo(bean: OperationCreateInfoBean?) {
        AppMethodBeat.i(116418);
        bean?.run {
            et_net_dot_operation_headname_info.setText(this.bosUserName)
            et_net_dot_operation_telephone_info.setText(this.bosPhone)
            start_time.setDateText(this.startTime)
            end_time.setDateText(this.endTime)
            tv_net_dot_operation_ele_area_info.setText("${this.provinceName}${this.cityName}${this.districtName}")
            et_net_dot_operation_location_detail_info.setText(this.address)
            tv_net_dot_operation_ele_location_info.setText(this.mapAddress)
            when (this.outdoor) {
                true -> tv_net_dot_operation_ele_inner_info.setText(ResourceUtils.getString(R.string.change_battery_out_door))
                false -> tv_net_dot_operation_ele_inner_info.setText(ResourceUtils.getString(R.string.change_battery_inner_door))
                null -> {}
            }

        }
        AppMethodBeat.o(116418);
    }

    // Turns off typing in the three free-text fields for the read-only view.
    private fun disableEditableFields() {
        AppMethodBeat.i(116423);
        et_net_dot_operation_headname_info.isEnabled = false
        et_net_dot_operation_telephone_info.isEnabled = false
        et_net_dot_operation_location_detail_info.isEnabled = false
        AppMethodBeat.o(116423);
    }

    // Chooses one of three setups. An operator with a bean gets the bean's values, its photos and
    // live pickers. A non-operator gets a read-only copy; if its bean is null, fields stay blank
    // and the photo lists are empty. An operator without a bean gets live pickers plus name and
    // phone from the session user. Every call then sets the labels and adds the format watchers,
    // so each call adds another pair of watchers.
    fun updateInfo(bean: OperationCreateInfoBean?, isOperator: Boolean) {
        AppMethodBeat.i(116417);
        if (bean != null && isOperator) {
            fillInfo(bean)

            // Two passes over the same list make thumbnail i and large image i come from the same
            // entry; a null list leaves both lists empty.
            val urls = ArrayList<String>()
            val bigUrls = ArrayList<String>()
            bean.cabinetPhotosJsons?.forEach { it ->
                urls.add(it.thumbnail)
            }
            bean.cabinetPhotosJsons?.forEach { it ->
                bigUrls.add(it.url)
            }

            photo_ele_door_rv.setImageShowUrls(urls)
            photo_ele_door_rv.setBigImageShowUrls(bigUrls)

            bindClickListeners()

        } else if (!isOperator) {
            disableEditableFields()
            fillInfo(bean)
            photo_ele_door_rv.setCallback(callback)

            val urls = ArrayList<String>()
            val bigUrls = ArrayList<String>()
            bean?.cabinetPhotosJsons?.forEach { it ->
                urls.add(it.thumbnail)
            }
            bean?.cabinetPhotosJsons?.forEach { it ->
                bigUrls.add(it.url)
            }
            // Mode 1 is applied only in this read-only branch.
            photo_ele_door_rv.setMode(1)
            photo_ele_door_rv.setImageShowUrls(urls)
            photo_ele_door_rv.setBigImageShowUrls(bigUrls)


        } else {
            bindClickListeners()
            et_net_dot_operation_headname_info.setText(userInfo?.userName)
            et_net_dot_operation_telephone_info.setText(userInfo?.userPhone)
        }

        // Labels are parsed as HTML so any markup inside these string resources is rendered.
        tv_net_dot_operation_headname.text = Html.fromHtml(ResourceUtils.getString(R.string.change_battery_net_dot_operation_name))
        tv_net_dot_operation_ele_type.text = Html.fromHtml(ResourceUtils.getString(R.string.change_battery_net_dot_operation_ele_type))
        tv_net_dot_operation_time.text = Html.fromHtml(ResourceUtils.getString(R.string.change_battery_net_dot_operation_ele_point_time))
        tv_net_dot_operation_ele_location.text = Html.fromHtml(ResourceUtils.getString(R.string.change_battery_net_dot_operation_ele_location))
        tv_photo.text = Html.fromHtml(ResourceUtils.getString(R.string.change_battery_net_dot_operation_ele_photo))
        tv_net_dot_operation_ele_area.text = Html.fromHtml(ResourceUtils.getString(R.string.change_battery_net_dot_net_area))
        tv_net_dot_operation_location_detail.text = Html.fromHtml(ResourceUtils.getString(R.string.change_battery_net_dot_net_location_detail))
        tv_net_dot_operation_ele_inner.text = Html.fromHtml(ResourceUtils.getString(R.string.change_battery_net_dot_operation_ele_is_inner))

        // Added after the prefill above, so text already set never passes through these watchers;
        // only later edits do.
        et_net_dot_operation_headname_info.addTextChangedListener(CodeFormatWatcher(et_net_dot_operation_headname_info))
        et_net_dot_operation_telephone_info.addTextChangedListener(NumberFormatWatcher(et_net_dot_operation_telephone_info))



        AppMethodBeat.o(116417);
    }

    // Returns the large-image URL list the grid now holds, in the same order as getPhoto.
    fun getBigPhoto(): List<String> {
        AppMethodBeat.i(116421);
        val bigImageShowUrls = photo_ele_door_rv.getBigImageUrls()
        AppMethodBeat.o(116421);
        return bigImageShowUrls
    }

    // Builds a new bean from the form. A field is copied only when its text is non-empty;
    // otherwise it keeps the bean's default. The whole area text goes into districtName. outdoor
    // becomes true only when the indoor text equals change_battery_door_out and false for any
    // other non-empty text; empty text leaves it unset. Element type and photos are not read here.
    fun getInfoBean(): OperationCreateInfoBean {
        AppMethodBeat.i(116419);
        val operationCreateInfoBean = OperationCreateInfoBean()
        if (!TextUtils.isEmpty(et_net_dot_operation_headname_info.text.toString())) {
            operationCreateInfoBean.bosUserName = et_net_dot_operation_headname_info.text.toString()
        }
        if (!TextUtils.isEmpty(et_net_dot_operation_telephone_info.text.toString())) {
            operationCreateInfoBean.bosPhone = et_net_dot_operation_telephone_info.text.toString()
        }
        if (!TextUtils.isEmpty(start_time.getDateText())) {
            operationCreateInfoBean.startTime = start_time.getDateText()
        }

        if (!TextUtils.isEmpty(end_time.getDateText())) {
            operationCreateInfoBean.endTime = end_time.getDateText()
        }

        if (!TextUtils.isEmpty(tv_net_dot_operation_ele_area_info.text.toString())) {
            operationCreateInfoBean.districtName = tv_net_dot_operation_ele_area_info.text.toString()
        }
        if (!TextUtils.isEmpty(et_net_dot_operation_location_detail_info.text.toString())) {
            operationCreateInfoBean.address = et_net_dot_operation_location_detail_info.text.toString()
        }
        if (!TextUtils.isEmpty(tv_net_dot_operation_ele_inner_info.text.toString())) {
            operationCreateInfoBean.outdoor = tv_net_dot_operation_ele_inner_info.text.toString() == ResourceUtils.getString(R.string.change_battery_door_out)
        }

        if (!TextUtils.isEmpty(tv_net_dot_operation_ele_location_info.text.toString())) {
            operationCreateInfoBean.mapAddress = tv_net_dot_operation_ele_location_info.text.toString()
        }

        AppMethodBeat.o(116419);
        return operationCreateInfoBean
    }

    // Returns the grid's shown-image URL list, the thumbnail side of what updateInfo loaded.
    fun getPhoto(): List<String> {
        AppMethodBeat.i(116420);
        val imageShowUrls = photo_ele_door_rv.getImageShowUrls()
        AppMethodBeat.o(116420);
        return imageShowUrls
    }

    // Replaces the area text as a whole; getInfoBean later reads it back as districtName.
    fun setArea(area: String) {
        AppMethodBeat.i(116429);
        tv_net_dot_operation_ele_area_info.setText(area)
        AppMethodBeat.o(116429);
    }

    fun setEleType(type: String) {
        AppMethodBeat.i(116427);
        tv_net_dot_operation_ele_type_info.setText(type)
        AppMethodBeat.o(116427);
    }

    fun setEndTime(name: String) {
        AppMethodBeat.i(116425);
        end_time.setDateText(name)
        AppMethodBeat.o(116425);
    }

    // The text set here decides outdoor in getInfoBean, which counts it as outdoor only if it
    // equals change_battery_door_out.
    fun setInnerInfo(name: String) {
        AppMethodBeat.i(116426);
        tv_net_dot_operation_ele_inner_info.setText(name)
        AppMethodBeat.o(116426);
    }

    fun setMapAddress(address: String) {
        AppMethodBeat.i(116428);
        tv_net_dot_operation_ele_location_info.setText(address)
        AppMethodBeat.o(116428);
    }

    // Must be registered before the grid's add-photo request can reach the host; see callback.
    fun setOnPhotoClickListener(listener: PhotoStarter) {
        AppMethodBeat.i(116430);
        this.photoListener = listener
        AppMethodBeat.o(116430);
    }

    fun setOnSelectListener(listener: SelectListener) {
        AppMethodBeat.i(116432);
        this.selectListener = listener
        AppMethodBeat.o(116432);
    }

    // Passes one photo URL to the grid's addImage.
    fun setPhoto(photoUrl: String) {
        AppMethodBeat.i(116431);
        photo_ele_door_rv.addImage(photoUrl)
        AppMethodBeat.o(116431);
    }

    fun setStartTime(name: String) {
        AppMethodBeat.i(116424);
        start_time.setDateText(name)
        AppMethodBeat.o(116424);
    }

    // Host callbacks, one per picker field. None takes arguments, so the host returns its choice
    // through the matching setter: isInner with setInnerInfo, showStartTime with setStartTime,
    // showEndTime with setEndTime, showEleType with setEleType, intent with setMapAddress, and
    // chooseArea with setArea.
    interface SelectListener {
        fun isInner()
        fun showStartTime()
        fun showEndTime()
        fun showEleType()
        fun intent()
        fun chooseArea()
    }
}
