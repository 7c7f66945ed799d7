/*
 * Inflates a marker layout holding an icon and two text labels into this FrameLayout, and offers
 * two ways to update it. Every constructor calls initView, which looks up the child views once.
 * After that, setText fills the two labels and setSelected copies the selected state onto the
 * icon. In the layout editor, initView returns before inflating, so the child references stay
 * null.
 */
package com.cytavel.android.bos.moped.business.polebike.presentation.ui.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PoleParkingStationView extends FrameLayout {

    private ImageView ivIcon;
    private TextView tvFirstTv;
    private TextView tvSecTv;

    public PoleParkingStationView(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(45960);
        initView(context);
        AppMethodBeat.o(45960);
    }

    public PoleParkingStationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(45961);
        initView(context);
        AppMethodBeat.o(45961);
    }

    public PoleParkingStationView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(45962);
        initView(context);
        AppMethodBeat.o(45962);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PoleParkingStationView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        AppMethodBeat.i(45963);
        initView(context);
        AppMethodBeat.o(45963);
    }

    /**
     * The selected state is set on the icon as well as the container, so the icon's own selected
     * state follows the marker's.
     */
    @Override
    public void setSelected(boolean selected) {
        AppMethodBeat.i(45964);
        super.setSelected(selected);
        ivIcon.setSelected(selected);
        AppMethodBeat.o(45964);
    }

    private void initView(Context context) {
        AppMethodBeat.i(45965);
        // In edit mode the layout is not inflated. The exit mark is recorded before returning, so
        // each AppMethodBeat.i call still has its matching o.
        if (isInEditMode()) {
            AppMethodBeat.o(45965);
            return;
        }
        // Passing this as the root attaches the inflated views as children of this FrameLayout,
        // which is why findViewById on this view finds them in the next lines.
        LayoutInflater.from(context).inflate(R.layout.business_moped_pole_view_marker_parking_station_item, this);
        tvFirstTv = findViewById(R.id.tv_bike_count);
        tvSecTv = findViewById(R.id.tv_empty_count);
        ivIcon = findViewById(R.id.iv_parking_icon);
        AppMethodBeat.o(45965);
    }

    public void setText(String firstTv, String secTv) {
        AppMethodBeat.i(45966);
        // The null checks cover edit mode, where initView skipped the lookups. firstTv goes to the
        // tv_bike_count label and secTv to the tv_empty_count label.
        if (tvFirstTv != null) {
            tvFirstTv.setText(firstTv);
        }
        if (tvSecTv != null) {
            tvSecTv.setText(secTv);
        }
        AppMethodBeat.o(45966);
    }
}
