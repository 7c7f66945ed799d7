/*
 * Lists vehicle-component query results and returns the tapped one to the screen that started the
 * hosting activity. Each row shows the component name, with the current keyword highlighted as
 * whole substrings. Tapping a row places the item in the activity's intent, sets that intent as an
 * OK result and finishes the activity. setDataSource swaps the list and keyword together and then
 * refreshes every row.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.adapter.querylist;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BikePartInfoItem;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 车辆部件结果列表
 */
public class BikePartQueryResultAdapter extends BaseQueryResultAdapter<BikePartInfoItem> {

    public BikePartQueryResultAdapter(List<BikePartInfoItem> infoItems) {
        super(infoItems);
    }

    public BikePartQueryResultAdapter(List<BikePartInfoItem> infoItems, String keyword) {
        super(infoItems, keyword);
    }

    /**
     * Reuses the activity's own launch intent as the result data, with the item stored under the
     * key "result_bike_part"; finishing right afterwards delivers the result to the caller.
     */
    private void setResult(Activity holder, BikePartInfoItem infoItem) {
        AppMethodBeat.i(125925);
        Intent i = holder.getIntent();
        i.putExtra("result_bike_part", infoItem);
        holder.setResult(Activity.RESULT_OK, i);
        holder.finish();
        AppMethodBeat.o(125925);
    }

    @Override
    protected void bindShowViewHolder(BikePartInfoItem infoItem, RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(125924);
        QueryResultViewHolder queryResultViewHolder = (QueryResultViewHolder) holder;
        String bikePart = infoItem.getComponentName();
        queryResultViewHolder.tvTitle.setText(bikePart);
        // setSpanText sets the final text, highlighted when a keyword is set and plain otherwise.
        setSpanText(queryResultViewHolder.tvTitle, bikePart);
        // A new listener is attached on each bind, so a recycled row always returns the item it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(125921);
                ClickTracker.trackClick(v);
                // The row's context must be an Activity for this cast and for the result to be
                // delivered.
                Activity activity = (Activity) holder.itemView.getContext();
                setResult(activity, infoItem);
                AppMethodBeat.o(125921);
            }
        });
        AppMethodBeat.o(125924);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(125923);
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View item = mInflater.inflate(R.layout.business_evehicle_park_point_item_query_bike_num, parent, false);
        QueryResultViewHolder viewHolder = new QueryResultViewHolder(item);
        AppMethodBeat.o(125923);
        return viewHolder;
    }

    /**
     * Because list and keyword are both set before notifyDataSetChanged, every rebound row uses
     * the new keyword.
     */
    public void setDataSource(List<BikePartInfoItem> bikePartInfoItems, String keyword) {
        AppMethodBeat.i(125926);
        super.setInfoItems(bikePartInfoItems);
        super.setKeyword(keyword);
        notifyDataSetChanged();
        AppMethodBeat.o(125926);
    }

    static final class QueryResultViewHolder extends CommonViewHolder {
        TextView tvTitle;

        public QueryResultViewHolder(View itemView) {
            super(itemView);
            AppMethodBeat.i(125922);
            tvTitle = itemView.findViewById(R.id.evehicle_park_point_query_title);
            AppMethodBeat.o(125922);
        }
    }
}
