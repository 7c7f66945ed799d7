/*
 * A horizontal bar of six filter chips (time range, status, time status, task type, grid,
 * operator) where each chip opens a dialog or drop-down popup and reports the user's pick through
 * FilterCallback. Each popup is built on its first tap and cached in a field, so later taps reuse
 * it. The grid and operator popups are built only after the presenter's loadGridData callback
 * returns grid data, and they reload that data on every tap. The host should call setPresenter and
 * setFilterCallback before the user taps, because both are read null-safely and a missing one
 * silently drops the data or the result. setFilterInitValue and updateFilterValue store presets in
 * the mInit* fields, which seed popups built later, and they also push the presets into popups
 * that already exist.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.FilterData
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskGridInfo
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskMemberInfo
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskStatusEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTimeEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskFilterModel
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.dialog.DateSelectDialog
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.dialog.TaskGridMemberFilterPopWindow
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.dialog.TaskListGridFilterPopWindow
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.dialog.TaskListMultiFilterPopWindow
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.dialog.TaskListSingleFilterPopWindow
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat

class TaskFilterGroupView : FrameLayout {
    /**
     * Preset selections, read only when the matching popup is constructed. For status and time
     * status, 0 means no preset; setFilterInitValue and updateFilterValue write these fields.
     */
    private var mInitGridList: List<String>? = null
    private var mInitType: List<Int>? = null
    private var mInitTimeStatus: Int = 0
    private var mInitStatus: Int = 0

    /**
     * Receives every user selection. It is null until setFilterCallback is called, and selections
     * made before then update only the labels.
     */
    private var mCallback: FilterCallback? = null

    /**
     * Supplies the filter lists, grid data, members and search results. While it is null, the grid
     * and operator chips do nothing, and the list popups get null data.
     */
    private var mPresenter: TaskFilterModel? = null

    /**
     * All three constructors run init, so the layout and click listeners exist however the view is
     * created, from code or from XML.
     */
    constructor(context: Context) : super(context) {
        AppMethodBeat.i(98543);
        init()
        AppMethodBeat.o(98543);
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        AppMethodBeat.i(98544);
        init()
        AppMethodBeat.o(98544);
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        AppMethodBeat.i(98545);
        init()
        AppMethodBeat.o(98545);
    }

    /**
     * Each popup stays null until its chip is first tapped and is then kept for the life of the
     * view.
     */
    private var mTimeRangeFilterPop: DateSelectDialog? = null
    private var mStatusFilterPop: TaskListSingleFilterPopWindow? = null
    private var mTimeFilterPop: TaskListSingleFilterPopWindow? = null
    private var mTypeFilterPop: TaskListMultiFilterPopWindow? = null
    private var mGridFilterPop: TaskListGridFilterPopWindow? = null
    private var mGridMemberFilterPop: TaskGridMemberFilterPopWindow? = null

    /**
     * The layout is inflated with attachToRoot true, so its chips become children of this
     * FrameLayout and findViewById on this view can reach them. Each Matrix AppMethodBeat.i/o pair
     * brackets a method or listener body.
     */
    private fun init() {
        AppMethodBeat.i(98533);
        LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_task_filter_group, this, true)
        findViewById<RelativeLayout>(R.id.rl_filter_time_range).setOnClickListener {
            AppMethodBeat.i(98509);
            ClickTracker.trackClick(it)
            // The dialog and its listeners are created once. Later taps only show the existing
            // dialog.
            if (mTimeRangeFilterPop == null) {
                mTimeRangeFilterPop = DateSelectDialog(context)
                mTimeRangeFilterPop?.setDateSelectedListener(object : DateSelectedListener {
                    override fun onCancel() {
                        AppMethodBeat.i(98507);
                        mTimeRangeFilterPop?.dismiss()
                        AppMethodBeat.o(98507);
                    }

                    // Sends the raw start and end strings to the callback but shows showText on
                    // the chip. Dismissing afterwards fires the dismiss listener below, which
                    // clears the arrow.
                    override fun onDateSelected(startDate: String, endDate: String, showText: String) {
                        AppMethodBeat.i(98506);
                        mCallback?.onTimeRangeFilterChange(startDate, endDate)
                        findViewById<TextView>(R.id.tv_filter_time_range).text = showText
                        mTimeRangeFilterPop?.dismiss()
                        AppMethodBeat.o(98506);
                    }
                })
                mTimeRangeFilterPop?.setOnDismissListener {
                    AppMethodBeat.i(98508);
                    findViewById<ImageView>(R.id.iv_filter_time_range).isSelected = false
                    AppMethodBeat.o(98508);
                }
            }
            // The arrow is selected while the dialog is up and deselected by the dismiss listener,
            // on both cancel and select.
            mTimeRangeFilterPop?.show()
            findViewById<ImageView>(R.id.iv_filter_time_range).isSelected = true
            AppMethodBeat.o(98509);
        }
        findViewById<RelativeLayout>(R.id.rl_filter_status).setOnClickListener {
            AppMethodBeat.i(98512);
            ClickTracker.trackClick(it)
            if (mStatusFilterPop == null) {
                // mInitStatus is taken only here. A preset that arrives after this popup exists
                // goes through setSelectedValue in setFilterInitValue.
                mStatusFilterPop = TaskListSingleFilterPopWindow(context, mInitStatus)
                mStatusFilterPop?.setFilterChangeListener(object : TaskListSingleFilterPopWindow.SingleFilterChangeListener {
                    override fun onFilterChange(position: Int, data: FilterData) {
                        AppMethodBeat.i(98510);
                        mCallback?.onStatusFilterChange(data)
                        // Choosing the all-status entry restores the default label and
                        // unhighlights it. Any other entry shows its name resource and highlights
                        // the label.
                        if (data.value == TaskStatusEntity.STATUS_ALL.value) {
                            findViewById<TextView>(R.id.tv_filter_status).setText(R.string.task_status_filter_label)
                            findViewById<TextView>(R.id.tv_filter_status).isSelected = false
                        } else {
                            findViewById<TextView>(R.id.tv_filter_status).setText(data.nameRes)
                            findViewById<TextView>(R.id.tv_filter_status).isSelected = true
                        }
                        AppMethodBeat.o(98510);
                    }
                })
                mStatusFilterPop?.setOnDismissListener {
                    AppMethodBeat.i(98511);
                    findViewById<ImageView>(R.id.iv_filter_status).isSelected = false
                    AppMethodBeat.o(98511);
                }
            }
            // The popup's list is reset from the presenter on every tap before showing, so it
            // always reflects the presenter's current typeFilters.
            mStatusFilterPop?.setFilterData(mPresenter?.typeFilters)
            // The popup is anchored under this whole bar rather than under the tapped chip, so
            // every drop-down opens at the same position.
            mStatusFilterPop?.showAsDropDown(this)
            findViewById<ImageView>(R.id.iv_filter_status).isSelected = true
            AppMethodBeat.o(98512);
        }
        findViewById<RelativeLayout>(R.id.rl_filter_time).setOnClickListener {
            AppMethodBeat.i(98515);
            ClickTracker.trackClick(it)
            if (mTimeFilterPop == null) {
                // Same lazy pattern as the status chip, seeded with mInitTimeStatus.
                // updateFilterValue later adjusts it through setSelectedValue.
                mTimeFilterPop = TaskListSingleFilterPopWindow(context, mInitTimeStatus)
                mTimeFilterPop?.setFilterChangeListener(object : TaskListSingleFilterPopWindow.SingleFilterChangeListener {
                    override fun onFilterChange(position: Int, data: FilterData) {
                        AppMethodBeat.i(98513);
                        mCallback?.onTimeStatusFilterChange(data)
                        // Matching TASK_ALL resets the chip to its default label; any other value
                        // shows that entry's name and highlights it.
                        if (data.value == TaskTimeEntity.TASK_ALL.value) {
                            findViewById<TextView>(R.id.tv_filter_time).setText(R.string.task_time_filter_label)
                            findViewById<TextView>(R.id.tv_filter_time).isSelected = false
                        } else {
                            findViewById<TextView>(R.id.tv_filter_time).setText(data.nameRes)
                            findViewById<TextView>(R.id.tv_filter_time).isSelected = true
                        }
                        AppMethodBeat.o(98513);
                    }
                })
                mTimeFilterPop?.setOnDismissListener {
                    AppMethodBeat.i(98514);
                    findViewById<ImageView>(R.id.iv_filter_time).isSelected = false
                    AppMethodBeat.o(98514);
                }
            }
            // As with the status popup, the list is refreshed from the presenter, here from
            // areaFilters, before each showing.
            mTimeFilterPop?.setFilterData(mPresenter?.areaFilters)
            mTimeFilterPop?.showAsDropDown(this)
            findViewById<ImageView>(R.id.iv_filter_time).isSelected = true
            AppMethodBeat.o(98515);
        }
        findViewById<RelativeLayout>(R.id.rl_filter_task_type).setOnClickListener {
            AppMethodBeat.i(98518);
            ClickTracker.trackClick(it)
            if (mTypeFilterPop == null) {
                // Unlike the single-choice popups, this one receives its filter list only once, at
                // construction, so later changes to the presenter's statusFilters are not
                // reflected.
                mTypeFilterPop = TaskListMultiFilterPopWindow(context, mInitType)
                mTypeFilterPop?.setFilterData(mPresenter?.statusFilters)
                mTypeFilterPop?.setFilterChangeListener(object : TaskListMultiFilterPopWindow.MultiFilterChangeListener {
                    override fun onFilterChange(types: List<Int>?) {
                        AppMethodBeat.i(98516);
                        mCallback?.onTypeFilterChange(types)
                        // Only the highlight changes, never the label text. A null or empty list,
                        // meaning no type picked, unhighlights the chip.
                        findViewById<TextView>(R.id.tv_filter_task_type).isSelected = !types.isNullOrEmpty()
                        AppMethodBeat.o(98516);
                    }

                })
                mTypeFilterPop?.setOnDismissListener {
                    AppMethodBeat.i(98517);
                    findViewById<ImageView>(R.id.iv_filter_task_type).isSelected = false
                    AppMethodBeat.o(98517);
                }
            }
            mTypeFilterPop?.showAsDropDown(this)
            findViewById<ImageView>(R.id.iv_filter_task_type).isSelected = true
            AppMethodBeat.o(98518);
        }
        findViewById<RelativeLayout>(R.id.rl_filter_grid).setOnClickListener {
            AppMethodBeat.i(98523);
            ClickTracker.trackClick(it)
            if (mGridFilterPop == null) {
                // The popup is not constructed until the presenter answers. If mPresenter is null,
                // the tap has no visible effect apart from click tracking.
                mPresenter?.loadGridData(true, object : TaskFilterModel.GridDataCallback {
                    override fun onGridDataReady(list: MutableList<TaskGridInfo>?) {
                        AppMethodBeat.i(98521);
                        // mInitGridList seeds the selection here. A later updateFilterValue uses
                        // setPresetGuids instead.
                        mGridFilterPop = TaskListGridFilterPopWindow(context, mInitGridList)
                        mGridFilterPop?.setFilterChangeListener(object : TaskListGridFilterPopWindow.GridFilterChangeListener {
                            override fun onGridFilterChange(grids: List<String>) {
                                AppMethodBeat.i(98519);
                                // The label is highlighted when at least one grid guid is
                                // selected. The callback receives the list as the popup delivers
                                // it.
                                findViewById<TextView>(R.id.tv_filter_grid).isSelected = !grids.isNullOrEmpty()
                                mCallback?.onGridFilterChange(grids)
                                AppMethodBeat.o(98519);
                            }
                        })
                        mGridFilterPop?.setGridInfos(list)
                        mGridFilterPop?.showAsDropDown(this@TaskFilterGroupView)
                        findViewById<ImageView>(R.id.iv_filter_grid).isSelected = true
                        // The dismiss listener is attached once, on the first build, and it keeps
                        // working for the cached popup on later taps.
                        mGridFilterPop?.setOnDismissListener {
                            AppMethodBeat.i(98520);
                            findViewById<ImageView>(R.id.iv_filter_grid).isSelected = false
                            AppMethodBeat.o(98520);
                        }
                        AppMethodBeat.o(98521);
                    }
                })
            } else {
                // On later taps the grid data is fetched again, and the cached popup is refilled
                // and shown only when that answer arrives.
                mPresenter?.loadGridData(true, object : TaskFilterModel.GridDataCallback {
                    override fun onGridDataReady(list: MutableList<TaskGridInfo>?) {
                        AppMethodBeat.i(98522);
                        mGridFilterPop?.setGridInfos(list)
                        mGridFilterPop?.showAsDropDown(this@TaskFilterGroupView)
                        AppMethodBeat.o(98522);
                    }
                })
                // The arrow is selected right away here, before the popup appears, whereas on the
                // first tap it is set inside the callback.
                findViewById<ImageView>(R.id.iv_filter_grid).isSelected = true
            }
            AppMethodBeat.o(98523);
        }
        findViewById<RelativeLayout>(R.id.rl_filter_operator).setOnClickListener {
            AppMethodBeat.i(98532);
            ClickTracker.trackClick(it)
            if (mGridMemberFilterPop == null) {
                // Loads grid data with false where the grid chip passes true. Every listener is
                // wired inside the callback, so the member popup exists only after this answer.
                mPresenter?.loadGridData(false, object : TaskFilterModel.GridDataCallback {
                    override fun onGridDataReady(list: List<TaskGridInfo>) {
                        AppMethodBeat.i(98530);
                        mGridMemberFilterPop = TaskGridMemberFilterPopWindow(context)
                        mGridMemberFilterPop?.setRequestListener(object : TaskGridMemberFilterPopWindow.MemberListRequestListener {
                            // The popup asks for a grid's members by guid. The answer is passed to
                            // putMembers with the same gridGuid captured by this closure, so each
                            // reply is filed under the grid that requested it.
                            override fun onRequestMemberList(gridGuid: String) {
                                AppMethodBeat.i(98525);
                                mPresenter?.loadGridMembers(gridGuid, object : TaskFilterModel.GridMemberCallback {
                                    override fun onGridMemberReady(members: MutableList<TaskMemberInfo>?) {
                                        AppMethodBeat.i(98524);
                                        mGridMemberFilterPop?.putMembers(gridGuid, members)
                                        AppMethodBeat.o(98524);
                                    }
                                })
                                AppMethodBeat.o(98525);
                            }
                        })
                        mGridMemberFilterPop?.setFilterChangeListener(object : TaskGridMemberFilterPopWindow.MemberFilterChangeListener {
                            override fun onMemberFilterChange(members: Array<String>) {
                                AppMethodBeat.i(98526);
                                // Forwards the selected member guids. The label is highlighted
                                // only when the array is non-empty.
                                mCallback?.onOperatorFilterChange(members)
                                findViewById<TextView>(R.id.tv_filter_operator).isSelected = !members.isNullOrEmpty()
                                AppMethodBeat.o(98526);
                            }
                        })
                        mGridMemberFilterPop?.setSearchListener(object : TaskGridMemberFilterPopWindow.MemberSearchListener {
                            // Each search text goes to the presenter, and its result list,
                            // possibly null, replaces the popup's member list through
                            // setMemberList.
                            override fun onSearchMember(searchText: String) {
                                AppMethodBeat.i(98528);
                                mPresenter?.searchMembers(searchText, object : TaskFilterModel.SearchMemberCallback {
                                    override fun onSearchMember(searchResult: MutableList<TaskMemberInfo>?) {
                                        AppMethodBeat.i(98527);
                                        mGridMemberFilterPop?.setMemberList(searchResult)
                                        AppMethodBeat.o(98527);
                                    }
                                })
                                AppMethodBeat.o(98528);
                            }
                        })
                        mGridMemberFilterPop?.setGridList(list)
                        mGridMemberFilterPop?.showAsDropDown(this@TaskFilterGroupView)
                        findViewById<ImageView>(R.id.iv_filter_operator).isSelected = true
                        mGridMemberFilterPop?.setOnDismissListener {
                            AppMethodBeat.i(98529);
                            findViewById<ImageView>(R.id.iv_filter_operator).isSelected = false
                            AppMethodBeat.o(98529);
                        }
                        AppMethodBeat.o(98530);
                    }
                })
            } else {
                mPresenter?.loadGridData(false, object : TaskFilterModel.GridDataCallback {
                    override fun onGridDataReady(list: List<TaskGridInfo>) {
                        AppMethodBeat.i(98531);
                        // A cached member popup gets the freshly loaded grid list before being
                        // shown again, just as the first-time path does before its first showing.
                        mGridMemberFilterPop?.setGridList(list)
                        mGridMemberFilterPop?.showAsDropDown(this@TaskFilterGroupView)
                        AppMethodBeat.o(98531);
                    }
                })
                findViewById<ImageView>(R.id.iv_filter_operator).isSelected = true
            }
            AppMethodBeat.o(98532);
        }
        AppMethodBeat.o(98533);
    }

    /**
     * GONE rather than INVISIBLE, so hidden chips take no space. Every flag defaults to true; for
     * example, setFilterVisible(grid = false, operator = false) leaves the first four chips
     * visible.
     */
    fun setFilterVisible(timeRange: Boolean = true, status: Boolean = true, timeStatus: Boolean = true,
                         type: Boolean = true, grid: Boolean = true, operator: Boolean = true) {
        AppMethodBeat.i(98536);
        findViewById<RelativeLayout>(R.id.rl_filter_time_range).visibility = if (timeRange) View.VISIBLE else View.GONE
        findViewById<RelativeLayout>(R.id.rl_filter_status).visibility = if (status) View.VISIBLE else View.GONE
        findViewById<RelativeLayout>(R.id.rl_filter_time).visibility = if (timeStatus) View.VISIBLE else View.GONE
        findViewById<RelativeLayout>(R.id.rl_filter_task_type).visibility = if (type) View.VISIBLE else View.GONE
        findViewById<RelativeLayout>(R.id.rl_filter_grid).visibility = if (grid) View.VISIBLE else View.GONE
        findViewById<RelativeLayout>(R.id.rl_filter_operator).visibility = if (operator) View.VISIBLE else View.GONE
        AppMethodBeat.o(98536);
    }

    /**
     * Returns whatever the time-range label shows: the text from setFilterInitValue, the last
     * showText chosen, or the layout's default text.
     */
    fun getTimeRangeText(): String {
        AppMethodBeat.i(98538);
        val string = findViewById<TextView>(R.id.tv_filter_time_range).text.toString()
        AppMethodBeat.o(98538);
        return string
    }

    fun setFilterCallback(callback: FilterCallback) {
        AppMethodBeat.i(98534);
        mCallback = callback
        AppMethodBeat.o(98534);
    }

    /**
     * Applies only the values that carry a selection. Null, empty or non-positive inputs leave the
     * chip as it is, unlike updateFilterValue, which resets them. No FilterCallback method is
     * called.
     */
    fun setFilterInitValue(timeRangeText: String?, status: Int?, type: List<Int>?) {
        AppMethodBeat.i(98540);

        if (!timeRangeText.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_filter_time_range).text = timeRangeText
        }
        // For example, status 0 or null keeps the default status label, while a positive status
        // shows getTaskStatusNameRes(status) highlighted and becomes the preset.
        if (status != null && status > 0) {
            val statusName = TaskStatusEntity.getTaskStatusNameRes(status)
            findViewById<TextView>(R.id.tv_filter_status).setText(statusName)
            findViewById<TextView>(R.id.tv_filter_status).isSelected = true
            mInitStatus = status
            // Reaches a popup that was already built. Otherwise the stored mInitStatus is used
            // when the popup is first constructed.
            mStatusFilterPop?.setSelectedValue(mInitStatus)
        }
        if (!type.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_filter_task_type).isSelected = true
            mInitType = type
            mTypeFilterPop?.setSelectedValues(mInitType)
        }
        AppMethodBeat.o(98540);
    }

    fun setPresenter(presenter: TaskFilterModel) {
        AppMethodBeat.i(98535);
        mPresenter = presenter
        AppMethodBeat.o(98535);
    }

    /**
     * Changes clickability of the status chip (rl_filter_status) only. With false, taps on that
     * chip no longer open its popup.
     */
    fun setTypeFilterEnable(clickable: Boolean) {
        AppMethodBeat.i(98542);
        findViewById<RelativeLayout>(R.id.rl_filter_status).isClickable = clickable
        AppMethodBeat.o(98542);
    }

    /**
     * Overwrites all three presets unconditionally, so nulls clear them. For example,
     * updateFilterValue(null, 0, null) unhighlights the type, time and grid chips and resets the
     * time label. No FilterCallback method is called.
     */
    fun updateFilterValue(type: List<Int>?, timeStatus: Int?, gridFilter: List<String>?) {
        AppMethodBeat.i(98541);
        mInitType = type
        mTypeFilterPop?.setSelectedValues(mInitType)
        findViewById<TextView>(R.id.tv_filter_task_type).isSelected = !type.isNullOrEmpty()
        if (timeStatus != null && timeStatus > 0) {
            findViewById<TextView>(R.id.tv_filter_time).isSelected = true
            // TaskTimeEntity.getStatus supplies a string resource id, which is resolved through
            // the context for display.
            findViewById<TextView>(R.id.tv_filter_time).text = context.getString(TaskTimeEntity.getStatus(timeStatus))
            mInitTimeStatus = timeStatus
            mTimeFilterPop?.setSelectedValue(mInitTimeStatus)
        } else {
            findViewById<TextView>(R.id.tv_filter_time).text = context.getString(R.string.task_time_filter_label)
            findViewById<TextView>(R.id.tv_filter_time).isSelected = false
            // 0 is stored as the no-preset value, so a time popup built later starts from the same
            // state as the existing one is set to.
            mInitTimeStatus = 0
            mTimeFilterPop?.setSelectedValue(mInitTimeStatus)
        }

        mInitGridList = gridFilter
        // A grid popup that already exists gets the new guids. One not yet built picks up
        // mInitGridList in its constructor.
        mGridFilterPop?.setPresetGuids(mInitGridList)
        findViewById<TextView>(R.id.tv_filter_grid).isSelected = !gridFilter.isNullOrEmpty()


        AppMethodBeat.o(98541);
    }

    /**
     * Text longer than three characters is cut to its first three and wrapped in the
     * task_filter_selected_type format. For example, "ABCDE" becomes that format applied to "ABC",
     * while "ABC" is returned unchanged. AppMethodBeat.o runs before each return.
     */
    private fun handleFilterTypeText(typeText: String): String {
        AppMethodBeat.i(98539);
        if (typeText.length > 3) {
            var labelText = typeText.substring(0, 3)
            labelText = context.getString(R.string.task_filter_selected_type, labelText)
            AppMethodBeat.o(98539);
            return labelText
        }
        AppMethodBeat.o(98539);
        return typeText
    }

    /**
     * The host implements this to receive selections. Each method is called from the matching
     * popup's listener, before the chip's label or highlight is updated, except the grid change,
     * which is sent after the highlight.
     */
    interface FilterCallback {
        fun onTimeRangeFilterChange(startDate: String, endDate: String)

        fun onStatusFilterChange(filterData: FilterData)

        fun onTimeStatusFilterChange(filterData: FilterData)

        fun onTypeFilterChange(list: List<Int>?)

        fun onGridFilterChange(list: List<String>)

        fun onOperatorFilterChange(memberGuids: Array<String>)
    }
}
