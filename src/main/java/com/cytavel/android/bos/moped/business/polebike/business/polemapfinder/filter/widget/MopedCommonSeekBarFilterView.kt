/*
 * A filter widget that shows a title, a hint text, a row of tags where only one can be picked, and
 * a BubbleSeekBar. The constructor inflates the layout and wires both controls once. bindData must
 * run before use, because it sets the adapter, the seek bar range and the listener. Tag clicks
 * report the tapped item. Seek bar moves report the stored minimum paired with the current
 * progress. Both go to a single ValueChangeListener.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.cytavel.android.bos.moped.model.uimodel.SelectItemData
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.mopedmaintain.R
import com.xw.repo.BubbleSeekBar
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 *
 *  seekbar类型的电单车筛选控件
 */
class MopedCommonSeekBarFilterView :FrameLayout{

    private lateinit var mTitleTv: TextView

    private lateinit var mSelectHide: TextView

    lateinit var valueTab: TagFlowLayout

    lateinit var valueSeekBar: BubbleSeekBar

    private lateinit var adapter: TagAdapter<SelectItemData>

    private var listener: ValueChangeListener? = null

    private var defaultHideStr: String? = null

    private var selectedIndex: Int = 0

    private var minValue: Int = 0

    private var maxValue: Int = 0

    constructor(context: Context?):super(context) {
        initViews()

    }


    private fun initViews(){
        val view = LayoutInflater.from(context).inflate(R.layout.business_moped_fragment_common_seekbar_filter_layout,this,true)
        mTitleTv = view.findViewById(R.id.title_tv)
        mSelectHide = view.findViewById(R.id.select_hide_v)
        valueTab = view.findViewById(R.id.value_tab_v)
        // Allows at most one tag to be selected at a time.
        valueTab.setMaxSelectCount(1)
        // The handler reads this view's listener field when a tag is clicked, so a listener set
        // later by bindData still receives clicks.
        valueTab.setOnTagClickListener(TagClickListener(valueTab,this))
        valueSeekBar = view.findViewById(R.id.value_seekbar_v)
        valueSeekBar.setOnProgressChangedListener(object : BubbleSeekBar.OnProgressChangedListener{

            override fun getProgressOnActionUp(progress: Int, progressFloat: Float) {
                // Fires when the thumb is released, with minValue as the lower bound. For example,
                // with a range of 0 to 100, releasing at 30 reports (0, 30).
                listener?.onValueConfirmed(minValue,progress)
            }

            override fun getProgressOnFinally(progress: Int, progressFloat: Float) {

            }

            override fun onProgressChanged(progress: Int, progressFloat: Float) {
                // Fires repeatedly while dragging, with the same (minValue, progress) pairing as
                // the release callback.
                listener?.onValueChanged(minValue,progress)
            }
        })
    }

    fun bindData(titleRes:Int,tabAdapter: TagAdapter<SelectItemData>,selectedIndex: Int,minValue: Int, maxValue: Int, defaultHideStr:String,listener: ValueChangeListener?){
        mTitleTv.text = ResourceUtils.getString(titleRes)
        this.adapter = tabAdapter
        valueTab.adapter = adapter
        // A negative index such as -1 leaves the tags unselected and keeps the previous
        // selectedIndex.
        if(selectedIndex > -1) {
            this.selectedIndex = selectedIndex
            adapter.setSelectedList(selectedIndex)
        }
        this.minValue = minValue
        this.maxValue = maxValue
        valueSeekBar.setMin(this.minValue)
        valueSeekBar.setMax(this.maxValue)
        this.defaultHideStr = defaultHideStr
        // Each bind resets the hint to the default text, replacing any earlier setHideStr value.
        mSelectHide.text = defaultHideStr
        this.listener = listener
    }

    fun setHideStr(hideStr:String){
        mSelectHide.text = hideStr
    }

    private class TagClickListener(private val layout: TagFlowLayout, private val filterView: MopedCommonSeekBarFilterView) : TagFlowLayout.OnTagClickListener {

        override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
            val adapter = layout.adapter
            val item = adapter?.getItem(position)
            filterView.listener?.onTagSelected(item as SelectItemData)
            return false
        }
    }

    interface ValueChangeListener{

        fun onTagSelected(item: SelectItemData)

        /**
         * The second argument carries the seek bar progress, not the configured maximum.
         */
        fun onValueChanged(minValue: Int, maxValue: Int)

        fun onValueConfirmed(minValue: Int, maxValue: Int)
    }
}
