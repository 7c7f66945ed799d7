/*
 * Adapts a list of LaunchSiteType entries whose last entry is a hint rather than a choice.
 * getCount reports one fewer than the data holds, so only the entries before the hint are counted.
 * The closed row is built by inflateHolder and filled by bindViewHolder; when asked for that last
 * position, it shows the hint entry's name as hint text. getDropDownView fills open-list rows from
 * a separate layout and reuses them through the view tag.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.config.LaunchSiteType;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LaunchSiteTypeAdapter extends SimpleListAdapter {

    public static class ViewHolder extends SimpleListAdapter.ItemHolder {

        @BindView(R.id.tv_name)
        TextView nameTv;

        public ViewHolder(View view) {
            super(view);
        }
    }

    protected ViewHolder inflateHolder(int viewType, ViewGroup viewGroup) {
        AppMethodBeat.i(94705);
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.business_bicycle_view_task_bike_type_selected, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        ButterKnife.bind(holder, view);
        AppMethodBeat.o(94705);
        return holder;
    }

    protected void bindViewHolder(ViewHolder holder, int position) {
        AppMethodBeat.i(94706);
        LaunchSiteType item = (LaunchSiteType) getItem(position);
        // With four entries, getCount is 3, so position 3 is the hint entry.
        if (position == getCount()) {
            // Text is cleared so the hint is visible; otherwise a reused view would keep an
            // earlier name.
            holder.nameTv.setText("");
            holder.nameTv.setHint(item.getName());
        } else {
            holder.nameTv.setText(item.getName());
        }
        AppMethodBeat.o(94706);
    }

    @Override
    protected SimpleListAdapter.ItemHolder onCreateHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(94710);
        ViewHolder holder = inflateHolder(viewType, parent);
        AppMethodBeat.o(94710);
        return holder;
    }

    @Override
    protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder itemHolder, int position) {
        AppMethodBeat.i(94709);
        bindViewHolder((ViewHolder) itemHolder, position);
        AppMethodBeat.o(94709);
    }

    // The last item serves as the hint and is left out of the count.
    @Override
    public int getCount() {
        AppMethodBeat.i(94707);
        int count = super.getCount() - 1;
        AppMethodBeat.o(94707);
        return count;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(94708);
        ViewHolder holder;
        // A new row is inflated and its holder stored as the tag. A recycled row gets its holder
        // back from that tag, so binding runs only once per view.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_bicycle_view_task_bike_type, parent, false);
            holder = new ViewHolder(convertView);
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LaunchSiteType item = (LaunchSiteType) getItem(position);
        holder.nameTv.setText(item.getName());
        AppMethodBeat.o(94708);
        return convertView;
    }
}
