/*
 * Card for one depot on a map, showing the site name and bike count from a LocationMonitor. Its
 * select button moves between three states: unselected, selected, and a disabled already-selected
 * state. The owner sets a callback and calls updateDataSource, which styles the button for the
 * given state and attaches the click listener. Each handled click reports an action code, the
 * current LocationMonitor and the select state to MapPointSelectCallback.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.model.api.request.LocationMonitor;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DepotSelectMapPopView extends LinearLayout implements View.OnClickListener {

    /**
     * Select states: 101 and 102 toggle on click, while 103 disables the button and shows the
     * already-selected label.
     */
    public static final int SELECT_STATUS_UNSELECTED = 101;
    public static final int SELECT_STATUS_SELECTED = 102;

    public static final int SELECT_STATUS_ENABLE_FALSE = 103;

    /**
     * Starts unselected and is overwritten by every updateDataSource call.
     */
    private int mCurrentSelectStatus = SELECT_STATUS_UNSELECTED;

    private TextView selectBtn;
    private TextView tvName;
    private TextView tvCount;

    private MapPointSelectCallback callback;
    private LocationMonitor parkingInfo;

    public DepotSelectMapPopView(Context context) {
        super(context);
        AppMethodBeat.i(48697);
        init(context, null);
        AppMethodBeat.o(48697);
    }

    public DepotSelectMapPopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(48698);
        init(context, attrs);
        AppMethodBeat.o(48698);
    }

    public DepotSelectMapPopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(48699);
        init(context, attrs);
        AppMethodBeat.o(48699);

    }


    /**
     * All three constructors route here. In the layout editor nothing is inflated and the view
     * fields stay null; otherwise the layout is inflated into this LinearLayout itself.
     */
    private void init(Context context, AttributeSet attrs) {
        AppMethodBeat.i(48700);
        if (isInEditMode()) {
            AppMethodBeat.o(48700);
            return;
        }

        View contentView = LayoutInflater.from(context).inflate(R.layout.business_moped_view_depot_point_info, this);
        selectBtn = contentView.findViewById(R.id.tv_select);
        tvName = contentView.findViewById(R.id.tv_name);
        tvCount = contentView.findViewById(R.id.tv_count);
        AppMethodBeat.o(48700);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(48702);
        ClickTracker.trackClick(v);
        int id = v.getId();
        if (id == R.id.tv_select) {
            // Without a callback, a select click changes nothing, not even the button state.
            if (callback == null) {
                AppMethodBeat.o(48702);
                return;
            }
            // Toggles 101 to 102 and 102 to 101, updating the label, and leaves 103 untouched. The
            // callback then receives the state after the toggle; for example, a click on an
            // unselected card reports ACTION_CODE_CLICK_SELECT with 102.
            if (mCurrentSelectStatus == SELECT_STATUS_UNSELECTED) {
                selectBtn.setSelected(true);
                mCurrentSelectStatus = SELECT_STATUS_SELECTED;
                selectBtn.setText(ResourceUtils.getString9(R.string.ebike_already_selected));
            } else if (mCurrentSelectStatus == SELECT_STATUS_SELECTED) {
                selectBtn.setSelected(false);
                mCurrentSelectStatus = SELECT_STATUS_UNSELECTED;
                selectBtn.setText(ResourceUtils.getString9(R.string.business_moped_select));
            }
            callback.action(MapPointSelectCallback.ACTION_CODE_CLICK_SELECT, parkingInfo, mCurrentSelectStatus);
        } else if (id == R.id.ll_content) {
            if (callback != null) {
                callback.action(MapPointSelectCallback.ACTION_CODE_CLICK_CONTENT, parkingInfo, mCurrentSelectStatus);
            }
        } else if (id == R.id.tv_update) {
            if (callback != null) {
                callback.action(MapPointSelectCallback.ACTION_CODE_CLICK_REMARK, parkingInfo, mCurrentSelectStatus);
            }
        } else if (id == R.id.tv_add_remark) {
            if (callback != null) {
                callback.action(MapPointSelectCallback.ACTION_CODE_CLICK_ADD_REMARK, parkingInfo, mCurrentSelectStatus);
            }
        }
        AppMethodBeat.o(48702);
    }

    public void setCallback(MapPointSelectCallback callback) {
        this.callback = callback;
    }

    /**
     * parkingInfo must be non-null, because its site name and bike count are read below, and init
     * must have inflated the views. A state outside the three constants leaves the button's
     * enabled flag, text and colours as they were.
     */
    public void updateDataSource(LocationMonitor parkingInfo, int selectStatus) {
        AppMethodBeat.i(48701);
        this.parkingInfo = parkingInfo;
        this.mCurrentSelectStatus = selectStatus;
        if (selectStatus == SELECT_STATUS_UNSELECTED) {
            selectBtn.setEnabled(true);
            selectBtn.setText(ResourceUtils.getString9(R.string.business_moped_select));
            selectBtn.setTextColor(ResourceUtils.getColor4(R.color.color_ffffff));
            selectBtn.setBackgroundResource(R.drawable.business_moped_shape_bg_b_radius_5);
        } else if (selectStatus == SELECT_STATUS_SELECTED) {
            selectBtn.setEnabled(true);
            selectBtn.setText(ResourceUtils.getString9(R.string.ebike_already_selected));
            selectBtn.setTextColor(ResourceUtils.getColor4(R.color.color_0084FF));
            selectBtn.setBackgroundResource(R.drawable.business_moped_shape_bg_white_blue_border_5);
        } else if (selectStatus == SELECT_STATUS_ENABLE_FALSE) {
            selectBtn.setEnabled(false);
            selectBtn.setText(ResourceUtils.getString9(R.string.ebike_already_selected));
            selectBtn.setTextColor(ResourceUtils.getColor4(R.color.color_000000));
            selectBtn.setBackgroundResource(R.drawable.business_moped_shape_bg_cc_radius_5);
        }
        // The select button gets its listener here, so it ignores clicks until updateDataSource
        // has run once; later calls just set the same listener again.
        selectBtn.setOnClickListener(this);
        tvName.setText(ResourceUtils.getFormattedString(R.string.business_moped_depot_place_holder, parkingInfo.getSiteName()));
        tvCount.setText(ResourceUtils.getFormattedString(R.string.title_docked_sum_format, parkingInfo.getBikeCount()));
        AppMethodBeat.o(48701);
    }
}
