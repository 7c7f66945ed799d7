/*
 * Builds a form for creating or editing a zone from a field template, and collects the entered
 * values for submission. init() reads the launch extras, sets up the status, level, publish and
 * date-picker controls, and creates ZoneCreateOrEditImpl. showDetail() turns each FieldInfoBean
 * into a view in layoutShowConfig or layoutEditConfig, tags the view with its field guid, and
 * bindFieldValues() then fills these views from areaFields. Choosing an option in a selector can
 * insert or remove a linked field view just below the selector, and fieldInfoList is kept in step
 * with those views. On submit, build() reads each listed field's view by guid and sends the
 * request beans to the presenter; results from search screens, image buttons and the presenter's
 * own screens come back through onActivityResult.
 */
package com.cytavel.bos.joint.business.zonecreate.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.publicbundle.adapter.tag.SelectableTagAdapter
import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.base.JointBaseBackActivity
import com.cytavel.bos.joint.business.zonecreate.config.AreaLevelEnum
import com.cytavel.bos.joint.business.zonecreate.config.AreaStatusEnum
import com.cytavel.bos.joint.business.zonecreate.config.AreaStatusGroups
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaFieldBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaListBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaTagBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.DetailInfoBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.FieldInfoBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.FieldSearchBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.FieldSubBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.ImageItem
import com.cytavel.bos.joint.business.zonecreate.model.bean.MultiChooseBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.ParkPointTag
import com.cytavel.bos.joint.business.zonecreate.model.request.AreaFieldRequestBean
import com.cytavel.bos.joint.business.zonecreate.model.request.LabelDate
import com.cytavel.bos.joint.business.zonecreate.presenter.AreaDetailPresenter
import com.cytavel.bos.joint.business.zonecreate.presenter.ZoneCreateOrEditImpl
import com.cytavel.bos.joint.business.zonecreate.widget.BottomSheetDialog
import com.cytavel.bos.joint.business.zonecreate.widget.CombineBaseView
import com.cytavel.bos.joint.business.zonecreate.widget.CombineCheckView
import com.cytavel.bos.joint.business.zonecreate.widget.CombineEditInfoView
import com.cytavel.bos.joint.business.zonecreate.widget.CombineImageBtn
import com.cytavel.bos.joint.business.zonecreate.widget.CombinePopDialogView
import com.cytavel.bos.joint.business.zonecreate.widget.CombineShowInfoView
import com.cytavel.bos.joint.business.zonecreate.widget.CombineTimeView
import com.cytavel.bos.joint.extension.setOnSafeClickListener
import com.cytavel.bos.joint.util.DateUtils
import com.cytavel.bos.joint.widget.SwitchDateView
import com.cytavel.bos.joint.widget.TimeIntervalType
import com.tencent.matrix.trace.core.AppMethodBeat
import com.zhy.view.flowlayout.TagFlowLayout
import kotlinx.android.synthetic.main.business_joint_activity_zone_create_or_edit.*
import java.io.Serializable
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import kotlinx.android.synthetic.main.business_joint_view_combine_show_info.view.*

class ZoneCreateOrEditActivity : JointBaseBackActivity(), AreaDetailPresenter.AreaDetailView {

    // Created in showTags(); the tag click listener calls notifyDataChanged on it after each
    // toggle.
    private lateinit var tagAdapter: SelectableTagAdapter<ParkPointTag>
    // Holds every "003" image button that addEditField creates; onActivityResult walks this list
    // for request code 100.
    private val imageButtons by lazy { mutableListOf<CombineImageBtn>() }
    // Saved field values, matched to views by guid == fieldGuid. init() fills it first from
    // "extraFieldBeans" and then appends the result bean's fields.
    private val areaFields by lazy { mutableListOf<AreaFieldBean>() }
    // Stays null until the first tag with isUseTimeRange == 1 is toggled; ensureAreaTimeAdapter()
    // then creates it and attaches it to rvAreaTime.
    private var areaTimeAdapter: SingleTypeRecycleAdapter<ParkPointTag>? = null
    // Only its first entry is read. Comparing that entry with AreaStatusEnum.DISABLE.status picks
    // the status button's label and colour, and the entry is also sent to
    // presenter.setCurrentStep.
    private var forbidList:ArrayList<Int>?=null
    // Defaults to true unless the launch Intent says otherwise. It picks which buttons init()
    // shows, and build() uses it to decide whether to take the address field from tvAddress.
    private var newCreate = true
    // The fields build() turns into request beans: every field of the shown detail, plus linked
    // fields added at runtime by addOtherFieldView.
    private val fieldInfoList by lazy { mutableListOf<FieldInfoBean>() }
    private lateinit var presenter: AreaDetailPresenter
    // Selected tags that use time ranges, kept in selection order; this list is what rvAreaTime
    // displays.
    private val selectedTags by lazy { mutableListOf<ParkPointTag>() }

    companion object {
        /**
         * Every extra key written here must match the key init() reads; init() falls back to a
         * default for each extra that is missing.
         */
        fun start(
            activity: Activity,
            configInfo: DetailInfoBean?,
            templateGuid: String,
            templateName: String,
            areaFields: ArrayList<AreaFieldBean>?,
            newCreate: Boolean,
            forbidList: ArrayList<Int>,
            parcelable: AreaListBean?,
            requestCode: Int,
            publishType:Int?
        ) {
            activity.startActivityForResult(Intent(activity, ZoneCreateOrEditActivity::class.java).apply {
                // The casts choose the Serializable and Parcelable overloads of putExtra, so a
                // null config or result bean can still be passed.
                putExtra("extraConfigInfo", configInfo as Serializable?)
                putExtra("extraTemplateGuid", templateGuid)
                putExtra("extraTemplateName", templateName)
                putParcelableArrayListExtra("extraFieldBeans", areaFields)
                putExtra("extraNewCreate", newCreate)
                putIntegerArrayListExtra("extraForbidList", forbidList)
                putExtra("extraResultBean", parcelable as Parcelable?)
                putExtra("extraPublishType",publishType)
            }, requestCode)
        }
    }

