/*
 * Renders material application rows in a list. SimpleListAdapter's create and update hooks forward
 * to createViewHolder, which inflates the row layout and binds its views, and to bindViewHolder,
 * which fills those views from the MaterialApplyListItem at that position. The icon comes from the
 * application type, the time is formatted to the minute, and the status text and colour come from
 * MaterialApplyStateConfig.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.business.warehouse.config.MaterialApplyStateConfig;
import com.cytavel.android.bos.bicycle.business.warehouse.config.MaterialApplyTypeConfig;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.MaterialApplyListItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MaterialApplyListviewAdapter extends SimpleListAdapter {
    @Override
    protected SimpleListAdapter.ItemHolder onCreateHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(85397);
        ViewHolder viewHolder = createViewHolder(viewType, parent);
        AppMethodBeat.o(85397);
        return viewHolder;
    }

    @Override
    protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder holder, int position) {
        AppMethodBeat.i(85396);
        bindViewHolder((ViewHolder) holder, position);
        AppMethodBeat.o(85396);
    }

    /**
     * The binding class fills these fields when ButterKnife.bind runs in createViewHolder, so they
     * are null before that call.
     */
    static class ViewHolder extends SimpleListAdapter.ItemHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_state)
        TextView tvState;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    protected ViewHolder createViewHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(85394);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_bicycle_item_material_apply, parent, false);
        ViewHolder holder = new ViewHolder(view);
        ButterKnife.bind(holder, view);
        AppMethodBeat.o(85394);
        return holder;
    }

    protected void bindViewHolder(ViewHolder holder, int position) {
        AppMethodBeat.i(85395);
        // The cast assumes every item in the list is a MaterialApplyListItem. applyType and
        // applyStatus must be non-null, because they are unboxed with intValue.
        MaterialApplyListItem data = (MaterialApplyListItem) getItem(position);
        // Only the smart lock, parts and tool codes set an icon; any other code leaves the image
        // view as it was.
        if (data.getApplyType().intValue() == MaterialApplyTypeConfig.SMART_LOCK.getCode())
            holder.ivIcon.setImageResource(MaterialApplyTypeConfig.SMART_LOCK.getIcon());
        else if (data.getApplyType().intValue() == MaterialApplyTypeConfig.PARTS.getCode()) {
            holder.ivIcon.setImageResource(MaterialApplyTypeConfig.PARTS.getIcon());
        } else if (data.getApplyType().intValue() == MaterialApplyTypeConfig.TOOL.getCode()) {
            holder.ivIcon.setImageResource(MaterialApplyTypeConfig.TOOL.getIcon());
        }
        holder.tvName.setText(data.getApplyName());
        holder.tvTime.setText(DateTimeUtils.formatTime(data.getCreateDate(), "yyyy-MM-dd HH:mm"));
        holder.tvState.setTextColor(MaterialApplyStateConfig.getTextColorByCode(data.getApplyStatus().intValue()));
        // While the status equals the checking code, the current approval role is put before the
        // status text, so it reads as role then state. Other states show the state text alone.
        holder.tvState.setText(data.getApplyStatus().intValue() == MaterialApplyStateConfig.CHECKING.getCode() ? data.getCurrentApprovalRole()+MaterialApplyStateConfig.getTextByCode(data.getApplyStatus()) : MaterialApplyStateConfig.getTextByCode(data.getApplyStatus()));
        AppMethodBeat.o(85395);
    }
}
