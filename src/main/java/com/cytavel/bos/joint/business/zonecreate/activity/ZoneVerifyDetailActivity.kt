/*
 * Shows one area's field values against a template's field configuration and sends the edited
 * values back through a presenter. init reads the launch extras and merges stored and passed-in
 * values into areaFields. It then creates the presenter, and showDetailInfo builds read-only views
 * in layoutShowConfig and editable views in layoutEditConfig, tagging each view with its
 * fieldGuid. refreshFieldData fills those views by tag. Picking options in pop-up views inserts or
 * removes dependent field views and keeps fieldInfos in step. On submit, buildRequestList reads
 * each entry of fieldInfos back from its view, and onActivityResult routes picker results into the
 * view whose tag matches.
 */
package com.cytavel.bos.joint.business.zonecreate.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.base.JointBaseBackActivity
import com.cytavel.bos.joint.business.zonecreate.config.AreaStatusEnum
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaFieldBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaListBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.DetailInfoBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.FieldInfoBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.FieldSearchBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.FieldSubBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.ImageItem
import com.cytavel.bos.joint.business.zonecreate.model.bean.MultiChooseBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.ParkPointTag
import com.cytavel.bos.joint.business.zonecreate.model.request.AreaFieldRequestBean
import com.cytavel.bos.joint.business.zonecreate.presenter.AreaListPresenter
import com.cytavel.bos.joint.business.zonecreate.presenter.ZoneVerifyDetailImpl
import com.cytavel.bos.joint.business.zonecreate.widget.BottomSheetDialog
import com.cytavel.bos.joint.business.zonecreate.widget.CombineBaseView
import com.cytavel.bos.joint.business.zonecreate.widget.CombineCheckView
import com.cytavel.bos.joint.business.zonecreate.widget.CombineEditInfoView
import com.cytavel.bos.joint.business.zonecreate.widget.CombineImageBtn
import com.cytavel.bos.joint.business.zonecreate.widget.CombinePopDialogView
import com.cytavel.bos.joint.business.zonecreate.widget.CombineShowInfoView
import com.cytavel.bos.joint.business.zonecreate.widget.CombineTimeView
import com.cytavel.bos.joint.extension.setOnSafeClickListener
import com.tencent.matrix.trace.core.AppMethodBeat
import java.io.Serializable
import kotlinx.android.synthetic.main.business_joint_view_combine_show_info.view.*

class ZoneVerifyDetailActivity : JointBaseBackActivity(), AreaListPresenter.AreaListView {
    // Assigned near the end of init; the click listeners, onActivityResult and onNewIntent all use
    // it, so they must not run before init has assigned it.
    private lateinit var presenter: AreaListPresenter
    // Every image button created by addEditField is added here, and request code 100 in
    // onActivityResult walks this list; it is never cleared.
    private val imageBtns = mutableListOf<CombineImageBtn>()
    // Stored values for this area, keyed by guid, which matches a field's fieldGuid and its view's
    // tag; init fills it and hands it to the presenter.
    private val areaFields = mutableListOf<AreaFieldBean>()
    // Fields sent on submit: initially every configured field, including ones that got no view,
    // then grown and shrunk as dependent sub-fields are added or removed.
    private val fieldInfos = mutableListOf<FieldInfoBean>()
    private val parkPointTags = mutableListOf<ParkPointTag>()

    companion object Launcher {
        // The extra keys written here must match the ones init reads. configInfo must be
        // Serializable and resultBean Parcelable at runtime, or the casts throw. The caller
        // receives a result under requestCode.
        fun start(context: Activity, configInfo: DetailInfoBean?, templateGuid: String, templateName: String,
                  fieldBeans: ArrayList<AreaFieldBean>?, resultBean: AreaListBean?, areaVerify: Int?, requestCode: Int) {
            AppMethodBeat.i(24444)
            val intent = Intent(context, ZoneVerifyDetailActivity::class.java)
            intent.putExtra("extraConfigInfo", configInfo as Serializable?)
            intent.putExtra("extraTemplateGuid", templateGuid)
            intent.putExtra("extraTemplateName", templateName)
            intent.putParcelableArrayListExtra("extraFieldBeans", fieldBeans)
            intent.putExtra("extraAreaVerify", areaVerify)
            intent.putExtra("extraResultBean", resultBean as Parcelable?)
            context.startActivityForResult(intent, requestCode)
            AppMethodBeat.o(24444)
        }
    }

