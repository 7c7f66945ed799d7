/*
 * Searches launch spot addresses and returns the chosen one to the caller. Each non-blank edit of
 * the search box calls presenter.showSpotStatus with false, and the keyboard search action calls
 * it with true. The presenter returns matches through showSpotAddresses and the city through
 * showSpotName, and onRefresh shows the list spinner meanwhile. Tapping a result sends it back
 * with RESULT_OK, while the cancel button returns code 0 with no data.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.LaunchSpotAddress
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.LaunchPointAddressPresenterImpl
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.LaunchSpotAddressView
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.adapter.LaunchSpotAddressAdapter
import com.cytavel.android.bos.comopent.base.BasePlatformActivity
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_bicycle_activity_location_or_storage_search.*

/**
 * 投放点地址搜索Activity
 */
class LaunchPointAddressSearchActivity : BasePlatformActivity(), LaunchSpotAddressView.LaunchSpotAddressListCallback {

    // Started for a result, so the caller receives the chosen address in its own onActivityResult
    // under the given requestCode.
    companion object launcher {
        fun start(activity: Activity, requestCode: Int) {
            AppMethodBeat.i(97804)
            activity.startActivityForResult(Intent(activity, LaunchPointAddressSearchActivity::class.java), requestCode)
            AppMethodBeat.o(97804)
        }
    }

    // Created lazily on first access, which is the showLoading call in init. This activity acts as
    // both the context and the callback.
    private val presenter: LaunchSpotAddressView by lazy { LaunchPointAddressPresenterImpl(this, this) }

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_location_or_storage_search
    }

    // Created with the activity, and attached to the result list only at the end of init.
    private var adapter = LaunchSpotAddressAdapter()

    override fun init() {
        AppMethodBeat.i(97815)
        super.init()
        presenter.showLoading()
        et_search_key.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                AppMethodBeat.i(97805);
                val value = et_search_key.text.toString()
                // Only the search action with non-blank text starts a search. The listener always
                // returns true, so the action is consumed even when nothing is sent.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !value.isBlank()) {
                    presenter.showSpotStatus(value, true)
                }
                AppMethodBeat.o(97805);
                return true
            }

        })
        et_search_key.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
                AppMethodBeat.i(97806);
                // Trimmed first, so "  abc " is sent as "abc". A blank edit sends nothing, so
                // clearing the box leaves the previous results shown.
                val value = s.toString().trim()
                if(!value.isBlank()) {
                    presenter.showSpotStatus(value, false)
                }
                AppMethodBeat.o(97806);
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // Tapping the city name calls the presenter's hideLoading.
        tv_city_name.setOnClickListener { view ->
            AppMethodBeat.i(97807);
            ClickTracker.trackClick(view)
            presenter.hideLoading();
            AppMethodBeat.o(97807);
        }
        tv_cancel_btn.setOnClickListener { view ->
            AppMethodBeat.i(97808);
            ClickTracker.trackClick(view)
            // 0 equals Activity.RESULT_CANCELED, so the caller sees a cancellation with no data
            // intent.
            setResult(0)
            finish()
            AppMethodBeat.o(97808);
        }
        // User-driven refreshing is turned off, so only onRefresh and showSpotAddresses change the
        // spinner state.
        plrv_search_result.setPullRefreshEnable(false)
        plrv_search_result.setPushRefreshEnable(false)
        // The clicked address is put under key_address_result with RESULT_OK, and the screen
        // closes.
        adapter.onItemClickListener = {
            AppMethodBeat.i(97810);
            val intent = Intent()
                .putExtra("key_address_result", it)
            setResult(Activity.RESULT_OK, intent)
            finish()
            AppMethodBeat.o(97810);
        }
        plrv_search_result.setLinearLayout();
        plrv_search_result.adapter = adapter
        AppMethodBeat.o(97815);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(97819);
        super.onActivityResult(requestCode, resultCode, data)
        // The presenter takes the data first, then the request and result codes, which is a
        // different order from this override's parameters.
        presenter.onActivityResult(data, requestCode, resultCode)
        AppMethodBeat.o(97819);
    }

    // Stops the spinner started by onRefresh, then replaces the adapter's whole list with the new
    // results.
    override fun showSpotAddresses(results: MutableList<LaunchSpotAddress>) {
        AppMethodBeat.i(97816);
        plrv_search_result.setRefreshing(false)
        adapter.replaceAddresses(results)
        AppMethodBeat.o(97816);
    }

    override fun showSpotName(cityName: String) {
        AppMethodBeat.i(97818);
        tv_city_name.text = cityName
        AppMethodBeat.o(97818);
    }

    // Shows the spinner while a search is pending; showSpotAddresses turns it off.
    override fun onRefresh() {
        AppMethodBeat.i(97817);
        plrv_search_result.setRefreshing(true)
        AppMethodBeat.o(97817);
    }

    // Runs the default focus handling first, then reports the focus change to the tracing helper.
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }


}