    // Joins the date ranges and their time ranges into one line. For example, one date S..E with
    // time ranges a..b and c..d gives "S-E a-b c-d ;". A null list gives "".
    private fun formatLabelDates(dates: java.util.ArrayList<LabelDate>?): String {
        val builder = StringBuilder()
        dates?.forEach { date ->
            builder.append(date.start)
            builder.append("-")
            builder.append(date.end)
            builder.append(" ")
            date.timeRange?.apply {
                forEachIndexed { index, labelTime ->
                    builder.append(labelTime.start)
                    builder.append("-")
                    builder.append(labelTime.end)
                    if (index < size) {
                        builder.append(" ")
                    }
                }
            }
            builder.append(";")
        }
        return builder.toString()
    }

    private fun addShowField(fieldInfo: FieldInfoBean, position:Int?) {
        // Widget ids "004" and "005" get a selectable pop view that opens a sheet. Guid
        // "1000000027" gets a read-only pop view. Every other field gets a plain show view. Each
        // view is tagged with its fieldGuid so later lookups can find it.
        if(fieldInfo.widgetId=="004"||fieldInfo.widgetId=="005"){
            val popShowView= CombinePopDialogView(this)
            // A null position appends the view at the end; otherwise it is inserted at that index,
            // which addOtherFieldView uses to place linked fields under their selector.
            if(position==null){
                findViewById<LinearLayout>(R.id.layoutShowConfig).addView(popShowView)
            } else{
                findViewById<LinearLayout>(R.id.layoutShowConfig).addView(popShowView,position)
            }
            popShowView.setSubConfigData(fieldInfo.fieldSubItems)
            popShowView.tag=fieldInfo.fieldGuid
            popShowView.tvTag.text=fieldInfo.fieldName
            popShowView.setTextClickListener {
                // The sheet gets the full option list and the currently checked options as JSON.
                // Mode 1 is used here, and the code reacts only to onItemSelected.
                BottomSheetDialog.newInstance(
                    JacksonUtils.toJson(popShowView.subItemBeanList),
                    JacksonUtils.toJson(popShowView.subItemBeanChecked),
                    1
                ).setTitle(fieldInfo.fieldName).setListener(object : BottomSheetDialog.ItemSelectListener {
                    override fun onItemSelected(item: FieldSubBean, index: Int) {
                        // Only the first previous choice is looked at, because this path stores at
                        // most one id. Its linked view is removed before the new choice's view is
                        // added.
                        if (popShowView.chooseItems.isNotEmpty()) {
                            val bean = popShowView.chooseItems[0]
                            removeOtherFieldView(bean)
                        }
                        addOtherFieldView(item, findViewById<LinearLayout>(R.id.layoutShowConfig).indexOfChild(popShowView))
                        val list = ArrayList<Int> ()
                        item.subItemId?.apply {
                            list.add(this)
                        }
                        // The choice is stored as a JSON array holding one id, or as an empty
                        // array when subItemId is null.
                        popShowView.setFieldData(JacksonUtils.toJson(list))
                    }

                    override fun onItemsConfirmed(titleList: List<FieldSubBean>) {
                    }
                }).showSheet(supportFragmentManager)
            }
        } else if(fieldInfo.fieldGuid=="1000000027"){
            // This view has its arrow hidden and gets no click listener, so its value can only
            // come from setFieldData.
            val popDialogView= CombinePopDialogView(this)
            if(position==null){
                findViewById<LinearLayout>(R.id.layoutShowConfig).addView(popDialogView)
            } else{
                findViewById<LinearLayout>(R.id.layoutShowConfig).addView(popDialogView,position)
            }
            popDialogView.ivRight.visibility=View.GONE
            popDialogView.tvTag.text=fieldInfo.fieldName
            popDialogView.tag=fieldInfo.fieldGuid
            popDialogView.setSubConfigData(fieldInfo.fieldSubItems)
        } else{
            val showInfoView= CombineShowInfoView(this)
            if(position==null){
                findViewById<LinearLayout>(R.id.layoutShowConfig).addView(showInfoView)
            } else{
                findViewById<LinearLayout>(R.id.layoutShowConfig).addView(showInfoView,position)
            }
            showInfoView.tvTag.text=fieldInfo.fieldName
            showInfoView.ivRight.visibility=View.GONE
            showInfoView.tag=fieldInfo.fieldGuid
        }
    }
    // Removes the linked view of a previous choice and drops that field from fieldInfoList, so
    // build() no longer submits it. It uses the same rule as showDetail to find the layout: a
    // blank widgetId with showType means layoutShowConfig, and templateFieldStatus == 1 means
    // layoutEditConfig. Null or unlinked beans do nothing.
    private fun removeOtherFieldView(bean: FieldSubBean?) {
        if(bean!=null){
            val fieldInfoBean = bean.otherFieldInfo
            if(fieldInfoBean!=null){
                if(fieldInfoBean.widgetId==null||fieldInfoBean.widgetId!!.isBlank()){
                    if(fieldInfoBean.showType){
                        val viewWithTag = findViewById<LinearLayout>(R.id.layoutShowConfig).findViewWithTag<CombineBaseView>(fieldInfoBean.fieldGuid)
                        viewWithTag?.let {
                            findViewById<LinearLayout>(R.id.layoutShowConfig).removeView(viewWithTag)
                            fieldInfoList.remove(fieldInfoBean)
                        }
                    }
                } else{//前台
                    if(fieldInfoBean.templateFieldStatus!=null&& 1==fieldInfoBean.templateFieldStatus){
                        // Only edit-layout fields with templateFieldStatus == 1 are removed; if no
                        // view carries the guid, fieldInfoList is left unchanged too.
                        val viewWithTag = findViewById<LinearLayout>(R.id.layoutEditConfig).findViewWithTag<CombineBaseView>(fieldInfoBean.fieldGuid)
                        viewWithTag?.let {
                            findViewById<LinearLayout>(R.id.layoutEditConfig).removeView(viewWithTag)
                            fieldInfoList.remove(fieldInfoBean)
                        }
                    }
                }
            }
        }
    }

