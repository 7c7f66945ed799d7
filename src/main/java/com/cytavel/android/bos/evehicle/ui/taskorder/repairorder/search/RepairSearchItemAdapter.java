/*
 * Configures the search-suggestion list so that tapping a row opens the repair order result screen
 * for the tapped value. The constructor passes a string resource, a color resource and a click
 * callback to HighlightSearchAdapter. The callback reads the tapped item and routes it as
 * "extra_bike_no" to "/rent/repair/search/result".
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.search;

import android.support.v7.widget.RecyclerView;

import com.cytavel.android.bos.evehicle.ui.search.adapter.HighlightSearchAdapter;
import com.cytavel.android.bos.evehicle.ui.search.adapter.SearchResultAdapter;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RepairSearchItemAdapter extends HighlightSearchAdapter {

    public RepairSearchItemAdapter() {
        super(R.string.business_evehicle_search_item,
                R.color.color_0084FF, new RouteToResultClickListener());
        AppMethodBeat.i(129002);
        AppMethodBeat.o(129002);
    }

    /**
     * The class is static, so it holds no adapter reference and receives the adapter on each call.
     * The cast to RepairSearchItemAdapter holds because this listener is created only in the
     * constructor above.
     */
    private static class RouteToResultClickListener implements SearchResultAdapter.ItemClickCallback {
        @Override
        public void onItemClick(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder) {
            AppMethodBeat.i(129001);
            RepairSearchItemAdapter searchAdapter = (RepairSearchItemAdapter) adapter;
            Object item = searchAdapter.getItem(viewHolder.getAdapterPosition());
            HelloRouter.buildRequest(viewHolder.itemView.getContext(), "/rent/repair/search/result")
                    .putExtra("extra_bike_no", String.valueOf(item))
                    .start();
            AppMethodBeat.o(129001);
        }
    }
}
