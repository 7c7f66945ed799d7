/*
 * Popup window listing items as a vertical text list with dividers between rows, which reports the
 * tapped item's id and title to a listener and then closes. The list is filled once at
 * construction from the given items. The window sizes itself to its content, takes focus and
 * closes on an outside touch.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.model.uimodel.PopInfo;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;

import java.util.List;

public class TopArrowPopup extends PopupWindow {
    private PopItemClickListener listener;

    public TopArrowPopup(Context context, List<PopInfo> list) {
        // Wraps its content in both directions, so the popup is as wide as its widest row.
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View rootView = LayoutInflater.from(context).inflate(R.layout.business_bicycle_top_arrow_pop, null);
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_pop);
        final SingleTypeRecycleAdapter<PopInfo> adapter = new SingleTypeRecycleAdapter<PopInfo>(context, R.layout.business_bicycle_item_top_arrow_pop) {
            @Override
            public void onBind(CommonViewHolder holder, PopInfo model, int position) {
                ((TextView) holder.itemView).setText(model.getTitle());
            }

            @Override
            public boolean onItemClick(View itemView, PopInfo model, int position) {
                // Without a listener the tap is ignored and the popup stays open; the method
                // returns false either way.
                if (listener != null) {
                    listener.onItemClickListener(model.getId(), model.getTitle());
                    dismiss();
                }
                return false;
            }
        };
        // Each row is separated by a divider drawn with a solid colour from a colour resource.
        DividerDecoration dividerDecoration = new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor(R.color.color_555555)), 1);
        recyclerView.addItemDecoration(dividerDecoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter.updateData(list);
        recyclerView.setAdapter(adapter);

        setContentView(rootView);
        setOutsideTouchable(true);
        setFocusable(true);
        // On older platforms a PopupWindow closes on outside touches only when it has a
        // background; an empty BitmapDrawable meets that without drawing anything.
        setBackgroundDrawable(new BitmapDrawable());
    }

    public void setItemClickListener(PopItemClickListener listener) {
        this.listener = listener;
    }

    public interface PopItemClickListener {
        void onItemClickListener(int id, String title);
    }
}
