// A small working replacement for urizev's DateRangePickerDialog (not served): a material dialog
// with a date picker for the first and one for the last day of the range, handing the chosen range
// to its callback when confirmed.
package com.urizev.daterangepicker.lib;

import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Calendar;

public class DateRangePickerDialog {
    public interface Callback {
        void onDateRangeSelected(MaterialDialog dialog, DateRange dateRange);
    }

    public static class Builder {
        private final Context context;
        private DateRange initialRange = DateRange.today();
        private Callback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder initialRange(DateRange range) {
            this.initialRange = range;
            return this;
        }

        public Builder callback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public MaterialDialog show() {
            final DatePicker first = picker(initialRange.getStart());
            final DatePicker last = picker(initialRange.getEnd());
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.addView(first);
            layout.addView(last);
            return new MaterialDialog.Builder(context)
                    .customView(layout, true)
                    .positiveText(android.R.string.ok)
                    .negativeText(android.R.string.cancel)
                    .onPositive((dialog, which) -> {
                        if (callback != null) {
                            callback.onDateRangeSelected(dialog, DateRange.ofDays(
                                    first.getYear(), first.getMonth(), first.getDayOfMonth(),
                                    last.getYear(), last.getMonth(), last.getDayOfMonth()));
                        }
                    })
                    .show();
        }

        private DatePicker picker(Calendar date) {
            DatePicker picker = new DatePicker(context);
            picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
            return picker;
        }
    }
}
