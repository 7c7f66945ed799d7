/*
 * Shows a warehouse stock list for one good type, with a horizontal tab bar that jumps the list to
 * a section. init reads the action code and good type from the arguments that getInstance builds,
 * wires both RecyclerViews and their adapters, obtains a presenter from the factory and asks it to
 * load stock by type. The presenter answers through the view callbacks showTab and showStockGood,
 * which replace the adapter data and redraw. Tab clicks and gotoItem both go through selectItem,
 * which smooth-scrolls the goods list so the target row snaps to the top.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.LinearSmoothScroller
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.cytavel.android.bos.bicycle.business.warehouse.factory.FragmentPresenterFactory
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockGood
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.StockPresenter
import com.cytavel.android.bos.bicycle.model.entity.WorkOrderTopBarBean
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.cytavel.android.component.common.adapter.recycler.MultiItemCommonRecycleAdapter
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class StockFragment : BicycleFragmentBase(), StockPresenter.StockView {

    /**
     * Null when the fragment has no activity at init time; the safe calls on it are then skipped
     * and no stock is loaded.
     */
    private var mPresenter: StockPresenter? = null
    private lateinit var mTopBarAdapter: SingleTypeRecycleAdapter<WorkOrderTopBarBean>
    lateinit private var stockGoodAdapter: MultiItemCommonRecycleAdapter<StockGood>
    /**
     * One scroller is shared by every scroll request; its target position is set again before each
     * start.
     */
    private lateinit var mSmoothScroller: RecyclerView.SmoothScroller
    private lateinit var mLayoutManager: LinearLayoutManager

    override fun getContentView(): Int {
        return R.layout.business_bicycle_fragment_stock
    }

    override fun init(view: View) {
        AppMethodBeat.i(99124);
        super.init(view);
        // If the fragment has no arguments, both values are null, and a null good type means no
        // stock request is made.
        val actionCode = arguments?.getInt(ACTION_CODE);
        val goodType = arguments?.getInt(GOOD_TYPE);
        // SNAP_TO_START aligns the target row with the top of the list rather than the nearest
        // edge, so a section title lands at the top.
        mSmoothScroller = object : LinearSmoothScroller(activity) {
            override fun getVerticalSnapPreference(): Int {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        mTopBarAdapter = object : SingleTypeRecycleAdapter<WorkOrderTopBarBean>(activity, R.layout.business_bicycle_item_accessory_search_top_bar) {
            override fun onBind(holder: CommonViewHolder, bean: WorkOrderTopBarBean, position: Int) {
                AppMethodBeat.i(99118);
                (holder.convertView as TextView).text = bean.topBarTitle;
                AppMethodBeat.o(99118);
            }

            override fun onItemClick(view: View, data: WorkOrderTopBarBean, position: Int): Boolean {
                AppMethodBeat.i(99116);
                // The tab's index is used directly as an adapter position in the goods list, so it
                // must point at a row there.
                selectItem(data.index);
                AppMethodBeat.o(99116);
                return false;
            }
        };
        view.findViewById<RecyclerView>(R.id.top_bar_rv).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        view.findViewById<RecyclerView>(R.id.top_bar_rv).addItemDecoration(DividerDecoration(0, ColorDrawable(ResourceUtils.getColor4(R.color.color_bg)), 10));
        view.findViewById<RecyclerView>(R.id.top_bar_rv).adapter = mTopBarAdapter;
        mLayoutManager = LinearLayoutManager(activity);
        view.findViewById<RecyclerView>(R.id.rv_good).layoutManager = mLayoutManager;
        // Two row layouts, section titles and goods, share one list; the layout id itself is the
        // view type checked in onBind.
        stockGoodAdapter = object : MultiItemCommonRecycleAdapter<StockGood>(activity,R.layout.business_bicycle_item_all_parts_title, R.layout.business_bicycle_item_stock_good){
            override fun onBind(holder: CommonViewHolder, data: StockGood, position: Int, viewType: Int) {
                AppMethodBeat.i(99122);
                if (viewType == R.layout.business_bicycle_item_all_parts_title) {
                    // Hides the divider above the first row so the list does not open with a line.
                    holder.getView(R.id.divide_line).visibility = if (position == 0) View.GONE else View.VISIBLE;
                    holder.setText(R.id.tv_group_text, data.accessoryModule);

                } else if (viewType == R.layout.business_bicycle_item_stock_good) {
                    holder.setText(R.id.tv_good_name, data.accessoryName);
                    holder.setText(R.id.tv_amount, data.currentAmount.toString());
                }
                AppMethodBeat.o(99122);
            }

            override fun onItemClick(view: View, data: StockGood, position: Int, type: Int): Boolean {
                AppMethodBeat.i(99120);
                AppMethodBeat.o(99120);
                return false;
            }

        };
        view.findViewById<RecyclerView>(R.id.rv_good).adapter = stockGoodAdapter;
        // This fragment is passed in as the view, so the presenter's results come back through
        // showTab and showStockGood.
        mPresenter = if (activity == null) null else FragmentPresenterFactory.createPresenter(activity!!, this, actionCode);
        if (goodType != null) {
            mPresenter?.loadStockByType(goodType);
        }

        AppMethodBeat.o(99124);
    }

    private fun selectItem(index: Int) {
        AppMethodBeat.i(99125);
        // The target position must be set before startSmoothScroll, which reads it when the scroll
        // begins.
        mSmoothScroller.targetPosition = index;
        mLayoutManager.startSmoothScroll(mSmoothScroller);
        AppMethodBeat.o(99125);
    }

    override fun showTab(tabList: List<WorkOrderTopBarBean>) {
        AppMethodBeat.i(99126);
        // Replaces the tabs and redraws the whole bar rather than diffing individual items.
        mTopBarAdapter.updateData(tabList);
        mTopBarAdapter.notifyDataSetChanged();
        AppMethodBeat.o(99126);
    }

    override fun showStockGood(stockGoodList: List<StockGood>) {
        AppMethodBeat.i(99127);
        stockGoodAdapter.updateData(stockGoodList);
        stockGoodAdapter.notifyDataSetChanged();
        AppMethodBeat.o(99127);
    }

    /**
     * Builds a new list holding only good rows, whose type equals the good-row layout id; title
     * rows are dropped. For example, [title, good A, good B, title, good C] gives [A, B, C].
     */
    fun getGoodList(): MutableList<StockGood> {
        AppMethodBeat.i(99128);
        val result = mutableListOf<StockGood>();
        for (item in stockGoodAdapter.dataSource) {
            if (item.type == R.layout.business_bicycle_item_stock_good) {
                result.add(item);
            }
        }
        AppMethodBeat.o(99128);
        return result;
    }

    fun gotoItem(goodGuid: String) {
        AppMethodBeat.i(99129);
        // Scans positions 0 until itemCount for the first row whose accessoryGuid equals goodGuid,
        // and yields -1 when there is no match. Title rows share the list, so the position found
        // counts them, which is what selectItem needs in order to scroll to the right row.
        val result = stockGoodAdapter.dataSource.run { (0 until stockGoodAdapter.itemCount).find { TextUtils.equals(goodGuid, get(it).accessoryGuid) } } ?: -1;
        if (result == -1) {
            ToastMaster.showToastRes(R.string.warehouse_goods_not_exist)
        } else {
            selectItem(result);
        }
        AppMethodBeat.o(99129);
    }

    override fun onDestroyView() {
        AppMethodBeat.i(99134);
        super.onDestroyView();
        AppMethodBeat.o(99134);
    }

    companion object {

        private const val ACTION_CODE = "action_code";
        private const val GOOD_TYPE = "good_type";

        /**
         * Stores both codes in the arguments Bundle, which the platform keeps when it recreates
         * the fragment, so init can read them again.
         */
        fun getInstance(actionCode: Int, goodType: Int): StockFragment {
            AppMethodBeat.i(99115);
            val bundle = Bundle();
            bundle.putInt(ACTION_CODE, actionCode);
            bundle.putInt(GOOD_TYPE, goodType);
            val fragment = StockFragment();
            fragment.arguments = bundle;
            AppMethodBeat.o(99115);
            return fragment;
        }

    }
}
