/*
 * Shows the detail page of an area check and lets the user fill in fields that come from a
 * template. start passes an item guid, a template guid and a template name as extras; init reads
 * them, builds AreaCheckDetailPresentImpl with this activity as its DetailView, and calls
 * loadDetailInfo. showDetailInfo splits the field definitions into a read-only column
 * (layoutShowConfig) and an editable column (layoutEditConfig), then sorts them and builds one
 * widget per field, each tagged with its fieldGuid. It then asks the presenter for the approval
 * detail and the area labels. Field values that arrive through updateFieldValues are matched to
 * widgets by that tag, and picking options in a pop-dialog field inserts or removes the fields
 * linked to those options right after it. Area tags are shown as selectable tags, and tags that
 * use time ranges are also listed with their formatted dates in rvAreaTime.
 */
package com.cytavel.bos.joint.business.zonecreate.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import com.cytavel.android.bos.publicbundle.adapter.tag.SelectableTagAdapter
import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.base.JointBaseBackActivity
import com.cytavel.bos.joint.business.zonecreate.config.ApprovalResultEnum
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaFieldBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaTagBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.DetailInfoBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.FieldInfoBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.FieldSubBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.ParkPointTag
import com.cytavel.bos.joint.business.zonecreate.model.request.LabelDate
import com.cytavel.bos.joint.business.zonecreate.presenter.AreaCheckDetailPresentImpl
import com.cytavel.bos.joint.business.zonecreate.presenter.AreaCheckDetailPresenter
import com.cytavel.bos.joint.business.zonecreate.widget.BottomSheetDialog
import com.cytavel.bos.joint.business.zonecreate.widget.CombineBaseView
import com.cytavel.bos.joint.business.zonecreate.widget.CombineCheckView
import com.cytavel.bos.joint.business.zonecreate.widget.CombineEditInfoView
import com.cytavel.bos.joint.business.zonecreate.widget.CombineImageBtn
import com.cytavel.bos.joint.business.zonecreate.widget.CombinePopDialogView
import com.cytavel.bos.joint.business.zonecreate.widget.CombineShowInfoView
import com.cytavel.bos.joint.business.zonecreate.widget.CombineTimeView
import kotlinx.android.synthetic.main.business_joint_activity_area_check_detail.*
import kotlinx.android.synthetic.main.business_joint_view_combine_show_info.view.*

class AreaCheckDetailActivity : JointBaseBackActivity(), AreaCheckDetailPresenter.DetailView {

    // Assigned only in init, so any DetailView callback that uses it before init has run would
    // throw for an uninitialized lateinit property.
    private lateinit var presenter: AreaCheckDetailPresenter
    // Replaced with a new adapter on every showAreaTags call that has a non-empty list, and never
    // read elsewhere in this class.
    private lateinit var tagAdapter: SelectableTagAdapter<ParkPointTag>
    // Stays null until showAreaTags meets a tag whose isUseTimeRange is 1; initTimeAdapter creates
    // it once, and refreshTimeAdapter does nothing while it is null.
    private var timeAdapter: SingleTypeRecycleAdapter<ParkPointTag>? = null

    // Filled from the extraItemTemplateName extra in init and placed inside the title by
    // showVerifyState; it stays empty when the extra is absent or null.
    private var templateName: String = ""

    // Holds the linked-field views that refreshFieldData found; once it is non-empty,
    // updateFieldValues ignores any later value lists.
    private val linkedViews = mutableListOf<CombineBaseView>()
    // Holds the tags that both use time ranges and start out selected; it is cleared at the start
    // of each non-empty showAreaTags call and handed to timeAdapter.
    private val selectedTags = mutableListOf<ParkPointTag>()
    // Holds every field definition from the last showDetailInfo call plus each linked field that
    // addOtherField inserted afterwards; removing a linked view does not take its entry out.
    private val addedFieldInfos = mutableListOf<FieldInfoBean>()

