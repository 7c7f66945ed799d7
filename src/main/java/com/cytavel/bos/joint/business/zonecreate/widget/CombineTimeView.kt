/*
 * Form widget for entering time slots: each row holds an hour range and, depending on selectType,
 * a set of weekdays and a bike count, all stored in HourWeekBean objects held by a
 * SingleTypeRecycleAdapter. Pickers and the bike box write straight into the bound bean, and the
 * list is then redrawn from the beans. getFieldData turns the rows into a JSON array only when
 * isValueEmpty finds every row complete, and setFieldData parses such JSON back through
 * HourWeekListType. initView runs from init, so weekStrList, the weekday options and the adapter
 * exist before any other method is called.
 */
package com.cytavel.bos.joint.business.zonecreate.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.support.v4.app.FragmentManager
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.business.zonecreate.model.bean.FieldSubBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.HourWeekBean
import com.cytavel.bos.joint.extension.setOnSafeClickListener
import kotlinx.android.synthetic.main.business_joint_view_time_recycler.view.*

@SuppressLint("ViewConstructor")
class CombineTimeView(context: Context, val selectType: Int, val fragmentManager: FragmentManager) :
    CombineBaseView(context) {

    // Weekday names from the string array, looked up by the ids stored in each bean's date list.
    private lateinit var weekStrList: List<String>
    private lateinit var adapter: SingleTypeRecycleAdapter<HourWeekBean>
    // Weekday options shared by every row's weekday picker; each option's id is its index in
    // weekStrList.
    var weekFieldSubBeanList: MutableList<FieldSubBean> = mutableListOf()

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.business_joint_view_time_recycler, this, true)

        weekStrList = ArrayList(listOf(*ResourceUtils.getStringArray(R.array.business_joint_array_week)))
        weekFieldSubBeanList.clear()
        // Must run after weekStrList is assigned above, because getWeekData reads that lateinit
        // list.
        weekFieldSubBeanList = getWeekData()

        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.isNestedScrollingEnabled = false

        // Value 1 gives weekdays and hours, 2 gives hours only, and any other value, including 3,
        // gives the layout with the bike box.
        val adapterResId = when (selectType) {
            1 -> R.layout.business_joint_item_time_recycler_view
            2 -> R.layout.business_joint_item_time_recycler_view_hour
            else -> R.layout.business_joint_item_time_recycler_view_add_bike
        }

        adapter = object : SingleTypeRecycleAdapter<HourWeekBean>(context, adapterResId) {
            override fun onBind(holder: CommonViewHolder, s: HourWeekBean, p: Int) {
                val ivDelete = holder.getView(R.id.ivDelete) as ImageView
                // The order label comes from the position, so the second row is formatted with 2.
                holder.setText(
                    R.id.tvOrder,
                    ResourceUtils.getFormattedString(R.string.joint_time_percent, p + 1)
                )

                // The first row has no delete button, so deleting in the UI never leaves the list
                // empty.
                if (p == 0) {
                    ivDelete.visibility = View.GONE
                } else {
                    ivDelete.visibility = View.VISIBLE
                }

                // Each bind sets a new listener that captures this row's bean, so a recycled view
                // always deletes the bean it shows now.
                ivDelete.setOnSafeClickListener {
                    adapter.removeData(s)
                    if (adapter.dataSourceSize() < 3)
                        tvAddTime.visibility = View.VISIBLE
                    // A full refresh renumbers the remaining rows and moves the hidden delete
                    // button to the new first row.
                    notifyDataSetChanged()
                }

                if (selectType == 1 || selectType == 3) {
                    val weekShowView = holder.getView(R.id.weekShowView) as CombinePopDialogView
                    weekShowView.setSubConfigData(weekFieldSubBeanList)
                    // The picker gets the shared options and this row's selected ids as JSON, so
                    // it can mark them as checked.
                    weekShowView.setFieldData(JacksonUtils.toJson(s.date))
                    weekShowView.setTextClickListener(object : CombinePopDialogView.OnTextClickListener {
                        override fun onTextClick() {
                            //选中的时间
                            var subIds = JacksonUtils.toJson(weekShowView.subItemBeanChecked)
                            var titleStr = JacksonUtils.toJson(weekShowView.subItemBeanList)
                            BottomSheetDialog.newInstance(
                                titleStr, subIds,
                                2
                            ).setTitle(
                                ResourceUtils.getString(R.string.joint_time_select_week)
                            ).setListener(object : BottomSheetDialog.ItemSelectListener{
                                // Single taps are ignored, and only a confirmed selection changes
                                // the row.
                                override fun onItemSelected(
                                    titleStr: FieldSubBean,
                                    pos: Int
                                ) {
                                }
                                override fun onItemsConfirmed(titleStrList: List<FieldSubBean>) {
                                    // Replaces the row's days with the ids of the checked options,
                                    // in list order; checking options 0 and 2 stores [0, 2].
                                    s.date = collectCheckedIds(titleStrList)
                                    notifyDataSetChanged()
                                }

                            }).showSheet(fragmentManager)
                        }
                    })
                    // With no days chosen, only the colour changes to grey and the text is left as
                    // the view set it.
                    if (null == s.date || s.date!!.isEmpty()) {
                        weekShowView.getTvShow().setTextColor(
                            ResourceUtils.getColor(R.color.color_b4b4b4)
                        )
                    } else {
                        weekShowView.getTvShow().text = buildWeekText(s.date)
                        weekShowView.getTvShow().setTextColor(ResourceUtils.getColor(R.color.color_black))
                    }
                }

                if (selectType == 3) {
                    val editText = holder.getView(R.id.editBike) as EditText
                    // A missing tag means this EditText has never had a watcher attached.
                    val firstBind = editText.getTag(R.id.editBike) == null
                    // The tag must point at the current bean before setText, because setText fires
                    // the watcher and it writes into the tagged bean.
                    editText.setTag(R.id.editBike, s)
                    editText.setText(s.bikeNum?.toString() ?: "")
                    // Blank input clears bikeNum to null rather than storing 0.
                    // One watcher per box, kept while the box is detached and rebound (a data
                    // change detaches every row), so it always writes into the bean bound last.
                    if (firstBind) {
                        editText.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                            override fun afterTextChanged(text: Editable?) {
                                val bean = editText.getTag(R.id.editBike) as HourWeekBean
                                if (!text.isNullOrBlank()) {
                                    bean.bikeNum = text.toString().toInt()
                                } else {
                                    bean.bikeNum = null
                                }
                            }
                        })
                    }
                }

                val timeShowView = holder.getView(R.id.timeShowView) as CombineShowInfoView
                timeShowView.setTextClickListener(object : CombineShowInfoView.OnTextClickListener {
                    override fun onTextClick() {
                        // The picker reports its result through the listener below, which writes
                        // straight into this row's bean.
                        val dialog = BottomHourSelectDialog.createWithRange(0, 0)
                        dialog.setListener(object : BottomHourSelectDialog.HourSelectListener {
                            override fun onHoursSelected(begin: String, end: String) {
                                s.start = begin
                                s.end = end
                                notifyDataSetChanged()
                            }

                        })
                        dialog.showDialog(fragmentManager)
                    }
                })

                // A time is shown only when both ends are set; otherwise only the colour changes
                // to grey.
                if (s.start.isNullOrBlank() || s.end.isNullOrBlank()) {
                    timeShowView.getTvShow().setTextColor(ResourceUtils.getColor(R.color.color_b4b4b4))
                } else {
                    timeShowView.getTvShow().text = ResourceUtils.getFormattedString(
                        R.string.joint_from_to_center, s.start,
                        s.end
                    )
                    timeShowView.getTvShow().setTextColor(ResourceUtils.getColor(R.color.color_black))
                }
            }

            override fun onItemClick(view: View, bean: HourWeekBean, position: Int): Boolean {
                return false
            }
        }

        mRecyclerView.adapter = adapter
        tvAddTime.setOnSafeClickListener {
            // With two rows, a click hides the button and then adds the third row; with one row it
            // adds a second row and the button stays visible.
            if (adapter.dataSourceSize() > 1)
                tvAddTime.visibility = View.GONE
            if (adapter.dataSourceSize() < 3) {
                // A blank row whose fields are all null or empty strings, filled in later by the
                // pickers.
                val newItem = HourWeekBean(null, "", "", null)
                adapter.addData(newItem)
                adapter.notifyDataSetChanged()
            }
        }

        // The widget starts with a single blank row before any data is loaded.
        val newList = mutableListOf<HourWeekBean>()
        if (newList.isEmpty()) {
            newList.add(HourWeekBean(null, "", "", null))
        }
        adapter.updateData(newList)
        adapter.notifyDataSetChanged()

    }


    companion object

    // Joins weekday names with "/": [0, 2] gives weekStrList[0] + "/" + weekStrList[2], and a null
    // or empty list gives an empty builder.
    private fun buildWeekText(arrayList: List<Int>?): StringBuilder {
        val builder = StringBuilder()
        arrayList?.forEachIndexed { index, week ->
            builder.append(weekStrList[week])
            if (index < (arrayList.size - 1))
                builder.append("/")
        }
        return builder
    }

    // Keeps the subItemId of each checked option and skips options whose id is null.
    private fun collectCheckedIds(list: List<FieldSubBean>): List<Int> {
        var checkedIds = arrayListOf<Int>()
        list.forEach { item ->
            if (item.checked) {
                item.subItemId?.let { checkedIds.add(it) }
            }
        }
        return checkedIds
    }


    //获取星期几的data
    private fun getWeekData(): MutableList<FieldSubBean> {
        val weekDataList: MutableList<FieldSubBean> = mutableListOf()
        // The last argument, the index, is the id stored in date and looked up in buildWeekText.
        weekStrList.forEachIndexed { index, s ->
            weekDataList.add(
                FieldSubBean(
                    s,
                    0,
                    "",
                    false,
                    index
                )
            )
        }
        return weekDataList
    }

    // Returns true when there are no rows or when any single row fails itemIsNull for this
    // selectType, so one incomplete row empties the whole field.
    override fun isValueEmpty(): Boolean {
        val dataSource = adapter.dataSource
        if (dataSource.isNullOrEmpty()) return true
        for (item in adapter.dataSource) {
            if (item.itemIsNull(selectType)) return true
        }
        return false
    }

    override fun getFieldData(): String? {
        //需要校验数据填写是否完整
        return if (isValueEmpty()) null else JacksonUtils.toJson(adapter.dataSource)
    }

    // A null input leaves the rows as they are; if parsing yields null, the rows are replaced by
    // an empty list.
    override fun setFieldData(fieldStrValue: String?) {
        fieldStrValue?.let { fieldStr ->
            val timeList = mutableListOf<HourWeekBean>()
            val tempList: List<HourWeekBean>? = JacksonUtils.fromJson(fieldStr, HourWeekListType())
            tempList?.let { temp ->
                timeList.addAll(temp)
            }
            // Hides the add button when three or more rows are loaded; this call never makes it
            // visible again.
            if (timeList.size > 2)
                tvAddTime.visibility = View.GONE
            adapter.updateData(timeList)
            adapter.notifyDataSetChanged()
        }

    }

    fun setTitle(textStr: String) {
        tvTitle.text = textStr
    }

}
