/*
 * Supplies visiting-record types to a widget that shows one selected item and a drop-down list.
 * The selected item is drawn through the base adapter's create and update hooks with one layout.
 * Each drop-down row is drawn by getDropDownView with another layout. Both paths use the same
 * ViewHolder, bound through ButterKnife, and set its name text from the type of the
 * VisitingRecordType at that position.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.config.visitingrecord.VisitingRecordType;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class VisitingRecordTypeAdapter extends SimpleListAdapter {

    /**
     * The list has no element type, but every element must be a VisitingRecordType, or the casts
     * in both display paths throw.
     */
    public VisitingRecordTypeAdapter(List items) {
        super(items);
    }

    @Override
    protected SimpleListAdapter.ItemHolder onCreateHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(94889);
        ViewHolder holder = createViewHolder(position, parent);
        AppMethodBeat.o(94889);
        return holder;
    }

    @Override
    protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder holder, int position) {
        AppMethodBeat.i(94888);
        // This cast holds because onCreateHolder only returns this adapter's ViewHolder.
        bindViewHolder((ViewHolder) holder, position);
        AppMethodBeat.o(94888);
    }

    protected VisitingRecordTypeAdapter.ViewHolder createViewHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(94885);
        // This layout is only for the selected item. Drop-down rows inflate theirs in
        // getDropDownView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_bicycle_view_task_bike_type_selected, parent, false);
        VisitingRecordTypeAdapter.ViewHolder viewHolder = new VisitingRecordTypeAdapter.ViewHolder(itemView);
        ButterKnife.bind(viewHolder, itemView);
        AppMethodBeat.o(94885);
        return viewHolder;
    }

    protected void bindViewHolder(VisitingRecordTypeAdapter.ViewHolder holder, int position) {
        AppMethodBeat.i(94886);
        // The row's text is the item's type string alone.
        VisitingRecordType item = (VisitingRecordType) getItem(position);
        holder.nameTv.setText(item.getType());

        AppMethodBeat.o(94886);
    }

    /**
     * Drop-down rows use their own layout, separate from the selected view.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(94887);
        VisitingRecordTypeAdapter.ViewHolder viewHolder;
        // Only a fresh view is inflated and bound. Its holder is stored as the view's tag, so a
        // reused view skips both the inflation and the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_bicycle_view_task_bike_type, parent, false);
            viewHolder = new VisitingRecordTypeAdapter.ViewHolder(convertView);
            ButterKnife.bind(viewHolder, convertView);
            convertView.setTag(viewHolder);
        } else {
            // convertView must be a view created by this method, because only those views carry
            // the holder as their tag.
            viewHolder = (VisitingRecordTypeAdapter.ViewHolder) convertView.getTag();
        }

        // The item is read on every call, including for reused views, so a recycled row always
        // shows its current position's type.
        VisitingRecordType item = (VisitingRecordType) getItem(position);
        viewHolder.nameTv.setText(item.getType());
        AppMethodBeat.o(94887);
        return convertView;
    }

    /**
     * Unlike the holders in the other adapters this one is public. Its field stays package-visible
     * so the binding class can set it.
     */
    public static class ViewHolder extends SimpleListAdapter.ItemHolder {

        @BindView(R.id.tv_name)
        TextView nameTv;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
