/*
 * Fetches the user's authorizations over the network and shows them as a row of text-only radio
 * tabs. The current choice is kept in the companion's selectedBean, shared by all instances and
 * read by the controller. show attaches the view to a container, stores the listener and calls
 * loadAuthors. loadAuthors notifies the listener around the request, then either builds tabs
 * through addAuthorButtons and createAuthorButton or calls onSkip. Checking a tab runs the
 * listener registered in init, which reads the bean from the button's tag, stores it and reports
 * its type and unit.
 */
package com.cytavel.android.bos.moped.business.userauthor

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import com.cytavel.android.bos.moped.business.userauthor.mode.api.MopedUserAuthorApi
import com.cytavel.android.bos.moped.business.userauthor.mode.bean.MopedUserAuthorBean
import com.cytavel.android.bos.moped.business.userauthor.mode.request.MopedGetUserAuthorRequest
import com.cytavel.android.bos.moped.service.ServiceLocator
import com.cytavel.android.bos.moped.operation.mode.OperationModeReporter
import com.cytavel.android.component.common.util.ScreenUtils
import com.cytavel.coroutine.CancellableScope
import com.cytavel.mopedmaintain.R
import com.cytavel.networking.http.core.await
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_moped_view_user_area_author_layout.view.*
import kotlinx.coroutines.launch

class MopedUserAreaAuthorView(context: Context) : FrameLayout(context) {

    companion object {
        /**
         * Because it sits in the companion, one value serves every instance. Only this class sets
         * it, either when a tab is checked or when exactly one authorization comes back. It stays
         * null until one of those happens.
         */
        var selectedBean: MopedUserAuthorBean? = null
            get() {
                AppMethodBeat.i(58168)
                val bean = field

                AppMethodBeat.o(58168)
                return bean
            }
            private set
    }

    private var listener: UserAuthorView.ActionListener? = null

    init {
        AppMethodBeat.i(58176)
        LayoutInflater.from(context).inflate(R.layout.business_moped_view_user_area_author_layout, this)
        // This is registered before any button exists, so checking the first button in
        // addAuthorButtons already records and reports its bean.
        tabContainView.setOnCheckedChangeListener { _, checkedId ->
            AppMethodBeat.i(58167)
            val view = tabContainView.findViewById<RadioButton>(checkedId)
            // The bean is the tag set in createAuthorButton under the same key. A checked view
            // without such a tag leaves the selection unchanged.
            val bean: MopedUserAuthorBean? = view.getTag(R.id.moped_select_area_value_k) as? MopedUserAuthorBean?
            if (null != bean) {
                selectedBean = bean
                OperationModeReporter.reportOperation(bean.type, bean.unit)
            }
            AppMethodBeat.o(58167)
        }
        AppMethodBeat.o(58176)
    }

    private fun addAuthorButtons(list: List<MopedUserAuthorBean>) {
        AppMethodBeat.i(58174)
        // With one bean, it is selected directly: no button is built and nothing is reported. With
        // two beans, two buttons are added and index 0 is checked, which fires the check listener
        // and reports that bean.
        if (list.size == 1) {
            // a single authorization is selected directly and the tab bar is hidden
            selectedBean = list[0]
            // Only a parent that is a FrameLayout is hidden. Any other parent is left as it is.
            parent?.run {
                (this as? FrameLayout)?.visibility = View.GONE
            }
        } else {
            parent?.run {
                (this as? FrameLayout)?.visibility = View.VISIBLE
            }
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
            for ((index, bean) in list.withIndex()) {
                val button = createAuthorButton(bean)
                tabContainView.addView(button, params)
                // The button is checked after it is added to tabContainView, so the init
                // listener's lookup by checkedId can find it.
                button.isChecked = index == 0
            }
        }
        AppMethodBeat.o(58174)
    }

    private fun createAuthorButton(bean: MopedUserAuthorBean): RadioButton {
        AppMethodBeat.i(58175)
        val button = RadioButton(context)
        button.text = bean.name
        button.setTag(R.id.moped_select_area_value_k, bean)
        button.setPadding(
            ScreenUtils.dpToPx(button.context, 10f),
            ScreenUtils.dpToPx(button.context, 4f),
            ScreenUtils.dpToPx(button.context, 10f),
            ScreenUtils.dpToPx(button.context, 4f)
        )
        button.setTextColor(button.resources.getColorStateList(R.color.business_moped_selector_blue_black_checked))
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        // Removing the radio circle leaves the text colour, which follows the checked state, as
        // the only sign of selection.
        button.buttonDrawable = null
        AppMethodBeat.o(58175)
        return button
    }

    fun loadAuthors() {
        AppMethodBeat.i(58173)
        // A fresh scope is made on each call, so the coroutine is not tied to this view's
        // lifetime.
        CancellableScope().launch {
            AppMethodBeat.i(58169)
            // onConfirm runs before the request and onCancel after it returns, whatever the
            // result. onSkip follows on failure or on null or empty data.
            listener?.onConfirm()
            val request = MopedGetUserAuthorRequest("")
            val result = ServiceLocator.getService(MopedUserAuthorApi::class.java).fetchUserAuthors(request).await()
            listener?.onCancel()
            if (result.isSuccess && !result.data.isNullOrEmpty()) {
                addAuthorButtons(result.data)
            } else {
                listener?.onSkip()
            }
            AppMethodBeat.o(58169)
        }
        AppMethodBeat.o(58173)
    }

    fun show(rootView: FrameLayout, lis: UserAuthorView.ActionListener) {
        AppMethodBeat.i(58172)
        this.listener = lis
        // Whatever rootView held is replaced. The listener is set before loading starts, so every
        // callback reaches it.
        rootView.removeAllViews()
        rootView.addView(this)
        this.loadAuthors()
        AppMethodBeat.o(58172)
    }

}
