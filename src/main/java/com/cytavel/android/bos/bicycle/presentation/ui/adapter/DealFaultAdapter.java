/*
 * Lists fault reports as rows showing the report time, the user's description, a photo and a phone
 * number; tapping the number passes it to SystemUtils.callPhone. When the adapter is built with
 * showOperators, each row also shows the operator layout, where the verification and
 * false-positive views reflect the fault's fix result and send taps to an OnFaultActionListener.
 * The base adapter's hooks forward to createViewHolder, which inflates the row and binds its views
 * through ButterKnife, and to bindViewHolder, which fills them from the FaultItem at a position.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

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

import com.cytavel.android.bos.bicycle.model.entity.FaultItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DealFaultAdapter extends SimpleListAdapter {

    private Context context;

    /**
     * Fixed at construction; false hides the operator layout on every row.
     */
    private boolean showOperators;

    public interface OnFaultActionListener {

        /**
         * 检修按钮点击回调
         *
         * @param item
         */
        void onVerificationClick(FaultItem item);

        /**
         * 误报防止点击回调
         *
         * @param item
         */
        void onFalsePositiveClick(FaultItem item);
    }

    /**
     * May stay null, in which case button taps are tracked but go nowhere.
     */
    private OnFaultActionListener actionListener;

    public DealFaultAdapter(Context context, boolean showOperators) {
        AppMethodBeat.i(94688);
        this.context = context;
        this.showOperators = showOperators;
        AppMethodBeat.o(94688);
    }

    /**
     * An empty or null url hides the image view instead of loading, so a recycled row does not
     * show the previous fault's photo.
     */
    private void loadPhoto(ImageView view, String url) {
        AppMethodBeat.i(94691);
        if (TextUtils.isEmpty(url)) {
            view.setVisibility(View.GONE);
        } else {
            ImageLoadUtil.getInstance().loadImage(context, url, view);
            view.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(94691);
    }

    protected ViewHolder createViewHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(94689);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_bicycle_item_deal_fault, parent, false);
        ViewHolder holder = new ViewHolder(view);
        ButterKnife.bind(holder, view);
        AppMethodBeat.o(94689);
        return holder;
    }

    protected void bindViewHolder(ViewHolder holder, int position) {
        AppMethodBeat.i(94690);
        FaultItem item = (FaultItem) getItem(position);
        // A reportTime of 0 or less shows an empty time. Otherwise the value is formatted as epoch
        // milliseconds, using the device's default locale and time zone.
        if (item.getReportTime() > 0) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            holder.timeTxtView.setText(format.format(item.getReportTime()));
        } else {
            holder.timeTxtView.setText("");
        }
        // A null description is passed as an empty string into the user_desc format string.
        holder.messageTxtView.setText(context.getString(R.string.user_desc, item.getFaultDesc() == null ? "" : item.getFaultDesc()));
        loadPhoto(holder.photoImgView, item.getBikePhoto1());

        // Stays null when there is no phone number, and setting null removes any listener a
        // recycled row may still carry.
        View.OnClickListener phoneClickListener = null;

        if (!TextUtils.isEmpty(item.getMobilePhone())) {
            holder.phoneTxtView.setText(item.getMobilePhone());
            phoneClickListener = new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    AppMethodBeat.i(94685);
                    ClickTracker.trackClick(v);
                    // Uses the item captured for this bind, so each row dials its own fault's
                    // number.
                    SystemUtils.callPhone(context, item.getMobilePhone());
                    AppMethodBeat.o(94685);
                }
            };
        } else {
            holder.phoneTxtView.setText("");
        }
        holder.phoneTxtView.setOnClickListener(phoneClickListener);

        // When showOperators is set, a fix result of 0 selects the verification view and 1 selects
        // the false-positive view; null or any other value selects neither.
        if (showOperators) {
            // 显示操作状态
            holder.operatorsLayout.setVisibility(View.VISIBLE);
            // 检修
            holder.verificationTv.setSelected(item.getFixResult() != null && item.getFixResult().equals(0));
            // The item travels in the view's tag so that one shared listener can serve every row;
            // the tag is rewritten on each bind to match the row's current fault.
            holder.verificationTv.setTag(R.id.extra_adapter_item_data, item);
            holder.verificationTv.setOnClickListener(actionClickListener);
            // 误报
            holder.falsePositives.setSelected(item.getFixResult() != null && item.getFixResult().equals(1));
            holder.falsePositives.setTag(R.id.extra_adapter_item_data, item);
            holder.falsePositives.setOnClickListener(actionClickListener);
        } else {
            // 不显示操作状态
            holder.operatorsLayout.setVisibility(View.GONE);
        }
        AppMethodBeat.o(94690);
    }

    public void setActionListener(OnFaultActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * One listener serves both action views of all rows: it tells them apart by view id and reads
     * the row's fault from the tag set in bindViewHolder.
     */
    private View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            AppMethodBeat.i(94684);
            ClickTracker.trackClick(v);
            int id = v.getId();
            if (id == R.id.tv_verification) {
                // 检修
                if (actionListener != null) {
                    FaultItem item = (FaultItem) v.getTag(R.id.extra_adapter_item_data);
                    actionListener.onVerificationClick(item);
                }
            } else if (id == R.id.tv_false_positives) {
                // 误报防止
                FaultItem item = (FaultItem) v.getTag(R.id.extra_adapter_item_data);
                if (actionListener != null) {
                    actionListener.onFalsePositiveClick(item);
                }
            }
            AppMethodBeat.o(94684);
        }
    };

    static class ViewHolder extends SimpleListAdapter.ItemHolder {
        @BindView(R.id.item_time_tv)
        TextView timeTxtView;
        @BindView(R.id.item_message_tv)
        TextView messageTxtView;
        @BindView(R.id.item_photo_img)
        ImageView photoImgView;
        @BindView(R.id.item_phone_tv)
        TextView phoneTxtView;
        @BindView(R.id.ll_operators)
        LinearLayout operatorsLayout;
        @BindView(R.id.tv_verification)
        TextView verificationTv;
        @BindView(R.id.tv_false_positives)
        TextView falsePositives;

        public ViewHolder(View view) {
            super(view);
        }
    }

    @Override
    protected void onViewHolderUpdate(ItemHolder holder, int position) {
        AppMethodBeat.i(94692);
        bindViewHolder((ViewHolder) holder, position);
        AppMethodBeat.o(94692);
    }

    @Override
    protected ItemHolder onCreateHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(94693);
        ViewHolder holder = createViewHolder(viewType, parent);
        AppMethodBeat.o(94693);
        return holder;
    }

}
