/*
 * Full-screen popup that lists filter options, each with a name, an optional detail line and a
 * check mark on the current selection. setItems supplies the list together with the selected item,
 * which is compared by reference when rows are bound and when they are tapped. Tapping a different
 * item reports it to the listener and closes the popup. Tapping the selected item, or tapping any
 * item with no listener set, does nothing. showAtLocation sets the height to fill from the given y
 * to the bottom of the screen, and tapping bottom_view closes the popup.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class WorkOrderFilterPopWindow extends PopupWindow
{
    private SingleTypeRecycleAdapter<FilterItem> adapter;//过滤项Adapter

    /**
     * Matched by identity, so it must be the same object that appears in the list passed to
     * setItems.
     */
    private FilterItem selectedItem;//已经选择的过滤项
    private FilterSelectListener listener;

    public WorkOrderFilterPopWindow(Context context)
    {
        AppMethodBeat.i(95104);
        View view = LayoutInflater.from(context)
            .inflate(R.layout.business_bicycle_view_work_order_filter_pop, null);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT. The height is replaced when the popup is
        // shown at a location.
        setWidth(-1);
        setHeight(-1);
        setContentView(view);
        RecyclerView recycleView = (RecyclerView)view.findViewById(R.id.recycle_view);
        recycleView.setLayoutManager(new LinearLayoutManager(context));

        adapter = new SingleTypeRecycleAdapter<FilterItem>(context, R.layout.business_bicycle_item_work_order_filter_pop)
        {
            @Override
            public void onBind(CommonViewHolder holder, FilterItem data, int position)
            {
                AppMethodBeat.i(95100);
                // Reference equality: an equal but separate object is not shown as checked.
                if (selectedItem == data)
                {
                    holder.getView(R.id.filter_check_status).setVisibility(View.VISIBLE);
                } else
                {
                    holder.getView(R.id.filter_check_status).setVisibility(View.GONE);
                }

                TextView name = (TextView)holder.getView(R.id.filter_name);
                TextView data1 = (TextView)holder.getView(R.id.filter_data);

                name.setText(data.getName());

                // A null detail string hides the second text view, so rows without detail show
                // only the name.
                if (data.getData() != null)
                {
                    data1.setText(data.getData());
                    data1.setVisibility(View.VISIBLE);
                } else
                {
                    data1.setVisibility(View.GONE);
                }
                AppMethodBeat.o(95100);
            }

            @Override
            public boolean onItemClick(View itemView, FilterItem data, int position)
            {
                AppMethodBeat.i(95099);
                // A tap is acted on only when the item differs from the current selection and a
                // listener is present.
                if (selectedItem != data)
                {
                    if (listener != null)
                    {
                        listener.onFilterSelected(data);
                        dismiss();
                        AppMethodBeat.o(95099);
                        return true;
                    }
                }
                AppMethodBeat.o(95099);
                return false;
            }
        };
        recycleView.setAdapter(adapter);

        setOutsideTouchable(true); // 设置外面可点击
        setFocusable(true);  // 设置可获得焦点
        // A non-null background is what lets PopupWindow respond to outside touches and the back
        // key on older platform versions, together with the two calls above.
        setBackgroundDrawable(new BitmapDrawable());
        view.findViewById(R.id.bottom_view).setOnClickListener(new View.OnClickListener()
        {
            @Override
            @Instrumented
            public void onClick(View v)
            {
                AppMethodBeat.i(95103);
                ClickTracker.trackClick(v);
                dismiss();
                AppMethodBeat.o(95103);
            }
        });
        AppMethodBeat.o(95104);
    }

    public void setOnFilterSelectListener(FilterSelectListener listener)
    {
        this.listener = listener;
    }

    /**
     * The selection is stored before the data is swapped, so the rebinding triggered below marks
     * the right row. The list is cast unchecked to the adapter's element type.
     */
    public void setItems(List<? extends FilterItem> items, FilterItem founction)
    {
        AppMethodBeat.i(95106);
        this.selectedItem = founction;
        adapter.updateData((List<FilterItem>) items);
        // Redraws every row so that check marks match the new selection.
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(95106);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y)
    {
        AppMethodBeat.i(95105);
        // For example, with a 1920 px screen and y = 300, the height becomes 1620 px, so the popup
        // reaches the bottom edge.
        setHeight(ScreenUtils.getScreenHeight() - y);
        super.showAtLocation(parent, gravity, x, y);
        AppMethodBeat.o(95105);
    }

    public interface FilterSelectListener
    {
        void onFilterSelected(FilterItem entity);
    }

    public interface FilterItem
    {
        String getName();

        String getData();
    }
}
