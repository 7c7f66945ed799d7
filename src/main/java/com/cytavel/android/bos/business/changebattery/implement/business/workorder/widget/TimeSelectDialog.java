/*
 * Dialog with an hour wheel and a minute wheel that sends the picked pair as strings to a
 * TimeSelectListener on confirm and then closes. rangeMode decides which values are offered, based
 * on the initial hour and minute passed to configure. Mode 0 offers times before that bound, mode
 * 1 offers times after it, and any other value offers the full lists. In modes 0 and 1 the minute
 * wheel is rebuilt whenever the hour changes, because only the bound hour has a shortened minute
 * list.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.widget;

import android.view.View;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.adapter.ListWheelAdapter;
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TimeSelectDialog extends BaseDialogFragment {
    private TimeSelectListener listener;
    private WheelView hourWheel;
    private WheelView minuteWheel;
    private TextView confirmView;
    private List<String> hours;
    private List<String> minutes;
    /**
     * Minutes allowed on the bound hour in modes 0 and 1; it stays empty in mode 1 when the bound
     * minute is 59.
     */
    private List<String> minutesBeforeLimit = new ArrayList<>();
    private List<String> minuteOptions = new ArrayList<>();
    private List<String> hourOptions = new ArrayList<>();
    private String selectedHour;
    private String selectedMinute;
    private String initialHour;
    private String initialMinute;
    /**
     * Stays 2 unless configure changes it, so a dialog set up through setListener alone shows
     * every hour and minute.
     */
    private int rangeMode = 2;

    public TimeSelectDialog() {
        AppMethodBeat.i(107829);
        // These defaults remain the result if a wheel ends up with no options.
        selectedHour = "00";
        selectedMinute = "00";
        AppMethodBeat.o(107829);
    }

    public TimeSelectDialog setListener(TimeSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public TimeSelectDialog configure(TimeSelectListener listener, int rangeMode, String initialHour, String initialMinute) {
        this.rangeMode = rangeMode;
        this.listener = listener;
        this.initialHour = initialHour;
        this.initialMinute = initialMinute;
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_wheel_time_time_pick;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(107830);
        hourWheel = view.findViewById(R.id.wheel_hour);
        minuteWheel = view.findViewById(R.id.wheel_min);
        confirmView = view.findViewById(R.id.tv_confirm);

        // The slicing below treats each entry's position as its numeric value, so entry h of hours
        // stands for hour h.
        hours = new ArrayList<>(Arrays.asList(com.cytavel.android.bos.publicbundle.util.ResourceUtils.getStringArray2(R.array.net_dot_wheel_hour)));
        minutes = new ArrayList<>(Arrays.asList(com.cytavel.android.bos.publicbundle.util.ResourceUtils.getStringArray2(R.array.net_dot_wheel_min)));

        // Modes 0 and 1 call equals on initialHour and initialMinute, so configure must have
        // supplied non-null values.
        if (rangeMode == 0) {
            if (initialMinute.equals("00")) {
                if (initialHour.equals("00")) {
                    // A bound of 00:00 has no earlier time, so 00:00 itself is the only choice.
                    hourOptions.addAll(hours.subList(0, 1));
                    minuteOptions.addAll(minutes.subList(0, 1));
                    minutesBeforeLimit.addAll(minutes.subList(0, 1));
                } else {
                    // On a full hour the bound hour is left out and every minute is allowed, e.g.
                    // a bound of 05:00 offers hours 00 to 04.
                    hourOptions.addAll(hours.subList(0, DecimalUtils.parseIntValue(initialHour)));
                    minuteOptions.addAll(minutes);
                }
            } else {
                // Otherwise the bound hour is kept with its minutes cut short, e.g. a bound of
                // 05:30 offers hours 00 to 05 and, on 05, minutes 00 to 29.
                hourOptions.addAll(hours.subList(0, DecimalUtils.parseIntValue(initialHour) + 1));
                minutesBeforeLimit.addAll(minutes.subList(0, DecimalUtils.parseIntValue(initialMinute)));
                // The first hour offered is 00, so the short list shows at first only when the
                // bound hour is itself 00.
                minuteOptions.addAll(hourOptions.get(0).equals(initialHour) ? minutesBeforeLimit : minutes);
            }
            if (CollectionUtils.isEmpty(hourOptions)) {
                minuteOptions.clear();
            }
        } else if (rangeMode == 1) {
            if (initialMinute.equals("59")) {
                // Minute 59 leaves nothing later in the bound hour, so hours start after it, e.g.
                // 08:59 offers 09 onward; a bound in the last hour offers no hours and no minutes.
                hourOptions.addAll(hours.subList(DecimalUtils.parseIntValue(initialHour) + 1, hours.size()));
                if (!CollectionUtils.isEmpty(hourOptions)) minuteOptions.addAll(minutes);
            } else {
                hourOptions.addAll(hours.subList(DecimalUtils.parseIntValue(initialHour), hours.size()));
                // A bound of 08:15 offers hours from 08 and, on 08, minutes 16 onward; 08 is the
                // first hour shown, so the short list is used from the start.
                minutesBeforeLimit.addAll(minutes.subList(DecimalUtils.parseIntValue(initialMinute) + 1, minutes.size()));
                minuteOptions.addAll(minutesBeforeLimit);
            }
        } else {
            hourOptions.addAll(hours);
            minuteOptions.addAll(minutes);
        }

        hourWheel.setAdapter(new ListWheelAdapter<>(hourOptions));
        hourWheel.setCurrentItem(0);
        minuteWheel.setAdapter(new ListWheelAdapter<>(minuteOptions));
        minuteWheel.setCurrentItem(0);
        if (!CollectionUtils.isEmpty(hourOptions)) selectedHour = hourOptions.get(0);
        if (!CollectionUtils.isEmpty(minuteOptions)) selectedMinute = minuteOptions.get(0);

        hourWheel.setOnItemSelectedListener(new com.contrarywind.listener.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                AppMethodBeat.i(107826);
                if (!CollectionUtils.isEmpty(hourOptions)) {
                    selectedHour = hourOptions.get(index);
                    // In mode 2 every hour shares the full minute list, so nothing is rebuilt.
                    if (rangeMode == 0 || rangeMode == 1) {
                        minuteOptions.clear();
                        // on the boundary hour only the minutes inside the limit are offered
                        if (selectedHour.equals(initialHour)) {
                            minuteOptions.addAll(minutesBeforeLimit);
                        } else {
                            minuteOptions.addAll(minutes);
                        }
                        minuteWheel.setAdapter(new ListWheelAdapter<>(minuteOptions));
                        minuteWheel.setCurrentItem(0);
                        // A rebuilt wheel starts at position 0, so the selected minute is reset to
                        // match it; an empty list keeps the previous minute.
                        if (!CollectionUtils.isEmpty(minuteOptions)) selectedMinute = minuteOptions.get(0);
                    }
                }
                AppMethodBeat.o(107826);
            }
        });
        minuteWheel.setOnItemSelectedListener(new com.contrarywind.listener.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                AppMethodBeat.i(107827);
                if (!CollectionUtils.isEmpty(minuteOptions)) {
                    selectedMinute = minuteOptions.get(index);
                }
                AppMethodBeat.o(107827);
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(107828);
                ClickTracker.track(v);
                if (listener != null) {
                    listener.onTimeSelected(selectedHour, selectedMinute);
                }
                // The dialog closes on confirm even when no listener is set.
                dismiss();
                AppMethodBeat.o(107828);
            }
        });
        AppMethodBeat.o(107830);
    }

    public interface TimeSelectListener {
        void onTimeSelected(String hour, String minute);
    }

}
