/*
 * Sets up the generic search fragment to look up park points. ServiceSearchPresenter supplies
 * MopedSearchInfo results, and each row shows only the name. Searches are kept under their own
 * history key, and load-more is turned off. newInstance stores the caller's listener on the new
 * fragment before returning it, so creating it with the bare constructor leaves that field at its
 * default.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.MopedSearchInfo
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.BaseSearchPresenter
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.ServiceSearchPresenter
import com.cytavel.android.bos.moped.tracking.UbtUtil
import com.cytavel.android.bos.moped.keys.BosTrackingPoints
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class SearchParkPointFragment : BaseSearchFragment<MopedSearchInfo>() {

  companion object {
    @JvmStatic
    fun newInstance(listener: SearchResultListener): SearchParkPointFragment {
      AppMethodBeat.i(57496)
      val fragment = SearchParkPointFragment()
      // The listener lives only on this instance as a field and is not put into arguments.
      fragment.searchResultListener = listener
      AppMethodBeat.o(57496)
      return fragment
    }
  }

  override fun onFragmentShow(isFirst: Boolean, isResume: Boolean, isHideChange: Boolean) {
    AppMethodBeat.i(57497)
    super.onFragmentShow(isFirst, isResume, isHideChange)
    // Records platformKey82 each time the base reports a show, not only the first one.
    UbtUtil.trackEvent(context, BosTrackingPoints.platformKey82)
    AppMethodBeat.o(57497)
  }

  override fun createPresenterImpl(): BaseSearchPresenter<MopedSearchInfo> {
    AppMethodBeat.i(57498)
    // The presenter gets the fragment's current context, which is null whenever the fragment is
    // detached.
    val presenter: BaseSearchPresenter<MopedSearchInfo> = ServiceSearchPresenter(context, this)
    AppMethodBeat.o(57498)
    return presenter
  }

  override fun getItemLayout(): Int {
    return R.layout.business_moped_item_search_single_text
  }

  override fun historySaveKey(): String {
    // This key differs from the address search key, so the two searches keep separate history.
    return "moped_key_search_park_point_history/"
  }

  override fun onItemBind(holder: CommonViewHolder?, info: MopedSearchInfo, position: Int) {
    AppMethodBeat.i(57499)
    // Only the name is bound, which matches the single-text row layout; the address is not shown.
    holder?.setText(R.id.tv_name, info.name)
    AppMethodBeat.o(57499)
  }

  override fun loadMoreMode(): Boolean {
    return false
  }

  override fun onDestroyView() {
    AppMethodBeat.i(57504)
    super.onDestroyView()
    AppMethodBeat.o(57504)
  }
}
