/*
 * Shows bike-number query results, one row per item, each with a single title made of a fixed
 * label followed by the bike number. The parent adapter calls getViewHolder to inflate each row
 * and bindShowViewHolder to fill it. No keyword highlighting or click handling is applied here, so
 * the keyword passed to the constructor has no effect on the text shown.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.adapter.querylist;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BikeNumInfoItem;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 自行车编码查询结果列表
 */
public class BikeNumQueryResultAdapter extends BaseQueryResultAdapter<BikeNumInfoItem> {

    public BikeNumQueryResultAdapter(List<BikeNumInfoItem> infoItems) {
        super(infoItems);
    }

    public BikeNumQueryResultAdapter(List<BikeNumInfoItem> infoItems, String keyword) {
        super(infoItems, keyword);
    }

    @Override
    protected void bindShowViewHolder(BikeNumInfoItem infoItem, RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(125919);
        // The cast holds because getViewHolder always creates this class's own nested holder, not
        // the parent's holder of the same name.
        QueryResultViewHolder queryResultViewHolder = (QueryResultViewHolder) holder;
        String bikeNum = infoItem.getBikeNo();
        queryResultViewHolder.tvTitle.setText("编号：" + bikeNum);
        AppMethodBeat.o(125919);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(125918);
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View item = mInflater.inflate(R.layout.business_evehicle_park_point_item_query_bike_num, parent, false);
        QueryResultViewHolder viewHolder = new QueryResultViewHolder(item);
        AppMethodBeat.o(125918);
        return viewHolder;
    }

    static final class QueryResultViewHolder extends CommonViewHolder {
        TextView tvTitle;

        /**
         * Finds the title view once for each inflated row.
         */
        public QueryResultViewHolder(View itemView) {
            super(itemView);
            AppMethodBeat.i(125917);
            tvTitle = itemView.findViewById(R.id.evehicle_park_point_query_title);
            AppMethodBeat.o(125917);
        }
    }
}