    // Splits the configured fields into read-only ones (no widgetId and showType true) and
    // editable ones (widgetId set and templateFieldStatus 1); other fields get no view but stay in
    // fieldInfos. A null detailBean does nothing, not even a refresh; null fieldInfos still clears
    // the list and refreshes.
    @SuppressLint("ResourceType")
    private fun showDetailInfo(detailBean: DetailInfoBean?) {
        AppMethodBeat.i(24463)

        detailBean?.let {
            // Cleared before refilling, so calling this again does not double the submitted
            // fields.
            fieldInfos.clear()

            it.fieldInfos?.let { infos ->
                fieldInfos.addAll(infos)
                val list = mutableListOf<FieldInfoBean>()
                val editList = mutableListOf<FieldInfoBean>()

                // Fields without a widget are shown read-only, the others are editable
                infos.forEach { field ->
                    if (field.widgetId.isNullOrBlank()) {
                        if (field.showType) {
                            field.run {
                                list.add(this)
                            }
                        }
                    } else {
                        // A status of null or any value other than 1 leaves the field without an
                        // edit view.
                        if (null != field.templateFieldStatus && 1 == field.templateFieldStatus) {
                            field.run {
                                editList.add(this)
                            }
                        }
                    }
                }

                // sortWith is stable, so fields with equal sort indices keep their configured
                // order.
                if (list.size > 1) {
                    list.sortWith(FrontSortComparator())
                }
                if (editList.size > 1) {
                    editList.sortWith(ConfigSortComparator())
                }

                // positionInParent is assigned after sorting, so it matches the order the views
                // are added.
                list.forEachIndexed { index, item ->
                    item.positionInParent = index
                    addShowField(item, null)
                }
                editList.forEachIndexed { index, item ->
                    item.positionInParent = index
                    addEditField(item, null)
                }

            }

            // Must run after the views exist, because it finds every view by its fieldGuid tag.
            refreshFieldData()
        }

        AppMethodBeat.o(24463)
    }


    // A null index appends the view; otherwise it is inserted at that index, which is how
    // addSubFieldView places a dependent field under its parent. Widget codes "004" and "005" get
    // a selectable pop-up, guid "1000000027" gets a fixed pop-up, and all other fields get a plain
    // info view. Each view is tagged with fieldGuid.
    private fun addShowField(item: FieldInfoBean, index: Int?) {
        AppMethodBeat.i(24465)

        item.run {
            if ("004" == widgetId || "005" == widgetId) {
                val view = CombinePopDialogView(this@ZoneVerifyDetailActivity)

                if (index == null) {
                    findViewById<LinearLayout>(R.id.layoutShowConfig).addView(view)
                } else {
                    findViewById<LinearLayout>(R.id.layoutShowConfig).addView(view, index)
                }

                view.setSubConfigData(fieldSubItems)
                view.tag = fieldGuid
                view.tvTag.text = fieldName
                view.setTextClickListener(object : CombinePopDialogView.OnTextClickListener {
                    override fun onTextClick() {
                        // The sheet receives the pop-up's options and its current selection as
                        // JSON; mode 1 is passed for both widget codes.
                        val dataJson = JacksonUtils.toJson(view.subItemBeanList)
                        val fieldJson = JacksonUtils.toJson(view.subItemBeanChecked)
                        BottomSheetDialog.newInstance(dataJson, fieldJson, 1)
                                .setTitle(item.fieldName)
                                .setListener(object : BottomSheetDialog.ItemSelectListener {
                                    override fun onItemSelected(selected: FieldSubBean, position: Int) {

                                        // Single choice: the previously chosen item's dependent
                                        // field is removed before the new one is added, so at most
                                        // one dependent view hangs under this view.
                                        if (view.chooseItems.isNotEmpty()) {
                                            removeSubFieldView(view.chooseItems[0])
                                        }

                                        // The sub-field is placed right after this view's current
                                        // index in its container.
                                        addSubFieldView(selected, findViewById<LinearLayout>(R.id.layoutShowConfig).indexOfChild(view))

                                        // The chosen subItemId is stored as a one-element JSON
                                        // array, for example id 7 gives "[7]"; a null id stores
                                        // "[]".
                                        val locationTags = mutableListOf<Int>()
                                        if (null != selected.subItemId) {
                                            selected.subItemId?.let {
                                                locationTags.add(it)
                                            }
                                        }

                                        view.setFieldData(JacksonUtils.toJson(locationTags))
                                    }

                                    // Only onItemSelected changes this field; a confirmed list is
                                    // ignored.
                                    override fun onItemsConfirmed(selected: List<FieldSubBean>) {
                                    }
                                }).showSheet(supportFragmentManager)
                    }
                })
            } else if ("1000000027" == fieldGuid) {
                // The pop-up for this guid hides its arrow and gets no click listener, so its
                // options are shown but cannot be changed here.
                val view = CombinePopDialogView(this@ZoneVerifyDetailActivity)
                if (index == null) {
                    findViewById<LinearLayout>(R.id.layoutShowConfig).addView(view)
                } else {
                    findViewById<LinearLayout>(R.id.layoutShowConfig).addView(view, index)
                }
                view.ivRight.visibility = View.GONE
                view.tvTag.text = fieldName
                view.tag = fieldGuid
                view.setSubConfigData(fieldSubItems)
            } else {
                // Plain read-only field; its text comes from refreshFieldData through
                // setFieldData.
                val view = CombineShowInfoView(this@ZoneVerifyDetailActivity)
                if (index == null) {
                    findViewById<LinearLayout>(R.id.layoutShowConfig).addView(view)
                } else {
                    findViewById<LinearLayout>(R.id.layoutShowConfig).addView(view, index)
                }
                view.tvTag.text = fieldName
                view.ivRight.visibility = View.GONE
                view.tag = fieldGuid
            }
        }

        AppMethodBeat.o(24465)
    }

