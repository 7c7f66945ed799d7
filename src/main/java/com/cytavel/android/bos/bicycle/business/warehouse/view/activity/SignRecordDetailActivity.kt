/*
 * Shows the accessory names and signed amounts of one sign record in a list. openActivity puts the
 * record guid into the Intent. init builds the row adapter, attaches it to the ListView, then asks
 * the presenter to load the record for that guid. The presenter answers through
 * showSignRecordDetail, which swaps the adapter's data and redraws the list. The adapter must be
 * assigned before the load request, because results arrive through the lateinit adapter.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity

import android.content.Context
import android.content.Intent
import android.widget.ListView
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.SignRecordDetailItem
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.SignRecordDetailPresenterImpl
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.SignRecordDetailPresenter
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.android.component.common.adapter.list.BaseListAdapter
import com.cytavel.android.component.common.adapter.list.ViewHolder
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class SignRecordDetailActivity : BaseBackActivity(), SignRecordDetailPresenter.SignRecordDetailView {
	
	/**
	 * Built on first access, which is the load call in init; this activity is passed twice to the
	 * presenter implementation.
	 */
	private val mPresenter: SignRecordDetailPresenter by lazy {
		AppMethodBeat.i(99095);
		val signRecordDetailPresenterImpl = SignRecordDetailPresenterImpl(this, this);
		AppMethodBeat.o(99095);
		return@lazy signRecordDetailPresenterImpl;
	}
	lateinit var adapter: BaseListAdapter<SignRecordDetailItem>
	
	companion object {
		
		private const val DETAIL_GUID = "detail_guid"
		
		// Stores the guid under DETAIL_GUID, the same key init reads back from the Intent.
		fun openActivity(context: Context, detailGuid: String) {
			AppMethodBeat.i(99090);
			val intent = Intent(context, SignRecordDetailActivity::class.java)
			intent.putExtra(DETAIL_GUID, detailGuid)
			context.startActivity(intent)
			AppMethodBeat.o(99090);
		}
	}
	
	override fun getContentView(): Int {
		return R.layout.business_bicycle_activity_sign_detail
	}
	
	override fun init() {
		AppMethodBeat.i(99100);
		super.init()
		adapter = object : BaseListAdapter<SignRecordDetailItem>(this,
				R.layout.business_bicycle_item_sign_record_detail_list) {
			override fun convert(holder: ViewHolder, signRecordDetailItem: SignRecordDetailItem, position: Int) {
				AppMethodBeat.i(99091);
				holder.setText(R.id.tv_name, signRecordDetailItem.accessoryName)
				// The string template turns signAmount into text for the amount cell.
				holder.setText(R.id.tv_amount, "${signRecordDetailItem.signAmount}")
				AppMethodBeat.o(99091);
			}
			
			override fun onItemClick(signRecordDetailItem: SignRecordDetailItem?, position: Int) {}
		}
		findViewById<ListView>(R.id.lv_sign_record_detail).adapter = adapter
		// getStringExtra gives null when the activity was started without the guid extra; that
		// value goes to the presenter as it is.
		mPresenter.loadSignRecordDetail(intent.getStringExtra(DETAIL_GUID))
		AppMethodBeat.o(99100);
	}
	
	override fun onWindowFocusChanged(hasFocus: Boolean) {
		super.onWindowFocusChanged(hasFocus);
		// Forwards window focus changes to the Matrix trace core.
		AppMethodBeat.at(this, hasFocus);
	}
	
	override fun showSignRecordDetail(signRecordDetailList: List<SignRecordDetailItem>) {
		AppMethodBeat.i(99101);
		// Replaces the whole source, then notifies the ListView; without the notify call the list
		// keeps drawing the old rows.
		adapter.updateSource(signRecordDetailList)
		adapter.notifyDataSetChanged()
		AppMethodBeat.o(99101);
	}
}
