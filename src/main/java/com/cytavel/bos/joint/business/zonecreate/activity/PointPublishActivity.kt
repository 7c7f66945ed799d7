/*
 * Drives a screen for publishing an area: the user picks an area type, a publish mode and
 * optionally a publish hour, then confirms. init reads the area list from the intent, drops
 * entries without a type, shows the first one, then builds the presenter and asks it to load the
 * count. The presenter answers through showArea, showCount and showCity. The dialog and date
 * picker write publishMode and selectedTime, and the confirm button reads both and hands them to
 * presenter.publishArea.
 */
package com.cytavel.bos.joint.business.zonecreate.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.base.JointBaseBackActivity
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaChooseBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.SingleItemBean
import com.cytavel.bos.joint.business.zonecreate.presenter.PointPublishPresentImpl
import com.cytavel.bos.joint.business.zonecreate.presenter.ZoneChooseContract
import com.cytavel.bos.joint.business.zonecreate.widget.CombineShowInfoView
import com.cytavel.bos.joint.business.zonecreate.widget.DownCancelDialog
import com.cytavel.bos.joint.extension.setOnSafeClickListener
import com.cytavel.bos.joint.util.DateUtils
import com.cytavel.bos.joint.widget.SwitchDateView
import com.cytavel.bos.joint.widget.TimeIntervalType
import kotlinx.android.synthetic.main.business_joint_activity_point_publish.*

class PointPublishActivity : JointBaseBackActivity(), ZoneChooseContract.ZoneChooseView {

    // 1: first option of the publish chooser, 2: publish time picked from the date view
    private var publishMode: Int = 1
    // Null means no usable future time; it is cleared when the first mode is chosen or a past time
    // is picked.
    private var selectedTime: Long? = null
    // Assigned in init only after setupViews, so only the click listeners use it, and they fire
    // after init has finished.
    private lateinit var presenter: ZoneChooseContract

    private fun setupViews() {
        switchDateView.setModeAndHide(SwitchDateView.MODE.DATE)
        val now = DateTimeUtils.currentTimeMillis()
        // Limits picking to the span from now to one day later.
        switchDateView.setDateRange(now, DateUtils.addDays(now, 1))
        switchDateView.setOnWindowCancelListener(object : SwitchDateView.OnWindowCancelListener {
            override fun onWindowCancel() {
                layoutDate.visibility = View.GONE
            }
        })
        layoutDate.setOnSafeClickListener {
            layoutDate.visibility = View.GONE
        }
        switchDateView.setOnDatePickListener(object : SwitchDateView.OnDatePickListener {
            override fun onDatePick(
                year: String,
                month: String,
                day: String,
                timestamp: Long,
                timesamp: String,
                type: TimeIntervalType,
                isFull: Boolean
            ) {
                // timesamp carries the hour, so the string reads "year-month-day hour", and
                // parseHourTime turns it into milliseconds.
                val time = DateUtils.parseHourTime("$year-$month-$day $timesamp")
                // Cleared first so that a rejected pick leaves the field blank instead of showing
                // an earlier choice.
                publishShowView.setTvShowText("")
                // On rejection the date overlay stays open so the user can pick again at once.
                if (time < DateTimeUtils.currentTimeMillis()) {
                    selectedTime = null
                    ToastMaster.showToast(ResourceUtils.getString(R.string.joint_publish_time_should_larger))
                } else {
                    selectedTime = time
                    publishShowView.setTvShowText("$year-$month-$day ${timesamp}时")
                    layoutDate.visibility = View.GONE
                }
            }
        })
        typeShowView.setTextClickListener(object : CombineShowInfoView.OnTextClickListener {
            override fun onTextClick() {
                presenter.showAreaTypeChooser(supportFragmentManager)
            }
        })
        publishShowView.setTextClickListener(object : CombineShowInfoView.OnTextClickListener {
            override fun onTextClick() {
                // Each string in the array becomes an item whose index is its id; the listener
                // below branches on that position.
                val titles = arrayListOf<SingleItemBean>().apply {
                    ResourceUtils.getStringArray(R.array.joint_publish_single_choose).toList()
                        .forEachIndexed { index, s ->
                            add(SingleItemBean(index, s))
                        }
                }
                val mDownCancelDialog: DownCancelDialog = DownCancelDialog.newInstance(titles)
                mDownCancelDialog.itemSelectListener = { item: SingleItemBean, position: Int ->
                    when (position) {
                        0 -> {
                            publishMode = 1
                            publishShowView.setTvShowText(item.title.orEmpty())
                            selectedTime = null
                        }
                        1 -> {
                            publishMode = 2
                            layoutDate.visibility = View.VISIBLE
                        }
                        else -> {
                        }
                    }
                }
                mDownCancelDialog.showDialog(supportFragmentManager)
            }
        })
        btnCancel.setOnSafeClickListener {
            finish()
        }
        btnConfirm.setOnSafeClickListener {
            // In mode 2, selectedTime is still null here if no valid hour has been picked yet.
            presenter.publishArea(publishMode, selectedTime)
        }
    }

    override fun getContentView(): Int = R.layout.business_joint_activity_point_publish

    override fun getTopBar(): TopBar = titleTopBar

    override fun init() {
        super.init()
        setupViews()
        // Stays an empty list when the extra is absent.
        var mPublishAddressInfoList: ArrayList<AreaChooseBean> = arrayListOf()
        if (intent.hasExtra(EXTRA_TYPE_BEAN_LIST)) {
            mPublishAddressInfoList = intent.getParcelableArrayListExtra(EXTRA_TYPE_BEAN_LIST)
        }
        if (mPublishAddressInfoList.isNotEmpty()) {
            // Entries with a null type are removed from this same list, which later goes to the
            // presenter. For example, [A(type null), B] becomes [B], and B is shown.
            mPublishAddressInfoList.removeAll { item: AreaChooseBean -> item.type == null }
            mPublishAddressInfoList.firstOrNull()?.let { showArea(it) }
        }
        // The presenter gets the filtered list and then loads the count, which reaches the screen
        // through showCount.
        presenter = PointPublishPresentImpl(this, this, mPublishAddressInfoList)
        presenter.loadAreaCount()
    }

    override fun showArea(bean: AreaChooseBean) {
        bean.title?.let {
            typeShowView.setTvShowText(it)
        }
    }

    override fun showCount(count: Int) {
        numShowView.setTvShowText(count.toString())
    }

    override fun showCity(city: String?) {
        city?.let { cityShowView.setTvShowText(it) }
    }

    companion object {
        /**
         * The same key is used by start to write the list and by init to read it.
         */
        private const val EXTRA_TYPE_BEAN_LIST = "extraTypeBeanList"
        @JvmStatic
        fun start(context: Context, beanList: ArrayList<AreaChooseBean>) {
            context.startActivity(Intent(context, PointPublishActivity::class.java).apply {
                putExtra(EXTRA_TYPE_BEAN_LIST, beanList)
            })
        }
    }
}