    // Inserts the linked field of a chosen option and adds it to fieldInfoList, using the same
    // layout rule as removeOtherFieldView. The position is the selector's index in its own layout,
    // but the linked view may go into the other layout.
    private fun addOtherFieldView(bean: FieldSubBean, position: Int) {
        val fieldInfoBean= bean.otherFieldInfo
        if(fieldInfoBean!=null){
            if(fieldInfoBean.widgetId==null||fieldInfoBean.widgetId!!.isBlank()){
                if(fieldInfoBean.showType){
                    val viewWithTag = findViewById<LinearLayout>(R.id.layoutShowConfig).findViewWithTag<CombineBaseView>(fieldInfoBean.fieldGuid)
                    if(viewWithTag==null){//当前新增的布局中已经存在这个id的field,则不需要再添加
                        // The view goes one slot below the selector, capped at the child count.
                        // For example, a selector at index 3 among 5 children gives index 4, and
                        // one at index 4 gives min(5, 5) = 5, which appends.
                        addShowField(fieldInfoBean, minOf(position + 1, findViewById<LinearLayout>(R.id.layoutShowConfig).childCount))
                        fieldInfoList.add(fieldInfoBean)
                    }
                }
            } else{//前台
                if(fieldInfoBean.templateFieldStatus!=null&& 1==fieldInfoBean.templateFieldStatus){
                    val viewWithTag = findViewById<LinearLayout>(R.id.layoutEditConfig).findViewWithTag<CombineBaseView>(fieldInfoBean.fieldGuid)
                    if(viewWithTag==null){
                        // Skipped when a view with this guid already exists, so choosing the same
                        // option twice never duplicates the view or the fieldInfoList entry.
                        addEditField(fieldInfoBean, minOf(position + 1, findViewById<LinearLayout>(R.id.layoutEditConfig).childCount))
                        fieldInfoList.add(fieldInfoBean)
                    }
                }
            }
        }
    }
    private fun addEditField(fieldInfo: FieldInfoBean,position:Int?) {
        // Each recognised widgetId maps to one view type tagged with the fieldGuid. An unknown id
        // adds no view, but the field stays in fieldInfoList, so build() still sends whatever
        // areaFields holds for it.
        when(fieldInfo.widgetId){
            "001","002"->{
                val editInfoView= CombineEditInfoView(this)
                if(position==null){
                    findViewById<LinearLayout>(R.id.layoutEditConfig).addView(editInfoView)
                } else{
                    findViewById<LinearLayout>(R.id.layoutEditConfig).addView(editInfoView,position)
                }
                editInfoView.ivRight.visibility=View.GONE
                editInfoView.tvTag.text=fieldInfo.fieldName
                editInfoView.tag=fieldInfo.fieldGuid
            }
            "003"->{
                val imageBtn= CombineImageBtn(this)
                if(position==null){
                    findViewById<LinearLayout>(R.id.layoutEditConfig).addView(imageBtn)
                } else{
                    findViewById<LinearLayout>(R.id.layoutEditConfig).addView(imageBtn,position)
                }
                imageBtn.tag=fieldInfo.fieldGuid
                fieldInfo.fieldName?.apply {
                    imageBtn.setTitleText(this)
                }
                // Kept so that onActivityResult can find every image button's output path and guid
                // after request code 100 returns.
                imageButtons.add(imageBtn)
            }

            "004"->{
                val singleSelectView= CombinePopDialogView(this)
                if(position==null){
                    findViewById<LinearLayout>(R.id.layoutEditConfig).addView(singleSelectView)
                } else{
                    findViewById<LinearLayout>(R.id.layoutEditConfig).addView(singleSelectView,position)
                }
                singleSelectView.setSubConfigData(fieldInfo.fieldSubItems)
                singleSelectView.tvTag.text=fieldInfo.fieldName
                singleSelectView.ivRight.visibility=View.VISIBLE
                singleSelectView.tag=fieldInfo.fieldGuid
                singleSelectView.setTextClickListener {
                    // A single-select field uses sheet mode 1 and reacts to onItemSelected. The
                    // "005" branch below passes 2 and reacts to onItemsConfirmed instead.
                    BottomSheetDialog.newInstance(
                        JacksonUtils.toJson(singleSelectView.subItemBeanList),
                        JacksonUtils.toJson(singleSelectView.subItemBeanChecked),
                        1
                    ).setTitle(fieldInfo.fieldName)
                        .setListener(object : BottomSheetDialog.ItemSelectListener {
                            override fun onItemSelected(item: FieldSubBean, index: Int) {
                                if (singleSelectView.chooseItems.isNotEmpty()) {
                                    val bean = singleSelectView.chooseItems[0]
                                    removeOtherFieldView(bean)
                                }
                                // The index is taken after the old linked view has been removed,
                                // so the new one lands directly under this selector.
                                addOtherFieldView(item, findViewById<LinearLayout>(R.id.layoutEditConfig).indexOfChild(singleSelectView))
                                val list = ArrayList<Int> ()
                                item.subItemId?.apply {
                                    list.add(this)
                                }
                                singleSelectView.setFieldData(JacksonUtils.toJson(list))
                            }

                            override fun onItemsConfirmed(titleList: List<FieldSubBean>) {
                            }
                        }).showSheet(supportFragmentManager)
                }
            }

            "005"->{
                val multiSelectView= CombinePopDialogView(this)
                if(position==null){
                    findViewById<LinearLayout>(R.id.layoutEditConfig).addView(multiSelectView)
                } else{
                    findViewById<LinearLayout>(R.id.layoutEditConfig).addView(multiSelectView,position)
                }
                multiSelectView.tvTag.text=fieldInfo.fieldName
                multiSelectView.ivRight.visibility=View.VISIBLE
                multiSelectView.tag=fieldInfo.fieldGuid
                multiSelectView.setSubConfigData(fieldInfo.fieldSubItems)
                multiSelectView.setTextClickListener {
                    BottomSheetDialog.newInstance(
                        JacksonUtils.toJson(multiSelectView.subItemBeanList),
                        JacksonUtils.toJson(multiSelectView.subItemBeanChecked),
                        2
                    ).setTitle(fieldInfo.fieldName)
                        .setListener(object : BottomSheetDialog.ItemSelectListener {
                            override fun onItemSelected(item: FieldSubBean, index: Int) {
                            }

                            // Linked views for every previous choice are removed first. Then each
                            // checked item's linked view is inserted just below this view.
                            // Because every insert uses the same index, later items push earlier
                            // ones down, so linked views end up in reverse titleList order.
                            override fun onItemsConfirmed(titleList: List<FieldSubBean>) {
                                if (multiSelectView.chooseItems.isNotEmpty()) {
                                    for (bean in multiSelectView.chooseItems) {
                                        removeOtherFieldView(bean)
                                    }
                                }
                                // Collects the subItemIds of all checked items; unchecked items
                                // add no linked view and no id, and the result is stored as a JSON
                                // array.
                                val list = ArrayList<Int> ()
                                for (bean in titleList) {
                                    if (bean.checked) {
                                        addOtherFieldView(bean, findViewById<LinearLayout>(R.id.layoutEditConfig).indexOfChild(multiSelectView))
                                        bean.subItemId?.apply {
                                            list.add(this)
                                        }
                                    }
                                }
                                multiSelectView.setFieldData(JacksonUtils.toJson(list))
                            }
                        }).showSheet(supportFragmentManager)
                }
            }
            "006"->{
                // The "006", "007" and "010" branches differ only in the int passed to
                // CombineTimeView (2, 1 and 3).
                val timeView= CombineTimeView(this,2,supportFragmentManager!!)
                if(position==null){
                    findViewById<LinearLayout>(R.id.layoutEditConfig).addView(timeView)
                } else{
                    findViewById<LinearLayout>(R.id.layoutEditConfig).addView(timeView,position)
                }
                timeView.tag=fieldInfo.fieldGuid
                fieldInfo.fieldName?.apply {
                    timeView.setTitle(this)
                }
            }
            "007"->{
                val timeView= CombineTimeView(this,1,supportFragmentManager!!)
                if(position==null){
                    findViewById<LinearLayout>(R.id.layoutEditConfig).addView(timeView)
                } else{
                    findViewById<LinearLayout>(R.id.layoutEditConfig).addView(timeView,position)
                }
                timeView.tag=fieldInfo.fieldGuid
                fieldInfo.fieldName?.apply {
                    timeView.setTitle(this)
                }
            }
            "008","011"->{
                val showInfoView= CombineShowInfoView(this)
                showInfoView.ivRight.visibility=View.VISIBLE
                showInfoView.tvTag.text=fieldInfo.fieldName
                showInfoView.tvShow.text=fieldInfo.fieldName
                if(position==null){
                    findViewById<LinearLayout>(R.id.layoutEditConfig).addView(showInfoView)
                } else{
                    findViewById<LinearLayout>(R.id.layoutEditConfig).addView(showInfoView,position)
                }
                showInfoView.tag=fieldInfo.fieldGuid
                // Only two guids react to a click. Each starts a search screen with its own
                // request code (1003 for city, 1002 for user) and passes this field's guid.
                // onActivityResult uses that guid to find this view again by its tag.
                showInfoView.setTextClickListener {
                    when(fieldInfo.fieldGuid){
                        "3000000027"->{
                            SearchCityActivity.start(this,1003,fieldInfo.fieldGuid)
                        }
                        "3000000006"->{
                            SearchUserActivity.start(this,1002,fieldInfo.fieldGuid)
                        }
                    }
                }
            }
            "009"->{
                val checkView= CombineCheckView(this)
                if(position==null){
                    findViewById<LinearLayout>(R.id.layoutEditConfig).addView(checkView)
                } else{
                    findViewById<LinearLayout>(R.id.layoutEditConfig).addView(checkView,position)
                }
                checkView.tag=fieldInfo.fieldGuid
                fieldInfo.fieldName?.apply {
                    checkView.setTitle(this)
                }
            }
            "010"->{
                val timeView= CombineTimeView(this,3,supportFragmentManager!!)
                if(position==null){
                    findViewById<LinearLayout>(R.id.layoutEditConfig).addView(timeView)
                } else{
                    findViewById<LinearLayout>(R.id.layoutEditConfig).addView(timeView,position)
                }
                timeView.tag=fieldInfo.fieldGuid
                fieldInfo.fieldName?.apply {
                    timeView.setTitle(this)
                }
            }
        }
    }