    // Reverses addSubFieldView: the same widgetId, showType and templateFieldStatus checks choose
    // the container, the view tagged with the dependent field's guid is removed, and the field is
    // dropped from fieldInfos so it is no longer submitted. If no such view exists, fieldInfos is
    // left unchanged. A null subField or otherFieldInfo does nothing.
    private fun removeSubFieldView(subField: FieldSubBean?) {
        AppMethodBeat.i(24468)

        subField?.apply {
            otherFieldInfo?.apply {
                if (widgetId.isNullOrBlank()) {
                    if (showType) {
                        findViewById<LinearLayout>(R.id.layoutShowConfig).findViewWithTag<CombineBaseView>(fieldGuid)?.run {
                            this@ZoneVerifyDetailActivity.findViewById<LinearLayout>(R.id.layoutShowConfig).removeView(this)
                            // this@apply is the dependent FieldInfoBean, so removal depends on
                            // that object matching the entry in fieldInfos.
                            fieldInfos.remove(this@apply)
                        }
                    }
                } else {
                    if (null != templateFieldStatus && 1 == templateFieldStatus) {
                        findViewById<LinearLayout>(R.id.layoutEditConfig).findViewWithTag<CombineBaseView>(fieldGuid)?.run {
                            this@ZoneVerifyDetailActivity.findViewById<LinearLayout>(R.id.layoutEditConfig).removeView(this)
                            fieldInfos.remove(this@apply)
                        }
                    }
                }
            }
        }

        AppMethodBeat.o(24468)
    }

    // Inserts the dependent field of a chosen option just below its parent, at position + 1
    // clamped to the child count. For example, a parent at index 3 in a container of 4 children
    // inserts at 4, and a position of -1 from a failed indexOfChild inserts at 0. Nothing happens
    // if a view with that guid already exists, so reselecting the same option adds neither a
    // second view nor a second fieldInfos entry.
    private fun addSubFieldView(fieldSubBean: FieldSubBean, position: Int) {
        AppMethodBeat.i(24467)

        val otherInfo = fieldSubBean.otherFieldInfo
        otherInfo?.run {
            if (widgetId.isNullOrBlank()) {
                if (showType) {
                    if (null == findViewById<LinearLayout>(R.id.layoutShowConfig).findViewWithTag<CombineBaseView>(fieldGuid)) {
                        addShowField(this, minOf(position + 1, findViewById<LinearLayout>(R.id.layoutShowConfig).childCount))
                        fieldInfos.add(this)
                    }
                }
            } else {
                if (null != templateFieldStatus && 1 == templateFieldStatus) {
                    if (null == findViewById<LinearLayout>(R.id.layoutEditConfig).findViewWithTag<CombineBaseView>(fieldGuid)) {
                        addEditField(this, minOf(position + 1, findViewById<LinearLayout>(R.id.layoutEditConfig).childCount))
                        fieldInfos.add(this)
                    }
                }
            }
        }

        AppMethodBeat.o(24467)
    }

