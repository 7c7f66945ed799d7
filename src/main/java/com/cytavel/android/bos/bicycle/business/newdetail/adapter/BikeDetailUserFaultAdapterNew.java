/*
 * Lists user-reported faults, one row each with a type name, report time, a single photo and an
 * optional phone number that can be tapped. SimpleListAdapter calls onCreateHolder and
 * onViewHolderUpdate, which forward to inflateViewHolder and bindViewHolder with the concrete
 * ViewHolder type. The constructor reads the user's role once, so hidePhone is fixed for the
 * adapter's life, and setPresenter supplies the callback that a phone tap is passed to.
 */
package com.cytavel.android.bos.bicycle.business.newdetail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.helper.UserRoleUtils;
import com.cytavel.android.bos.bicycle.business.newdetail.ui.BikeDetailActivity2;
import com.cytavel.android.bos.bicycle.model.entity.FaultItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.TextEditView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.FaultHistoryListActivity;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.MaskUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class BikeDetailUserFaultAdapterNew extends SimpleListAdapter {
    private Context context;
    /**
     * Set once in the constructor from UserRoleUtils.isCommonMaintUser and read on every bind to
     * choose the phone text that is shown.
     */
    private boolean hidePhone;
    /**
     * Stays null until setPresenter is called, and a phone tap dereferences it.
     */
    private TextEditView.TextEditCallback presenter;

    public BikeDetailUserFaultAdapterNew(Context context) {
        AppMethodBeat.i(84272);
        this.context = context;
        this.hidePhone = UserRoleUtils.isCommonMaintUser();
        AppMethodBeat.o(84272);
    }

    protected ViewHolder inflateViewHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(84273);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_bicycle_item_bike_detail_fault, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Fills the holder's @BindView fields from the inflated row; bindViewHolder relies on all
        // four being set.
        ButterKnife.bind(viewHolder, view);
        AppMethodBeat.o(84273);
        return viewHolder;
    }

    protected void bindViewHolder(ViewHolder holder, int position) {
        AppMethodBeat.i(84274);
        // The item is cast to FaultItem, so the list must hold only FaultItem objects.
        final FaultItem item = (FaultItem) getItem(position);
        holder.titleTxtView.setText(item.getExceptionTypeName());

        // Report time is shown to the minute on a 24-hour clock in the device locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        String timeString = format.format(item.getReportTime());
        holder.timeTxtView.setText(timeString);

        // Holders are reused, so without this reset a recycled row would keep the previous item's
        // photo next to the new one.
        holder.photoImgView.reset();
        holder.photoImgView.addImage(item.getBikePhoto1());
        holder.photoImgView.setCallback(new ImageBatchListener() {
            @Override
            public void showPhotoDialog(List<String> images, String currentPhoto, int position, List<String> labels) {
                AppMethodBeat.i(84268);
                PhotoViewDialog.create(context, images, position).show();
                AppMethodBeat.o(84268);
            }

            @Override
            public void startGetPhoto() {

            }
        });

        if (!TextUtils.isEmpty(item.getMobilePhone())) {
            final String callPhone = item.getMobilePhone();
            String phoneText = callPhone;
            if (!hidePhone) {
                phoneText = MaskUtils.maskPhoneNumber(item.getMobilePhone());
            }
            holder.phoneTxtView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    AppMethodBeat.i(84269);
                    ClickTracker.trackClick(v);
                    // The analytics event depends on which screen hosts the list; any other
                    // Context records no event but still forwards the tap.
                    if (context instanceof FaultHistoryListActivity) {
                        UbtReporter.recordEvent(context, BosUbtEvents.disobeyReportCallClick);
                    } else if (context instanceof BikeDetailActivity2) {
                        UbtReporter.recordEvent(context, BosUbtEvents.userReportCallClick);
                    }
                    // The raw number is passed on, not the display text built above.
                    presenter.showError3(item.getMobilePhone());
                    AppMethodBeat.o(84269);
                }
            });
            holder.phoneTxtView.setText(ResourceUtils.getFormattedString(R.string.business_bicycle_detail_bike_phone, phoneText));
            holder.phoneTxtView.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than blank text, so a recycled row neither shows a previous item's
            // number nor keeps space for it.
            holder.phoneTxtView.setVisibility(View.GONE);
        }
        AppMethodBeat.o(84274);
    }

    public void setPresenter(TextEditView.TextEditCallback presenter) {
        this.presenter = presenter;
    }

    /**
     * Both overrides only narrow SimpleListAdapter's generic ItemHolder to this adapter's
     * ViewHolder.
     */
    @Override
    protected ItemHolder onCreateHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(84276);
        ViewHolder viewHolder = inflateViewHolder(position, parent);
        AppMethodBeat.o(84276);
        return viewHolder;
    }

    @Override
    protected void onViewHolderUpdate(ItemHolder holder, int position) {
        AppMethodBeat.i(84275);
        bindViewHolder((ViewHolder) holder, position);
        AppMethodBeat.o(84275);
    }

    /**
     * The annotated fields are package-private so the binding class in the same package can assign
     * them directly.
     */
    static class ViewHolder extends ItemHolder {
        @BindView(2131427937)
        TextView titleTxtView;
        @BindView(2131427935)
        TextView timeTxtView;
        @BindView(2131427928)
        ImageBatchView photoImgView;
        @BindView(2131427927)
        TextView phoneTxtView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
