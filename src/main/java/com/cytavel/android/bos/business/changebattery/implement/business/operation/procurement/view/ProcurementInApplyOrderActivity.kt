/*
 * Shows procurement in-orders in a sliding tab pager with five list fragments. Each fragment gets
 * its own type string plus the person type and depot guid that init reads from the launching
 * intent. The companion launch methods build that intent, so they and init must agree on the extra
 * keys. The create button is shown only for person type 1, and tapping it goes through a presenter
 * that is built on first use.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.view

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.b.EmptyHolder
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.contract.ApplyDetailContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.impl.ProcurementInHomePresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseActivity
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_procurement_apply_in_order.*

class ProcurementInApplyOrderActivity : BusinessChangeBatteryBindLifeBaseActivity(), ApplyDetailContract.View {
    
  private val mFragments = ArrayList<Fragment>()
    
  // Being lazy, the presenter is only constructed the first time tvNewCreate is tapped, since
  // nothing else in this class touches it.
  private val presenter by lazy { ProcurementInHomePresenterImpl(this, this, this) }
  
  // The default of 1 never survives init when an intent is present, because getIntExtra falls back
  // to -1 when the extra is missing.
  private var personType:Int = 1
  private var depotGuid:String? = null
    
  private lateinit var mTitles: Array<String>

  override fun getContentView(): Int {
    return R.layout.business_changebattery_activity_procurement_apply_in_order
  }

  override fun init() {
    super.init()
    intent?.let {
        // A launch without this extra yields -1, which hides the create button and is forwarded to
        // every fragment.
        personType = it.getIntExtra(ProcurementInApplyOrderActivity.PERSON_TYPE, -1)
        depotGuid = it.getStringExtra(ProcurementInApplyOrderActivity.DEPOT_ID)
        if(personType==1){
            tvNewCreate.visibility = View.VISIBLE
        }else{
            tvNewCreate.visibility = View.GONE
        }
    }

    // These titles are paired in order with the fragments added below, so reordering either list
    // means reordering the other.
    mTitles = resources.getStringArray(R.array.procurement_in_list_tab)

    // Only the first tab gets EmptyHolder.nullValue as its type; the others get fixed strings that
    // each fragment later passes to its presenter's reload.
    mFragments.add(ProcurementInApplyOrderFragment.newInstance(EmptyHolder.nullValue,personType,depotGuid))
    mFragments.add(ProcurementInApplyOrderFragment.newInstance("0",personType,depotGuid))
    mFragments.add(ProcurementInApplyOrderFragment.newInstance("3",personType,depotGuid))
    mFragments.add(ProcurementInApplyOrderFragment.newInstance("1",personType,depotGuid))
    mFragments.add(ProcurementInApplyOrderFragment.newInstance("2",personType,depotGuid))

    // binds the tabs to the pager with one fragment per title
    slidingTab.setViewPager(viewPager, mTitles, this, mFragments)
    // Selects the first tab, the one built with EmptyHolder.nullValue.
    slidingTab.setCurrentTab(0)

    leftImg.setOnClickListener {
      finish()
    }
    tvNewCreate.setOnClickListener {
        presenter.openCreateApply()
    }
  }

  override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)
    // Reports each focus change to the Matrix trace library's AppMethodBeat along with this
    // activity.
    AppMethodBeat.at(this, hasFocus)
  }
    
  companion object {
        
    private const val PERSON_TYPE = "personType"
    private const val DEPOT_ID = "depotId"
    
    /**
     * Launches without a depot, so every fragment receives a null depot guid.
     */
    fun launch(context: Context, personType:Int) {
       launch(context,personType,null)
     }
    fun launch(context: Context, personType:Int,depotGuid:String?) {
      val intent = Intent(context, ProcurementInApplyOrderActivity::class.java)
      intent.putExtra(PERSON_TYPE, personType)
      intent.putExtra(DEPOT_ID, depotGuid)
      context.startActivity(intent)
    }

  }

}
