/*
 * Shows a scanned battery result, an image plus editable recognized text, and lets the user
 * confirm it. A caller starts it through launch, which packs the bitmap and text into the intent,
 * and init reads them back into the image view and the EditText. Each edit reports the text length
 * to the presenter, and the confirm button hands off to the presenter's openFactActivity.
 * enableButton and provideBatteryText are this view's side of ScanResultContract. Results of
 * activities started from here are passed on to the presenter, and a touch outside the focused
 * EditText closes the keyboard.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.Editable
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.moped.views.SimpleTextWatcher
import com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.presenter.contract.ScanResultContract
import com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.presenter.impl.ScanBatteryResultPresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_scan_battery_result.*

class ScanBatteryResultActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), ScanResultContract.ScanResultView {
    // Built on first use, not at construction. In practice the text watcher creates it when init
    // fills the text field. The activity is passed as all three constructor arguments.
    private val presenter: ScanBatteryResultPresenterImpl by lazy {
        AppMethodBeat.i(119671);
        val scanBatteryResultPresenterImpl = ScanBatteryResultPresenterImpl(this, this, this)
        AppMethodBeat.o(119671);
        scanBatteryResultPresenterImpl
    }

    companion object {
        const val BITMAP_RESULT: String = "bitmap_result"
        const val TEXT_RESULT: String = "text_result"

        init {
            AppMethodBeat.i(119672);
            AppMethodBeat.o(119672);
        }

        /**
         * resultImage may be null. The bitmap travels as a Parcelable extra and resultText as a
         * String, and init reads both back under the same keys. startActivityForResult lets the
         * caller receive this screen's result under requestCode.
         */
        fun launch(context: Activity, requestCode: Int, resultImage: Bitmap?, resultText: String) {
            AppMethodBeat.i(119667);
            val intent = Intent(context, ScanBatteryResultActivity::class.java)
            intent.putExtra(BITMAP_RESULT, resultImage)
            intent.putExtra(TEXT_RESULT, resultText)
            context.startActivityForResult(intent, requestCode)
            AppMethodBeat.o(119667);
        }
    }

    // Hides the soft keyboard when a touch starts outside the focused EditText.
    public override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        AppMethodBeat.i(119677);
        // On a finger-down, hide the keyboard first if the touch misses the focused EditText, then
        // dispatch normally so the touch still reaches its target.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = this.currentFocus
            if (isShouldHideInput(currentFocus, ev)) {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(currentFocus?.windowToken, 0)
            }
            val dispatchTouchEvent = super.dispatchTouchEvent(ev)
            AppMethodBeat.o(119677);
            return dispatchTouchEvent
        }
        // Other actions skip the keyboard check and follow the platform's own order: the window
        // gets the event first, and onTouchEvent runs only if nothing in the window consumed it.
        val z = if (window.superDispatchTouchEvent(ev)) {
            true
        } else {
            onTouchEvent(ev)
        }
        AppMethodBeat.o(119677);
        return z
    }

    // True when v is an EditText and the touch lies outside its bounds in the window.
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        AppMethodBeat.i(119678);
        // A null focus or any view that is not an EditText falls through to false, so the keyboard
        // stays as it is.
        if (v is EditText) {
            val leftTop = intArrayOf(0, 0)
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = v.getHeight() + top
            val right = v.getWidth() + left
            // Edges count as outside. For an EditText at left 40 with width 200, right is 240, so
            // a touch at x 240 hides the keyboard, while x 239 with y inside the box does not.
            val z = (event.x <= left || event.x >= right || event.y <= top || event.y >= bottom)
            AppMethodBeat.o(119678);
            return z
        }
        AppMethodBeat.o(119678);
        return false
    }

    // Part of ScanResultView; sets whether the confirm button can be pressed.
    override fun enableButton(enable: Boolean) {
        AppMethodBeat.i(119676);
        val view = btn_confirm as Button
        view.setEnabled(enable)
        AppMethodBeat.o(119676);
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_scan_battery_result
    }

    override fun init() {
        AppMethodBeat.i(119674);
        super.init();
        val view = btn_confirm as Button
        view.setOnClickListener(object: View.OnClickListener {
            @Instrumented
            public override fun onClick(view: View) {
                AppMethodBeat.i(119668);
                ClickTracker.trackClick(view)
                presenter.openFactActivity()
                AppMethodBeat.o(119668);
            }
        })
        (et_confirm as EditText).addTextChangedListener(object: SimpleTextWatcher() {
            // This listener is registered before init sets the intent text, so that setText also
            // fires it and the button state matches the prefilled text.
            public override fun afterTextChanged(s: Editable) {
                AppMethodBeat.i(119669);
                super.afterTextChanged(s)
                presenter.updateButtonState(s.length)
                AppMethodBeat.o(119669);
            }
        })
        (et_confirm as EditText).setText(getIntent().getStringExtra(TEXT_RESULT))
        (iv_result as ImageView).setImageBitmap(getIntent().getParcelableExtra<Bitmap>(BITMAP_RESULT))
        AppMethodBeat.o(119674);
    }

    // super runs first, then the presenter receives the data, request code and result code.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(119679);
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(data, requestCode, resultCode)
        AppMethodBeat.o(119679);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    // Reads the field at call time, so it returns the user's edits rather than the text passed in
    // through launch.
    override fun provideBatteryText(): String {
        AppMethodBeat.i(119675);
        val string: String = (et_confirm as EditText).getText().toString()
        AppMethodBeat.o(119675);
        return string
    }
}