    // Chooses the editor by widgetId code: "001"/"002" edit rows, "003" image button, "004"
    // single-choice pop-up, "005" multi-choice pop-up, "006"/"007" time views, "008"/"011" rows
    // that open a search screen, "009" check view. Any other code adds no view, so that field is
    // submitted only with its stored areaFields value.
    private fun addEditField(item: FieldInfoBean, index: Int?) {
        AppMethodBeat.i(24466)

        item.run {
            when (widgetId) {
                "001" -> {
                    val infoView = CombineEditInfoView(this@ZoneVerifyDetailActivity)

                    if (index == null) {
                        findViewById<LinearLayout>(R.id.layoutEditConfig).addView(infoView)
                    } else {
                        findViewById<LinearLayout>(R.id.layoutEditConfig).addView(infoView, index)
                    }
                    // The arrow is hidden because these rows are typed into rather than opening a
                    // picker.
                    infoView.ivRight.visibility = View.GONE
                    infoView.tvTag.text = item.fieldName
                    infoView.tag = item.fieldGuid
                }
                "002" -> {
                    val infoView = CombineEditInfoView(this@ZoneVerifyDetailActivity)
                    if (index == null) {
                        findViewById<LinearLayout>(R.id.layoutEditConfig).addView(infoView)
                    } else {
                        findViewById<LinearLayout>(R.id.layoutEditConfig).addView(infoView, index)
                    }
                    infoView.ivRight.visibility = View.GONE
                    infoView.tvTag.text = item.fieldName
                    infoView.tag = item.fieldGuid
                }
                "003" -> {
                    CombineImageBtn(this@ZoneVerifyDetailActivity).let {
                        if (index == null) {
                            findViewById<LinearLayout>(R.id.layoutEditConfig).addView(it)
                        } else {
                            findViewById<LinearLayout>(R.id.layoutEditConfig).addView(it, index)
                        }
                        it.tag = item.fieldGuid
                        item.fieldName?.run {
                            it.setTitleText(this)
                        }
                        // Registered so that a result for request code 100 can hand this button's
                        // output file to the presenter.
                        imageBtns.add(it)
                    }
                }
                "004" -> {
                    val popView = CombinePopDialogView(this@ZoneVerifyDetailActivity)
                    if (index == null) {
                        findViewById<LinearLayout>(R.id.layoutEditConfig).addView(popView)
                    } else {
                        findViewById<LinearLayout>(R.id.layoutEditConfig).addView(popView, index)
                    }
                    // Options are set before the listener, which serialises them when the row is
                    // tapped.
                    popView.setSubConfigData(fieldSubItems)
                    popView.tvTag.text = item.fieldName
                    popView.ivRight.visibility = View.VISIBLE
                    popView.tag = item.fieldGuid
                    popView.setTextClickListener(object : CombinePopDialogView.OnTextClickListener {
                        override fun onTextClick() {
                            val dataJson = JacksonUtils.toJson(popView.subItemBeanList)
                            val fieldJson = JacksonUtils.toJson(popView.subItemBeanChecked)

                            BottomSheetDialog.newInstance(dataJson, fieldJson, 1)
                                    .setTitle(item.fieldName)
                                    .setListener(object : BottomSheetDialog.ItemSelectListener {
                                        override fun onItemSelected(selected: FieldSubBean, position: Int) {
                                            if (popView.chooseItems.isNotEmpty()) {
                                                removeSubFieldView(popView.chooseItems[0])
                                            }
                                            addSubFieldView(selected, findViewById<LinearLayout>(R.id.layoutEditConfig).indexOfChild(popView))
                                            // Same single-choice flow as the read-only pop-up, but
                                            // positioned within layoutEditConfig; the value
                                            // becomes "[id]", or "[]" when the id is null.
                                            val locationTags = mutableListOf<Int>()
                                            if (null != selected.subItemId) {
                                                selected.subItemId?.let {
                                                    locationTags.add(it)
                                                }
                                            }
                                            popView.setFieldData(JacksonUtils.toJson(locationTags))
                                        }

                                        override fun onItemsConfirmed(selected: List<FieldSubBean>) {
                                        }
                                    }).showSheet(supportFragmentManager)
                        }
                    })
                }
                "005" -> {
                    val popView = CombinePopDialogView(this@ZoneVerifyDetailActivity)

                    if (index == null) {
                        findViewById<LinearLayout>(R.id.layoutEditConfig).addView(popView)
                    } else {
                        findViewById<LinearLayout>(R.id.layoutEditConfig).addView(popView, index)
                    }

                    popView.tvTag.text = item.fieldName
                    popView.ivRight.visibility = View.VISIBLE
                    popView.tag = item.fieldGuid
                    popView.setSubConfigData(fieldSubItems)
                    popView.setTextClickListener(object : CombinePopDialogView.OnTextClickListener {
                        override fun onTextClick() {
                            val dataJson = JacksonUtils.toJson(popView.subItemBeanList)
                            val fieldJson = JacksonUtils.toJson(popView.subItemBeanChecked)
                            // Mode 2 makes the sheet report its result through onItemsConfirmed.
                            BottomSheetDialog.newInstance(dataJson, fieldJson, 2)
                                    .setTitle(item.fieldName)
                                    .setListener(object : BottomSheetDialog.ItemSelectListener {
                                        // Single-item callbacks are ignored; only the confirmed
                                        // list updates this field.
                                        override fun onItemSelected(selected: FieldSubBean, position: Int) {
                                        }

                                        override fun onItemsConfirmed(selected: List<FieldSubBean>) {
                                            // Every previously chosen item's dependent view is
                                            // removed before the new set is applied, so unchecked
                                            // options lose their sub-fields.
                                            if (popView.chooseItems.isNotEmpty()) {
                                                popView.chooseItems.forEach {
                                                    removeSubFieldView(it)
                                                }
                                            }

                                            // Each checked item inserts its dependent view at
                                            // parent index + 1, so later items land above earlier
                                            // ones: checking A then B gives parent, B, A. Only
                                            // checked items contribute ids, for example checked
                                            // ids 2 and 5 store "[2,5]".
                                            val selectTags = mutableListOf<Int>()
                                            selected.forEach {
                                                if (it.checked) {
                                                    addSubFieldView(it, findViewById<LinearLayout>(R.id.layoutEditConfig).indexOfChild(popView))

                                                    if (null != it.subItemId) {
                                                        it.subItemId?.let { it2 ->
                                                            selectTags.add(it2)
                                                        }
                                                    }
                                                }
                                            }
                                            popView.setFieldData(JacksonUtils.toJson(selectTags))
                                        }
                                    }).showSheet(supportFragmentManager)
                        }
                    })

                }
                "006" -> {
                    // Both time codes use CombineTimeView and differ only in the mode argument, 2
                    // here and 1 for "007".
                    CombineTimeView(this@ZoneVerifyDetailActivity, 2, supportFragmentManager).let {

                        if (index == null) {
                            findViewById<LinearLayout>(R.id.layoutEditConfig).addView(it)
                        } else {
                            findViewById<LinearLayout>(R.id.layoutEditConfig).addView(it, index)
                        }
                        it.tag = item.fieldGuid
                        item.fieldName?.run {
                            it.setTitle(this)
                        }
                    }
                }
                "007" -> {
                    CombineTimeView(this@ZoneVerifyDetailActivity, 1, supportFragmentManager).let {
                        if (index == null) {
                            findViewById<LinearLayout>(R.id.layoutEditConfig).addView(it)
                        } else {
                            findViewById<LinearLayout>(R.id.layoutEditConfig).addView(it, index)
                        }
                        it.tag = item.fieldGuid
                        item.fieldName?.run {
                            it.setTitle(this)
                        }
                    }
                }
                "008" -> {
                    // The field name is shown as placeholder text until a search result replaces
                    // it through setFieldData.
                    val view = CombineShowInfoView(this@ZoneVerifyDetailActivity)
                    view.ivRight.visibility = View.VISIBLE
                    view.tvTag.text = item.fieldName
                    view.tvShow.text = item.fieldName

                    if (index == null) {
                        findViewById<LinearLayout>(R.id.layoutEditConfig).addView(view)
                    } else {
                        findViewById<LinearLayout>(R.id.layoutEditConfig).addView(view, index)
                    }

                    view.tag = item.fieldGuid

                    // Guid "3000000027" opens city search with request 1003 and "3000000006" opens
                    // user search with 1002; the guid travels with the request so onActivityResult
                    // can find this view again. Other guids do nothing on tap.
                    view.setTextClickListener(object : CombineShowInfoView.OnTextClickListener {
                        override fun onTextClick() {
                            if ("3000000027" == fieldGuid) {
                                SearchCityActivity.start(this@ZoneVerifyDetailActivity, 1003, item.fieldGuid)
                            } else if ("3000000006" == fieldGuid) {
                                SearchUserActivity.start(this@ZoneVerifyDetailActivity, 1002, item.fieldGuid)
                            }
                        }
                    })

                }
                "009" -> {
                    // Check view titled with the field name; its value comes from refreshFieldData
                    // and is read back in buildRequestList.
                    CombineCheckView(this@ZoneVerifyDetailActivity).let {

                        if (index == null) {
                            findViewById<LinearLayout>(R.id.layoutEditConfig).addView(it)
                        } else {
                            findViewById<LinearLayout>(R.id.layoutEditConfig).addView(it, index)
                        }
                        it.tag = item.fieldGuid
                        item.fieldName?.run { it.setTitle(this) }
                    }
                }
                "011" -> {
                    // Same behaviour as code "008": placeholder text and a search screen chosen by
                    // fieldGuid.
                    val view = CombineShowInfoView(this@ZoneVerifyDetailActivity)
                    view.ivRight.visibility = View.VISIBLE
                    view.tvTag.text = item.fieldName
                    view.tvShow.text = item.fieldName

                    if (index == null) {
                        findViewById<LinearLayout>(R.id.layoutEditConfig).addView(view)
                    } else {
                        findViewById<LinearLayout>(R.id.layoutEditConfig).addView(view, index)
                    }

                    view.tag = item.fieldGuid

                    view.setTextClickListener(object : CombineShowInfoView.OnTextClickListener {
                        override fun onTextClick() {
                            if ("3000000027" == fieldGuid) {
                                SearchCityActivity.start(this@ZoneVerifyDetailActivity, 1003, item.fieldGuid)
                            } else if ("3000000006" == fieldGuid) {
                                SearchUserActivity.start(this@ZoneVerifyDetailActivity, 1002, item.fieldGuid)
                            }
                        }
                    })

                }
                else -> {}
            }
        }

        AppMethodBeat.o(24466)
    }

