/*
 * Lists the bikes being entered into a park point, each row data-bound to an EvehicleEnteringBike
 * with one action button. onCreateViewHolder and onBindViewHolder pass straight through to
 * createItemViewHolder and bindViewHolder. bindViewHolder pushes the bike into the binding, styles
 * the button by the bike's give-up state and shows or hides the status text. The adapter itself is
 * the click listener for every button: the row position is stored as the button tag, read back in
 * onClick and passed to the OnItemClickListener if one is set.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.EvehicleEnteringBike;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class EnteringBikeAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * The caller's list is held and read directly; null gives a count of zero.
     */
    private List<EvehicleEnteringBike> bikes;

    private LayoutInflater inflater;

    private Context context;

    /**
     * Fixed at construction; when true, every row shows its status text and is forced to
     * itemHeight.
     */
    private boolean showStatus;

    /**
     * Read once from a dimension resource and truncated to whole pixels.
     */
    private int itemHeight;

    public OnItemClickListener listener;

    public EnteringBikeAdapter(Context context, List<EvehicleEnteringBike> bikes, boolean showStatus) {
        AppMethodBeat.i(125768);
        this.bikes = bikes;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.showStatus = showStatus;
        this.itemHeight = (int) context.getResources().getDimension(R.dimen.evehicle_park_point_fail_list_item_height);
        AppMethodBeat.o(125768);
    }

    public EnteringBikeViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(125769);
        // The binding's root becomes the holder's itemView, and the binding is attached right
        // after the holder is built, so getBinding is null until setBinding runs.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.business_evehicle_layout_entering_bike_list_item, parent, false);
        EnteringBikeViewHolder itemHolder = new EnteringBikeViewHolder(binding.getRoot());
        itemHolder.setBinding(binding);
        AppMethodBeat.o(125769);
        return itemHolder;
    }

    public void bindViewHolder(EnteringBikeViewHolder holder, int position) {
        AppMethodBeat.i(125770);
        EvehicleEnteringBike bike = bikes.get(position);
        // executePendingBindings applies the new bike at once rather than on the next frame, so a
        // recycled row does not briefly show the previous bike.
        holder.getBinding().setVariable(BR.enteringBike, bike);
        holder.getBinding().executePendingBindings();
        // Bikes that gave up the park point get a gray border and gray text; all others get blue.
        holder.button.setBackgroundResource(bike.isGiveUpParkPoint() ? R.drawable.business_evehicle_solid_gray_border : R.drawable.business_evehicle_solid_blue_border);
        holder.button.setTextColor(ContextCompat.getColor(context, bike.isGiveUpParkPoint() ? R.color.color_999999 : R.color.color_0084FF));

        ViewGroup.LayoutParams lp =
            holder.getBinding()
                .getRoot().getLayoutParams();
        // With showStatus false, the status is hidden and the row keeps its layout height; with it
        // true, the root's LayoutParams height is set to itemHeight.
        if (!showStatus) {
            holder.status.setVisibility(View.GONE);
        } else {
            holder.status.setVisibility(View.VISIBLE);
            lp.height = itemHeight;
            holder.getBinding()
                .getRoot().setLayoutParams(lp);
        }
        // This runs after the binding was applied, so for a bike with no lock status it clears
        // whatever status text the row had.
        if (bike.isNoneLockStatus()) {
            holder.status.setText("");
        }

        holder.button.setBackgroundResource(bike.isGiveUpParkPoint() ? R.drawable.business_evehicle_solid_gray_border : R.drawable.business_evehicle_solid_blue_border);

        holder.button.setOnClickListener(this);
        // The tag holds the adapter position at bind time; for example, the third row is tagged 2,
        // and its click calls onItemClick(2).
        holder.button.setTag(position);
        AppMethodBeat.o(125770);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override public int getItemCount() {
        AppMethodBeat.i(125771);
        int itemCount = bikes == null ? 0 : bikes.size();
        AppMethodBeat.o(125771);
        return itemCount;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(125773);
        bindViewHolder((EnteringBikeViewHolder) holder, position);
        AppMethodBeat.o(125773);
    }

    /**
     * Every click is first passed to ClickTracker.trackClick, then turned into a row position.
     */
    @Instrumented @Override public void onClick(View v) {
        AppMethodBeat.i(125772);
        ClickTracker.trackClick(v);
        Object object = v.getTag();
        // A view with no tag is ignored, and AppMethodBeat.o is called before this early return as
        // well, so the i/o calls stay paired.
        if (object == null) {
            AppMethodBeat.o(125772);
            return;
        }
        // The tag is the Integer set in bindViewHolder, unboxed here.
        final int index = (int) object;
        if (null != listener) {
            listener.onItemClick(index);
        }
        AppMethodBeat.o(125772);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(125774);
        EnteringBikeViewHolder holder = createItemViewHolder(parent, viewType);
        AppMethodBeat.o(125774);
        return holder;
    }

    /**
     * Holds the row's binding plus three TextViews looked up once in the constructor, so binding
     * does not search the view tree again.
     */
    public static class EnteringBikeViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;
        TextView button;
        TextView code;
        TextView status;

        private EnteringBikeViewHolder(View itemView) {
            super(itemView);
            AppMethodBeat.i(125767);
            button = (TextView) itemView.findViewById(R.id.business_evehicle_entering_bike_lise_btn);
            code = (TextView) itemView.findViewById(R.id.business_evehicle_entering_bike_code);
            status = (TextView) itemView.findViewById(R.id.business_evehicle_entering_bike_status);
            AppMethodBeat.o(125767);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * Receives the adapter position of the row whose button was clicked.
     */
    public interface OnItemClickListener {

        void onItemClick(int position);
    }
}