    companion object {
        // Writes the three extras under the same keys that init reads; any of them may be null,
        // and init turns a missing or null template guid or name into an empty string.
        fun start(context: Activity, itemGuid: String?, templateGuid: String?, templateName: String?) {
            val intent = Intent(context, AreaCheckDetailActivity::class.java)
            intent.putExtra("extraItemGuid", itemGuid)
            intent.putExtra("extraItemTemplateGuid", templateGuid)
            intent.putExtra("extraItemTemplateName", templateName)
            context.startActivity(intent)
        }
    }

    // Orders the editable fields in showDetailInfo by configSortIndex using compareValues; every
    // element must be a FieldInfoBean, because compare casts both arguments to it.
    class ConfigSortComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val s1 = (o1 as FieldInfoBean).configSortIndex
            val s2 = (o2 as FieldInfoBean).configSortIndex
            return compareValues(s1, s2)
        }
    }

    // Orders the read-only fields in showDetailInfo by frontSortIndex in the same way; elements
    // must also be FieldInfoBean.
    class FrontSortComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val s1 = (o1 as FieldInfoBean).frontSortIndex
            val s2 = (o2 as FieldInfoBean).frontSortIndex
            return compareValues(s1, s2)
        }
    }

    // Builds one segment per LabelDate: "start-end ", then that entry's time ranges separated by
    // spaces, then ";". For example, start s and end e with ranges a–b and c–d give "s-e a-b
    // c-d;". A null list gives an empty string.
    private fun formatDateRanges(list: ArrayList<LabelDate>?): String {
        val builder = StringBuilder()
        list?.forEach {
            builder.append(it.start)
            builder.append("-")
            builder.append(it.end)
            builder.append(" ")
            val timeRange = it.timeRange
            // With a null time range list the segment is just "s-e ;", which keeps the space
            // before the semicolon.
            if (null != timeRange) {
                var index = 0
                timeRange.forEach { timeRange1 ->
                    builder.append(timeRange1.start)
                    builder.append("-")
                    builder.append(timeRange1.end)
                    // A space goes only between ranges, so the last range runs straight into the
                    // ";".
                    if (index < timeRange.size - 1) {
                        builder.append(" ")
                    }
                    index++
                }
            }
            // Every entry ends with ";", including the last one, so two entries read "s1-e1
            // r1;s2-e2 r2;".
            builder.append(";")
        }
        return builder.toString()
    }

    // Adds one read-only widget for a field: with index null it is appended, otherwise it is
    // inserted at that child index. Setting the view tag to fieldGuid is what lets
    // refreshFieldData, addOtherField and removeOtherFieldView find it later with findViewWithTag.
    private fun addShowView(item: FieldInfoBean, index: Int?) {
        // Both widget codes open the sheet with 1 as its third argument, so this handler acts only
        // in onItemSelected and replaces the single current choice.
        if (item.widgetId == "004" || item.widgetId == "005") {
            val combinePopDialogView = CombinePopDialogView(this)
            if (index == null) {
                layoutShowConfig.addView(combinePopDialogView)
            } else {
                layoutShowConfig.addView(combinePopDialogView, index)
            }
            combinePopDialogView.setSubConfigData(item.fieldSubItems)
            combinePopDialogView.tag = item.fieldGuid
            combinePopDialogView.tvTag.text = item.fieldName

            val tCombinePopDialogView = combinePopDialogView
            combinePopDialogView.setTextClickListener(object : CombinePopDialogView.OnTextClickListener {
                override fun onTextClick() {
                    BottomSheetDialog.newInstance(
                        JacksonUtils.toJson(tCombinePopDialogView.subItemBeanList),
                        JacksonUtils.toJson(tCombinePopDialogView.subItemBeanChecked),
                        1
                    )
                        .setTitle(item.fieldName)
                        .setListener(object : BottomSheetDialog.ItemSelectListener {
                            override fun onItemSelected(selectedItem: FieldSubBean, selectedIndex: Int) {
                                // Removes the linked field of the first previous choice before
                                // inserting the new one, so switching options does not leave the
                                // old linked widget behind.
                                if (tCombinePopDialogView.chooseItems.isNotEmpty()) {
                                    val chooseItem = tCombinePopDialogView.chooseItems[0]
                                    removeOtherFieldView(chooseItem)
                                }
                                // The parent's index is looked up at click time, not when the view
                                // was built, because linked fields inserted since then may have
                                // moved it.
                                val positionInParent = layoutShowConfig.indexOfChild(tCombinePopDialogView)
                                if (positionInParent >= 0) {
                                    addOtherField(selectedItem, positionInParent)
                                }

                                // The field data becomes a JSON list holding the chosen subItemId,
                                // or an empty list when that id is null.
                                val fieldDataList = mutableListOf<Int>()
                                selectedItem.subItemId?.run {
                                    fieldDataList.add(this)
                                }
                                tCombinePopDialogView.setFieldData(JacksonUtils.toJson(fieldDataList))
                            }

                            override fun onItemsConfirmed(selectedItems: List<FieldSubBean>) {
                            }

                        })
                        .showSheet(supportFragmentManager)
                }

            })

        } else if (item.fieldGuid == "1000000027") {
            // This single fieldGuid gets a pop view with its arrow hidden and no click listener,
            // so its options are shown but cannot be changed here.
            val combinePopDialogView = CombinePopDialogView(this)
            if (index == null) {
                layoutShowConfig.addView(combinePopDialogView)
            } else {
                layoutShowConfig.addView(combinePopDialogView, index)
            }
            combinePopDialogView.ivRight.visibility = View.GONE
            combinePopDialogView.tvTag.text = item.fieldName
            combinePopDialogView.tag = item.fieldGuid
            combinePopDialogView.setSubConfigData(item.fieldSubItems)
        } else {
            // Any other read-only field becomes a plain info row with no arrow; its value is
            // filled in later by refreshFieldData through setFieldData.
            val combineInfoView = CombineShowInfoView(this)
            if (index == null) {
                layoutShowConfig.addView(combineInfoView)
            } else {
                layoutShowConfig.addView(combineInfoView, index)
            }
            combineInfoView.tvTag.text = item.fieldName
            combineInfoView.ivRight.visibility = View.GONE
            combineInfoView.tag = item.fieldGuid

        }
    }

    // Adds one editable widget chosen by widgetId, inserting it at index or appending it when
    // index is null, and tags it with fieldGuid. A widgetId that matches no branch adds nothing.
    private fun addEditView(item: FieldInfoBean, index: Int?) {
        // Assigned only in the 004 or 005 branch; the click listeners in those branches capture
        // it, so they always refer to the view they were built for.
        val combinePopDialogView: CombinePopDialogView

        when (item.widgetId) {
            "001" -> {
                // Codes 001 and 002 get the same CombineEditInfoView setup here, with the arrow
                // hidden and the field name as the label.
                val singleEditView = CombineEditInfoView(this)
                if (index == null) {
                    layoutEditConfig.addView(singleEditView)
                } else {
                    layoutEditConfig.addView(singleEditView, index)
                }
                singleEditView.ivRight.visibility = View.GONE
                singleEditView.tvTag.text = item.fieldName
                singleEditView.tag = item.fieldGuid
            }
            "002" -> {
                val multiEditView = CombineEditInfoView(this)
                if (index == null) {
                    layoutEditConfig.addView(multiEditView)
                } else {
                    layoutEditConfig.addView(multiEditView, index)
                }
                multiEditView.ivRight.visibility = View.GONE
                multiEditView.tvTag.text = item.fieldName
                multiEditView.tag = item.fieldGuid
            }
            "003" -> {
                val combineImageBtn = CombineImageBtn(this)
                if (index == null) {
                    layoutEditConfig.addView(combineImageBtn)
                } else {
                    layoutEditConfig.addView(combineImageBtn, index)
                }
                combineImageBtn.tag = item.fieldGuid
                // A null fieldName returns after the button has already been added and tagged, so
                // the button stays in the layout with no title; codes 006, 007, 009 and 010 below
                // behave the same way.
                combineImageBtn.setTitleText(item.fieldName ?: return)
            }
            "004" -> {
                // Single-choice pop field: choosing an option swaps the linked field of the old
                // first choice for the linked field of the new one.
                combinePopDialogView = CombinePopDialogView(this)
                if (index == null) {
                    layoutEditConfig.addView(combinePopDialogView)
                } else {
                    layoutEditConfig.addView(combinePopDialogView, index)
                }
                combinePopDialogView.setSubConfigData(item.fieldSubItems)
                combinePopDialogView.tvTag.text = item.fieldName
                combinePopDialogView.ivRight.visibility = View.VISIBLE
                combinePopDialogView.tag = item.fieldGuid

                combinePopDialogView.setTextClickListener(object : CombinePopDialogView.OnTextClickListener {
                    override fun onTextClick() {
                        BottomSheetDialog.newInstance(
                            JacksonUtils.toJson(combinePopDialogView.subItemBeanList),
                            JacksonUtils.toJson(combinePopDialogView.subItemBeanChecked),
                            1
                        )
                            .setTitle(item.fieldName)
                            .setListener(object : BottomSheetDialog.ItemSelectListener {
                                override fun onItemSelected(selectedItem: FieldSubBean, selectedIndex: Int) {
                                    if (combinePopDialogView.chooseItems.isNotEmpty()) {
                                        val chooseItem = combinePopDialogView.chooseItems[0]
                                        removeOtherFieldView(chooseItem)
                                    }
                                    // This index comes from the edit column. When the linked field
                                    // belongs in the read-only column, addOtherField still uses it
                                    // there, capped at that column's child count.
                                    val positionInParent = layoutEditConfig.indexOfChild(combinePopDialogView)
                                    if (positionInParent >= 0) {
                                        addOtherField(selectedItem, positionInParent)
                                    }
                                    val fieldDataList = mutableListOf<Int>()
                                    selectedItem.subItemId?.let { fieldDataList.add(it) }
                                    combinePopDialogView.setFieldData(JacksonUtils.toJson(fieldDataList))
                                }

                                override fun onItemsConfirmed(selectedItems: List<FieldSubBean>) {
                                }
                            })
                            .showSheet(supportFragmentManager)
                    }
                })

            }
            "005" -> {
                // Multi-choice pop field: the sheet gets 2 as its third argument, and the work
                // happens only when onItemsConfirmed runs.
                combinePopDialogView = CombinePopDialogView(this)
                if (index == null) {
                    layoutEditConfig.addView(combinePopDialogView)
                } else {
                    layoutEditConfig.addView(combinePopDialogView, index)
                }
                combinePopDialogView.tvTag.text = item.fieldName
                combinePopDialogView.ivRight.visibility = View.VISIBLE
                combinePopDialogView.tag = item.fieldGuid
                combinePopDialogView.setSubConfigData(item.fieldSubItems)

                combinePopDialogView.setTextClickListener(object : CombinePopDialogView.OnTextClickListener {

                    override fun onTextClick() {

                        BottomSheetDialog.newInstance(
                            JacksonUtils.toJson(combinePopDialogView.subItemBeanList),
                            JacksonUtils.toJson(combinePopDialogView.subItemBeanChecked),
                            2
                        )
                            .setTitle(item.fieldName)
                            .setListener(object : BottomSheetDialog.ItemSelectListener {
                                override fun onItemSelected(
                                    selectedItem: FieldSubBean,
                                    selectedIndex: Int
                                ) {

                                }

                                override fun onItemsConfirmed(selectedItems: List<FieldSubBean>) {
                                    // All previously chosen options lose their linked views first;
                                    // then each checked item in the confirmed list gets its linked
                                    // field again.
                                    if (combinePopDialogView.chooseItems.isNotEmpty()) {
                                        for (bean in combinePopDialogView.chooseItems) {
                                            removeOtherFieldView(bean)
                                        }
                                    }
                                    val fieldDataList = mutableListOf<Int>()
                                    // Every checked item is inserted at the slot right after the
                                    // parent, so for linked fields in the edit column a later item
                                    // pushes an earlier one down. With the parent at 2 and checked
                                    // items X then Y, the order becomes parent, Y, X.
                                    selectedItems.forEach { subItem ->
                                        if (subItem.checked) {
                                            val positionInParent = layoutEditConfig.indexOfChild(combinePopDialogView)
                                            if (positionInParent >= 0) {
                                                addOtherField(subItem, positionInParent)
                                            }
                                            subItem.subItemId?.run {
                                                fieldDataList.add(this)
                                            }
                                        }
                                    }
                                    // Stores a JSON list of the checked ids, such as 3 and 5 when
                                    // two items are checked, or an empty list when none are
                                    // checked or their ids are null.
                                    combinePopDialogView.setFieldData(JacksonUtils.toJson(fieldDataList))
                                }
                            })
                            .showSheet(supportFragmentManager)
                    }

                })

            }
            "006" -> {
                // Codes 006, 007 and 010 each build a CombineTimeView and differ only in the
                // integer passed as the second constructor argument (2, 1 and 3).
                val timeSelectedView =
                    CombineTimeView(
                        this,
                        2,
                        supportFragmentManager
                    )
                if (index == null) {
                    layoutEditConfig.addView(timeSelectedView)
                } else {
                    layoutEditConfig.addView(timeSelectedView, index)
                }
                timeSelectedView.tag = item.fieldGuid
                timeSelectedView.setTitle(item.fieldName ?: return)
            }
            "007" -> {
                val timeSelectedView =
                    CombineTimeView(
                        this,
                        1,
                        supportFragmentManager
                    )
                if (index == null) {
                    layoutEditConfig.addView(timeSelectedView)
                } else {
                    layoutEditConfig.addView(timeSelectedView, index)
                }
                timeSelectedView.tag = item.fieldGuid
                timeSelectedView.setTitle(item.fieldName ?: return)

            }
            "008" -> {
                // Codes 008 and 011 share this setup: an info row with its arrow shown and the
                // field name used both as the label and as the initial shown text.
                val view = CombineShowInfoView(this)
                view.ivRight.visibility = View.VISIBLE
                view.tvTag.text = item.fieldName
                view.tvShow.text = item.fieldName
                if (index == null) {
                    layoutEditConfig.addView(view)
                } else {
                    layoutEditConfig.addView(view, index)
                }
                view.tag = item.fieldGuid
            }
            "009" -> {
                // Code 009 builds a CombineCheckView titled with the field name.
                val combineCheckView = CombineCheckView(this)
                if (index == null) {
                    layoutEditConfig.addView(combineCheckView)
                } else {
                    layoutEditConfig.addView(combineCheckView, index)
                }
                combineCheckView.tag = item.fieldGuid
                combineCheckView.setTitle(item.fieldName ?: return)

            }
            "010" -> {
                val timeSelectedView =
                    CombineTimeView(
                        this,
                        3,
                        supportFragmentManager
                    )
                if (index == null) {
                    layoutEditConfig.addView(timeSelectedView)
                } else {
                    layoutEditConfig.addView(timeSelectedView, index)
                }
                timeSelectedView.tag = item.fieldGuid
                timeSelectedView.setTitle(item.fieldName ?: return)

            }
            "011" -> {
                val view = CombineShowInfoView(this)
                view.ivRight.visibility = View.VISIBLE
                view.tvTag.text = item.fieldName
                view.tvShow.text = item.fieldName
                if (index == null) {
                    layoutEditConfig.addView(view)
                } else {
                    layoutEditConfig.addView(view, index)
                }
                view.tag = item.fieldGuid
            }
        }
    }

    // 在父字段之后插入选项关联的字段
    private fun addOtherField(item: FieldSubBean, position: Int) {
        // Inserts the field linked to a chosen option, using the same rules as showDetailInfo: a
        // blank widgetId with showType true goes to the read-only column, and a non-blank widgetId
        // with templateFieldStatus 1 goes to the edit column. A null otherFieldInfo, a field that
        // fails these rules, or a guid that already has a view adds nothing, so repeated calls are
        // harmless.
        val otherFieldInfo = item.otherFieldInfo

        otherFieldInfo?.run {
            if (widgetId.isNullOrBlank()) {
                // Checking for an existing view with this fieldGuid keeps a linked field from
                // being added twice when it is re-selected or refreshed.
                if (showType && layoutShowConfig.findViewWithTag<CombineBaseView>(this.fieldGuid) == null) {
                    // position + 1 places the linked field directly after position, which is the
                    // parent's current child index, or the last index when the parent is elsewhere.
                    addShowView(this, minOf(position + 1, layoutShowConfig.childCount))
                    addedFieldInfos.add(this)
                }
            } else {
                // Edit-column linked fields need templateFieldStatus equal to 1; a null status or
                // any other value leaves the field out.
                if (templateFieldStatus != null && 1 == templateFieldStatus && layoutEditConfig.findViewWithTag<CombineBaseView>(
                        this.fieldGuid
                    ) == null
                ) {
                    // The cap keeps the insert index valid: a parent at 2 among 5 children inserts
                    // at 3, while a passed position of 9 with 5 children appends at 5.
                    addEditView(this, minOf(position + 1, layoutEditConfig.childCount))
                    addedFieldInfos.add(this)
                }
            }
        }
    }

    // 移除选项关联的字段视图
    private fun removeOtherFieldView(item: FieldSubBean?) {
        // Reverses addOtherField for one option: it checks the same column rules, finds the view
        // by the linked fieldGuid and removes it. A null item, a null otherFieldInfo or a missing
        // view does nothing, and fields linked from the removed field stay in place.
        item?.run {
            otherFieldInfo?.run {
                if (this.widgetId.isNullOrBlank()) {
                    if (showType) {
                        val view = layoutShowConfig.findViewWithTag<CombineBaseView>(this.fieldGuid)
                        if (view != null) {
                            layoutShowConfig.removeView(view)
                        }
                    }
                } else {
                    if (templateFieldStatus != null && 1 == templateFieldStatus) {
                        val view =
                            layoutEditConfig.findViewWithTag<CombineBaseView>(this.fieldGuid)
                        if (view != null) {
                            layoutEditConfig.removeView(view)
                        }
                    }
                }
            }
        }
    }

    // Writes each value into the widget tagged with its guid in either column. For pop fields it
    // then inserts the linked fields of their current choices and collects those linked views in
    // linkedViews.
    private fun refreshFieldData(list: List<AreaFieldBean>) {
        linkedViews.clear()
        list.forEach { item ->

            val showFieldView = layoutShowConfig.findViewWithTag<CombineBaseView>(item.guid)
            if (showFieldView != null) {
                showFieldView.setFieldData(item.fieldValueStr)
                if (showFieldView is CombinePopDialogView) {
                    showFieldView.chooseItems.forEach { subItem ->
                        addOtherField(
                            subItem,
                            layoutShowConfig.indexOfChild(showFieldView)
                        )
                        // Only the read-only column is searched here, so a linked field placed in
                        // the edit column is not collected for a read-only parent.
                        layoutShowConfig.findViewWithTag<CombineBaseView>(subItem.otherFieldInfo?.fieldGuid)
                            ?.run {
                                linkedViews.add(this)
                            }
                    }
                }
            }

            val editFieldView = layoutEditConfig.findViewWithTag<CombineBaseView>(item.guid)
            if (editFieldView != null) {
                editFieldView.setFieldData(item.fieldValueStr)
                if (editFieldView is CombinePopDialogView) {
                    editFieldView.chooseItems.forEach { subItem ->
                        val linkedToShow = subItem.otherFieldInfo?.widgetId.isNullOrBlank()
                        addOtherField(
                            subItem,
                            if (linkedToShow) layoutShowConfig.childCount - 1 else layoutEditConfig.indexOfChild(editFieldView)
                        )
                        layoutEditConfig.findViewWithTag<CombineBaseView>(subItem.otherFieldInfo?.fieldGuid)
                            ?.run {
                                linkedViews.add(this)
                            }
                    }
                }
            }
        }
        // A second pass is needed because a linked view may be created after its own value in the
        // list was already processed. For example, if value B comes before value A and A's choice
        // creates B's view, B only gets its value here.
        if (linkedViews.isNotEmpty()) {
            linkedViews.forEach { layoutItem ->
                for (i in list) {
                    if (layoutItem.tag == i.guid) {
                        layoutItem.setFieldData(i.fieldValueStr)
                    }
                }
            }
        }
    }

    // Does nothing for a null bean. Otherwise it resets addedFieldInfos and keeps the read-only
    // fields (blank widgetId with showType true) and the editable fields (templateFieldStatus 1);
    // all others are dropped. It appends their widgets in sorted order and then starts the two
    // presenter loads, even when fieldInfos is null.
    @SuppressLint("ResourceType")
    override fun showDetailInfo(detailInfoBean: DetailInfoBean?) {
        detailInfoBean?.run {
            addedFieldInfos.clear()

            fieldInfos?.run {
                this@AreaCheckDetailActivity.addedFieldInfos.addAll(this)
                val showFieldList = mutableListOf<FieldInfoBean>()
                val editFieldList = mutableListOf<FieldInfoBean>()

                this.forEach { item ->
                    if (item.widgetId.isNullOrBlank()) {
                        if (item.showType) {
                            showFieldList.add(item)
                        }
                    } else {
                        if (item.templateFieldStatus != null && 1 == item.templateFieldStatus) {
                            editFieldList.add(item)
                        }
                    }
                }

                // 有序排列
                if (showFieldList.size > 1) {
                    // sortWith on a MutableList is stable, so fields with equal sort indexes keep
                    // the order they arrived in.
                    showFieldList.sortWith(FrontSortComparator())
                }

                if (editFieldList.size > 1) {
                    editFieldList.sortWith(ConfigSortComparator())
                }

                var showIndex = 0
                // positionInParent is the field's index in its sorted list, from 0.
                showFieldList.forEach { item ->
                    item.positionInParent = showIndex
                    addShowView(item, null)
                    showIndex++
                }

                var editIndex = 0
                editFieldList.forEach { item ->
                    item.positionInParent = editIndex
                    addEditView(item, null)
                    editIndex++
                }
            }
            // Requested only after both columns are built, so any field values that arrive later
            // can find their widgets by fieldGuid tag.
            presenter.loadApprovalDetail()
            presenter.loadAreaLabels()
        }

    }

    // Values are applied only while linkedViews is empty. Once a refresh has collected linked
    // views, later lists are ignored; a refresh that found none lets the next non-empty list
    // refresh again.
    override fun updateFieldValues(list: List<AreaFieldBean>) {
        if (linkedViews.isEmpty() && list.isNotEmpty()) {
            refreshFieldData(list)
        }
    }

    // The title is the result name for the status, then templateName, then the joint_verify
    // string; an empty templateName leaves just the other two parts.
    override fun showVerifyState(status: Int) {
        val state = ApprovalResultEnum.getResultName(status)
        titleTopBar.setTitle(
            state + this.templateName + ResourceUtils.getString(R.string.joint_verify)
        )
    }

    // A null or blank address hides the row; otherwise the row shows the address inside the
    // joint_area_position format string.
    override fun showAddress(address: String?) {
        if (address.isNullOrBlank()) {
            tvAddress.visibility = View.GONE
        } else {
            tvAddress.text = ResourceUtils.getFormattedString(R.string.joint_area_position, address)
        }
    }

    // An empty list changes nothing, which leaves earlier tags and time rows as they were.
    // Otherwise it rebuilds the tag adapter and collects the selected tags whose isUseTimeRange is
    // 1 for the time list.
    override fun showAreaTags(list: List<AreaTagBean>) {
        if (list.isNotEmpty()) {
            selectedTags.clear()
            layoutAreaTag.visibility = View.VISIBLE
            val tagItems: MutableList<TagItem<ParkPointTag>> = buildTagItems(list)
            tagAdapter = SelectableTagAdapter(
                R.layout.business_joint_item_nearby_park_tag,
                R.drawable.business_joint_shape_bg_blue_with_border_radius_2,
                R.drawable.business_joint_shape_bg_white_gray_radius_2,
                tagItems,
                true,
                ResourceUtils.getColor(R.color.color_0084FF),
                ResourceUtils.getColor(R.color.color_333333)
            )
            tflTagsLayout.adapter = tagAdapter
            tagItems.forEach { tagItem ->
                val tUseTimeRange = tagItem.data.parkTagInfo?.isUseTimeRange
                // initTimeAdapter creates the adapter only on its first call, so calling it for
                // every time-range tag is harmless.
                if (tUseTimeRange != null && 1 == tUseTimeRange) {
                    initTimeAdapter()
                    if (tagItem.isSelected) {
                        selectedTags.add(tagItem.data)
                    }
                }
            }
            // If no tag uses time ranges, timeAdapter is still null and this call does nothing.
            refreshTimeAdapter(selectedTags)
        }
    }

    // Hands the list to the adapter and then redraws the whole list; while timeAdapter is null
    // both calls are skipped.
    private fun refreshTimeAdapter(list: MutableList<ParkPointTag>) {
        timeAdapter?.updateData(list)
        timeAdapter?.notifyDataSetChanged()
    }

    // Wraps each AreaTagBean in a ParkPointTag with its labelGuid and labelName, keeping the input
    // order. A tag starts selected only when isRelation is exactly 1; null or any other value
    // leaves it unselected.
    private fun buildTagItems(list: List<AreaTagBean>): MutableList<TagItem<ParkPointTag>> {

        val tagItems = mutableListOf<TagItem<ParkPointTag>>()

        list.forEach {
            val tagItem = TagItem(ParkPointTag(it, it.labelGuid, it.labelName))
            tagItem.isSelected = (it.isRelation != null && 1 == it.isRelation)
            tagItems.add(tagItem)

        }
        return tagItems
    }

    // Builds the time-list adapter and attaches it to rvAreaTime the first time it is called;
    // later calls keep the existing adapter.
    private fun initTimeAdapter() {
        if (null == timeAdapter) {
            timeAdapter =
                object : SingleTypeRecycleAdapter<ParkPointTag>(this, R.layout.business_joint_item_area_time_selected) {

                    // Each row shows the tag's labelName and either its formatted date ranges or a
                    // placeholder string.
                    override fun onBind(holder: CommonViewHolder, item: ParkPointTag, position: Int) {
                        bindTag(holder, item, position)
                    }

                    // The result comes from onTagClick, which in this code returns false for every
                    // item.
                    override fun onItemClick(view: View?, item: ParkPointTag, position: Int): Boolean {
                        return onTagClick(view, item, position)
                    }

                    fun bindTag(holder: CommonViewHolder, item: ParkPointTag, position: Int) {
                        holder.setText(
                            R.id.tvTagName,
                            item.parkTagInfo?.labelName
                        )
                        val dateRanges = item.parkTagInfo?.dateRange
                        // A null or empty dateRange shows the joint_add_time_tag text instead of
                        // an empty formatDateRanges result.
                        if (dateRanges.isNullOrEmpty()) {
                            holder.setText(
                                R.id.tvTagTime,
                                ResourceUtils.getString(R.string.joint_add_time_tag)
                            )
                        } else {
                            holder.setText(
                                R.id.tvTagTime,
                                formatDateRanges(item.parkTagInfo?.dateRange)
                            )
                        }

                    }

                    fun onTagClick(view: View?, item: ParkPointTag, position: Int): Boolean {
                        return false
                    }
                }
            rvAreaTime.adapter = timeAdapter
        }
    }

    // Runs super.init first, then reads the extras written by start. A missing template guid or
    // name becomes an empty string, but the item guid is passed to the presenter as it is,
    // possibly null. loadDetailInfo starts the chain that leads to showDetailInfo.
    override fun init() {
        super.init()
        var itemGuid = intent.getStringExtra("extraItemGuid")
        var templateGuid = ""
        if (intent.hasExtra("extraItemTemplateGuid")) {
            templateGuid = intent.getStringExtra("extraItemTemplateGuid") ?: ""
        }
        if (intent.hasExtra("extraItemTemplateName")) {
            templateName = intent.getStringExtra("extraItemTemplateName") ?: ""
        }
        presenter = AreaCheckDetailPresentImpl(this, this, itemGuid, templateGuid)
        presenter.loadDetailInfo()
    }

    // Returns the layout's top bar, the same bar whose title showVerifyState sets.
    override fun getTopBar(): TopBar {
        return titleTopBar
    }

    // This is the layout whose synthetic view references this class uses, such as
    // layoutShowConfig, layoutEditConfig, tvAddress, tflTagsLayout and rvAreaTime.
    override fun getContentView(): Int {
        return R.layout.business_joint_activity_area_check_detail
    }

}