    // Pushes each stored value into the view with the same guid in either container. For a pop-up,
    // setting its value fills chooseItems, and each chosen item's dependent view is then inserted
    // under it and collected. A second pass fills the collected views, since a dependent's value
    // may come earlier in areaFields than its parent. For example, with [B, A], B has no view yet
    // when visited, then A creates B's view and the second pass sets B.
    private fun refreshFieldData() {
        AppMethodBeat.i(24464)

        val otherSubFields = mutableListOf<CombineBaseView>()

        areaFields.forEach {
            findViewById<LinearLayout>(R.id.layoutShowConfig).findViewWithTag<CombineBaseView>(it.guid)?.apply {
                setFieldData(it.fieldValueStr)
                if (this is CombinePopDialogView) {
                    chooseItems.forEach { field ->
                        addSubFieldView(field, this@ZoneVerifyDetailActivity.findViewById<LinearLayout>(R.id.layoutShowConfig).indexOfChild(this))
                        this@ZoneVerifyDetailActivity.findViewById<LinearLayout>(R.id.layoutShowConfig).findViewWithTag<CombineBaseView>(field.otherFieldInfo?.fieldGuid)?.apply {
                            otherSubFields.add(this)
                        }
                    }
                }
            }
            findViewById<LinearLayout>(R.id.layoutEditConfig).findViewWithTag<CombineBaseView>(it.guid)?.apply {
                setFieldData(it.fieldValueStr)
                if (this is CombinePopDialogView) {
                    chooseItems.forEach { field ->
                        addSubFieldView(field, this@ZoneVerifyDetailActivity.findViewById<LinearLayout>(R.id.layoutEditConfig).indexOfChild(this))
                        this@ZoneVerifyDetailActivity.findViewById<LinearLayout>(R.id.layoutEditConfig).findViewWithTag<CombineBaseView>(field.otherFieldInfo?.fieldGuid)?.apply {
                            otherSubFields.add(this)
                        }
                    }
                }
            }

        }

        // Matches each collected dependent view to its stored value by comparing the view tag with
        // guid.
        otherSubFields.forEach { subView ->
            areaFields.forEach {
                if (subView.tag == it.guid) {
                    subView.setFieldData(it.fieldValueStr)
                }
            }
        }

        AppMethodBeat.o(24464)
    }

