/*
 * Code-entry screen that is launched through the companion openActivity overloads, each of which
 * stores an int "actionCode" extra in the launch Intent. The presenter is built from that extra by
 * PresenterFactory the first time it is used, which happens in init when the Intent is handed to
 * it. Button clicks and input-group events are passed to the presenter. The presenter calls back
 * through the Ui overrides, which set the text, visibility and enabled state of views found by id.
 * Activity results are also passed on to the presenter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.inputcode.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.widget.ChangeBatteryInputGroup
import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.presenter.factory.PresenterFactory
import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.contract.InputCodePresenter
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity
import com.cytavel.android.bos.changebattery.business.basic.visibility.goneView
import com.cytavel.android.bos.changebattery.business.basic.visibility.setGone
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 扫描二维码（手动输入编码）
 *
 */
class InputCodeActivity : BusinessChangeBatteryBaseBackActivity(), InputCodePresenter.Ui {
    /**
     * Lazy creation means the launch Intent is read only on first access, which happens inside
     * init; if the extra is missing, -1 is passed to the factory.
     */
    private val presenter: InputCodePresenter by lazy {
        PresenterFactory.create(this, this, intent.getIntExtra("actionCode", -1))
    }

    companion object {
        /**
         * 提供openActivity方法
         */
        @JvmStatic
        fun openActivity(activity: Activity, actionCode: Int, requestCode: Int) {
            // The AppMethodBeat.i and AppMethodBeat.o calls with the same number mark the entry
            // and exit of each method body for method tracing.
            AppMethodBeat.i(116733);
            val intent = Intent(activity, InputCodeActivity::class.java).apply {
                putExtra("actionCode", actionCode)
            }
            // The started screen's result comes back to the caller's onActivityResult with this
            // requestCode.
            activity.startActivityForResult(intent, requestCode)
            AppMethodBeat.o(116733);
        }

        /**
         * 提供openActivity方法
         */
        @JvmStatic
        fun openActivity(activity: Activity, actionCode: Int, requestCode: Int, vararg paramsKV: String) {
            AppMethodBeat.i(116735);
            val intent = Intent(activity, InputCodeActivity::class.java).apply {
                putExtra("actionCode", actionCode)
                // Extra strings are added only when their count is even and nonzero. For example,
                // ("a","1","b") has three items, so only actionCode is set, while
                // ("a","1","b","2") adds a=1 and b=2.
                if (paramsKV.size != 0) {
                    if (paramsKV.size % 2 == 0) {
                        var index = 0
                        // Even positions are keys and the following item is the value; a repeated
                        // key overwrites the earlier value in the Intent extras.
                        while (index < paramsKV.size) {
                            putExtra(paramsKV[index], paramsKV[index + 1])
                            index += 2
                        }
                    }
                }
            }
            activity.startActivityForResult(intent, requestCode)
            AppMethodBeat.o(116735);
        }

        /**
         * 提供openActivity方法
         */
        @JvmStatic
        fun openActivity(context: Context, actionCode: Int) {
            AppMethodBeat.i(116732);
            val intent = Intent(context, InputCodeActivity::class.java).apply {
                putExtra("actionCode", actionCode)
            }
            // This overload starts the screen without asking for a result.
            context.startActivity(intent)
            AppMethodBeat.o(116732);
        }

        /**
         * 提供openActivity方法
         */
        @JvmStatic
        fun openActivity(context: Context, actionCode: Int, vararg paramsKV: String) {
            AppMethodBeat.i(116734);
            val intent = Intent(context, InputCodeActivity::class.java).apply {
                putExtra("actionCode", actionCode)
                // Uses the same even-count rule for key/value pairs as the Activity overload
                // above.
                if (paramsKV.size != 0) {
                    if (paramsKV.size % 2 == 0) {
                        var index = 0
                        while (index < paramsKV.size) {
                            putExtra(paramsKV[index], paramsKV[index + 1])
                            index += 2
                        }
                    }
                }
            }
            context.startActivity(intent)
            AppMethodBeat.o(116734);
        }

    }

    override fun getContentView(): Int = R.layout.business_changebattery_activity_input_bike_code

