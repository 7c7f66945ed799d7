/*
 * Base fragment for a pull-to-refresh list of positions, where the user picks one and it is
 * returned to the calling activity. Subclasses supply the LiveData query, start a request from
 * requestRefresh, and receive each success result in onQueryResult, from which they can pass rows
 * to updatePositions. onViewCreated sets up the list, observes the query and then auto-refreshes,
 * which reaches requestRefresh through the refresh listener. Both success and error stop the
 * refresh spinner through finishLoading.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.query

import android.app.Activity
import android.arch.lifecycle.LiveData
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cytavel.android.bos.evehicle.lib.common.http.core.LoadingResultObserver
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity
import com.cytavel.android.bos.evehicle.lib.common.ui.base.fragment.BaseFragment
import com.cytavel.android.bos.evehicle.lib.common.util.Resource
import com.cytavel.android.bos.evehicle.lib.dispatch.BR
import com.cytavel.android.bos.evehicle.lib.dispatch.R
import com.cytavel.android.bos.evehicle.lib.dispatch.binding.RecyclerRefreshBinding
import com.cytavel.android.bos.evehicle.lib.rtui.adapter.BaseListAdapter
import com.cytavel.android.bos.evehicle.lib.rtui.decoration.BottomDividerDecoration
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.PositionsInfoBean
import com.cytavel.mapbundle.LocationManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tencent.matrix.trace.core.AppMethodBeat

abstract class EvehicleDispatchOrderQueryListFragment<T> : BaseFragment() {

  private lateinit var queryAdapter: BaseListAdapter<PositionsInfoBean>
  /**
   * Starts empty and is handed to the adapter only once; later rows arrive through
   * updatePositions.
   */
  private var positions: List<PositionsInfoBean> = mutableListOf()
  open var keyword: String? = ""
  open var filter: String? = ""
  lateinit var dataBinding: RecyclerRefreshBinding

  /**
   * Needs the inflated view, so it runs from onViewCreated; queryAdapter must be set before
   * updatePositions is used.
   */
  private fun initRecyclerView() {
    view!!.findViewById<RecyclerView>(
        R.id.evehicle_dispatch_order_query_recyclerview)
        .addItemDecoration(
            BottomDividerDecoration(activity, R.color.color_eeeeee))
    queryAdapter =
        BaseListAdapter.create<PositionsInfoBean>(activity, positions,
                R.layout.business_evehicle_dispatch_ordr_query_item,
            BR.item)
    view!!.findViewById<RecyclerView>(
        R.id.evehicle_dispatch_order_query_recyclerview).run {
      adapter = queryAdapter
    }
    queryAdapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener {
      override fun onItemClick(parent: RecyclerView, itemView: View, position: Int) {
        AppMethodBeat.i(64964);
        // Hand the picked position back to the calling activity
        activity?.intent?.let { intent -> intent.putExtra("dispatch_order_query_result", queryAdapter.items[position]) }
        // The item is put on the activity's own launch intent, and that same intent is returned as
        // the result before the activity closes.
        activity?.apply {
          setResult(Activity.RESULT_OK, intent)
          finish()
        }
        AppMethodBeat.o(64964);
      }
    })
  }

  private fun observeQueryResult() {
    // Observed with the view's lifecycle owner, so the observer is dropped when the view is
    // destroyed and added again on the next onViewCreated.
    getQueryData().observe(viewLifecycleOwner,
        object : LoadingResultObserver<Resource<T>>(activity as BaseActivity, false) {
          override fun onSuccess(t: Resource<T>?) {
            AppMethodBeat.i(64966);
            this@EvehicleDispatchOrderQueryListFragment.apply {
              // Stops the spinners first, then hands the result, possibly null, to the subclass.
              finishLoading()
              onQueryResult(result = t)
            }
            AppMethodBeat.o(64966);
          }

          override fun onError(tResource: Resource<T>?) {
            AppMethodBeat.i(64967);
            // The base observer's error handling runs first, and the spinners still stop
            // afterwards.
            super.onError(tResource)
            finishLoading()
            AppMethodBeat.o(64967);
          }
        })
  }

  abstract fun onQueryResult(result: Resource<T>?)


  fun updatePositions(positions: List<PositionsInfoBean>, isLoadMore: Boolean) {
    queryAdapter.addItems(positions, isLoadMore)
  }

  abstract fun getQueryData(): LiveData<Resource<T>>

  abstract fun requestRefresh()

  /**
   * Looks the layout up through view!!, so calling this after the view is destroyed throws.
   */
  fun finishLoading() {
    view!!.findViewById<SmartRefreshLayout>(
        R.id.smartRefreshLayout).apply {
      finishLoadMore()
      finishRefresh()
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View? {
    dataBinding = DataBindingUtil.inflate(inflater,
        R.layout.business_evehicle_dispatch_order_query_fragment, container,
        false);
    return dataBinding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Overwrites any keyword with the current city code before the first refresh fires.
    keyword = LocationManager.getInstance().cityCode
    initRecyclerView()
    observeQueryResult()
    view.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        .run {
          // No load-more gesture is offered, so refresh is the only trigger set up here.
          setEnableLoadMore(false)
          setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
              AppMethodBeat.i(64965);
              this@EvehicleDispatchOrderQueryListFragment.requestRefresh()
              AppMethodBeat.o(64965);
            }
          })
          // Registered after the listener, so opening the fragment runs requestRefresh at once.
          autoRefresh()
        }
  }
}