    // Builds one request bean per entry in fieldInfos, in that order. The value starts as the
    // stored non-blank areaFields value; guid "1000000018" takes the tvAddress text instead, and a
    // view with that tag replaces it with getFieldData. Returns null as soon as any view's
    // validateNotNull returns true, and presenter.setFields then receives null.
    private fun buildRequestList(): List<AreaFieldRequestBean>? {
        AppMethodBeat.i(24469)
        val requestBeans = mutableListOf<AreaFieldRequestBean>()

        fieldInfos.forEach {
            val fieldBean = AreaFieldRequestBean()

            it.run {
                fieldBean.fieldGuid = fieldGuid
                fieldBean.fieldValueType = valueType
                // If several stored entries share the guid, the last non-blank one wins.
                areaFields.forEach { field ->
                    if (field.guid == fieldGuid) {
                        if (!field.fieldValueStr.isNullOrBlank())
                            fieldBean.fieldValue = field.fieldValueStr
                    }
                }

                if ("1000000018" == fieldGuid) {
                    fieldBean.fieldValue = findViewById<TextView>(R.id.tvAddress).text.toString()
                }

                // A required field left empty cancels the whole request
                findViewById<LinearLayout>(R.id.layoutShowConfig).findViewWithTag<CombineBaseView>(fieldGuid)?.apply {
                    // The view gets this field's name and notNull flag before validateNotNull
                    // runs, so the check uses this field's settings.
                    fieldName = this@run.fieldName
                    notNull = this@run.notNull
                    if (this.validateNotNull()) {
                        AppMethodBeat.o(24469)
                        return null
                    }
                    fieldBean.fieldValue = this.getFieldData()
                }
                // A guid found in both containers ends with the edit view's value, because this
                // lookup runs second.
                findViewById<LinearLayout>(R.id.layoutEditConfig).findViewWithTag<CombineBaseView>(fieldGuid)?.apply {
                    fieldName = this@run.fieldName
                    notNull = this@run.notNull
                    if (this.validateNotNull()) {
                        AppMethodBeat.o(24469)
                        return null
                    }
                    fieldBean.fieldValue = this.getFieldData()
                }
            }

            requestBeans.add(fieldBean)
        }


        AppMethodBeat.o(24469)
        return requestBeans
    }

