/*
 * Lists stock goods, each with its name and current amount, in a fragment whose presenter depends
 * on an action code. getInstance stores the code in the arguments Bundle. init reads the code
 * back, asks CoreFragmentPresenterFactory for a presenter, binds the adapter to the ListView and
 * calls loadStockCore. The presenter delivers its rows through showStockGood. If the fragment has
 * no activity when init runs, no presenter is made and nothing loads.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.ListView
import com.cytavel.android.bos.bicycle.business.warehouse.factory.CoreFragmentPresenterFactory
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockGood
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.StockCorePresenter
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase
import com.cytavel.android.component.common.adapter.list.BaseListAdapter
import com.cytavel.android.component.common.adapter.list.ViewHolder
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class StockCoreFragment : BicycleFragmentBase(), StockCorePresenter.StockCoreView {
	
	/**
	 * Stays null until init, and stays null if init runs without an activity.
	 */
	private var mPresenter: StockCorePresenter? = null
	
	private lateinit var mAdapter: BaseListAdapter<StockGood>
	
	companion object {
		
		private const val ACTION_CODE = "action_code"
		
		// Keeping the code in arguments lets it survive when the framework re-creates the
		// fragment.
		fun getInstance(actionCode: Int): StockCoreFragment {
			AppMethodBeat.i(99105);
			val bundle = Bundle()
			bundle.putInt(ACTION_CODE, actionCode)
			val stockCoreFragment = StockCoreFragment()
			stockCoreFragment.arguments = bundle
			AppMethodBeat.o(99105);
			return stockCoreFragment
		}
	}
	
	override fun getContentView(): Int {
		return R.layout.business_bicycle_fragment_stock_core
	}
	
	override fun init(view: View) {
		AppMethodBeat.i(99109);
		super.init(view)
		// Null when the fragment has no arguments; if arguments exist but lack the key, getInt
		// returns 0.
		val actionCode = arguments?.getInt(ACTION_CODE)
		mPresenter = activity?.let { CoreFragmentPresenterFactory.createPresenter(it, this, actionCode) }
		// Assigned before loadStockCore, so a result arriving in showStockGood finds the lateinit
		// adapter ready.
		mAdapter = object : BaseListAdapter<StockGood>(activity, R.layout.business_bicycle_item_stock_good) {
			override fun convert(holder: ViewHolder, stockGood: StockGood, position: Int) {
				AppMethodBeat.i(99106);
				holder.setText(R.id.tv_good_name, stockGood.accessoryName)
				holder.setText(R.id.tv_amount, "${stockGood.currentAmount}")
				AppMethodBeat.o(99106);
			}
			
			override fun onItemClick(stockGood: StockGood?, position: Int) {}
		}
		view.findViewById<ListView>(R.id.lv_goods).adapter = mAdapter
		// The safe call skips loading when no presenter was created.
		mPresenter?.loadStockCore()
		AppMethodBeat.o(99109);
	}
	
	override fun onDestroyView() {
		AppMethodBeat.i(99114);
		super.onDestroyView()
		AppMethodBeat.o(99114);
	}
	
	override fun showStockGood(stockGoodList: List<StockGood>) {
		AppMethodBeat.i(99110);
		// Update comes before notify, so the redraw reads the new list.
		mAdapter.run {
			updateSource(stockGoodList)
			notifyDataSetChanged()
		}
		AppMethodBeat.o(99110);
	}
}
