/*
 * Lets the user pick items of type T either on a map or in a list; each view is a fragment in one
 * container and gets the selection limit plus the serialized items that can't be chosen.
 * openForResult packs these values into the intent. init builds the presenter and picks the
 * starting view from the select mode or a stored preference. Both fragments report back through
 * onGetResult, which hands the mode and the picks to the presenter. switchToMap and switchToList
 * replace the shown fragment and record it as current, so activity results can be forwarded to it.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import com.cytavel.android.bos.moped.base.BaseBackActivity
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.RightBean
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.SelectRightPresenter
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.RightListPresenter
import com.cytavel.android.bos.moped.business.taskcenter.view.fragment.CommonSelectFragment
import com.cytavel.android.bos.moped.helpers.PreferenceUtil
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.fragment.FragmentManagementUtil
import com.cytavel.mopedmaintain.R

class StationChooseActivity<T: RightBean> : BaseBackActivity(),
        RightListPresenter.RightListView, TaskMapPointFragment.GetResultListener<T>,
        CommonSelectFragment.GetResultListener<T> {

    /**
     * Created in init with this activity as both context and view; it must exist before any
     * fragment calls onGetResult.
     */
    private lateinit var presenter: RightListPresenter

    private var mapFragment: TaskMapPointFragment<T>? = null
    private var listFragment: CommonSelectFragment<T>? = null

    /**
     * The fragment shown last, which receives forwarded activity results; it is null until init
     * shows a fragment, or when the shown one fails its cast.
     */
    private var currentFragment: Fragment? = null

    companion object{
        const val UNABLE_SIZE = "unable_size"
        /**
         * Sent as the select count when the launching intent carries none.
         */
        private const val DEFAULT_INT = -1
        private const val SELECT_MODE_EXTRA = "select_mode_extra"
        const val SELECT_COUNT_EXTRA = "select_count_extra"
        private const val UNABLE_SELECT_LIST = "unable_select_list"
        const val SELECT_DATAS_EXTRA = "select_datas_extra"

        @JvmStatic
        fun <T: RightBean> openForResult(context: Activity, maxSelect: Int,
                                         unableList: List<T>,
                                         selectMode: Int, requestCode: Int) {
            val intent = Intent(context, StationChooseActivity::class.java)
            intent.putExtra(SELECT_COUNT_EXTRA, maxSelect)
            intent.putExtra(SELECT_MODE_EXTRA, selectMode)
            // The count is always sent, but the list itself only when non-empty, so fragments read
            // a null string for an empty list.
            intent.putExtra(UNABLE_SIZE, unableList.size)
            if (unableList.isNotEmpty())
                intent.putExtra(UNABLE_SELECT_LIST,
                        JacksonUtils.toJson(unableList))
            context.startActivityForResult(intent, requestCode)
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_moped_station_choose_activity
    }

    override fun init() {
        super.init()

        presenter = SelectRightPresenter(this, this)

        val selectModeInt = intent.getIntExtra(SELECT_MODE_EXTRA, SelectMode.Station.mode)

        // Defaults to true, so with no stored choice the map is shown first.
        val lastSelectType = PreferenceUtil.getMaintainPrefs(this).getBoolean("moped_key_last_station_select_type", true)

        // Depot-type modes always open on the map; otherwise the last chosen view is restored
        if (selectModeInt == SelectMode.Depot.mode
                || selectModeInt == SelectMode.CityManagerDepot.mode
                || selectModeInt == SelectMode.RecyclerArea.mode
                || lastSelectType) {
            switchToMap()
        } else {
            switchToList()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded because results are delivered to this activity while the fragment on screen
        // may be the one waiting for them.
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onGetResult(selectMode: Int, result: List<T>) {
        presenter.setRightList(selectMode, result)
    }

    override fun switchToList() {
        listFragment = FragmentManagementUtil.showFragment(this, supportFragmentManager, R.id.container,
                CommonSelectFragment::class.java, CommonSelectFragment::class.java.canonicalName, Bundle().apply {
            // The list view gets the limit and the excluded items but, unlike the map, no select
            // mode.
            putInt(SELECT_COUNT_EXTRA, intent.getIntExtra(SELECT_COUNT_EXTRA, DEFAULT_INT))
            putString(UNABLE_SELECT_LIST, intent.getStringExtra(UNABLE_SELECT_LIST))
        }, false) as? CommonSelectFragment<T>
        // The as? cast yields null if showFragment returns another type; then no listener is set
        // and currentFragment becomes null.
        listFragment?.setOnResultListener(this)
        currentFragment = listFragment
    }

    override fun switchToMap() {
        mapFragment = FragmentManagementUtil.showFragment(this, supportFragmentManager, R.id.container,
                TaskMapPointFragment::class.java, TaskMapPointFragment::class.java.canonicalName,
                Bundle().apply {
                    putInt(SELECT_COUNT_EXTRA, intent.getIntExtra(SELECT_COUNT_EXTRA, DEFAULT_INT))
                    // Falls back to station mode, matching the default init uses to choose the
                    // view.
                    putInt(SELECT_MODE_EXTRA, intent.getIntExtra(SELECT_MODE_EXTRA, SelectMode.Station.mode))
                    putString(UNABLE_SELECT_LIST, intent.getStringExtra(UNABLE_SELECT_LIST))
                }, false) as? TaskMapPointFragment<T>
        mapFragment?.setOnResultListener(this)
        currentFragment = mapFragment
    }

}
