/*
 * Lists faults that staff can act on, one row per FaultItem showing report time, description,
 * photo and phone. When the adapter was built with canOperate, each row also shows verify and
 * false-positive buttons. Rows are created in onCreateHolder and filled in onViewHolderUpdate,
 * which sets text, visibility or listener on each view so a reused holder shows the current item.
 * The two buttons share one click listener, which reads the row's FaultItem from the view tag set
 * during binding and forwards it to the FaultActionListener given through setListener.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.FaultItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DealFaultAdapter extends SimpleListAdapter {

    private Context context;
    private FaultActionListener listener;
    /**
     * Fixed at construction, and when false the operator buttons are hidden for every row.
     */
    private boolean canOperate;

    /**
     * Each method receives the FaultItem taken from the tapped button's tag, as stored during
     * binding.
     */
    public interface FaultActionListener {

        void onVerify(FaultItem fault);

        void onFalsePositive(FaultItem fault);
    }

    public DealFaultAdapter(Context context, boolean canOperate) {
        AppMethodBeat.i(104814);
        this.context = context;
        this.canOperate = canOperate;
        AppMethodBeat.o(104814);
    }

    private void loadPhoto(ImageView imageView, String url) {
        AppMethodBeat.i(104817);
        // Both branches matter, because a reused row may carry the other visibility state from a
        // previous item.
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            ImageLoadUtil.getInstance().loadImage(context, url, imageView);

        }
        AppMethodBeat.o(104817);
    }

    protected ViewHolder createViewHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(104815);
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_changebattery_item_deal_fault, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        ButterKnife.bind(holder, itemView);
        AppMethodBeat.o(104815);
        return holder;
    }

    static class ViewHolder extends SimpleListAdapter.ItemHolder {
        @BindView(2131428139)
        TextView timeTxtView;
        @BindView(2131428135)
        TextView messageTxtView;
        @BindView(2131428138)
        ImageView photoImgView;
        @BindView(2131428137)
        TextView phoneTxtView;
        @BindView(2131428330)
        LinearLayout operatorsLayout;
        @BindView(2131429590)
        TextView verificationTv;
        @BindView(2131429325)
        TextView falsePositives;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    protected void bindViewHolder(ViewHolder holder, int position) {
        AppMethodBeat.i(104816);
        final FaultItem faultItem = (FaultItem) getItem(position);
        // A report time of zero or less counts as absent and leaves the time text empty instead of
        // formatting the epoch.
        if (faultItem.getReportTime() > 0) {
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(faultItem.getReportTime());
            holder.timeTxtView.setText(time);
        } else {
            holder.timeTxtView.setText("");
        }
        // A null description becomes an empty string before being substituted into the resource
        // template.
        holder.messageTxtView.setText(context.getString(R.string.change_battery_user_desc, faultItem.getFaultDesc() == null ? "" : faultItem.getFaultDesc()));
        loadPhoto(holder.photoImgView, faultItem.getBikePhoto1());
        // No click handler is attached when there is no phone number, and passing null also
        // removes any handler left by an earlier item.
        holder.phoneTxtView.setOnClickListener(TextUtils.isEmpty(faultItem.getMobilePhone()) ? null : new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(104811);
                ClickTracker.trackClick(v);
                SystemUtils.callPhone(context, faultItem.getMobilePhone());
                AppMethodBeat.o(104811);
            }
        });
        if (!TextUtils.isEmpty(faultItem.getMobilePhone())) {
            holder.phoneTxtView.setText(faultItem.getMobilePhone());
        } else {
            holder.phoneTxtView.setText("");
        }
        if (canOperate) {
            holder.operatorsLayout.setVisibility(View.VISIBLE);

            // The selected state marks the recorded outcome. A fix result of 0 selects the verify
            // button, 1 selects the false-positive button, and null or any other value selects
            // neither.
            holder.verificationTv.setSelected(faultItem.getFixResult() != null && faultItem.getFixResult().equals(0));
            // Storing the item on the button lets the shared operateClickListener find which row
            // was tapped without creating a listener per row.
            holder.verificationTv.setTag(R.id.extra_adapter_item_data, faultItem);
            holder.verificationTv.setOnClickListener(operateClickListener);

            holder.falsePositives.setSelected(faultItem.getFixResult() != null && faultItem.getFixResult().equals(1));
            holder.falsePositives.setTag(R.id.extra_adapter_item_data, faultItem);
            holder.falsePositives.setOnClickListener(operateClickListener);
        } else {
            holder.operatorsLayout.setVisibility(View.GONE);
        }
        AppMethodBeat.o(104816);
    }

    /**
     * A single instance serves every row and branches on the clicked view's ID. A click is ignored
     * when no FaultActionListener is set.
     */
    private View.OnClickListener operateClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            AppMethodBeat.i(104810);
            ClickTracker.trackClick(v);
            int tvId = v.getId();
            if (tvId == R.id.tv_verification) {
                //核实
                if (listener != null) {
                    FaultItem faultItem = (FaultItem) v.getTag(R.id.extra_adapter_item_data);
                    listener.onVerify(faultItem);
                }
            } else if (tvId == R.id.tv_false_positives) {
                //误报
                FaultItem faultItem = (FaultItem) v.getTag(R.id.extra_adapter_item_data);
                if (listener != null) {
                    listener.onFalsePositive(faultItem);
                }
            }
            AppMethodBeat.o(104810);
        }
    };

    public void setListener(FaultActionListener listener) {
        this.listener = listener;
    }


    @Override
    protected ItemHolder onCreateHolder(int type, ViewGroup parent) {
        AppMethodBeat.i(104819);
        ViewHolder holer = createViewHolder(type, parent);
        AppMethodBeat.o(104819);
        return holer;
    }

    @Override
    protected void onViewHolderUpdate(ItemHolder holder, int type) {
        AppMethodBeat.i(104818);
        // The cast holds because onCreateHolder only creates this ViewHolder. The int argument is
        // used as the item position.
        bindViewHolder((ViewHolder) holder, type);
        AppMethodBeat.o(104818);
    }
}
