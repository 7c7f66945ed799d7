/*
 * Lets the user search for a location or a storage spot and hands the chosen result back to the
 * caller. The launcher's boolean picks the mode, which decides the presenter's setup and the hint
 * text. Typing and the keyboard search action send the query to the presenter. The presenter
 * answers through the callback methods, which fill or clear the result list. Tapping a result
 * finishes with RESULT_OK and the chosen bean; the cancel button finishes with RESULT_CANCELED.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.LocationStorageResultBean
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.LocationStorageSearchPresenterImpl
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.LocationStorageListView
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.LocationStorageListView.LocationStorageListCallback
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.adapter.LocationStorageSearchResultAdapter
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_bicycle_activity_location_or_storage_search.*

class LocationOrStorageSearchActivity : BaseBackActivity(), LocationStorageListCallback {
    companion object launcher {
        private const val EXTRA_KEY_SEARCH_LOCATION = "extra_key_search_location"
        private const val EXTRA_KEY_SELECT_LOCATION = "extra_key_select_location"

        /**
         * Starts the screen for a result, so the caller gets the selection in onActivityResult
         * under the given requestCode.
         */
        fun start(activity: Activity, searchLocation: Boolean, requestCode: Int) {
            AppMethodBeat.i(97823);
            activity.startActivityForResult(
                    Intent(activity, LocationOrStorageSearchActivity::class.java).putExtra(
                            EXTRA_KEY_SEARCH_LOCATION, searchLocation
                    ), requestCode
            );
            AppMethodBeat.o(97823);
        }
    }

    lateinit var presenter: LocationStorageListView
    lateinit var adapter: LocationStorageSearchResultAdapter

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_location_or_storage_search
    }

    override fun init() {
        AppMethodBeat.i(97830);
        super.init()
        intent.let {
            // A missing intent or extra falls back to false, which means storage mode.
            val searchLocation = it?.getBooleanExtra(EXTRA_KEY_SEARCH_LOCATION, false) ?: false
            presenter = LocationStorageSearchPresenterImpl(this, this, searchLocation)
            // Returning true consumes every editor action, not only search. A query is sent only
            // for IME_ACTION_SEARCH with a non-blank key, and it is passed with true.
            et_search_key.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    AppMethodBeat.i(97824);
                    // Unlike the text watcher, this key is not trimmed; surrounding spaces reach
                    // the presenter.
                    val searchKey = et_search_key.text.toString()
                    if (actionId == EditorInfo.IME_ACTION_SEARCH && searchKey.isNotBlank()) {
                        presenter.setStorageStatus(searchKey, true)
                    }
                    AppMethodBeat.o(97824);
                    return true
                }
            })
            et_search_key.addTextChangedListener(object : TextWatcher {
                // Fires on each edit and sends the trimmed key with false. When the text becomes
                // blank, no call is made, so the last results stay on screen.
                override fun afterTextChanged(s: Editable) {
                    AppMethodBeat.i(97825);
                    val searchKey = s.toString().trim()
                    if (searchKey.isNotBlank()) {
                        presenter.setStorageStatus(searchKey, false)
                    }
                    AppMethodBeat.o(97825);
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            // Tapping the name view only hands control to the presenter's showLoading; the view's
            // text comes back later through showStorageName.
            tv_city_name.setOnClickListener { view ->
                AppMethodBeat.i(97826);
                ClickTracker.trackClick(view)
                presenter.showLoading()
                AppMethodBeat.o(97826);
            }
            tv_cancel_btn.setOnClickListener { view ->
                AppMethodBeat.i(97827);
                ClickTracker.trackClick(view)
                setResult(Activity.RESULT_CANCELED)
                finish()
                AppMethodBeat.o(97827);
            }
            // Both refresh gestures are off, so the list changes only when the presenter calls
            // back.
            plrv_search_result.setPullRefreshEnable(false)
            plrv_search_result.setPushRefreshEnable(false)
            adapter = LocationStorageSearchResultAdapter(this).apply {
                setItemClickListener(object : LocationStorageSearchResultAdapter.ItemClickListener {
                    // The bean goes back under EXTRA_KEY_SELECT_LOCATION with RESULT_OK, and the
                    // screen closes at once.
                    override fun onItemClick(bean: LocationStorageResultBean) {
                        AppMethodBeat.i(97828);
                        setResult(
                                Activity.RESULT_OK,
                                Intent().putExtra(EXTRA_KEY_SELECT_LOCATION, bean)
                        )
                        finish()
                        AppMethodBeat.o(97828);
                    }
                })
            }
            // The list starts in its loading state until the first callback ends the refresh.
            plrv_search_result.showLoading()
            plrv_search_result.setAdapter(adapter)
            et_search_key.setHint(if (searchLocation) R.string.business_bicycle_location_search_hint else R.string.business_bicycle_storage_search_hint)
        }
        AppMethodBeat.o(97830);
    }

    // Ends the refresh with false, unlike the empty callbacks, and gives the adapter a copy of the
    // list. Clearing focus on the field moves it away from the search box.
    override fun showStorages(results: MutableList<LocationStorageResultBean>) {
        AppMethodBeat.i(97831);
        plrv_search_result.refreshComplete(false)
        adapter.setSpots(results.toMutableList())
        et_search_key.clearFocus()
        AppMethodBeat.o(97831);
    }

    // This and onLoadFinished differ only in the empty message, location here and storage there.
    // Both end the refresh with true and clear the list.
    override fun onRefresh() {
        AppMethodBeat.i(97832);
        plrv_search_result.setEmptyMsg(R.string.business_bicycle_location_search_empty)
        plrv_search_result.refreshComplete(true)
        adapter.clearSpots()
        AppMethodBeat.o(97832);
    }

    override fun onLoadFinished() {
        AppMethodBeat.i(97833);
        plrv_search_result.setEmptyMsg(R.string.business_bicycle_storage_search_empty)
        plrv_search_result.refreshComplete(true)
        adapter.clearSpots()
        AppMethodBeat.o(97833);
    }

    // Despite the parameter name, any text the presenter sends ends up in the same view whose tap
    // calls showLoading.
    override fun showStorageName(cityName: String) {
        AppMethodBeat.i(97834);
        tv_city_name.setText(cityName)
        AppMethodBeat.o(97834);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(97835);
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded, including ones with null data. Note the presenter takes the
        // data first and the request code second.
        presenter.onActivityResult(data, requestCode, resultCode)
        AppMethodBeat.o(97835);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
