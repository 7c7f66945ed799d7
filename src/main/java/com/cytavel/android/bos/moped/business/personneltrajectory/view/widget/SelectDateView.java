/*
 * A date-range panel that holds a start and an end Date and shows each in a formatted text view.
 * The actual picking is handed to the host: tapping a date calls Callback.selectDate with the
 * current value and a type constant. The host is then expected to pass the chosen date back
 * through setStartTime or setEndTime. confirm hands both stored dates to the callback as they are,
 * and either may be null if never set. show and hide only change visibility; they neither touch
 * the dates nor the keyboard. In edit mode nothing is inflated or bound.
 */
package com.cytavel.android.bos.moped.business.personneltrajectory.view.widget;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

public class SelectDateView extends LinearLayout {
    @BindView(R.id.tv_start_time)
    TextView startTimeTv;
    @BindView(R.id.tv_end_time)
    TextView endTimeTv;

    public SelectDateView(Context context) {
        super(context);
        AppMethodBeat.i(45110);
        init(context);
        AppMethodBeat.o(45110);
    }

    public SelectDateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(45111);
        init(context);
        AppMethodBeat.o(45111);
    }

    public SelectDateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(45112);
        init(context);
        AppMethodBeat.o(45112);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SelectDateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        AppMethodBeat.i(45113);
        init(context);
        AppMethodBeat.o(45113);
    }

    private void init(Context context) {
        AppMethodBeat.i(45114);
        if (isInEditMode()) {
            AppMethodBeat.o(45114);
            return;
        }
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.business_moped_view_selectdate, this));
        AppMethodBeat.o(45114);
    }

    /**
     * The host side of the panel. The two int constants are implicitly public static final.
     * selectDate receives 1 for the start date and 2 for the end date, and the host uses that
     * value to choose which setter to call.
     */
    public interface Callback {
        void onClickSelectDateViewSpace();

        void onSelectDateConfirm(Date start, Date end);

        void onSelectDateCancel();

        /**
         * date is the panel's current value for that end of the range, or null if it has not been
         * set yet.
         */
        void selectDate(Date date, int type);

        int SELECT_START_DATE = 1;

        int SELECT_END_DATE = 2;
    }

    /**
     * Unlike SearchUserView.hide, this does not call back the host when hiding.
     */
    public void hide() {
        AppMethodBeat.i(45116);
        if (getVisibility() != GONE) {
            setVisibility(GONE);
        }
        AppMethodBeat.o(45116);
    }

    public boolean isShowing() {
        AppMethodBeat.i(45117);
        boolean b = getVisibility() == VISIBLE;
        AppMethodBeat.o(45117);
        return b;
    }

    /**
     * Does not refresh the texts, which keep whatever the last setter wrote.
     */
    public void show() {
        AppMethodBeat.i(45115);
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
        AppMethodBeat.o(45115);
    }

    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Both are null until their setters run. They are the only values passed to selectDate and
     * onSelectDateConfirm, and the text views always mirror them.
     */
    private Date startTime;
    private Date endTime;

    @OnClick(R.id.tv_start_time)
    public void selectStartTime() {
        AppMethodBeat.i(45118);
        if (callback != null) {
            callback.selectDate(startTime, Callback.SELECT_START_DATE);
        }
        AppMethodBeat.o(45118);
    }

    @OnClick(R.id.tv_end_time)
    public void selectEndTime() {
        AppMethodBeat.i(45119);
        if (callback != null) {
            callback.selectDate(endTime, Callback.SELECT_END_DATE);
        }
        AppMethodBeat.o(45119);
    }

    @OnClick(R.id.tv_cancel)
    public void cancel() {
        AppMethodBeat.i(45120);
        if (callback != null) {
            callback.onSelectDateCancel();
        }
        AppMethodBeat.o(45120);
    }

    /**
     * No ordering check is made here. The host receives start and end exactly as stored.
     */
    @OnClick(R.id.tv_confirm)
    public void confirm() {
        AppMethodBeat.i(45121);
        if (callback != null) {
            callback.onSelectDateConfirm(startTime, endTime);
        }
        AppMethodBeat.o(45121);
    }

    @OnClick(R.id.ll_container)
    public void clickSpace() {
        AppMethodBeat.i(45122);
        if (callback != null) {
            callback.onClickSelectDateViewSpace();
        }
        AppMethodBeat.o(45122);
    }

    /**
     * Stores the value first and then updates the text, so the field and the display always change
     * together.
     */
    public void setStartTime(Date startTime) {
        AppMethodBeat.i(45123);
        this.startTime = startTime;
        if (startTime != null) {
            // The pattern comes from a string resource, so the displayed format follows the app's
            // resources. A null date clears the text to "" instead.
            startTimeTv.setText(DateTimeUtils.formatDate(startTime, ResourceUtils.getString(R.string.time_format_yyyy_year_MM_month_dd_day_space_HH_mm)));
        } else {
            startTimeTv.setText("");
        }
        AppMethodBeat.o(45123);
    }

    /**
     * Works the same way as setStartTime, but for endTime and endTimeTv.
     */
    public void setEndTime(Date endTime) {
        AppMethodBeat.i(45124);
        this.endTime = endTime;
        if (endTime != null) {
            endTimeTv.setText(DateTimeUtils.formatDate(endTime, ResourceUtils.getString(R.string.time_format_yyyy_year_MM_month_dd_day_space_HH_mm)));
        } else {
            endTimeTv.setText("");
        }
        AppMethodBeat.o(45124);
    }
}
