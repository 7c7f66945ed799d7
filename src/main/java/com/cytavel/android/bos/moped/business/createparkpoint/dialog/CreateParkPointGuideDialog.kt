/*
 * Shows a two-step, non-cancelable guide dialog for creating a park point, with one button,
 * tv_step, whose tag tracks the current step. A saved preference records whether the user has seen
 * the guide. On the first viewing each step's button is grey and locked by a six-second
 * ParkPointCountDownTimer; later viewings skip the countdown and show the button blue. The first
 * click swaps the title, image and button text to the second step and records the preference, and
 * the second click dismisses.
 */
package com.cytavel.android.bos.moped.business.createparkpoint.dialog

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.View
import android.view.Window
import com.cytavel.android.bos.moped.helpers.PreferenceUtil
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_moped_dialog_create_park_point_guide.*

class CreateParkPointGuideDialog : BaseDialogFragment(), View.OnClickListener {

    // True once the guide has been seen. It is read in init and not updated afterwards, so the
    // second step of a first viewing still gets its countdown.
    private var firstLook: Boolean = false

    companion object DialogFactory {
        fun create(): CreateParkPointGuideDialog {
            AppMethodBeat.i(55143)
            val dialog = CreateParkPointGuideDialog()
            AppMethodBeat.o(55143)
            return dialog
        }
    }


    // 倒计时总时间--6s
    private val countdownMillis = 6 * 1000L

    //倒计时间隔时间--1s
    private val tickIntervalMillis = 1 * 1000L

    // 第一个引导页面 TAG
    private val firstStepTag = 1

    // 第二个引导页面 TAG
    private val secondStepTag = firstStepTag + 1


    private fun dismissDialog() {
        AppMethodBeat.i(55147)
        dismiss()
        AppMethodBeat.o(55147)
    }

    override fun getContentView(): Int {
        return R.layout.business_moped_dialog_create_park_point_guide
    }

    override fun init(view: View) {
        AppMethodBeat.i(55144)
        tv_step.tag = firstStepTag
        tv_step.setOnClickListener(this)

        // The key is only written true in onClick, so a fresh install reads false and enters the
        // countdown branch.
        firstLook = PreferenceUtil.getMaintainPrefs(context)
            .getBoolean("moped_key_create_park_point_guide_first_look", false)
        if (firstLook) {
            tv_step.setTextColor(ResourceUtils.getColor(R.color.color_0084FF))
        } else {
            tv_step.setTextColor(ResourceUtils.getColor(R.color.color_333333))
            ParkPointCountDownTimer(countdownMillis, tickIntervalMillis, tv_step).start()
        }
        AppMethodBeat.o(55144)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        AppMethodBeat.i(55145)
        // Must run before super, because requestWindowFeature is only accepted before the dialog's
        // content view is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)// 去除Dialog标题
        super.onActivityCreated(savedInstanceState)
        AppMethodBeat.o(55145)
    }

    @Instrumented
    override fun onClick(v: View?) {
        AppMethodBeat.i(55148)
        ClickTracker.trackClick(v)
        if (tv_step == v) {
            when (tv_step.tag as Int) {
                firstStepTag -> {
                    tv_guide_title.text =
                        ResourceUtils.getString(R.string.business_moped_create_park_point_guid_text2)
                    // The button text changes before the timer is built below, because the timer
                    // captures the current text as the label it counts after and restores.
                    tv_step.text = ResourceUtils.getString(R.string.business_moped_know)
                    iv_guide.setImageResource(R.drawable.business_moped_picture_create_park_point_guid_2)
                    if (!firstLook) {
                        tv_step.setTextColor(ResourceUtils.getColor(R.color.color_333333))
                        ParkPointCountDownTimer(countdownMillis, tickIntervalMillis, tv_step).start()
                        PreferenceUtil.getMaintainEditor(context)
                            .putBoolean("moped_key_create_park_point_guide_first_look", true)
                            .apply()
                    }
                    // Advancing the tag last makes the next click hit the dismiss branch.
                    tv_step.tag = secondStepTag
                }
                secondStepTag -> {
                    // 最后一步弹窗消失
                    dismissDialog()
                }
            }

        }
        AppMethodBeat.o(55148)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(55153)
        super.onDestroyView()
        AppMethodBeat.o(55153)
    }

    /**
     * 显示
     * @param fm 用于显示弹窗的 FragmentManager
     */
    fun showGuide(fm: FragmentManager) {
        AppMethodBeat.i(55146)
        show(fm, "")
        // Set after show, so back presses and outside taps cannot close the guide; only the
        // second-step click does.
        isCancelable = false
        AppMethodBeat.o(55146)
    }
}