    // The top bar is looked up in the layout returned by getContentView.
    override fun getTopBar(): TopBar {
        AppMethodBeat.i(24460)
        val topBar = findViewById<TopBar>(R.id.titleTopBar)
        AppMethodBeat.o(24460)
        return topBar
    }

    // Presenter callback: the image list is stored as JSON on the image button tagged viewTag; if
    // no such button exists, nothing happens.
    override fun showImages(images: List<ImageItem>?, viewTag: String) {
        AppMethodBeat.i(24472)
        findViewById<LinearLayout>(R.id.layoutEditConfig).findViewWithTag<CombineImageBtn>(viewTag)?.run {
            setFieldData(JacksonUtils.toJson(images))
        }
        AppMethodBeat.o(24472)
    }

    // This text is what buildRequestList submits for field "1000000018".
    override fun showAddress(location: String?) {
        AppMethodBeat.i(24470)
        findViewById<TextView>(R.id.tvAddress).run {
            this.text = location
        }
        AppMethodBeat.o(24470)
    }

    override fun getContentView(): Int {
        return R.layout.business_joint_activity_zone_create_verify_detail
    }

    // Order matters: extras are read and areaFields merged first, then the presenter is created
    // with them and onNext is called, and only then does showDetailInfo build the views and fill
    // them from areaFields. Missing extras leave empty names and null beans.
    override fun init() {
        AppMethodBeat.i(24461)
        super.init()

        var templateGuid = ""
        var templateName = ""
        var detailBean: DetailInfoBean? = null
        var fieldBeans: ArrayList<AreaFieldBean>? = null
        var areaVerify: Int? = null
        var resultBean: AreaListBean? = null
        // Cleared so areaFields holds only what this launch supplies.
        areaFields.clear()


        if (intent.hasExtra("extraTemplateGuid")) {
            templateGuid = intent.getStringExtra("extraTemplateGuid")
        }

        if (intent.hasExtra("extraTemplateName")) {
            templateName = intent.getStringExtra("extraTemplateName")
        }

        if (intent.hasExtra("extraConfigInfo")) {
            // The configuration arrives as a Serializable, matching how start stores it.
            detailBean = intent.getSerializableExtra("extraConfigInfo") as DetailInfoBean?
        }

        if (intent.hasExtra("extraFieldBeans")) {
            fieldBeans = intent.getParcelableArrayListExtra("extraFieldBeans")
        }

        if (intent.hasExtra("extraAreaVerify")) {
            // start stores the key even when areaVerify is null, so hasExtra is true and
            // getIntExtra falls back to 1.
            areaVerify = intent.getIntExtra("extraAreaVerify", 1)
        }

        // Status rows and all stored values depend on the result bean: without it areaFields stays
        // empty and the passed fieldBeans are ignored.
        if (intent.hasExtra("extraResultBean")) {
            resultBean = intent.getParcelableExtra("extraResultBean")
            resultBean?.run {
                val statusView = findViewById<CombineShowInfoView>(R.id.statusShowView)
                statusView.visibility = View.VISIBLE

                areaStatus?.run {
                    statusView.setTvShowText(AreaStatusEnum.getStatusText(this))
                    // The publish time row is shown only when publishTime is set and the status
                    // equals WAIT_ONLINE's status.
                    publishTime?.let { time ->
                        if (AreaStatusEnum.WAIT_ONLINE.status == areaStatus) {
                            findViewById<CombineShowInfoView>(R.id.publishTimeShowView).run {
                                visibility = View.VISIBLE
                            }
                            findViewById<CombineShowInfoView>(R.id.publishTimeShowView).run {
                                this.setTvShowText(DateTimeUtils.formatTime(time, ResourceUtils.getString(R.string.joint_time_format_normal)))
                            }
                        }
                    }
                }

                // Stored values of the area are loaded first so that the passed-in values below
                // can replace them.
                fields?.let {
                    areaFields.addAll(it)
                }

                // Passed-in field values replace the stored ones with the same guid
                fieldBeans?.let { feilds ->
                    val iterator = areaFields.iterator()
                    // Stored entries whose guid also appears in the passed list are removed, then
                    // the passed list is appended. For example, stored [g1:a, g2:b] and passed
                    // [g2:c] give [g1:a, g2:c].
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        feilds.forEach {
                            if (item.guid == it.guid) {
                                iterator.remove()
                            }
                        }
                    }

                    areaFields.addAll(feilds)
                }

            }

        }

