/*
 * Shows location query results, with each row's title and location name inflated from the location
 * row layout. bindShowViewHolder highlights every character of the current keyword wherever it
 * appears in the title, while the location name is shown as plain text. The parent adapter calls
 * getViewHolder and bindShowViewHolder for each row, and LocationHistoryAdapter uses both for its
 * data rows.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.adapter.querylist;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.LocationInfoItem;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class LocationQueryResultAdapter extends BaseQueryResultAdapter<LocationInfoItem> {

    public LocationQueryResultAdapter(List<LocationInfoItem> infoItems) {
        super(infoItems);
    }

    public LocationQueryResultAdapter(List<LocationInfoItem> infoItems, String keyword) {
        super(infoItems, keyword);
    }

    @Override
    protected void bindShowViewHolder(LocationInfoItem infoItem, RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(125937);
        holder.itemView.getContext();
        // The cast holds because getViewHolder always creates this nested holder type.
        final QueryResultViewHolder queryResultViewHolder = (QueryResultViewHolder) holder;
        String name = infoItem.getTitle();
        // Passing true selects per-character highlighting, so the title is marked even when the
        // keyword's characters are not adjacent in it.
        setSpanText(queryResultViewHolder.tvName, name, true);

        queryResultViewHolder.tvLocation.setText(infoItem.getLocationName());
        AppMethodBeat.o(125937);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(125936);
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View item = mInflater.inflate(R.layout.business_evehicle_park_point_item_query_location, parent, false);
        QueryResultViewHolder viewHolder = new QueryResultViewHolder(item);
        AppMethodBeat.o(125936);
        return viewHolder;
    }

    static final class QueryResultViewHolder extends CommonViewHolder {
        TextView tvName;
        TextView tvLocation;

        /**
         * The title and location views are found once for each inflated row.
         */
        public QueryResultViewHolder(View itemView) {
            super(itemView);
            AppMethodBeat.i(125935);
            tvName = itemView.findViewById(R.id.evehicle_park_point_query_title);
            tvLocation = itemView.findViewById(R.id.evehicle_park_point_query_location);
            AppMethodBeat.o(125935);
        }
    }
}