    // Replaces the whole list shown in rvAreaTime. It does nothing while areaTimeAdapter is still
    // null.
    private fun updateTagAdapter(list: List<ParkPointTag>?) {
        areaTimeAdapter?.updateData(list)
        areaTimeAdapter?.notifyDataSetChanged()
    }

    // Wraps each tag bean together with its labelGuid and labelName. An item starts selected only
    // when isRelation == 1.
    private fun toTagItems(list: List<AreaTagBean>): List<TagItem<ParkPointTag>> {
        return list.map {
            TagItem<ParkPointTag>(ParkPointTag(it, it.labelGuid, it.labelName)).apply {
                isSelected = it.isRelation == 1
            }
        }
    }

    // Creates the adapter at most once and attaches it to rvAreaTime. Later calls reuse it, and
    // updateTagAdapter only swaps its data.
    private fun ensureAreaTimeAdapter() {
        if (areaTimeAdapter == null) {
            areaTimeAdapter =
                object : SingleTypeRecycleAdapter<ParkPointTag>(this, R.layout.business_joint_item_area_time_selected) {
                    fun bindTag(holder: CommonViewHolder, tag: ParkPointTag, position: Int) {
                        holder.setText(R.id.tvTagName, tag.parkTagInfo?.labelName)
                        // A null or empty dateRange shows the add-time prompt; otherwise the
                        // ranges are formatted by formatLabelDates.
                        if (tag.parkTagInfo?.dateRange.isNullOrEmpty()) {
                            holder.setText(R.id.tvTagTime, ResourceUtils.getString(R.string.joint_add_time_tag))
                        } else {
                            holder.setText(R.id.tvTagTime, formatLabelDates(tag.parkTagInfo?.dateRange))
                        }
                    }

                    fun handleItemClick(view: View?, data: ParkPointTag?, position: Int): Boolean {
                        // Tapping a time tag hands its parkTagInfo to the presenter.
                        presenter.setTag(data?.parkTagInfo)
                        return false
                    }

                    override fun onBind(holder: CommonViewHolder, data: ParkPointTag?, position: Int) {
                        bindTag(holder, data!!, position)
                    }

                    override fun onItemClick(view: View?, data: ParkPointTag?, position: Int): Boolean {
                        return handleItemClick(view, data!!, position)
                    }
                }
            findViewById<RecyclerView>(R.id.rvAreaTime).adapter = areaTimeAdapter

        }
    }
    // Writes saved values into the views whose tag equals the field guid, checking both layouts
    // for each field. For each chosen option, a selector's value also creates the linked views
    // below it. These new views are collected and filled in a second pass.
    private fun bindFieldValues(){
        val list = mutableListOf<CombineBaseView>()
        for (areaField in areaFields) {
            val viewWithTag = findViewById<LinearLayout>(R.id.layoutShowConfig).findViewWithTag<CombineBaseView>(areaField.guid)
            if (viewWithTag != null) {
                viewWithTag.setFieldData(areaField.fieldValueStr)
                //如果这项自身是可以选择的，那么遍历它的关联项从而为其关联项赋值
                if(viewWithTag is CombinePopDialogView){
                    // Each chosen option inserts its linked view under the selector, and that view
                    // is collected whenever the linked guid now finds one.
                    for (bean in viewWithTag.chooseItems) {
                        addOtherFieldView(bean, findViewById<LinearLayout>(R.id.layoutShowConfig).indexOfChild(viewWithTag))
                        val viewWithTag1 = findViewById<LinearLayout>(R.id.layoutShowConfig).findViewWithTag<CombineBaseView>(bean.otherFieldInfo?.fieldGuid)
                        viewWithTag1?.let {
                            list.add(viewWithTag1)
                        }
                    }
                }
            }
            // The same guid is also looked up in the edit layout, because a field's view can sit
            // in either layout.
            val viewWithTag1 = findViewById<LinearLayout>(R.id.layoutEditConfig).findViewWithTag<CombineBaseView>(areaField.guid)
            if (viewWithTag1 != null) {
                viewWithTag1.setFieldData(areaField.fieldValueStr)
                when(viewWithTag1){
                    is CombinePopDialogView->{
                        for (bean in viewWithTag1!!.chooseItems) {
                            addOtherFieldView(bean, findViewById<LinearLayout>(R.id.layoutEditConfig).indexOfChild(viewWithTag1))
                            val viewWithTag2 = findViewById<LinearLayout>(R.id.layoutEditConfig).findViewWithTag<CombineBaseView>(bean.otherFieldInfo?.fieldGuid)
                            viewWithTag2?.let {
                                list.add(viewWithTag2)
                            }
                        }
                    }
                }
            }
        }
        // This second pass covers linked views that did not exist yet when their own guid came up
        // in the first loop. For example, with areaFields [X, S], X finds no view, then S's choice
        // creates X's view, and only this pass gives X its value.
        for (view in list) {
            for (areaField in areaFields) {
                if(view.tag==areaField.guid){
                    view.setFieldData(areaField.fieldValueStr)
                }
            }
        }
    }
    // Each field's value comes from several places, and later ones overwrite earlier ones: first
    // the last non-blank areaFields entry for its guid, then tvAddress for guid "1000000018" on a
    // new zone, then the show-layout view, then the edit-layout view. A view whose
    // validateNotNull() returns true makes the whole call return null.
    private fun build(): List<AreaFieldRequestBean>? {
        val list = mutableListOf<AreaFieldRequestBean>()
        for (fieldInfo in fieldInfoList) {
            val requestBean=AreaFieldRequestBean()
            requestBean.fieldGuid=fieldInfo.fieldGuid
            requestBean.fieldValueType=fieldInfo.valueType
            for (it in areaFields) {
                // Every matching entry overwrites the previous one, so a later duplicate guid in
                // areaFields wins. init() appends the result bean's fields after the extra's
                // fields.
                if(it.guid==fieldInfo.fieldGuid&& !it.fieldValueStr.isNullOrBlank()){
                    requestBean.fieldValue=it.fieldValueStr
                }
            }
            if("1000000018"==fieldInfo.fieldGuid&&newCreate){
                val tv = findViewById<TextView>(R.id.tvAddress)
                requestBean.fieldValue=tv.text.toString()
            }
             findViewById<LinearLayout>(R.id.layoutShowConfig).findViewWithTag<CombineBaseView>(fieldInfo.fieldGuid)?.apply {
                 fieldName = fieldInfo.fieldName
                 notNull = fieldInfo.notNull
                 if(this.validateNotNull()){
                     // Returns null right away, so no partial list is built; the submit listener
                     // passes this null on to presenter.setFields.
                     return null
                 } else{
                     requestBean.fieldValue=this.getFieldData()
                 }
            }
            findViewById<LinearLayout>(R.id.layoutEditConfig).findViewWithTag<CombineBaseView>(fieldInfo.fieldGuid)?.apply {
                fieldName = fieldInfo.fieldName
                notNull = fieldInfo.notNull
                if(this.validateNotNull()){
                    return null
                } else{
                    requestBean.fieldValue=this.getFieldData()
                }
            }
            // A field with no view in either layout still produces a bean that carries only its
            // areaFields value, or no value at all.
            list.add(requestBean)
        }
        return list
    }

