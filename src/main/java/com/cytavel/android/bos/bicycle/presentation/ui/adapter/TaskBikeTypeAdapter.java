/*
 * Supplies bike type choices, each a TaskBikeTypeModel shown by its type name, to a spinner-style
 * control with a collapsed view and a dropdown list. The collapsed view comes from
 * SimpleListAdapter through onCreateHolder and onViewHolderUpdate, using one layout.
 * getDropDownView builds dropdown rows itself from a second layout and reuses them through the
 * view tag. Both paths write the same type name into nameTv.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.uimodel.TaskBikeTypeModel;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class TaskBikeTypeAdapter extends SimpleListAdapter {
    public TaskBikeTypeAdapter() {

    }

    /**
     * Passes the item list to SimpleListAdapter. Every element must be a TaskBikeTypeModel,
     * because both bind paths cast each item.
     */
    public TaskBikeTypeAdapter(List datas) {
        super(datas);
    }

    protected ViewHolder createBikeTypeHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(94853);
        // The selected view uses a different layout from the dropdown rows.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_bicycle_view_task_bike_type_selected, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        ButterKnife.bind(holder,view);

        AppMethodBeat.o(94853);
        return holder;
    }

    protected void bindBikeTypeHolder(final ViewHolder holder, final int position) {
        AppMethodBeat.i(94854);
        TaskBikeTypeModel model = (TaskBikeTypeModel) getItem(position);
        holder.nameTv.setText(model.getTypeName());
        AppMethodBeat.o(94854);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(94855);
        ViewHolder holder = null;
        // A new row is inflated, and its holder stored in the tag, only when no recycled view is
        // given. Otherwise the tag returns the holder made here earlier, so convertView must be a
        // row from this method.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_bicycle_view_task_bike_type, parent, false);
            holder = new ViewHolder(convertView);
            ButterKnife.bind(holder,convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Text is set on both paths, since a recycled row still shows its previous item's name.
        TaskBikeTypeModel model = (TaskBikeTypeModel) getItem(position);
        holder.nameTv.setText(model.getTypeName());
        AppMethodBeat.o(94855);
        return convertView;
    }

    @Override
    protected ItemHolder onCreateHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(94857);
        ItemHolder onCreateHolder = createBikeTypeHolder(position, parent);
        AppMethodBeat.o(94857);
        return onCreateHolder;
    }

    @Override
    protected void onViewHolderUpdate(ItemHolder holder, int position) {
        AppMethodBeat.i(94856);
        // The cast holds because createBikeTypeHolder returns only this ViewHolder.
        bindBikeTypeHolder((ViewHolder)holder,position);
        AppMethodBeat.o(94856);
    }


    public static class ViewHolder extends ItemHolder {
        @BindView(R.id.tv_name)
        TextView nameTv;

        public ViewHolder(View itemV) {
            super(itemV);
        }
    }
}
