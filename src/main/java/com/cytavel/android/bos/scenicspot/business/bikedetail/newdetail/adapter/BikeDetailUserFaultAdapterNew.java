/*
 * Renders user-reported fault items in a list, one row per item showing the fault type name, the
 * report date, one bike photo and the reporter's phone number. The base adapter calls
 * onCreateHolder and onViewHolderUpdate, which hand off to createFaultHolder and bindFaultHolder.
 * Whether the viewer sees full or masked numbers is decided once, in the constructor, from the
 * stored user's job property. Tapping a photo opens a photo dialog, and tapping the phone text
 * asks the callback to show a call dialog with the unmasked number.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.newdetail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.MaskUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.FaultItem;
import com.cytavel.android.bos.scenicspot.business.bikedetail.presenter.inter.IAllotNumberPresenter;
import com.cytavel.android.bos.scenicspot.config.auth.UserRoleConfig;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.res.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class BikeDetailUserFaultAdapterNew extends SimpleListAdapter {
    /**
     * Receives the call request when a phone row is tapped; it is read at click time, not when the
     * row is bound.
     */
    private IAllotNumberPresenter.AllotNumberView callback;
    /**
     * Context used to build the photo dialog when an image in a row is tapped.
     */
    private Context context;
    /**
     * Computed once at construction, so every row bound by this adapter uses the role that was
     * current when the adapter was created.
     */
    private boolean maintUser;

    public BikeDetailUserFaultAdapterNew(Context context) {
        AppMethodBeat.i(1648);
        this.context = context;
        this.maintUser = isMaintUser();
        AppMethodBeat.o(1648);
    }

    /**
     * True only when the logged-in user's job property equals the common maintenance role code;
     * any other role gets masked numbers.
     */
    private boolean isMaintUser() {
        AppMethodBeat.i(1651);
        boolean z = ScenicspotApp.component().getUserDBAccessor().getUserInfo().getUserJobProperties() == UserRoleConfig.MaintUserRoleCommon.code;
        AppMethodBeat.o(1651);
        return z;
    }

    protected FaultViewHolder createFaultHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(1649);
        // attachToRoot is false because the list attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_scenic_item_bike_detail_fault, parent, false);
        FaultViewHolder holder = new FaultViewHolder(view);
        // Binding runs after the constructor has already looked up the four row views by id.
        ButterKnife.bind(holder, view);
        AppMethodBeat.o(1649);
        return holder;
    }

    protected void bindFaultHolder(FaultViewHolder holder, int position) {
        AppMethodBeat.i(1650);
        // The item at this position must be a FaultItem, or the cast fails.
        final FaultItem item = (FaultItem) getItem(position);
        holder.titleTV.setText(item.getExceptionTypeName());
        // The report time is formatted as milliseconds, in the default locale and time zone, as
        // year-month-day only, so the time of day is dropped; for example, 0 formats as 1970-01-01
        // in a UTC time zone.
        holder.timeTV.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Long.valueOf(item.getReportTime())));
        holder.photoView.addImage(item.getBikePhoto1());
        // The listener is set again on every bind, so a reused row opens the photos of the item it
        // now shows.
        holder.photoView.setCallback(new ImageBatchListener() {
            @Override
            public void startGetPhoto() {
            }

            @Override
            public void showPhotoDialog(List<String> pathList, String tag, int position, List<String> tags) {
                AppMethodBeat.i(1645);
                PhotoViewDialog.create(BikeDetailUserFaultAdapterNew.this.context, pathList, position).show();
                AppMethodBeat.o(1645);
            }
        });
        // With a null or empty number, both the text and the click handler are cleared, so a
        // reused row cannot dial the previous item's number.
        if (!TextUtils.isEmpty(item.getMobilePhone())) {
            String userPhone = item.getMobilePhone();
            // only maintenance users see the full number
            if (!this.maintUser) {
                userPhone = MaskUtils.maskPhoneNumber(item.getMobilePhone());
            }
            // The click passes the raw number, not userPhone, so masking only changes what is
            // displayed.
            holder.phoneTV.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    AppMethodBeat.i(1646);
                    ClickTracker.trackClick(v);
                    BikeDetailUserFaultAdapterNew.this.callback.showCallDialog(item.getMobilePhone());
                    AppMethodBeat.o(1646);
                }
            });
            // The masked or full number is inserted into the detail_bike_phone format string.
            holder.phoneTV.setText(ResourceUtils.getFormattedString(R.string.detail_bike_phone, userPhone));
        } else {
            holder.phoneTV.setText("");
            holder.phoneTV.setOnClickListener(null);
        }
        AppMethodBeat.o(1650);
    }

    @Override
    protected ItemHolder onCreateHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(1653);
        FaultViewHolder createFaultHolder = createFaultHolder(viewType, parent);
        AppMethodBeat.o(1653);
        return createFaultHolder;
    }

    @Override
    protected void onViewHolderUpdate(ItemHolder holder, int position) {
        AppMethodBeat.i(1652);
        // The cast holds because onCreateHolder only returns FaultViewHolder.
        bindFaultHolder((FaultViewHolder) holder, position);
        AppMethodBeat.o(1652);
    }

    /**
     * Holds the four row views, found once per inflated row so that each bind can reuse them.
     */
    static class FaultViewHolder extends ItemHolder {
        TextView phoneTV;
        ImageBatchView photoView;
        TextView timeTV;
        TextView titleTV;

        public FaultViewHolder(View itemView) {
            super(itemView);
            AppMethodBeat.i(1647);
            this.titleTV = (TextView) itemView.findViewById(R.id.item_title_tv);
            this.timeTV = (TextView) itemView.findViewById(R.id.item_time_tv);
            this.photoView = (ImageBatchView) itemView.findViewById(R.id.item_photo_img);
            this.phoneTV = (TextView) itemView.findViewById(R.id.item_phone_tv);
            AppMethodBeat.o(1647);
        }
    }
}