    override fun getTopBar(): TopBar {
        return titleTopBar
    }
    @SuppressLint("ResourceType")
    override fun showDetail(detailInfo: DetailInfoBean?) {
        detailInfo?.apply {
            // fieldInfoList is reset to exactly this detail's fields before the views are added.
            fieldInfoList.clear()
            this.fieldInfos?.apply {
                fieldInfoList.addAll(this)
                val pop = mutableListOf<FieldInfoBean>()
                val field = mutableListOf<FieldInfoBean>()
                for (fieldInfoBean in this) {
                    if(fieldInfoBean.widgetId==null||fieldInfoBean.widgetId!!.isBlank()){//后台
                        if(fieldInfoBean.showType){
                            pop.add(fieldInfoBean)
                        }
                    } else{//前台
                        if(fieldInfoBean.templateFieldStatus!=null&& 1==fieldInfoBean.templateFieldStatus){
                            field.add(fieldInfoBean)
                        }
                    }
                }
                if(pop.size>1){
                    // compareValues puts beans with a null sort index before all others.
                    Collections.sort(pop,FrontSortComparator())
                }
                if(field.size>1){
                    Collections.sort(field,ConfigSortComparator())
                }
                // positionInParent is the index after sorting.
                for ((i, fieldInfoBean) in pop.withIndex()) {
                    fieldInfoBean.positionInParent=i
                    addShowField(fieldInfoBean,null)
                }
                for ((j,fieldInfoBean) in field.withIndex()) {
                    fieldInfoBean.positionInParent=j
                    addEditField(fieldInfoBean,null)
                }
            }
            // Values are bound only after every view exists, so that selectors can place linked
            // views next to their siblings.
            bindFieldValues()
        }
    }

