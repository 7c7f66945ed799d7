/*
 * Shows one small area's work arrangement as tabs, with one WorkMangeFragment per entry of the
 * area's list, paged by a ViewPager that a SlidingTabLayout drives. launch packs the large area's
 * name and guid and the parcelable small-area bean into the intent, and init reads them back to
 * build the tab titles and fragments side by side. Tapping confirm gathers every fragment's
 * changeListBeans into listBeans. An empty result shows a toast; otherwise a confirmation dialog
 * opens, and its confirm callback submits listBeans through the presenter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workmanage.view.activity

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.FrameLayout

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.moped.business.stroehouse.widget.SlidingTabLayout
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.bean.ArrangeSmallAreaListBean
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.bean.ArrangeUserListBean
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.presenter.contract.WorkManageDetailContract
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.presenter.impl.WorkManageDetailPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.view.fragment.WorkMangeFragment
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

class WorkManageDetailActivity : BusinessChangeBatteryBindLifeBaseBackActivity(),
        WorkManageDetailContract.View, View.OnClickListener
{
    // Tab titles; index i names the tab whose fragment is mFragments[i].
    private lateinit var mTitles: Array<String?>

    // Lazy, so the presenter is first built when init calls onCreate, after the views are bound.
    private val presenter by lazy { WorkManageDetailPresenterImpl(this, this, this) }

    companion object
    {
        private const val LARGE_NAME = "large_name"
        private const val LARGE_GUID = "large_guid"
        private const val ARRANGE_BEAN = "arrangeBean"

        // The extras written here are the only inputs init reads, so the screen must be opened
        // through this method.
        fun launch(context: Context, largeAreaName: String, largeAreaGuid: String,
                arrangeSmallAreaListBean: ArrangeSmallAreaListBean)
        {
            AppMethodBeat.i(119982)
            val intent = Intent(context, WorkManageDetailActivity::class.java)
            intent.putExtra(LARGE_NAME, largeAreaName)
            intent.putExtra(LARGE_GUID, largeAreaGuid)
            // The cast selects the Parcelable overload of putExtra; the bean's type must implement
            // Parcelable or the cast throws.
            intent.putExtra(ARRANGE_BEAN, arrangeSmallAreaListBean as Parcelable)
            context.startActivity(intent)
            AppMethodBeat.o(119982)
        }
    }

    // Filled only in init, in tab order; every element is a WorkMangeFragment, which the cast in
    // onClick relies on.
    private val mFragments = ArrayList<Fragment>()
    // Rebuilt on each confirm tap and read later by the dialog callback, which submits whatever it
    // holds at that moment.
    private val listBeans = ArrayList<ArrangeUserListBean>()

    override fun getContentView(): Int
    {
        return R.layout.business_changebattery_activity_work_manage_detail
    }

    override fun init()
    {
        AppMethodBeat.i(119988)
        super.init()
        val layoutConfirm = findViewById<FrameLayout>(R.id.layout_confirm)
        layoutConfirm.setOnClickListener(this)
        // getParcelableExtra returns null when the extra is absent, and the destructuring below
        // then throws, so the extra from launch is required.
        val bean = intent.getParcelableExtra<ArrangeSmallAreaListBean>(ARRANGE_BEAN)
        // name, guid and the tab list of the small area
        val (name, guid, _, totalListBeans) = bean

        setTitle(name)
        // One slot per tab; an empty list yields no tabs and no fragments.
        mTitles = arrayOfNulls(totalListBeans.size)
        for (i in 0 until totalListBeans.size)
        {
            mTitles[i] = totalListBeans[i].name
            // Both large-area extras are the same for every tab; each fragment differs only by its
            // tab's type.
            val largeGuid = intent.getStringExtra(LARGE_GUID)
            val largeName = intent.getStringExtra(LARGE_NAME)
            val type = totalListBeans[i].type
            mFragments.add(WorkMangeFragment.newInstance(largeGuid, largeName, guid, name, type))
        }
        // Titles and fragments are handed over together and must have the same length.
        findViewById<SlidingTabLayout>(R.id.sliding_tab)
                .setViewPager(findViewById<ViewPager>(R.id.view_pager), mTitles, this, mFragments)
        findViewById<SlidingTabLayout>(R.id.sliding_tab).setCurrentTab(0)
        presenter.onCreate()
        AppMethodBeat.o(119988)
    }

    @Instrumented
    override fun onClick(v: View)
    {
        AppMethodBeat.i(119990)
        ClickTracker.trackViewClick(v)
        when (v.id)
        {
            R.id.layout_confirm -> {
                // Clearing first keeps repeated taps from adding the same changes twice.
                listBeans.clear()
                for (fragment in mFragments)
                {
                    listBeans.addAll((fragment as WorkMangeFragment).changeListBeans)
                }
                // For example, three tabs holding 0, 2 and 1 changes give 3 entries and open the
                // dialog; if all are 0, only the toast appears.
                if (CollectionUtils.isEmpty(listBeans))
                {
                    ToastMaster.showToast(ResourceUtils
                            .getString(R.string.change_battery_have_not_arrange_work))
                    // The exit trace call comes before the early return, so every entry call is
                    // matched.
                    AppMethodBeat.o(119990)
                    return
                }
                else
                {
                    showAlert("", "", getString(R.string.change_battery_sure_commit_work_arrange),
                            false)
                }
                AppMethodBeat.o(119990)
                return
            }
            else -> AppMethodBeat.o(119990)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean)
    {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    // Opens a dialog with commit and check-again buttons. Only commit has a callback (the other is
    // null), and it submits the current listBeans.
    fun showAlert(tag: String, title: String, msg: String, cancelable: Boolean)
    {
        AppMethodBeat.i(119989)
        showAlert("", title, msg, getString(R.string.change_battery_commit),
                getString(R.string.change_battery_check_again), object : AlertView.ConfirmCallback {
                    override fun onConfirm()
                    {
                        AppMethodBeat.i(119985)
                        presenter.submitChangeList(listBeans)
                        AppMethodBeat.o(119985)
                    }
                }, null)
        AppMethodBeat.o(119989)
    }
}
