/*
 * Shows a bottom-anchored dialog listing PositionMarkerModel entries as a timeline with a checkbox
 * on each row, sliding the content up on show and down on dismiss. Tapping a row flips that
 * model's checked flag and reports it to the registered listener. Every setContentView path
 * records the root view in contentView, which both animations drive. dismiss only starts the exit
 * animation, and the real dismissal runs after the animation ends, guarded by animatingOut.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.CheckBox
import com.cytavel.android.bos.bicycle.business.newdetail.model.entity.PositionMarkerModel
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import java.util.Date

class PositionChooseDialog(context: Context, models: List<PositionMarkerModel?>) : Dialog(context, R.style.NotifyDialog) {
    /**
     * Root of the dialog's content, filled by the setContentView overrides during init; while it
     * is null both animations return early, so dismiss would do nothing.
     */
    private var contentView: View? = null
    /**
     * True from the start of the exit animation until it ends; blocks repeated dismiss calls in
     * that window.
     */
    private var animatingOut: Boolean = false
    private var itemClickListener: PositionChooseDialog.OnItemClickListener? = null

    init {
        this.setContentView(R.layout.business_bicycle_view_bike_position_choose_dialog)
        val recyclerView = findViewById(R.id.rv_list) as RecyclerView
        val adapter = object : SingleTypeRecycleAdapter<PositionMarkerModel>(context, R.layout.business_bicycle_item_bike_position) {
            override fun onBind(holder: CommonViewHolder, model: PositionMarkerModel, position: Int) {
                // Connector lines form a timeline: a lone item hides both, the first hides the
                // top, the last hides the bottom, and middle items show both; with three items,
                // positions 0, 1 and 2 get bottom only, both, and top only.
                if (dataSourceSize() == 1) {
                    holder.getView(R.id.line_top).setVisibility(View.GONE)
                    holder.getView(R.id.line_bottom).setVisibility(View.GONE)
                } else if (position == 0) {
                    holder.getView(R.id.line_top).setVisibility(View.GONE)
                    holder.getView(R.id.line_bottom).setVisibility(View.VISIBLE)
                } else if (position != itemCount - 1) {
                    holder.getView(R.id.line_top).setVisibility(View.VISIBLE)
                    holder.getView(R.id.line_bottom).setVisibility(View.VISIBLE)
                } else {
                    holder.getView(R.id.line_top).setVisibility(View.VISIBLE)
                    holder.getView(R.id.line_bottom).setVisibility(View.GONE)
                }
                // Year and month-day-time come from the same timestamp, formatted separately into
                // two views.
                holder.setText(R.id.tv_title_year, DateTimeUtils.getFormat(Date(model.getTimeStamp()), "yyyy"))
                holder.setText(R.id.tv_title_time, DateTimeUtils.getFormat(Date(model.getTimeStamp()), "MM-dd HH:mm"))
                holder.setText(R.id.tv_title, model.getTitle())
                val checkBox = holder.getView(R.id.filter_check_status) as CheckBox
                checkBox.setChecked(model.isChecked())
            }

            override fun onItemClick(view: View, data: PositionMarkerModel, position: Int): Boolean {
                // Flips the flag before notifying, so the listener sees the new state; rows are
                // redrawn only when a listener is set.
                data.setChecked(!data.isChecked())
                if (itemClickListener != null) {
                    itemClickListener!!.onItemClick(data, position)
                    this.notifyDataSetChanged()
                }
                return false
            }
        }
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        adapter.updateData(models)
        recyclerView.setAdapter(adapter)

        // The cancel view goes through the overridden dismiss, so it animates out instead of
        // closing at once.
        val view = this.findViewById(R.id.cancel) as View
        view.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View) {
                ClickTracker.trackClick(v)
                dismiss()
            }
        })
    }

    /**
     * Returns the dialog so the call can be chained after construction.
     */
    fun setItemClickListener(listener: OnItemClickListener): PositionChooseDialog {
        itemClickListener = listener
        return this
    }

    private fun startEnterAnimation() {
        if (contentView == null) {
            return
        }
        // Y goes from 1.0 to 0.0 while X stays at 0, combined with a fade-in; the set shares one
        // decelerating 200 ms timing, and fillAfter keeps the end state.
        val upOutLeftInAnim = TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 1.0f, 1, 0.0f)
        val alpha = AlphaAnimation(0.0f, 1.0f)
        val mInAnimSet = AnimationSet(true)
        mInAnimSet.addAnimation(upOutLeftInAnim)
        mInAnimSet.addAnimation(alpha)
        mInAnimSet.setInterpolator(DecelerateInterpolator())
        mInAnimSet.setDuration(200L)
        mInAnimSet.setFillAfter(true)
        contentView!!.startAnimation(mInAnimSet)
    }

    private fun startExitAnimation() {
        if (contentView == null) {
            return
        }
        // Mirror of the enter animation: Y goes from 0.0 to 1.0 with a fade-out, and the listener
        // ties the real dismissal to its end.
        val upOutLeftInAnim = TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, 1.0f)

        val alpha = AlphaAnimation(1.0f, 0.0f)
        val mInAnimSet = AnimationSet(true)
        mInAnimSet.addAnimation(upOutLeftInAnim)
        mInAnimSet.addAnimation(alpha)

        mInAnimSet.setInterpolator(DecelerateInterpolator())
        mInAnimSet.setDuration(200L)
        mInAnimSet.setFillAfter(true)
        mInAnimSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                animatingOut = false
                // Posting defers the base dismiss until after the animation callback returns;
                // super@PositionChooseDialog skips the overridden dismiss, which would start
                // another exit animation, and any exception it throws is dropped.
                contentView!!.post(object : Runnable {
                    override fun run() {
                        try {
                            super@PositionChooseDialog.dismiss()
                        } catch (e: Exception) {
                        }

                    }
                })
            }

            override fun onAnimationStart(animation: Animation) {
                animatingOut = true
            }
        })
        contentView!!.startAnimation(mInAnimSet)
    }

    override fun dismiss() {
        // A second call during the exit animation is ignored instead of restarting it.
        if (animatingOut) {
            return
        }
        this.startExitAnimation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes decor padding and sizes the window to full width and content height, placed by
        // gravity 81, with outside touches cancelling the dialog.
        val window = this.window
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0)
            val lp = window.getAttributes()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            val screenBottom = 81
            lp.gravity = screenBottom
            window.setAttributes(lp)
            this.setCanceledOnTouchOutside(true)
        }
    }

    override fun setContentView(layoutResID: Int) {
        // Keeping the inflated root lets the animations reach the view that is handed to the base
        // dialog.
        contentView = LayoutInflater.from(this.context).inflate(layoutResID, null)
        super.setContentView(contentView!!)
    }

    override fun setContentView(view: View) {
        contentView = view
        super.setContentView(view)
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        contentView = view
        super.setContentView(view, params)
    }

    override fun show() {
        // The enter animation starts only after super.show has shown the window.
        super.show()
        this.startEnterAnimation()
    }

    interface OnItemClickListener {
        fun onItemClick(model: PositionMarkerModel, position: Int)
    }
}