    // An empty tag list leaves the tag section exactly as it was.
    override fun showTags(areaTags: List<AreaTagBean>) {
        if (areaTags.isNotEmpty()) {
            selectedTags.clear()
            findViewById<LinearLayout>(R.id.layoutAreaTag).visibility = View.VISIBLE
            val items: List<TagItem<ParkPointTag>> = toTagItems(areaTags)
            tagAdapter =  SelectableTagAdapter<ParkPointTag>(
                R.layout.business_joint_item_nearby_park_tag,
                R.drawable.business_joint_shape_bg_blue_with_border_radius_2,
                R.drawable.business_joint_shape_bg_white_gray_radius_2, items, true,
                ResourceUtils.getColor(R.color.color_0084FF), ResourceUtils.getColor(R.color.color_333333)
            )
            val tagClickListener: SelectableTagAdapter.OnTagClickListener<ParkPointTag> =
                object : SelectableTagAdapter.OnTagClickListener<ParkPointTag> {
                    override fun onClickTagItem(item: TagItem<ParkPointTag>?) {
                        // Items without data or parkTagInfo are ignored entirely, including the
                        // selection toggle.
                        val tag = item?.data ?: return
                        val parkTagInfo = tag.parkTagInfo ?: return
                        item.setSelected(!item.isSelected())
                        // isRelation follows the selection: selected gives 1 and unselected gives
                        // 0, so it is what the presenter later reads.
                        parkTagInfo.isRelation = (if (item.isSelected()) 1 else 0)
                        tagAdapter?.notifyDataChanged()
                        // Only tags that use time ranges enter selectedTags and rvAreaTime; other
                        // tags change only their selection state.
                        if (1 == parkTagInfo.isUseTimeRange) {
                            ensureAreaTimeAdapter()
                            if (item.isSelected()) {
                                selectedTags.add(tag)
                            } else {
                                selectedTags.remove(tag)
                            }
                            updateTagAdapter(selectedTags)
                        }
                    }
                }
            tagAdapter?.setTagClickListener(tagClickListener)
            findViewById<TagFlowLayout>(R.id.tflTagsLayout).adapter = tagAdapter
            // Each item is flipped and then sent through the click handler, which flips it back.
            // Every item ends in its starting state, but isRelation is set and every preselected
            // time-range tag is added to selectedTags.
            for (i in items) {
                i.setSelected(!i.isSelected())
                tagClickListener.onClickTagItem(i)
            }
        }
    }

    // Finds the image button whose tag is viewTag in the edit layout and stores the list as JSON;
    // an unknown tag changes nothing.
    override fun showImages(list: List<ImageItem>?,viewTag:String) {
        val imageBtn = findViewById<LinearLayout>(R.id.layoutEditConfig).findViewWithTag<CombineImageBtn>(viewTag)
        imageBtn?.apply {
            this.setFieldData(JacksonUtils.toJson(list))
        }
    }

    // build() reads this TextView for guid "1000000018" when newCreate is true.
    override fun showAddress(address: String?) {
        val tv = findViewById<TextView>(R.id.tvAddress)
        tv.text=address
    }

    // Flips forbidList between the disabled and active status groups. When the first entry is not
    // DISABLE, the list becomes the disabled group and the button shows the green start-up label;
    // otherwise it becomes the active group and the button shows the red forbid label. With a null
    // forbidList nothing happens.
    override fun onAreaStatusChanged() {
        if(forbidList!=null){
            if(AreaStatusEnum.DISABLE.status!=forbidList?.get(0)){
                forbidList?.clear()
                forbidList?.addAll(AreaStatusGroups.disabledStatuses)
                findViewById<TextView>(R.id.tvChangeStatus).text=ResourceUtils.getString(R.string.joint_area_start_up)
                findViewById<TextView>(R.id.tvChangeStatus).setBackgroundResource(R.drawable.business_joint_shape_bg_green_radius_5)
            } else{
                forbidList?.clear()
                forbidList?.addAll(AreaStatusGroups.activeStatuses)
                findViewById<TextView>(R.id.tvChangeStatus).text=ResourceUtils.getString(R.string.joint_area_forbid)
                findViewById<TextView>(R.id.tvChangeStatus).setBackgroundResource(R.drawable.business_joint_shape_bg_red_radius_5)
            }
        }
    }

    // Shows the date overlay. A cancel, a tap on the overlay or a valid pick in init()'s listeners
    // hides it again.
    override fun showPublishDatePicker() {
        findViewById<FrameLayout>(R.id.layoutDate).visibility=View.VISIBLE

    }

    override fun getContentView(): Int {
        return R.layout.business_joint_activity_zone_create_or_edit
    }


