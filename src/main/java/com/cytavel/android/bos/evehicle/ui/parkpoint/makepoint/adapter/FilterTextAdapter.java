/*
 * Turns filter item beans into tag views for a FlowLayout. Each item inflates a layout that must
 * hold a TextView with id filter_text, and that view shows the item's title. The shorter
 * constructors fall back to a default item layout and to zero columns. With a non-zero column
 * count, each TextView's width is worked out from the FlowLayout's current width so that that many
 * items share a row; with zero, the layout's own width stays. getView, the TagAdapter hook, casts
 * the item and hands it to createItemView.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BaseEvehicleFliterItemBean;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class FilterTextAdapter extends TagAdapter {
    private Context context;
    private LayoutInflater inflater;
    private int layoutId;
    private int columnCount;

    public FilterTextAdapter(Context context, List<BaseEvehicleFliterItemBean> list) {
        // Uses the built-in filter text item layout.
        this(context, list, R.layout.item_bike_status_filter_text);
    }

    public FilterTextAdapter(Context context, List<BaseEvehicleFliterItemBean> list, @LayoutRes int layoutId) {
        // Zero columns means item widths come from the item layout, not from the FlowLayout width.
        this(context, list, layoutId, 0);
    }

    public FilterTextAdapter(Context context, List<BaseEvehicleFliterItemBean> list, @LayoutRes int layoutId, int columnCount) {
        super(list);
        AppMethodBeat.i(125907);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.columnCount = columnCount;
        AppMethodBeat.o(125907);
    }

    public View createItemView(FlowLayout flowLayout, int position, BaseEvehicleFliterItemBean filterItemBean) {
        AppMethodBeat.i(125908);
        View view = this.inflater.inflate(this.layoutId, flowLayout, false);
        TextView textView = (TextView) view.findViewById(R.id.filter_text);
        if (textView == null) {
            RuntimeException exception = new RuntimeException("Layout Must Contain TextView");
            // The trace exit is recorded before throwing so each AppMethodBeat enter still has a
            // matching exit.
            AppMethodBeat.o(125908);
            throw exception;
        }
        textView.setText(filterItemBean.getTitle());
        if (this.columnCount != 0) {
            // Split the available width evenly across the columns.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
            int margins = marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
            // The division is done on ints before the float step, so the result is the truncated
            // share. For example, width 1000, margins 10+10, three columns and padding 20+20 give
            // (1000 - 60 - 40) / 3 = 300.
            marginLayoutParams.width = ((int) ((flowLayout.getWidth() - margins * this.columnCount - flowLayout.getPaddingLeft() - flowLayout.getPaddingRight()) / this.columnCount * 1.0F + 0.5F));
            textView.setLayoutParams(marginLayoutParams);
        }
        AppMethodBeat.o(125908);
        return view;
    }

    @Override
    public View getView(FlowLayout flowLayout, int position, Object item) {
        AppMethodBeat.i(125909);
        // Items must be BaseEvehicleFliterItemBean, or this cast throws ClassCastException.
        View view = createItemView(flowLayout, position, (BaseEvehicleFliterItemBean) item);
        AppMethodBeat.o(125909);
        return view;
    }
}
