/*
 * Sets up the generic search fragment to look up addresses. PoiSearchPresenter supplies
 * MopedSearchInfo results, and each row shows the name above the address. Searches are kept under
 * their own history key, and load-more is turned off. newInstance stores the caller's listener on
 * the new fragment, so creating it with the bare constructor leaves that field at its default.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.MopedSearchInfo
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.BaseSearchPresenter
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.PoiSearchPresenter
import com.cytavel.android.bos.moped.tracking.UbtUtil
import com.cytavel.android.bos.moped.keys.BosTrackingPoints
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class SearchAddressFragment : BaseSearchFragment<MopedSearchInfo>() {

  companion object {
    @JvmStatic
    fun newInstance(listener: SearchResultListener): SearchAddressFragment {
      AppMethodBeat.i(57486)
      val fragment = SearchAddressFragment()
      // The listener is set as a plain field and not put into arguments, so only this instance
      // holds it.
      fragment.searchResultListener = listener
      AppMethodBeat.o(57486)
      return fragment
    }
  }

  override fun onFragmentShow(isFirst: Boolean, isResume: Boolean, isHideChange: Boolean) {
    AppMethodBeat.i(57487)
    super.onFragmentShow(isFirst, isResume, isHideChange)
    // Records platformKey83 on every show the base reports, including resumes and un-hides, not
    // only the first.
    UbtUtil.trackEvent(context, BosTrackingPoints.platformKey83)
    AppMethodBeat.o(57487)
  }


  override fun createPresenterImpl(): BaseSearchPresenter<MopedSearchInfo> {
    AppMethodBeat.i(57488)
    // The presenter gets the fragment's current context, which Android leaves null while the
    // fragment is not attached.
    val presenter: BaseSearchPresenter<MopedSearchInfo> = PoiSearchPresenter(context, this)
    AppMethodBeat.o(57488)
    return presenter
  }

  override fun getItemLayout(): Int {
    return R.layout.business_moped_item_search_two_line_text
  }

  override fun historySaveKey(): String {
    // This key differs from the park-point search key, so the two searches keep separate history.
    return "moped_key_search_address_history/"
  }

  override fun onItemBind(holder: CommonViewHolder?, info: MopedSearchInfo, position: Int) {
    AppMethodBeat.i(57489)
    // A null holder skips binding without any error.
    holder?.setText(R.id.tv_title, info.name)
    holder?.setText(R.id.tv_sub_title, info.address)
    AppMethodBeat.o(57489)
  }

  override fun loadMoreMode(): Boolean {
    return false
  }

  override fun onDestroyView() {
    AppMethodBeat.i(57494)
    super.onDestroyView()
    AppMethodBeat.o(57494)
  }
}
