/*
 * Lets the user cancel a task by writing an explanation. The task guid and type are read from the
 * launching intent, and the screen closes at once if the guid is blank. Otherwise the presenter is
 * built and the views are wired. Each edit of the explanation is passed to the presenter, and a
 * counter of the typed length out of 200 is refreshed. The cancel button calls the presenter's
 * reset, and the presenter calls back onSelected to change that button's background.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View

import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.GaTaskCancelPresenterImpl
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.SimpleTaskView
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_bicycle_activity_gatask_task_cancel.*

/**
 * 描述 任务取消
 *
 */
class GaTaskCancelActivity : BaseBackActivity(), TextWatcher, SimpleTaskView.SimpleTaskCallback, View.OnTouchListener {

    // Assigned only in init when the guid is non-blank. The listeners that use it are registered
    // on that same path, so they never reach it before it is assigned.
    private lateinit var mPresenter: SimpleTaskView

    companion object Navigator {
        /**
         * init reads both extras back under these same keys. If the guid key changes on one side
         * only, init finds no guid and finishes the screen.
         */
        fun start(context: Context, taskGuid: String, taskType: String) {
            AppMethodBeat.i(97794);
            val intent = Intent(context, GaTaskCancelActivity::class.java)
            intent.putExtra("extra_task_guid", taskGuid)
            intent.putExtra("extra_task_type", taskType)
            context.startActivity(intent)
            AppMethodBeat.o(97794);
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_gatask_task_cancel
    }

    override fun init() {
        AppMethodBeat.i(97797);
        super.init()

        val guid = intent?.getStringExtra("extra_task_guid")
        val type = intent?.getStringExtra("extra_task_type")

        // A null or whitespace-only guid, such as "  ", ends the activity before any presenter or
        // listener exists.
        if (guid == null || guid.isBlank()) {
            finish()
        } else {
            mPresenter = GaTaskCancelPresenterImpl(this, this, guid, type)
            // Starts the counter at 0 out of 200, using a string resource that takes the current
            // length and the limit.
            gatask_comments_cancel_description_num.text =
                ResourceUtils.getString(R.string.stock_in_take_item_com_model_num, 0, 200)

            gatask_comments_cancel_btn.setOnClickListener { view ->
                AppMethodBeat.i(97795);
                ClickTracker.trackClick(view)
                mPresenter.reset()
                AppMethodBeat.o(97795);
            }
            gatask_comments_cancel_explain_edit.setOnTouchListener(this)
            gatask_comments_cancel_explain_edit.addTextChangedListener(this)
        }
        AppMethodBeat.o(97797);
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        AppMethodBeat.i(97799);
        // On finger lift, waits 300 ms before scrolling to the bottom and moving focus into the
        // explanation field. Handler() binds to the calling thread's looper, which is the UI
        // thread here.
        if (event.action == MotionEvent.ACTION_UP) {
            Handler().postDelayed({
                AppMethodBeat.i(97796);
                scrollView.fullScroll(View.FOCUS_DOWN)
                gatask_comments_cancel_explain_edit.isFocusable = true
                gatask_comments_cancel_explain_edit.requestFocus()
                gatask_comments_cancel_explain_edit.isFocusableInTouchMode = true
                gatask_comments_cancel_explain_edit.requestFocusFromTouch()
                AppMethodBeat.o(97796);
            }, 300)
        }
        AppMethodBeat.o(97799);
        // Returning false leaves the touch unconsumed, so the edit text still handles it normally.
        return false
    }

    // The presenter supplies a drawable resource id, which becomes the cancel button's background.
    override fun onSelected(id: Int) {
        AppMethodBeat.i(97798);
        gatask_comments_cancel_btn.setBackgroundResource(id)
        AppMethodBeat.o(97798);
    }

    // Sends the full current text to the presenter on every change, then updates the counter. For
    // example, typing "abc" shows a length of 3 out of 200.
    override fun afterTextChanged(s: Editable?) {
        AppMethodBeat.i(97800);
        mPresenter.showMessage(s.toString())
        val length = s.toString().length
        gatask_comments_cancel_description_num.text =
            ResourceUtils.getString(R.string.stock_in_take_item_com_model_num, length, 200)
        AppMethodBeat.o(97800);
    }

    // Only afterTextChanged does work; the interface requires these two callbacks.
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    // Runs the default focus handling first, then reports the focus change to the tracing helper.
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

}
