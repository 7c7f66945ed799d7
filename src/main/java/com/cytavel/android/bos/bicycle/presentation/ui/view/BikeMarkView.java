/*
 * Tag for a bike mark, with a colored title and a close icon. setMarkInfo fills the title, the
 * background level and the long-press behavior from a BikeMarkType. When long-press is allowed it
 * reveals the close icon, and a tap on that icon reports to OnCancelListener. Only the long-press
 * listener and hideCloseImage change the close icon's visibility.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.model.uimodel.BikeMarkType;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeMarkView extends RelativeLayout {

    private TextView titleTxtView;

    private ImageView closeImgView;

    private OnCancelListener onCancelListener;


    public BikeMarkView(Context context) {
        super(context);
        AppMethodBeat.i(95583);
        init(context);
        AppMethodBeat.o(95583);
    }

    public BikeMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(95584);
        init(context);
        AppMethodBeat.o(95584);
    }

    public BikeMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(95585);
        init(context);
        AppMethodBeat.o(95585);
    }

    private void init(Context context) {
        AppMethodBeat.i(95586);
        // Inflates into this RelativeLayout; both child lookups depend on the IDs in that layout.
        inflate(context, R.layout.business_bicycle_item_bike_mark, this);
        titleTxtView = findViewById(R.id.item_bike_mark_tv);
        closeImgView = findViewById(R.id.item_bike_mark_img);
        closeImgView.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(95581);
                // The click is reported to the tracker before the cancel callback, even when no
                // listener is set.
                ClickTracker.trackClick(v);

                if (null != onCancelListener) {
                    onCancelListener.onCancel();
                }
                AppMethodBeat.o(95581);
            }
        });
        AppMethodBeat.o(95586);
    }

    /**
     * Passing false removes the long-press listener but does not hide a close icon that is already
     * shown.
     */
    public void setCancel(boolean isCanCancel) {
        AppMethodBeat.i(95587);
        titleTxtView.setOnLongClickListener(isCanCancel ? listener : null);
        AppMethodBeat.o(95587);
    }

    public void hideCloseImage() {
        AppMethodBeat.i(95588);
        closeImgView.setVisibility(GONE);
        AppMethodBeat.o(95588);
    }

    /**
     * Field initializers run before the constructor body, so this listener exists before setCancel
     * can be called; it reads closeImgView at press time.
     */
    private View.OnLongClickListener listener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            AppMethodBeat.i(95582);
            closeImgView.setVisibility(VISIBLE);
            AppMethodBeat.o(95582);
            // Returning false leaves the long press unconsumed.
            return false;
        }
    };

    public void setMarkTitle(String title) {
        AppMethodBeat.i(95589);
        titleTxtView.setText(title);
        AppMethodBeat.o(95589);
    }

    public void setMarkLevel(int level) {
        AppMethodBeat.i(95590);
        // Levels 3, 2 and 1 choose the color_R3, orange and green backgrounds; any other level
        // keeps the current background.
        if (level == 3) {
            titleTxtView.setBackgroundResource(R.drawable.business_bicycle_shape_bg_r3_radius_5);
        } else if (level == 2) {
            titleTxtView.setBackgroundResource(R.drawable.business_bicycle_shape_bg_orange_radius_5);
        } else if (level == 1) {
            titleTxtView.setBackgroundResource(R.drawable.business_bicycle_shape_bg_green_radius_5);
        }
        AppMethodBeat.o(95590);
    }

    public void setTitleTextSize(boolean is30pt) {
        AppMethodBeat.i(95591);
        // true selects the text_size_H6 dimension and false selects text_size_H5, both applied as
        // raw pixels.
        if (is30pt) {
            titleTxtView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_H6));
        } else {
            titleTxtView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_H5));
        }
        AppMethodBeat.o(95591);
    }

    public void setMarkInfo(BikeMarkType bikeMark) {
        AppMethodBeat.i(95592);
        // Applies long-press behavior, then title, then background, and leaves the close icon's
        // current visibility untouched.
        this.setCancel(bikeMark.isCancel());
        this.setMarkTitle(bikeMark.getName());
        this.setMarkLevel(bikeMark.getLevel());
        AppMethodBeat.o(95592);
    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
