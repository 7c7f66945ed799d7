package com.cytavel.android.bos.moped.business.workorder.detail.view;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;

/**
 * The work order map's label for a position: a title and a date over or under a pin image. Each
 * show method lays the label out and returns the marker anchor (x, y as fractions of the view) that
 * puts the pin on the position: the pin is at the top of an upward label and at the bottom of a
 * downward one.
 */
public class MopedWorkOrderPositionView extends LinearLayout {

    /** The kinds of route label: the route's start and end. */
    public enum Type {
        Route_Start, Route_End
    }

    private final TextView titleTv;
    private final TextView dateTv;
    private final ImageView pinIv;

    public MopedWorkOrderPositionView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        titleTv = new TextView(context);
        dateTv = new TextView(context);
        pinIv = new ImageView(context);
        pinIv.setImageResource(R.drawable.business_moped_new_workorder_detail_anchor_dot_ic);
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public void setUpImageSrc(@DrawableRes int resId) {
        pinIv.setImageResource(resId);
    }

    /** The pin above the label, the date given as a time. */
    public float[] showAnchorViewUp(long date) {
        return showAnchorViewUp(titleTv.getText().toString(), formatDate(date));
    }

    /** The pin under the label, the date given as a time. */
    public float[] showAnchorViewDown(long date) {
        return showAnchorViewDown(titleTv.getText().toString(), formatDate(date));
    }

    public float[] showAnchorViewUp(String title, String date) {
        fill(title, date, true);
        return new float[]{0.5F, 0.0F};
    }

    public float[] showAnchorViewDown(String title, String date) {
        fill(title, date, false);
        return new float[]{0.5F, 1.0F};
    }

    /** A route label (start or end) under which the pin stands. */
    public float[] showRouteViewType(Type type, long date) {
        String title = ResourceUtils.getString(type == Type.Route_Start
                ? R.string.business_moped_workorder_order_map_start_mark
                : R.string.business_moped_workorder_order_map_end_mark);
        return showAnchorViewDown(title, formatDate(date));
    }

    private String formatDate(long date) {
        return DateTimeUtils.formatTime(date, ResourceUtils.getString(R.string.business_moped_workorder_order_map_date_format));
    }

    private void fill(String title, String date, boolean pinOnTop) {
        removeAllViews();
        titleTv.setText(title);
        dateTv.setText(date);
        if (pinOnTop) {
            addView(pinIv);
        }
        addView(titleTv);
        addView(dateTv);
        if (!pinOnTop) {
            addView(pinIv);
        }
    }
}
