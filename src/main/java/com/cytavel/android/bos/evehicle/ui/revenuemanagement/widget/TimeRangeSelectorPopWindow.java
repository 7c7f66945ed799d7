/*
 * A popup hosts a time-range filter model bound to its layout. The model reports two events: a tap
 * outside, which dismisses the popup, and a chosen time. A non-null time goes to the listener and
 * closes the popup. With no listener set, the popup stays open. bindTimeRange preloads the start
 * and end into the model. release detaches both callbacks and drops the model, after which
 * bindTimeRange does nothing.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import com.cytavel.android.bos.evehicle.ui.revenuemanagement.model.RevenueFilterTimeInfo;
import com.cytavel.android.bos.evehicle.ui.revenuemanagement.model.RevenueFilterTimeModel;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.RevenueFilterTimeBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TimeRangeSelectorPopWindow extends PopupWindow {
    private Context context;
    private RevenueFilterTimeBinding binding;
    private RevenueFilterTimeModel model;

    /**
     * Assigned either directly or through setListener. It is read only when a time is chosen.
     */
    public TimeSelectListener listener;

    public TimeRangeSelectorPopWindow(Context context) {
        // -1 and -2 are the layout constants MATCH_PARENT and WRAP_CONTENT for width and height.
        this(context, -1, -2);
    }

    public TimeRangeSelectorPopWindow(Context context, int w, int h) {
        AppMethodBeat.i(127718);
        this.context = context;

        // Focusable plus outside-touchable lets outside taps and back dismiss the popup. Older
        // platform versions also need the background drawable set below for that.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);

        setWidth(w);
        setHeight(h);

        setBackgroundDrawable(new BitmapDrawable());

        model = new RevenueFilterTimeModel();
        model.setOnClickConfirm(new RevenueFilterTimeModel.OnClickEvent() {
            @Override
            public void onClickOutSide() {
                AppMethodBeat.i(127717);
                dismiss();
                AppMethodBeat.o(127717);
            }

            @Override
            public void onTime(RevenueFilterTimeInfo timeInfo) {
                AppMethodBeat.i(127716);
                // A null time is ignored and the popup stays open.
                if (timeInfo == null) {
                    AppMethodBeat.o(127716);
                    return;
                }
                // Dismisses only after a listener has received the time. Without a listener the
                // selection is dropped and the popup remains.
                if (listener != null) {
                    listener.onTimeSelected(timeInfo);
                    dismiss();
                }
                AppMethodBeat.o(127716);
            }
        });

        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.pop_revenue_time_selector, null, false);
        binding.setTimeModel(model);

        setContentView(binding.getRoot());

        AppMethodBeat.o(127718);
    }

    public void setListener(TimeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * After release, model is null, so bindTimeRange silently skips. The popup's own listener and
     * model callback are cleared.
     */
    public void release() {
        AppMethodBeat.i(127720);
        this.setListener(null);
        model.setOnClickConfirm(null);
        model = null;
        AppMethodBeat.o(127720);
    }

    /**
     * timeRange must be non-null. Only the model is null-checked.
     */
    public void bindTimeRange(RevenueFilterTimeInfo timeRange) {
        AppMethodBeat.i(127719);
        if (model != null) {
            model.setStartTimedInfo(timeRange.getStartTime());
            model.setEndTimedInfo(timeRange.getEndTime());
        }
        AppMethodBeat.o(127719);
    }

    public interface TimeSelectListener{
        void onTimeSelected(RevenueFilterTimeInfo timeInfo);
    }
}
