/*
 * Full-screen popup that shows work order types in a four-column grid, using the same container
 * layout as the plain filter popup. Selection marking and tap handling are handed to
 * WorkOrderTypeFilterAdapter: this class only forwards the listener, the list and the selected
 * index to it. As in the plain filter popup, showing it at a location sizes it to the rest of the
 * screen below y, and tapping bottom_view dismisses it.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.cytavel.android.bos.bicycle.model.entity.workordernew.WorkOrderType;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.workordernew.GridSpacingItemDecoration;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.workordernew.WorkOrderTypeFilterAdapter;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class WorkOrderTypeFilterPopWindow extends PopupWindow
{
    private WorkOrderTypeFilterAdapter adapter;//过滤项Adapter

    public WorkOrderTypeFilterPopWindow(Context context)
    {
        AppMethodBeat.i(95108);
        View view = LayoutInflater.from(context)
            .inflate(R.layout.business_bicycle_view_work_order_filter_pop, null);
        // -1 is MATCH_PARENT. The height is recalculated in showAtLocation.
        setWidth(-1);
        setHeight(-1);
        setContentView(view);
        RecyclerView recycleView = (RecyclerView)view.findViewById(R.id.recycle_view);
        recycleView.setLayoutManager(new GridLayoutManager(context,4));
        // The decoration's column count matches the grid's 4 spans, so spacing lines up with the
        // columns.
        recycleView.addItemDecoration(new GridSpacingItemDecoration(4,context.getResources().getDimensionPixelSize(R.dimen.divider_line_05)));
        adapter = new WorkOrderTypeFilterAdapter(context);
        recycleView.setAdapter(adapter);

        setOutsideTouchable(true); // 设置外面可点击
        setFocusable(true);  // 设置可获得焦点
        setBackgroundDrawable(new BitmapDrawable());
        view.findViewById(R.id.bottom_view).setOnClickListener(new View.OnClickListener()
        {
            @Override
            @Instrumented
            public void onClick(View v)
            {
                AppMethodBeat.i(95107);
                ClickTracker.trackClick(v);
                dismiss();
                AppMethodBeat.o(95107);
            }
        });
        AppMethodBeat.o(95108);
    }

    public void setOnTypeSelectListener(WorkOrderTypeFilterAdapter.OnTypeSelectedListener listener)
    {
        AppMethodBeat.i(95110);
        // The listener is stored by the adapter rather than here, so the popup does not close on
        // its own after a type is picked.
        adapter.setOnTypeSelectedListener(listener);
        AppMethodBeat.o(95110);
    }

    public void setTypes(List<WorkOrderType> types,int selectedIndex)
    {
        AppMethodBeat.i(95111);
        // The index is set before the data is replaced, so the full redraw below marks the
        // selected cell.
        adapter.setSelectedIndex(selectedIndex);
        adapter.updateData(types);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(95111);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y)
    {
        AppMethodBeat.i(95109);
        // The height runs from y to the screen bottom; for a 1920 px screen and y = 240 it is 1680
        // px.
        setHeight(ScreenUtils.getScreenHeight() - y);
        super.showAtLocation(parent, gravity, x, y);
        AppMethodBeat.o(95109);
    }
}
