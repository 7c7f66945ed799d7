/*
 * Shows the dealers (points) of one plan as a list and opens a dealer's details on tap. open
 * starts the screen with the plan id under the "plan_id" extra. init builds the list and its
 * adapter. Each onResume asks the presenter to load that plan's dealers, and the presenter answers
 * through showDealerList. Both the load and the tap read the same extra, so a null plan id is
 * passed on to the presenter unchanged.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.deploy.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.contract.DealerListContract
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry.Dealer
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry.DealerUtil
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.presenter.DealerDetailPresenter
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_poin_list.*

class PointListActivity : BusinessChangeBatteryBaseBackActivity(), DealerListContract.DealerListView {

    companion object {
        /**
         * planId may be null; the extra is then null too, and later getStringExtra calls return
         * null.
         */
        fun open(context: Context, planId: String?) {
            AppMethodBeat.i(115693);
            val intent = Intent(context, PointListActivity::class.java)
            intent.putExtra("plan_id", planId)
            context.startActivity(intent)
            AppMethodBeat.o(115693);
        }

    }

    // Created on first access, which is in onResume or an item click, so it is built after init
    // has run.
    private val presenter by lazy {
        DealerDetailPresenter(this, this, this)
    }

    // Null until init assigns it; showDealerList uses safe calls, so a callback that arrives
    // before init changes nothing.
    private var adapter: SingleTypeRecycleAdapter<Dealer>? = null

    override fun getContentView() = R.layout.business_changebattery_activity_poin_list

    override fun init() {
        AppMethodBeat.i(115703);
        super.init()

        // The list is a single fixed page with no load-more and no pull-to-refresh, so it is only
        // reloaded in onResume.
        dealerListRecyclerView.setLinearLayout()
        dealerListRecyclerView.setHasMore(false)
        dealerListRecyclerView.setPullRefreshEnable(false)

        dealerListRecyclerView.addItemDecoration(
            DividerDecoration(1, ColorDrawable(ResourceUtils.getColor4(R.color.color_f5f5f5)), 1)
        )

        // The top bar's right action closes the screen rather than doing any list work.
        topBar.setOnRightActionClickListener(object : TopBar.OnRightActionClickListener {
            override
            fun onAction() {
                AppMethodBeat.i(115694);
                finish()
                AppMethodBeat.o(115694);
            }
        })

        // One LayoutParams instance is shared by every label in every row, and marginEnd is in
        // pixels, not dp.
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.marginEnd = 8

        adapter = object : SingleTypeRecycleAdapter<Dealer>(this, R.layout.business_changebattery_item_deploy_point) {

            override fun onBind(holder: CommonViewHolder, dealer: Dealer, position: Int) {
                AppMethodBeat.i(115695);
                holder.setText(R.id.netNameTextView, dealer.name)
                holder.setText(R.id.netAddressNameTextView, dealer.address)

                // With a null createDate the date view is left empty.
                holder.setText(R.id.netDateNameTextView, "")
                // Rows are recycled, so the blank set above is needed; without it a dealer with no
                // date would show the date of the row previously bound to this holder.
                dealer.createDate?.let {
                    holder.setText(R.id.netDateNameTextView, DealerUtil.getCreateDateString(it))
                }

                // Only the first store photo's thumbnail is used; a null or empty photo list
                // passes a null URL to the loader.
                ImageLoadUtil.getInstance().loadImage(this@PointListActivity, dealer.storePhotos?.firstOrNull()?.thumbnail, holder.getView(R.id.netImageView) as ImageView)

                (holder.getView(R.id.serviceLayout) as LinearLayout).removeAllViews()

                // The label container was emptied above because the holder is reused. Each helper
                // may return null, in which case that label is skipped. Labels are added in a
                // fixed order: type, original landlord, capacitance, then full-day power. For
                // example, a dealer for which only the type and full-day power helpers return
                // labels gets two labels, in that order.
                DealerUtil.getDealerTypeLabel(this@PointListActivity, dealer.type)?.let {
                    (holder.getView(R.id.serviceLayout) as LinearLayout).addView(it, params)
                }

                DealerUtil.getOriginalLandlordLabel(this@PointListActivity, dealer.originLandlord)?.let {
                    (holder.getView(R.id.serviceLayout) as LinearLayout).addView(it, params)
                }

                DealerUtil.getCapacitanceLabelText(this@PointListActivity, dealer.capacitance)?.let {
                    (holder.getView(R.id.serviceLayout) as LinearLayout).addView(it, params)
                }

                DealerUtil.getFullDayPoweredLabel(this@PointListActivity, dealer.fullDayPowered)?.let {
                    (holder.getView(R.id.serviceLayout) as LinearLayout).addView(it, params)
                }
                AppMethodBeat.o(115695);
            }

            override fun onItemClick(view: View?, data: Dealer, position: Int): Boolean {
                AppMethodBeat.i(115697);
                // The plan id is read again from the launching intent, so the details screen gets
                // the same possibly-null value as the list load.
                presenter.openDealerDetail(data.id, intent.getStringExtra("plan_id"))
                AppMethodBeat.o(115697);
                return false
            }
        }
        dealerListRecyclerView.setAdapter(adapter)
        AppMethodBeat.o(115703);
    }

    override fun onResume() {
        AppMethodBeat.i(115704);
        super.onResume()
        // Reloading on every resume also refreshes the list after returning from a dealer's
        // details.
        presenter.loadDealerList(intent.getStringExtra("plan_id"))
        AppMethodBeat.o(115704);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    // Replaces the adapter's contents instead of appending to them, then redraws the whole list;
    // an empty list leaves the screen empty.
    override fun showDealerList(list: ArrayList<Dealer>) {
        AppMethodBeat.i(115705);
        adapter?.clearDataSource()
        adapter?.addData(list)
        adapter?.notifyDataSetChanged()
        AppMethodBeat.o(115705);
    }

}
