/*
 * Renders one week of daily income as a vertical stack of rows below a divider image. setData only
 * posts work to the view's queue. The posted task calls assertView, which clears all children and
 * rebuilds them from the list. It uses initTextView to fill each row's three labels and
 * isSalaryChecked to decide whether the row shows an arrow and reacts to taps. The listener field
 * is read only when a row is tapped, so setListener can be called before or after setData. Every
 * method except the trivial ones brackets its body with AppMethodBeat.i and .o using one shared
 * id.
 */
package com.cytavel.android.bos.moped.business.incomestatistics.list.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.incomestatistics.model.bean.MopedIncomeWeekListDayDataBean;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class IncomeWeekDataListView extends LinearLayout {

    /**
     * One instance, with wrap-content width and height, shared by every row that assertView adds.
     */
    private LinearLayout.LayoutParams params;
    private WeekDataItemClickListener listener;
    /**
     * 15 dp converted to pixels once at construction and applied to all four sides of every row.
     */
    private int padding;

    public IncomeWeekDataListView(Context context) {
        this(context, null);
    }

    public IncomeWeekDataListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IncomeWeekDataListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(44468);
        params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        listener = null;
        padding = ScreenUtils.dpToPx(getContext(), 15.0F);
        init();
        AppMethodBeat.o(44468);
    }

    private void assertView(List<MopedIncomeWeekListDayDataBean> salaryList) {
        AppMethodBeat.i(44471);
        // Clearing first makes each setData replace the previous rows instead of appending to
        // them. The divider is re-added even when the list is null or empty, and is then the only
        // child.
        removeAllViews();
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(R.drawable.business_moped_income_line_stroke_ic);
        imageView.setBackgroundColor(getContext().getResources().getColor(R.color.color_W));
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(imageView, layoutParams);
        if (!CollectionUtils.isEmpty(salaryList)) {
            for (final MopedIncomeWeekListDayDataBean bean : salaryList) {
                // Inflating with a null parent drops any layout params on the row layout's root,
                // so addView below sizes the row with the shared params.
                final View itemView = LayoutInflater.from(getContext()).inflate(R.layout.business_moped_income_view_day_layout, null);
                initTextView(itemView, bean.getDateStr(), bean.getDateWeekStr(), bean.getSalaryChecked(), bean.getDailySalaryCount(), bean.getSalaryCheckedStr());
                ImageView arrowIc = itemView.findViewById(R.id.right_ic);
                if (isSalaryChecked(bean.getSalaryChecked())) {
                    arrowIc.setVisibility(VISIBLE);
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            AppMethodBeat.i(44467);
                            ClickTracker.trackClick(v);
                            // Taps before a listener is set are tracked but otherwise ignored.
                            if (listener != null) {
                                listener.onWeekDataItemClick(itemView, bean);
                            }
                            AppMethodBeat.o(44467);
                        }
                    });
                } else {
                    // INVISIBLE, not GONE, keeps the arrow's space reserved in the row.
                    arrowIc.setVisibility(INVISIBLE);
                    itemView.setOnClickListener(null);
                }
                itemView.setPadding(padding, padding, padding, padding);
                addView(itemView, params);
            }
        }
        AppMethodBeat.o(44471);
    }

    private void init() {
        AppMethodBeat.i(44469);
        setOrientation(VERTICAL);
        AppMethodBeat.o(44469);
    }

    private void initTextView(View itemView, String date, String dateWeek, int salaryChecked, String dailySalary, String salaryCheckedStr) {
        AppMethodBeat.i(44472);
        TextView dateTv = itemView.findViewById(R.id.date_tv);
        TextView dateWeekTv = itemView.findViewById(R.id.date_week_tv);
        TextView salaryTv = itemView.findViewById(R.id.salary_tv);

        dateTv.setText(date);
        // The weekday text is wrapped in parentheses, for example "Mon" becomes "(Mon)".
        dateWeekTv.setText("(" + dateWeek + ")");
        // Checked days show dailySalary through the money format string in black. Unchecked days
        // show salaryCheckedStr in grey instead, and dailySalary is not used.
        if (isSalaryChecked(salaryChecked)) {
            salaryTv.setText(ResourceUtils.getFormattedString(R.string.business_moped_income_money, dailySalary));
            salaryTv.setTextColor(getResources().getColor(R.color.color_000000));
        } else {
            salaryTv.setText(salaryCheckedStr);
            salaryTv.setTextColor(getResources().getColor(R.color.color_999999));
        }
        AppMethodBeat.o(44472);
    }

    private boolean isSalaryChecked(int salaryChecked) {
        // Any nonzero value counts as checked, so 1 and 2 both enable the click path and only 0
        // disables it.
        return salaryChecked != 0;
    }

    public void setData(final List<MopedIncomeWeekListDayDataBean> salaryList) {
        AppMethodBeat.i(44470);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(44466);
                assertView(salaryList);
                AppMethodBeat.o(44466);
            }
        };
        // post defers the rebuild to the view's UI-thread queue, so the children change only after
        // setData returns, and the call itself may come from another thread.
        post(runnable);
        postInvalidate();

        AppMethodBeat.o(44470);
    }

    public void setListener(WeekDataItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped row view and the bean it was built from. Only rows whose bean has a
     * nonzero salaryChecked ever call it.
     */
    public interface WeekDataItemClickListener {

        void onWeekDataItemClick(View itemView, MopedIncomeWeekListDayDataBean bean);

    }

}
