/*
 * Renders each principal search result as a row showing the principal's name and a formatted phone
 * line. The parent adapter creates row holders through getViewHolder and fills them through the
 * Object overload of bindShowViewHolder. That overload casts the item to PrincipalInfoItem and
 * forwards it to the typed version. The name text goes through the parent's setSpanText, and the
 * phone number is filled into a string resource.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.adapter.querylist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.PrincipalInfoItem;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class PrincipalQueryResultAdapter extends BaseQueryResultAdapter {

    public PrincipalQueryResultAdapter(List principalInfo) {
        super(principalInfo);
    }

    /**
     * The keyword is passed to the parent unchanged, and this class does not read it itself.
     */
    public PrincipalQueryResultAdapter(List principalInfo, String keyword) {
        super(principalInfo, keyword);
    }

    protected void bindShowViewHolder(PrincipalInfoItem item, RecyclerView.ViewHolder showHolder, int position) {
        AppMethodBeat.i(125947);
        QueryResultViewHolder holder = (QueryResultViewHolder) showHolder;
        Context context = showHolder.itemView.getContext();
        String principalName = item.getUserName();
        // The phone number is substituted into a format string resource, so the visible text is
        // that resource with the number filled in.
        holder.tvPhone.setText(context.getString(R.string.evehicle_park_point_query_principal, item.getUserPhone()));
        setSpanText(holder.tvName, principalName);
        AppMethodBeat.o(125947);
    }

    @Override
    protected void bindShowViewHolder(Object item, RecyclerView.ViewHolder showHolder, int position) {
        AppMethodBeat.i(125948);
        // Every item given to this adapter must be a PrincipalInfoItem, or this cast throws a
        // ClassCastException at bind time.
        bindShowViewHolder((PrincipalInfoItem) item, showHolder, position);
        AppMethodBeat.o(125948);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(125946);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row is inflated with attachToRoot set to false, because RecyclerView attaches item
        // views itself.
        QueryResultViewHolder holder = new QueryResultViewHolder(inflater.inflate(R.layout.business_evehicle_park_point_item_query_principal, parent, false));
        AppMethodBeat.o(125946);
        return holder;
    }

    /**
     * Finds the name and phone views once when the holder is created, so binding does not search
     * the layout again for each row.
     */
    static final class QueryResultViewHolder extends CommonViewHolder {

        TextView tvName;
        TextView tvPhone;

        public QueryResultViewHolder(View itemView) {
            super(itemView);
            AppMethodBeat.i(125945);
            tvName = (TextView) itemView.findViewById(R.id.evehicle_park_point_principal_name);
            tvPhone = (TextView) itemView.findViewById(R.id.evehicle_park_point_principal_phone);
            AppMethodBeat.o(125945);
        }

    }

}
