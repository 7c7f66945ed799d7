/*
 * Shows a list of user-reported faults for a bike, one row per FaultItem with its type name,
 * report date, photo and reporter phone. onCreateHolder inflates the row and binds its views
 * through ButterKnife, and onViewHolderUpdate fills them from the item. The viewer's role is read
 * once in the constructor and decides whether the phone number is shown in full or masked. Tapping
 * a photo opens a photo viewer dialog, and tapping the phone passes the number to the listener
 * given through setListener.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.RemarkContract;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.FaultItem;
import com.cytavel.android.bos.moped.config.auth.UserRoleConfig;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.MaskUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class BikeDetailUserFaultAdapterNew extends SimpleListAdapter {

    private Context context;
    private RemarkContract.RemarkUi detailListener;
    private boolean isCommonRole;

    public BikeDetailUserFaultAdapterNew(Context context) {
        AppMethodBeat.i(104802);
        this.context = context;
        // This is computed once here, so a role change during the adapter's life does not affect
        // rows bound later.
        isCommonRole = isMaintCommonRole();
        AppMethodBeat.o(104802);
    }

    private boolean isMaintCommonRole() {
        AppMethodBeat.i(104805);
        // Compares the stored session's job property with the common maintenance role code and is
        // true only on an exact match.
        boolean isMaint = DbUserSessionStore.getInstance().getUserInfo().getUserJobProperties() == UserRoleConfig.MaintUserRoleCommon.code;
        AppMethodBeat.o(104805);
        return isMaint;
    }


    protected ViewHolder createViewHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(104803);
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_changebattery_item_bike_detail_fault, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        // Fills the holder's annotated view fields from the inflated row through the generated
        // binding class.
        ButterKnife.bind(holder, itemView);
        AppMethodBeat.o(104803);
        return holder;
    }

    public void setListener(RemarkContract.RemarkUi detailListener) {
        this.detailListener = detailListener;
    }

    static class ViewHolder extends SimpleListAdapter.ItemHolder {
        @BindView(2131428141)
        TextView titleTxtView;
        @BindView(2131428139)
        TextView timeTxtView;
        @BindView(2131428138)
        ImageBatchView photoImgView;
        @BindView(2131428137)
        TextView phoneTxtView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    protected void bindViewHolder(ViewHolder holder, int position) {
        AppMethodBeat.i(104804);
        final FaultItem faultItem = (FaultItem) getItem(position);
        holder.titleTxtView.setText(faultItem.getExceptionTypeName());

        // A new formatter is built on each bind, and the time is shown as year-month-day only,
        // with no time of day.
        String time = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(faultItem.getReportTime());
        holder.timeTxtView.setText(time);

        holder.photoImgView.addImage(faultItem.getBikePhoto1());
        holder.photoImgView.setCallback(new ImageBatchListener() {
            @Override
            public void startGetPhoto() {

            }

            @Override
            public void showPhotoDialog(List<String> bigImgUrls, String curUrl, int curPosition, List<String> smallImage) {
                AppMethodBeat.i(104798);
                PhotoViewDialog.create(context, bigImgUrls, curPosition).show();
                AppMethodBeat.o(104798);
            }
        });

        // Rows without a phone number get an empty phone text and no click handler.
        if (!TextUtils.isEmpty(faultItem.getMobilePhone())) {
            String afterPhoneNumber = faultItem.getMobilePhone();
            // only the common maintenance role sees the full number
            if (!isCommonRole) {
                afterPhoneNumber = MaskUtils.maskPhoneNumber(faultItem.getMobilePhone());
            }
            holder.phoneTxtView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    AppMethodBeat.i(104799);
                    ClickTracker.trackClick(v);
                    // The toast receives the unmasked number from the item, not the possibly
                    // masked text shown in the row. detailListener is used without a null check,
                    // so setListener must have been called before any phone tap.
                    detailListener.showToast(faultItem.getMobilePhone());

                    AppMethodBeat.o(104799);
                }
            });
            // The number is substituted into a string resource template, so the visible text is
            // that resource with the number filled in.
            holder.phoneTxtView.setText(ResourceUtils.getFormattedString(R.string.change_battery_detail_bike_phone, afterPhoneNumber));
        } else {
            // Clearing the listener matters because holders are reused, and a row that previously
            // had a phone would otherwise keep its old click handler.
            holder.phoneTxtView.setOnClickListener(null);
            holder.phoneTxtView.setText("");
        }
        AppMethodBeat.o(104804);
    }

    @Override
    protected ItemHolder onCreateHolder(int type, ViewGroup parent) {
        AppMethodBeat.i(104807);
        ViewHolder holer = createViewHolder(type, parent);
        AppMethodBeat.o(104807);
        return holer;
    }

    @Override
    protected void onViewHolderUpdate(ItemHolder holder, int type) {
        AppMethodBeat.i(104806);
        // The cast holds because onCreateHolder only creates this adapter's ViewHolder. The int
        // argument is passed on as the item position.
        bindViewHolder((ViewHolder) holder, type);
        AppMethodBeat.o(104806);
    }
}
