/*
 * A pop-up row for a recycling-area parking point that shows the point's name, its docked-bike
 * count and a select button with three states. `updateDataSource` must be called first: it stores
 * the `LocationMonitor` and status, styles the button for that status, registers this view as the
 * button's click listener and fills both text views. `onClick` maps the clicked view's id to an
 * action code from 1 to 4. It then passes the stored point and the current status to the callback.
 * For the select button it toggles between selected and unselected before calling back.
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

/**
 * 回收区域的停车点位 窗口
 */

public class RecyclerAreaSelectMapPopView extends LinearLayout implements View.OnClickListener {
    
    /**
     * Status codes shared with callers through the callback. Clicks toggle only between 101 and
     * 102; 103 means the button is disabled.
     */
    public static final int SELECT_STATUS_UNSELECTED = 101;
    public static final int SELECT_STATUS_SELECTED = 102;
    public static final int SELECT_STATUS_ENABLE_FALSE = 103;
    
    /**
     * Stays unselected until `updateDataSource` supplies a status.
     */
    private int mCurrentSelectStatus = SELECT_STATUS_UNSELECTED;
    //自身的控件
    private TextView tvCount;
    private TextView tvName;
    private TextView selectBtn;
    
    /**
     * May be null; `onClick` checks it before each action.
     */
    private MapPointSelectCallback callback;
    /**
     * Passed back to the callback unchanged with every action.
     */
    private LocationMonitor parkingInfo;
    
    public RecyclerAreaSelectMapPopView(Context context) {
        super(context);
        AppMethodBeat.i(48728);
        init(context, null);
        AppMethodBeat.o(48728);
    }
    
    public RecyclerAreaSelectMapPopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(48729);
        init(context, attrs);
        AppMethodBeat.o(48729);
    }
    
    public RecyclerAreaSelectMapPopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(48730);
        init(context, attrs);
        AppMethodBeat.o(48730);
    }
    
    /**
     * In a layout preview, `isInEditMode` returns early, so no children are inflated and the view
     * fields stay null. Otherwise the layout is attached to this view as its root, and the ids are
     * looked up among those children.
     */
    private void init(Context context, AttributeSet attrs) {
        AppMethodBeat.i(48731);
        if (isInEditMode()) {
            AppMethodBeat.o(48731);
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.business_moped_view_recycler_area_point_info, this);
        selectBtn = view.findViewById(R.id.tv_select);
        tvName = view.findViewById(R.id.tv_name);
        tvCount = view.findViewById(R.id.tv_count);
        AppMethodBeat.o(48731);
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(48733);
        // Tracked before any branching, so every click is recorded even when no callback is set.
        ClickTracker.trackClick(v);
        // 回调动作: 1 详情, 2 选中, 3 更新, 4 添加备注
        if (v.getId() == R.id.ll_content && callback != null) {
            // Action 1 is sent only for the content area and only when a callback exists.
            callback.action(1, parkingInfo, mCurrentSelectStatus);
        } else if (v.getId() == R.id.tv_select) {
            // With no callback, the method returns before toggling, so the button's state and text
            // stay as they were.
            if (callback == null) {
                AppMethodBeat.o(48733);
                return;
            }
            //点击选中 更新文案
            if (mCurrentSelectStatus == SELECT_STATUS_UNSELECTED) {
                //点击 当前未被选中选中
                selectBtn.setSelected(true);
                // Only the selected flag and the text change here. The colours and background set
                // by `updateDataSource` remain until it is called again.
                mCurrentSelectStatus = SELECT_STATUS_SELECTED;
                selectBtn.setText(ResourceUtils.getString(R.string.ebike_already_selected));
            } else  if (mCurrentSelectStatus == SELECT_STATUS_SELECTED) {
                //点击， 当前已经选中的, 取消选中
                selectBtn.setSelected(false);
                //重置成 未选中   并更新按钮的状态
                mCurrentSelectStatus = SELECT_STATUS_UNSELECTED;
                // A status of 103 matches neither branch, so it is passed to the callback
                // unchanged; `updateDataSource` disables the button in that state.
                selectBtn.setText(ResourceUtils.getString(R.string.business_moped_select));

            }

            //复选框 点击回调
            callback.action(2, parkingInfo, mCurrentSelectStatus);

        } else if (v.getId() == R.id.tv_update) {
            // Actions 3 and 4 send the current status as it is, without changing it.
            if (callback != null) {
                callback.action(3, parkingInfo, mCurrentSelectStatus);
            }
        } else if (v.getId() == R.id.tv_add_remark) {
            if (callback != null) {
                callback.action(4, parkingInfo, mCurrentSelectStatus);
            }
        }
        AppMethodBeat.o(48733);
    }
    
    /**
     * Can be set or replaced at any time; a null value makes `onClick` skip its callbacks.
     */
    public void setCallback(MapPointSelectCallback callback) {
        this.callback = callback;
    }
    
    /**
     * Needs `init` to have inflated the children and needs a non-null `siteInfo`, because both are
     * dereferenced below. A status outside 101–103 is still stored, but the button keeps its
     * previous styling.
     */
    public void updateDataSource(LocationMonitor siteInfo, int selectStatus) {
        AppMethodBeat.i(48732);
        this.parkingInfo = siteInfo;
        this.mCurrentSelectStatus = selectStatus;
        
        //设置按钮状态
        if (mCurrentSelectStatus == SELECT_STATUS_UNSELECTED) {
            selectBtn.setEnabled(true);
            selectBtn.setText(ResourceUtils.getString(R.string.business_moped_select));
            selectBtn.setTextColor(ResourceUtils.getColor(R.color.color_ffffff));
            selectBtn.setBackgroundResource(R.drawable.business_moped_shape_bg_b_radius_5);
        } else if (mCurrentSelectStatus == SELECT_STATUS_SELECTED) {
            selectBtn.setEnabled(true);
            selectBtn.setText(ResourceUtils.getString(R.string.ebike_already_selected));
            selectBtn.setTextColor(ResourceUtils.getColor(R.color.color_0084FF));
            selectBtn.setBackgroundResource(R.drawable.business_moped_shape_bg_white_blue_border_5);
        } else if (mCurrentSelectStatus == SELECT_STATUS_ENABLE_FALSE) {
            selectBtn.setEnabled(false);
            selectBtn.setText(ResourceUtils.getString(R.string.ebike_already_selected));
            selectBtn.setTextColor(ResourceUtils.getColor(R.color.color_000000));
            selectBtn.setBackgroundResource(R.drawable.business_moped_shape_bg_cc_radius_5);
        }

        // Registering on every update replaces the earlier listener, so the button never holds two
        // listeners.
        selectBtn.setOnClickListener(this);
        
        // The name and the bike count are inserted into format strings. For example, a count of 5
        // becomes `title_docked_sum_format` with 5 filled in.
        tvName.setText(ResourceUtils.getFormattedString(
                R.string.business_moped_recycler_area_place_holder, siteInfo.getSiteName()));
        tvCount.setText(ResourceUtils.getFormattedString(R.string.title_docked_sum_format, siteInfo.getBikeCount()));
        AppMethodBeat.o(48732);
    }
}