    override fun init() {
        super.init()
        var templateGuid=""
        var templateName=""
        var configInfo: DetailInfoBean? = null
        var wholeAreaResultBean:AreaListBean?=null
        // areaFields is emptied first, so that only this launch's extras and result bean feed it.
        areaFields?.clear()
        // Stays 1011 when the extra is missing; the tvReDraw listener below branches on 1010.
        var publishType = 1011
        if(intent.hasExtra("extraTemplateGuid")){
            templateGuid = intent.getStringExtra("extraTemplateGuid")
        }
        if(intent.hasExtra("extraTemplateName")){
            templateName = intent.getStringExtra("extraTemplateName")
        }
        if(intent.hasExtra("extraConfigInfo")){
            configInfo = intent.getSerializableExtra("extraConfigInfo") as DetailInfoBean?
        }
        if(intent.hasExtra("extraFieldBeans")){
            // A null list from the Intent is replaced with an empty one.
            areaFields?.addAll(intent.getParcelableArrayListExtra("extraFieldBeans")?:ArrayList<AreaFieldBean>())
        }
        if(intent.hasExtra("extraNewCreate")){
            newCreate = intent.getBooleanExtra("extraNewCreate",true)
        }
        if(intent.hasExtra("extraForbidList")){
            forbidList=intent.getIntegerArrayListExtra("extraForbidList")
        }
        if(intent.hasExtra("extraPublishType")){
            publishType=intent.getIntExtra("extraPublishType",1011)
        }
        if(intent.hasExtra("extraResultBean")){
            wholeAreaResultBean = intent.getParcelableExtra("extraResultBean")
            wholeAreaResultBean?.let { it->
                statusShowView.visibility=View.VISIBLE
                it.areaStatus?.apply {
                    this@ZoneCreateOrEditActivity.statusShowView.setTvShowText(AreaStatusEnum.getStatusText(this))
                    it.publishTime?.let {
                        // The publish time row is shown only when the status is WAIT_ONLINE and
                        // publishTime is set.
                        if(this==AreaStatusEnum.WAIT_ONLINE.status){
                            publishTimeShowView.visibility= View.VISIBLE
                            publishTimeShowView.setTvShowText(
                                DateTimeUtils.getDateByTime(
                                    it,
                                    ResourceUtils.getString(R.string.joint_time_format_normal)
                                )
                            )
                        }
                    }

                }
                it.fields?.apply {
                    // These are appended after the extra's field beans, so for the same guid they
                    // win in both bindFieldValues and build.
                    areaFields.addAll(this)
                }
                // The level row stays hidden unless the level list has at least one entry.
                llLevelRoot.visibility=View.GONE
                //设置区域等级
                it.level?.let {
                    llLeft.visibility=View.INVISIBLE
                    llMiddle.visibility=View.INVISIBLE
                    llRight.visibility=View.INVISIBLE
                    // Levels 0, 1 and 2 fill the left, middle and right slots; any level past
                    // index 2 is ignored, and unused slots stay invisible.
                    val llArray = arrayOf(llLeft, llMiddle, llRight)
                    val tvLabel = arrayOf(tvLeftLabel, tvMiddleLabel, tvRightLabel)
                    val tvTime = arrayOf(tvLeftTime,tvMiddleTime,tvRightTime)
                    if(it.size>0){
                        llLevelRoot.visibility=View.VISIBLE
                    }
                    it.forEachIndexed { index, areaLevelBean ->
                        if(index<=2){
                            llArray[index].visibility=View.VISIBLE
                            val timeRange = areaLevelBean.timeRange
                            timeRange?.let {
                                tvTime[index].text= ResourceUtils.getString(R.string.joint_date_str_parse,it.start,it.end)
                            }
                            tvLabel[index].text=areaLevelBean.desc
                            areaLevelBean.type?.let {
                                // The label colour is set only when the level type maps to an
                                // AreaLevelEnum value.
                                val areaLevelEnum=AreaLevelEnum.fromType(it)
                                areaLevelEnum?.let {
                                    val tvColor=it.color
                                    tvLabel[index].setTextColor(tvColor)
                                }
                            }
                        }
                    }
                }

            }
        }
        getTopBar().setTitle(templateName)
        if(newCreate){//新建的区域
            tvSubmit.visibility=View.VISIBLE
            tvSubmit.text=ResourceUtils.getString(R.string.joint_finish)
            tvChangeStatus.visibility=View.GONE
        } else{//已存在的区域
            tvSubmit.visibility=View.VISIBLE
            tvSubmit.text=ResourceUtils.getString(R.string.joint_sure_correct)
            tvChangeStatus.visibility=View.VISIBLE
            tvChangeStatus.text=ResourceUtils.getString(R.string.joint_area_forbid)
            tvChangeStatus.setBackgroundResource(R.drawable.business_joint_shape_bg_red_radius_5)
            // Only WAIT_PUBLISH and WAIT_ONLINE set up tvPublish; for any other status it keeps
            // its layout state.
            when(wholeAreaResultBean?.areaStatus){
                AreaStatusEnum.WAIT_PUBLISH.status->{//待发布的区域可以变更发布，待确认以及停用的区域不可以
                        tvPublish.visibility=View.VISIBLE
                        tvPublish.text=ResourceUtils.getString(R.string.joint_publish)
                        tvPublish.setOnSafeClickListener {
                            presenter?.showDialog(supportFragmentManager)
                        }
                }
                AreaStatusEnum.WAIT_ONLINE.status->{
                     tvPublish.visibility=View.VISIBLE
                        tvPublish.text=ResourceUtils.getString(R.string.joint_cancel_online)
                        tvPublish.setOnSafeClickListener {
                            // The cancel-online action needs a confirmation first, and
                            // presenter.onMapLoaded() runs only when the user confirms.
                            showAlert("","",ResourceUtils.getString(R.string.joint_reset_wait_publish),ResourceUtils.getString(R.string.joint_yep),ResourceUtils.getString(R.string.joint_not),object:AlertView.ConfirmCallback{
                                override fun onConfirm() {
                                    presenter.onMapLoaded()
                                }
                            },null)
                        }
                }
            }
            // Applies the same rule as onAreaStatusChanged: a first entry equal to DISABLE shows
            // the green start-up label, anything else the red forbid label.
            forbidList?.let {
                if(AreaStatusEnum.DISABLE.status==it[0]){
                    tvChangeStatus.text=ResourceUtils.getString(R.string.joint_area_start_up)
                    tvChangeStatus.setBackgroundResource(R.drawable.business_joint_shape_bg_green_radius_5)
                } else{
                    tvChangeStatus.text=ResourceUtils.getString(R.string.joint_area_forbid)
                    tvChangeStatus.setBackgroundResource(R.drawable.business_joint_shape_bg_red_radius_5)
                }
            }
        }
        tvSubmit.setOnSafeClickListener {
            // The list from build() is sent as-is, which is null when a required view fails
            // validation.
            presenter.setFields(build())
        }
        tvChangeStatus.setOnSafeClickListener {
            forbidList?.let {
                presenter.setCurrentStep(it[0])
            }
        }
        tvReDraw.setOnSafeClickListener {
            // A publishType of 1010 calls showLoading(); any other value calls setLoading(true).
            if(1010==publishType){
                presenter.showLoading()
            } else{
                presenter.setLoading(true)
            }
        }
        // The picker is date-only and limited to the range from now to one day later.
        switchDateView.setModeAndHide(SwitchDateView.MODE.DATE)
        val current = DateTimeUtils.currentTimeMillis()
        switchDateView.setDateRange(current,DateUtils.addDays(current,1))
        switchDateView.setOnWindowCancelListener(object : SwitchDateView.OnWindowCancelListener {
            override fun onWindowCancel() {
                layoutDate.visibility=View.GONE
            }
        })
        layoutDate.setOnSafeClickListener {
            layoutDate.visibility=View.GONE
        }
        switchDateView.setOnDatePickListener(object :SwitchDateView.OnDatePickListener{
            override fun onDatePick(sYear: String?, sMonth: String?, sDay: String?, year: Long, month: String?, intervalType: TimeIntervalType?, isLongRange: Boolean) {
                // Builds "<sYear>-<sMonth>-<sDay> <month>", where month is the picker's time part,
                // and DateUtils.parseHourTime parses that text.
                val s = "${sYear}-${sMonth}-${sDay} ${month}"
                val dateTime = DateUtils.parseHourTime(s)
                // A time earlier than now only shows a toast and leaves the picker open; a valid
                // time updates the area and closes it.
                if(dateTime<DateTimeUtils.currentTimeMillis()){
                    ToastMaster.showToast(ResourceUtils.getString(R.string.joint_publish_time_should_larger))
                } else{
                    presenter.updateArea(dateTime,2)
                    layoutDate.visibility=View.GONE
                }
            }
        })
        switchDateView.rightAction.text=ResourceUtils.getString(R.string.joint_finish_and_publish)
        // The listeners above read presenter only when clicked, so creating it here is enough; it
        // must exist before the presenter calls that follow.
        presenter = ZoneCreateOrEditImpl(this, this, templateGuid, templateName,
            publishType, newCreate,wholeAreaResultBean?.guid,wholeAreaResultBean, areaFields)
        presenter.onNext()
        presenter.reset()
        // With no config in the Intent, presenter.onBack() is called; otherwise the passed detail
        // is rendered at once.
        if(configInfo==null){
            presenter.onBack()
        } else{
            showDetail(configInfo)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 serves the image buttons, 1002 and 1003 are the user and city searches
        // started from addEditField, and 1004 and 1005 are forwarded to the presenter. Every
        // branch ignores results other than RESULT_OK.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
               for (btn in imageButtons) {
                    // Buttons with no output path are skipped; the button's tag is passed on as
                    // its field guid.
                    btn.imageOutputFilePath?.apply {
                        presenter.saveArea(this,btn.tag as String)
                    }
                }
            }

        } else if(1002==requestCode){
            if (resultCode == RESULT_OK){
                val list = mutableListOf<MultiChooseBean>()
                // A single user result is wrapped in a one-item list; a missing result stores the
                // JSON of an empty list.
                val item = data?.getParcelableExtra<FieldSearchBean?>("searchResult")
                item?.apply {
                    list.add(MultiChooseBean(this.id,this.name))
                }
                val fieldGuid = data?.getStringExtra("extraFieldGuid")
                val imageBtn = findViewById<LinearLayout>(R.id.layoutEditConfig).findViewWithTag<CombineShowInfoView>(fieldGuid)
                imageBtn?.apply {
                    this.setFieldData(JacksonUtils.toJson(list))
                }
            }
        } else if(1003 == requestCode){
            if (resultCode == RESULT_OK){
                val list = mutableListOf<MultiChooseBean>()
                val arList = data?.getParcelableArrayListExtra<FieldSearchBean?>("citySearchResult")
                arList?.forEach {
                  list.add(MultiChooseBean(it.id, it.name))
                }
                val fieldGuid = data?.getStringExtra("extraFieldGuid")
                val imageBtn = findViewById<LinearLayout>(R.id.layoutEditConfig).findViewWithTag<CombineShowInfoView>(fieldGuid)
                // A missing city list leaves the view unchanged, whereas the user branch above
                // writes an empty list.
                if (arList != null) {
                    imageBtn?.apply {
                        this.setFieldData(JacksonUtils.toJson(list))
                    }
                }
            }
        } else if(1005==requestCode){
            if(resultCode== RESULT_OK){
                presenter.onActivityResult(data,requestCode,resultCode)
            }
        } else if(1004==requestCode){
            if(resultCode== RESULT_OK){
                presenter.onActivityResult(data,requestCode,resultCode)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // The new Intent is handed to the presenter unchanged.
        presenter.onNewIntent(intent)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports the focus change to the Matrix AppMethodBeat tracer.
        AppMethodBeat.at(this, hasFocus)
    }


    // Orders show-layout fields by frontSortIndex, with null indexes first.
    class FrontSortComparator : Comparator<FieldInfoBean> {
        override fun compare(o1: FieldInfoBean, o2: FieldInfoBean): Int {
            AppMethodBeat.i(24365);
            val result = compareValues(o1.frontSortIndex, o2.frontSortIndex)
            AppMethodBeat.o(24365);
            return result
        }
    }

    // Orders edit-layout fields by configSortIndex, with null indexes first.
    class ConfigSortComparator : Comparator<FieldInfoBean> {
        override fun compare(o1: FieldInfoBean, o2: FieldInfoBean): Int {
            AppMethodBeat.i(24366);
            val result = compareValues(o1.configSortIndex, o2.configSortIndex)
            AppMethodBeat.o(24366);
            return result
        }
    }

}