    override fun init() {
        AppMethodBeat.i(116744);
        // The base class setup in super.init runs before the presenter and listeners are set up.
        super.init()
        val intent = intent

        // This first access to the presenter creates it, with this activity passed as both the
        // first and the second factory argument.
        presenter.handleIntent(intent)
        // Every input change calls presenter.onBackPressed, and a finished entry passes the full
        // text to presenter.showTip.
        findViewById<ChangeBatteryInputGroup>(R.id.input_code_group).setInputListener(object : ChangeBatteryInputGroup.InputListener {
            override fun inputChanged() {
                AppMethodBeat.i(116737);
                presenter.onBackPressed()
                AppMethodBeat.o(116737);
            }

            override fun inputFinish(text: String) {
                AppMethodBeat.i(116736);
                presenter.showTip(text)
                AppMethodBeat.o(116736);
            }

        })
        // Each click is reported to ClickTracker before the presenter is called: the bottom button
        // triggers initView and the action button triggers finishPage.
        findViewById<TextView>(R.id.tv_group_bottom_btn_1).setOnClickListener { view ->
            AppMethodBeat.i(116738);
            ClickTracker.trackClick(view)
            presenter.initView()
            AppMethodBeat.o(116738);
        }
        findViewById<TextView>(R.id.action_btn).setOnClickListener { view ->
            AppMethodBeat.i(116739);
            ClickTracker.trackClick(view)
            presenter.finishPage()
            AppMethodBeat.o(116739);
        }
        AppMethodBeat.o(116744);
    }

    /**
     * Not a Ui override; it only replaces the action button's label.
     */
    fun onActionTextChanged(text: String) {
        AppMethodBeat.i(116745);
        findViewById<TextView>(R.id.action_btn).text = text
        AppMethodBeat.o(116745);
    }

    override fun onActionBtnVisibleChanged(visible: Boolean) {
        AppMethodBeat.i(116746);
        // setGone(!visible) hides the button when visible is false.
        findViewById<View>(R.id.action_btn).setGone(!visible)
        AppMethodBeat.o(116746);
    }

    override fun onTopBarRightActionTextChanged(text: String) {
        AppMethodBeat.i(116747);
        // The right-hand top-bar action is set through setRightAction from the base activity.
        setRightAction(text)
        AppMethodBeat.o(116747);
    }

    override fun onInputBottomBtn1Visible(visible: Boolean) {
        AppMethodBeat.i(116748);
        findViewById<View>(R.id.tv_group_bottom_btn_1).setGone(!visible)
        AppMethodBeat.o(116748);
    }

    override fun onInputBottomBtn1TextChanged(text: String) {
        AppMethodBeat.i(116749);
        findViewById<TextView>(R.id.tv_group_bottom_btn_1).text = text
        AppMethodBeat.o(116749);
    }

    override fun onInputCodeInfoTextChanged(text: String) {
        AppMethodBeat.i(116750);
        findViewById<TextView>(R.id.info_input_code).text = text
        AppMethodBeat.o(116750);
    }

    override fun hideTopTip() {
        AppMethodBeat.i(116751);
        // The tip text and the tip image are hidden together.
        findViewById<android.view.View>(R.id.tv_qrcode_tip).goneView()
        findViewById<android.view.View>(R.id.iv_qrcode_tip).goneView()
        AppMethodBeat.o(116751);
    }

    override fun clearInput() {
        AppMethodBeat.i(116752);
        findViewById<ChangeBatteryInputGroup>(R.id.input_code_group).clearInput()
        AppMethodBeat.o(116752);
    }

    override fun activeInputGroup() {
        AppMethodBeat.i(116753);
        // The input group moves focus to its first empty code field.
        findViewById<ChangeBatteryInputGroup>(R.id.input_code_group).focusFirstEmptyCode()
        AppMethodBeat.o(116753);
    }

    /**
     * A tap on the top-bar right action asks the presenter to show loading.
     */
    override fun onRightAction() {
        AppMethodBeat.i(116754);
        presenter.showLoading()
        AppMethodBeat.o(116754);
    }

    /**
     * State 0 shows only the info text, and state 1 shows only the error message. State 2 hides
     * both and is the only state that enables the action button. Any other value hides both and
     * disables the button. For example, with state 1 the info text is gone, the error is visible
     * and the button is disabled.
     */
    override fun onUIMessageStateChanged(state: Int) {
        AppMethodBeat.i(116755);
        findViewById<View>(R.id.info_input_code).setGone(state != 0)
        findViewById<View>(R.id.msg_error_bike_no).setGone(state != 1)
        findViewById<TextView>(R.id.action_btn).isEnabled = state == 2
        AppMethodBeat.o(116755);
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(116756);
        // The request and result codes are passed to the presenter unchanged.
        super.onActivityResult(requestCode, resultCode, data)
        // A result that arrives without a data Intent is passed on with an empty Intent, after
        // super has already handled it.
        presenter.onActivityResult4(requestCode, resultCode, data ?: Intent())

        AppMethodBeat.o(116756);
    }


    override fun onWindowFocusChanged(z: Boolean) {
        super.onWindowFocusChanged(z)
        // Focus changes are reported to AppMethodBeat with this activity; this method has no i/o
        // pair.
        AppMethodBeat.at(this, z)
    }
}
