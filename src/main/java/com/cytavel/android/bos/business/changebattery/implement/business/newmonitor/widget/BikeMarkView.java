/*
 * Shows a single mark label: a title chip whose background depends on the level, with a cancel
 * icon beside it. setMarkInfo applies a BikeMarkType's cancel flag, name and level in one call.
 * When cancelling is enabled, a long press on the title reveals the icon, and a tap on the icon
 * notifies the OnCancelListener. The icon is hidden again only by hideIcon.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.BikeMarkType;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeMarkView extends RelativeLayout {

    private TextView titleText;
    private ImageView iconView;
    private OnCancelListener cancelListener;

    public BikeMarkView(Context context) {
        super(context);
        AppMethodBeat.i(106483);
        initViews(context);
        AppMethodBeat.o(106483);
    }

    private void initViews(Context context) {
        AppMethodBeat.i(106484);
        // Inflated with this as the parent, so the layout's views become children of this
        // RelativeLayout and findViewById can reach them directly.
        LayoutInflater.from(context).inflate(R.layout.business_changebattery_item_bike_mark, this);
        titleText = (TextView) findViewById(R.id.item_bike_mark_tv);
        iconView = (ImageView) findViewById(R.id.item_bike_mark_img);

        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                AppMethodBeat.i(106481);
                ClickTracker.trackClick(view);
                // Taps are ignored when no listener is registered.
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                AppMethodBeat.o(106481);
            }
        });
        AppMethodBeat.o(106484);
    }

    public void hideIcon() {
        AppMethodBeat.i(106486);
        iconView.setVisibility(GONE);
        AppMethodBeat.o(106486);
    }

    /**
     * Shared listener that setCancel installs on the title; returning false leaves the long press
     * unconsumed.
     */
    private OnLongClickListener longClickListener = new OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            AppMethodBeat.i(106482);
            iconView.setVisibility(VISIBLE);
            AppMethodBeat.o(106482);
            return false;
        }
    };

    public void setCancel(boolean cancel) {
        AppMethodBeat.i(106485);
        // Passing null removes the long-press hook, but an icon that is already visible stays
        // visible until hideIcon is called.
        titleText.setOnLongClickListener(cancel ? longClickListener : null);
        AppMethodBeat.o(106485);
    }

    public void setMarkInfo(BikeMarkType item) {
        AppMethodBeat.i(106490);
        setCancel(item.isCancel());
        setMarkTitle(item.getName());
        setMarkLevel(item.getLevel());
        AppMethodBeat.o(106490);
    }

    public void setMarkLevel(int markLevel) {
        AppMethodBeat.i(106488);
        // Levels 3 and 4 get their own backgrounds; every other value, including 0 or a negative
        // level, falls back to the orange one.
        if (markLevel == 3) {
            titleText.setBackgroundResource(R.drawable.business_changebattery_shape_bg_black3_radius3);
        } else if (markLevel == 4) {
            titleText.setBackgroundResource(R.drawable.business_changebattery_shape_bg_red_radius_3);
        } else {
            titleText.setBackgroundResource(R.drawable.business_changebattery_shape_bg_orange_radius_3);
        }
        AppMethodBeat.o(106488);
    }

    public void setMarkTitle(String title) {
        AppMethodBeat.i(106487);
        titleText.setText(title);
        AppMethodBeat.o(106487);
    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        cancelListener = onCancelListener;
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public void setTitleTextSize(boolean value) {
        AppMethodBeat.i(106489);
        if (value) {
            // getDimensionPixelSize already returns pixels, so the unit is PX to avoid scaling the
            // size a second time; true picks H6 and false picks H5.
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_H6));
        } else {
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_H5));
        }
        AppMethodBeat.o(106489);
    }
}