        updateTitle(templateName)
        // buildRequestList returns null when a required field is empty, and that null is passed to
        // setFields.
        findViewById<TextView>(R.id.tvSubmit).setOnSafeClickListener {
            AppMethodBeat.i(24446)
            presenter.setFields(buildRequestList())
            AppMethodBeat.o(24446)
        }
        // resultBean may be null here if no result bean was passed in.
        findViewById<TextView>(R.id.tvReDraw).setOnSafeClickListener {
            AppMethodBeat.i(24448)
            presenter.showAreaList(resultBean)
            AppMethodBeat.o(24448)
        }

        // The presenter receives areaFields as merged above, the template guid and the result
        // bean's guid, which is null without a result bean.
        presenter = ZoneVerifyDetailImpl(this, this, templateGuid, resultBean?.guid, areaVerify, areaFields)
        presenter.onNext()
        showDetailInfo(detailBean)

        AppMethodBeat.o(24461)
    }

    // Request 100 passes each image button's output path to presenter.saveArea with that button's
    // tag. 1002 and 1003 write user or city picks into the row whose guid the search screen echoes
    // back. Other result codes are ignored.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(24471)
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 100) {
            if (Activity.RESULT_OK == resultCode) {
                imageBtns.forEach {
                    it.run {
                        // Every button with a non-null output path is saved, so several buttons
                        // can be saved for one result.
                        imageOutputFilePath?.let { path ->
                            presenter.saveArea(path, it.tag as String)
                        }
                    }
                }
            }
        } else if (1002 == requestCode) {
            if (RESULT_OK == resultCode) {
                val resultInfos = mutableListOf<MultiChooseBean>()
                // A missing user result still writes "[]" to the row, clearing its previous value.
                val bean = data?.getParcelableExtra<FieldSearchBean>("searchResult")
                bean?.run {
                    resultInfos.add(MultiChooseBean(this.id, this.name))
                }

                // findViewWithTag returns null for a null tag, so a result without the guid
                // changes nothing.
                var fieldGuid = data?.getStringExtra("extraFieldGuid")
                findViewById<LinearLayout>(R.id.layoutEditConfig).findViewWithTag<CombineShowInfoView>(fieldGuid)?.apply {
                    setFieldData(JacksonUtils.toJson(resultInfos))
                }

            }
        } else if (1003 == requestCode) {
            if (RESULT_OK == resultCode) {
                val resultInfos = mutableListOf<MultiChooseBean>()
                // Unlike the user search, a missing city list leaves the row unchanged, because
                // the value is written only when beans is non-null.
                val beans = data?.getParcelableArrayListExtra<FieldSearchBean>("citySearchResult")
                beans?.forEach {
                    resultInfos.add(MultiChooseBean(it.id, it.name))
                }

                var fieldGuid = data?.getStringExtra("extraFieldGuid")
                findViewById<LinearLayout>(R.id.layoutEditConfig).findViewWithTag<CombineShowInfoView>(fieldGuid)?.apply {
                    if (null != beans)
                        setFieldData(JacksonUtils.toJson(resultInfos))
                }
            }
        }

        AppMethodBeat.o(24471)
    }

    // Forwarded to the presenter, which must already be assigned by init.
    override fun onNewIntent(intent: Intent?) {
        AppMethodBeat.i(24462)
        super.onNewIntent(intent)
        presenter.onNewIntent(intent)
        AppMethodBeat.o(24462)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    // Orders read-only fields by frontSortIndex using compareValues, which puts nulls first, so
    // indices null, 3, 1 become null, 1, 3. Both arguments are cast to FieldInfoBean, so it only
    // works on lists of that type.
    class FrontSortComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            AppMethodBeat.i(24442)
            val compareValues = compareValues((o1 as FieldInfoBean).frontSortIndex, (o2 as FieldInfoBean).frontSortIndex)
            AppMethodBeat.o(24442)
            return compareValues
        }
    }

    // Same ordering as FrontSortComparator, but by configSortIndex; it is used for the editable
    // list.
    class ConfigSortComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            AppMethodBeat.i(24443)
            val compareValues = compareValues((o1 as FieldInfoBean).configSortIndex, (o2 as FieldInfoBean).configSortIndex)
            AppMethodBeat.o(24443)
            return compareValues
        }
    }

}
