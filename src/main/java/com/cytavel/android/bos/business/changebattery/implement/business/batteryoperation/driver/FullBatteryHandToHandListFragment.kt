/*
 * Builds a screen of two vertical lists: a count list fed with six fixed type strings, and a
 * sectioned detail list of thirteen MySection entries, with those at indexes 0, 4, 8 and 12 built
 * with true and the rest with false. setupRecyclerViews runs once from onViewCreated. It attaches
 * layout managers, inflated header views, adapters and click listeners, and reaches each
 * RecyclerView through findCachedView. The view cache is filled lazily per id and emptied in
 * onDestroyView, so lookups after the view is rebuilt search the new layout again. Tapping a
 * non-header entry toggles four inflated detail rows inside that row's container.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter.BatteryCountAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter.BatteryDetailAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.bean.MySection
import com.cytavel.android.bos.comopent.base.fragment.BasePlatformFragment
import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.ArrayList
import java.util.HashMap

class FullBatteryHandToHandListFragment : BasePlatformFragment() {
    /**
     * Filled from the fragment arguments under the keys "param1" and "param2"; stays null when no
     * arguments bundle was set.
     */
    private var param1: String? = null
    private var param2: String? = null

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(81846)
        super.onCreate(savedInstanceState)
        // arguments is null when the fragment was created without a bundle; in that case both
        // params keep null.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
        AppMethodBeat.o(81846)
    }

    /**
     * This layout must contain batteryCountRecyclerView and batteryDetailRecyclerView, since
     * setupRecyclerViews casts both lookups to RecyclerView and a missing id would make the cast
     * throw.
     */
    override fun getContentView() = R.layout.fragment_full_battery_hand_to_hand

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(81847)
        // Runs only once the root view exists, which findCachedView needs; called earlier it
        // returns null and the RecyclerView casts would fail.
        setupRecyclerViews()
        AppMethodBeat.o(81847)
    }

    private fun setupRecyclerViews() {
        AppMethodBeat.i(81848)

        // 创建线性布局管理器，设置为垂直方向
        val batteryCountLayoutManager = LinearLayoutManager(context)
        batteryCountLayoutManager.orientation = LinearLayoutManager.VERTICAL
        (findCachedView(R.id.batteryCountRecyclerView) as RecyclerView).layoutManager = batteryCountLayoutManager

        // 设置详情列表的布局管理器
        val batteryDetailLayoutManager = LinearLayoutManager(context)
        batteryDetailLayoutManager.orientation = LinearLayoutManager.VERTICAL
        (findCachedView(R.id.batteryDetailRecyclerView) as RecyclerView).layoutManager = batteryDetailLayoutManager

        // 设置适配器
        var batteryTypeStrings = ArrayList<String>()
        // Six entries with "2" repeated four times; the ArrayList keeps the duplicates as separate
        // entries.
        batteryTypeStrings.add("0")
        batteryTypeStrings.add("1")
        batteryTypeStrings.add("2")
        batteryTypeStrings.add("2")
        batteryTypeStrings.add("2")
        batteryTypeStrings.add("2")
        val batteryCountAdapter = BatteryCountAdapter(context, R.layout.battery_item)

        (findCachedView(R.id.batteryCountRecyclerView) as RecyclerView).adapter = batteryCountAdapter

        // Inflated with a null parent, so the header root's layout_* attributes are not resolved
        // against a parent at inflate time.
        var headerLayout0 = LayoutInflater.from(context).inflate(R.layout.full_battery_list_hand_to_hand_count_header, null)
        with(batteryCountAdapter){
            this.b(headerLayout0)
            a(batteryTypeStrings)
        }

        // 初始化分组数据
        val s1 = MySection(true, "")
        val s2 = MySection(false, "")
        val s3 = MySection(false, "")
        val s4 = MySection(false, "")
        val s5 = MySection(true, "")
        val s6 = MySection(false, "")
        val s7 = MySection(false, "")
        val s8 = MySection(false, "")
        val s9 = MySection(true, "")
        val s10 = MySection(false, "")
        val s11 = MySection(false, "")
        val s12 = MySection(false, "")
        val s13 = MySection(true, "")

        val listData = ArrayList<MySection>()
        listData.add(s1)
        listData.add(s2)
        listData.add(s3)
        listData.add(s4)
        listData.add(s5)
        listData.add(s6)
        listData.add(s7)
        listData.add(s8)
        listData.add(s9)
        listData.add(s10)
        listData.add(s11)
        listData.add(s12)
        listData.add(s13)

        val batteryDetailAdapter = BatteryDetailAdapter(listData)

        var headerLayout1 = LayoutInflater.from(context).inflate(R.layout.full_battery_list_hand_to_hand_detail_header, null)
        with(batteryDetailAdapter){
            b(headerLayout1)
        }
        // Child-view clicks only show the adapter position in a long toast.
        batteryDetailAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{

            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                AppMethodBeat.i(81844)
                Toast.makeText(context, "onItemChildClick$position", Toast.LENGTH_LONG).show()
                AppMethodBeat.o(81844)
            }
        })

        // 点击条目：header 仅提示，body 展开或收起详情
        batteryDetailAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                AppMethodBeat.i(81845)
                // position indexes listData directly, so position 5 reads s6; if its isHeader is
                // false the body branch runs and the toast reads "body5".
                val tip = if (listData[position].isHeader) "header" else {
                    val bodyText = "body"
                    val container = view!!.findViewById<LinearLayout>(R.id.detailContainer)
                    // An empty container marks the row as collapsed. The first tap adds four
                    // battery_detail rows and the next removes them all, so the expanded state
                    // lives in the row's views, not in listData.
                    if (container.childCount == 0) {
                        for (i in 1..4) container.addView(LayoutInflater.from(context).inflate(R.layout.battery_detail, null))
                    } else {
                        container.removeAllViews()
                    }
                    bodyText
                }
                Toast.makeText(context, "$tip$position", Toast.LENGTH_LONG).show()
                AppMethodBeat.o(81845)
            }

        })

        // 设置适配器
        (findCachedView(R.id.batteryDetailRecyclerView) as RecyclerView).adapter = batteryDetailAdapter

        AppMethodBeat.o(81848)
    }

    /**
     * Maps view resource ids to found views; created on the first findCachedView call and emptied
     * in onDestroyView.
     */
    private var viewCache: HashMap<Int , View>? = null

    /**
     * Returns the cached view for the id, or else searches the fragment's root view and stores the
     * result. While the fragment has no view it returns null without caching. A search that finds
     * nothing stores null, which the next call treats as a miss and searches again.
     */
    fun findCachedView(viewId: Int) : View? {
        AppMethodBeat.i(81850)
        if (viewCache == null) {
            viewCache = HashMap()
        }
        val cachedView = viewCache!![viewId]
        if (cachedView != null) {
            AppMethodBeat.o(81850)
            return cachedView

        } else {
            val view = view
            if (view == null)  {
                AppMethodBeat.o(81850)
                return null
            }
            val v = view.findViewById<View>(viewId)
            viewCache!![viewId] = v
            AppMethodBeat.o(81850)
            return v
        }
    }

    fun clearViewCache(){
        AppMethodBeat.i(81851)
        if (viewCache != null) {
            viewCache!!.clear()
        }
        AppMethodBeat.o(81851)
    }
    /**
     * Clearing the cache after the view is destroyed stops findCachedView from handing back views
     * of the old layout once onViewCreated runs again.
     */
    override fun onDestroyView() {
        AppMethodBeat.i(81852)
        super.onDestroyView()
        clearViewCache()
        AppMethodBeat.o(81852)
    }


}
