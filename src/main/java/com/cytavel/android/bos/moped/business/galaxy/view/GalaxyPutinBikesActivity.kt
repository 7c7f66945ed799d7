/*
 * Screen that lists the bike numbers it was launched with and has a confirm button that asks
 * BikesClosePresenter to close the batch. launch puts the list and the batch GUID into intent
 * extras. The lazy properties read those extras on first use in init, which fills a vertical
 * RecyclerView that has dividers. Confirm sends only the batch GUID to closeBikes2. When the
 * PutinDetailsView callback startPutinDetails runs, the screen opens the details screen for the
 * same batch and finishes itself. onDestroy passes the teardown on to the presenter.
 */
package com.cytavel.android.bos.moped.business.galaxy.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.cytavel.android.bos.moped.base.BaseBackActivity
import com.cytavel.android.bos.moped.business.galaxy.presenter.map.BikesClosePresenter
import com.cytavel.android.bos.moped.business.galaxy.presenter.inter.PutinDetailsPresenter.PutinDetailsView
import com.cytavel.android.bos.moped.extension.fillExtras
import com.cytavel.android.bos.moped.extension.setOnNoDoubleClickListener
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_moped_activity_task_electric_bike_list.*

class GalaxyPutinBikesActivity : BaseBackActivity(), PutinDetailsView {
  companion object {
    private const val KEY_BIKE_LIST = "bikeList"

    fun launch(
        context: Context,
        bikeList: ArrayList<String>,
        batchGuid: String
    ) {
      AppMethodBeat.i(55563);
      val intent = Intent(context, GalaxyPutinBikesActivity::class.java)
      // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a Context that is not an
      // Activity, such as an application or service context.
      if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      }
      // These keys must match the keys that bikeList and batchGuid read back. "batchGuid" is
      // repeated as a literal, not held in a constant.
      intent.fillExtras(
          KEY_BIKE_LIST to bikeList,
          "batchGuid" to batchGuid
      )
      context.startActivity(intent)
      AppMethodBeat.o(55563);
    }
  }

  // The extras are read lazily because intent is only available once the activity exists, not
  // while its fields are being built.
  private val bikeList by lazy {
    AppMethodBeat.i(55573);
    intent.getStringArrayListExtra(KEY_BIKE_LIST).also {
      AppMethodBeat.o(55573);
    }
  }

  private val batchGuid by lazy {
    AppMethodBeat.i(55571);
    intent.getStringExtra("batchGuid").also {
      AppMethodBeat.o(55571);
    }
  }

  // The presenter gets this activity as both Context and view, and it reports back through
  // startPutinDetails.
  private val presenter by lazy {
    AppMethodBeat.i(55577);
    BikesClosePresenter(this, this).also {
      AppMethodBeat.o(55577);
    }
  }

  private val adapter by lazy {
    object : SingleTypeRecycleAdapter<String>(
        this,
        R.layout.business_moped_view_single_text_item_gravity_center
    ) {
      override fun onBind(holder: CommonViewHolder, s: String, position: Int) {
        AppMethodBeat.i(55566);
        holder.setText(R.id.tv_value, s)
        AppMethodBeat.o(55566);
      }

      /**
       * Rows are display-only: a tap does nothing and returns false.
       */
      override fun onItemClick(view: View, data: String, position: Int): Boolean {
        AppMethodBeat.i(55564);
        AppMethodBeat.o(55564);
        return false
      }
    }
  }

  override fun getContentView() = R.layout.business_moped_activity_task_electric_bike_list

  override fun init() {
    AppMethodBeat.i(55583);
    super.init()
    // The data is loaded into the adapter before the adapter is attached, so the list shows full
    // on first layout.
    adapter.updateData(bikeList)
    val lm = LinearLayoutManager(this)
    lm.orientation = LinearLayoutManager.VERTICAL
    rv_bike_no_list.layoutManager = lm
    // A thin divider in the color_split color separates the bike rows.
    val decoration = DividerDecoration(
        1,
        ColorDrawable(ResourceUtils.getColor4(R.color.color_split)),
        1
    )
    rv_bike_no_list.addItemDecoration(decoration)
    rv_bike_no_list.adapter = adapter
    // The bike numbers shown in the list are not sent; the presenter works from the batch GUID
    // alone.
    tv_confirm_btn.setOnNoDoubleClickListener {
      AppMethodBeat.i(55575);
      presenter.closeBikes2(batchGuid)
      AppMethodBeat.o(55575);
    }
    AppMethodBeat.o(55583);
  }

  override fun onDestroy() {
    AppMethodBeat.i(55585);
    // The presenter is torn down after the activity's own onDestroy.
    super.onDestroy()
    presenter.onDestroy()
    AppMethodBeat.o(55585);
  }

  override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)

    AppMethodBeat.at(this, hasFocus)
  }

  override fun startPutinDetails() {
    AppMethodBeat.i(55584);
    // The details screen gets the same batch GUID. finish then removes this list from the back
    // stack, so going back from details skips it.
    GalaxyPutinDetailsActivity.launch(this, batchGuid)
    finish()
    AppMethodBeat.o(55584);
  }
}
