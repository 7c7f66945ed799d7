/*
 * Shows a list of bike numbers for one launch and unload detail, with per-bike actions and one
 * batch action. `launch` packs two guids and the bike list into intent extras, and `init` reads
 * them back under the same keys to build the presenter. The adapter starts with no rows. The
 * presenter fills it through `showImageUrls`, which also decides whether the batch button is
 * enabled. Row taps, the add-fault view and the batch button all forward to the presenter.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.takebike

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.cytavel.android.bos.bicycle.presentation.presenter.impl.takebike.ELockCloseFailListPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikerefurbish.BikeRefurbishPresenter
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bicyclemaintain.R

/**
 * "电子锁未关成功"列表页面
 */
class ELockCloseFailListActivity : BaseBackActivity(), BikeRefurbishPresenter.ImageListCallback {

    companion object {

        /**
         * Makes `launch` callable from Java as a static method; the extra keys here must match
         * those read in `init`.
         */
        @JvmStatic
        fun launch(context: Context, launchGuid: String, loadoffDetailGuid: String, bikes: List<String>) {
            context.startActivity(Intent(context, ELockCloseFailListActivity::class.java).apply {
                putExtra("launch_guid", launchGuid)
                putExtra("loadoff_detail_guid", loadoffDetailGuid)
                // the bikes are copied into an ArrayList so any list is passed on
                putStringArrayListExtra("unlock_bikes", ArrayList(bikes))
            })
        }
    }

    private lateinit var mPresenter: BikeRefurbishPresenter
    private var adapter: SingleTypeRecycleAdapter<String>? = null

    override fun getContentView(): Int = R.layout.business_bicycle_activity_elock_close_fail_list

    override fun init() {
        super.init()
        // Captured because inside the anonymous adapter `this` means the adapter, and inside `run`
        // the local name shadows the view's own `context`.
        val context = this
        val layoutId = R.layout.business_bicycle_item_elock_close_fail_list
        adapter = object : SingleTypeRecycleAdapter<String>(context, layoutId) {

            override fun onBind(holder: CommonViewHolder?, bikeNo: String, position: Int) {
                holder?.apply {
                    setText(R.id.tv_bike_no, bikeNo)

                    // The listener is set again on every bind, so a recycled row acts on the bike
                    // number it currently shows.
                    getView(R.id.tv_add_fault).setOnClickListener {
                        mPresenter.showOutputImage(bikeNo)
                    }
                }
            }

            override fun onItemClick(view: View?, bikeNo: String, position: Int): Boolean {
                mPresenter.showErrorMessage(bikeNo)
                return true
            }
        }

        findViewById<RecyclerView>(R.id.rv_elock).run {
            layoutManager = LinearLayoutManager(context)
            // The qualified `this` is needed because a bare `adapter` here would name the
            // RecyclerView's property, not the activity's field.
            adapter = this@ELockCloseFailListActivity.adapter
        }

        // Created after the listeners are attached; they read `mPresenter` only when clicked, so
        // it is set by then.
        mPresenter = ELockCloseFailListPresenterImpl(
                this,
                this,
                intent.getStringExtra("launch_guid"),
                intent.getStringExtra("loadoff_detail_guid"),
                intent.getStringArrayListExtra("unlock_bikes")
        )

        findViewById<TextView>(R.id.tv_batch_close).setOnClickListener { mPresenter.requestPhoto() }
    }

    override fun showImageUrls(list: MutableList<String>?) {
        adapter?.updateData(list)
        adapter?.notifyDataSetChanged()
        // A null list gives `null == false`, which is false, so both null and empty lists disable
        // the batch button.
        findViewById<TextView>(R.id.tv_batch_close).isEnabled = list?.isEmpty() == false
    }
}
