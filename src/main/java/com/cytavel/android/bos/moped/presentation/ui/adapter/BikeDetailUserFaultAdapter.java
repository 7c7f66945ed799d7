/*
 * Lists the faults users reported for a bike, one row per FaultItem, showing its type name, report
 * date, photo and a phone line. The constructor reads the current user's job property once. Rows
 * show the full number for the common maintenance role and a masked one for other roles, so a role
 * change needs a new adapter. SimpleListAdapter calls onCreateHolder and onViewHolderUpdate, which
 * forward to createHolder and bindItem. Tapping a photo opens a PhotoViewDialog on the stored
 * context, and tapping the phone line passes the unmasked number to the presenter's call dialog.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.FaultItem;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.AllotNumberPresenter;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.FaultHistoryListActivity;
import com.cytavel.android.bos.moped.config.auth.UserRoleConfig;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.MaskUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class BikeDetailUserFaultAdapter extends SimpleListAdapter {

    /**
     * Used to show the photo dialog. When it is a FaultHistoryListActivity, it also sends a
     * tracking event on phone taps.
     */
    private Context context;

    /**
     * True when the current user's job property equals the common maintenance role code. Phone
     * numbers are then shown unmasked. The value is fixed at construction.
     */
    private boolean commonRole;

    private AllotNumberPresenter.AllotNumberView presenter;

    public BikeDetailUserFaultAdapter(Context context) {
        AppMethodBeat.i(53662);
        this.context = context;
        this.commonRole = isCommonRole();
        AppMethodBeat.o(53662);
    }

    /**
     * Reads the signed-in user from the app component's user database accessor on each call.
     * getCurrentUser must return a user here, or the chained call fails.
     */
    private boolean isCommonRole() {
        AppMethodBeat.i(53665);
        boolean common = MopedApp.component().getUserDBAccessor().getCurrentUser()
                .getUserJobProperties() == UserRoleConfig.MaintUserRoleCommon.code;
        AppMethodBeat.o(53665);
        return common;
    }


    protected ViewHolder createHolder(int view_type, ViewGroup parent) {
        AppMethodBeat.i(53663);
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.business_moped_item_bike_detail_fault, parent, false);
        ViewHolder holder = new ViewHolder(v);
        ButterKnife.bind(holder, v);
        AppMethodBeat.o(53663);
        return holder;
    }

    protected void bindItem(ViewHolder holder, int position) {
        AppMethodBeat.i(53664);
        final FaultItem item = (FaultItem) getItem(position);
        holder.titleTxtView.setText(item.getExceptionTypeName());
        // A new formatter on each bind keeps it local, which matters because SimpleDateFormat is
        // not thread-safe. The report time shows as year-month-day with no time part, in the
        // device's default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String time = sdf.format(item.getReportTime());
        holder.timeTxtView.setText(time);
        holder.photoImgView.addImage(item.getBikePhoto1());
        // The callback is replaced on each bind so that a recycled row opens the photos of the
        // item it now shows. startGetPhoto does nothing in this adapter.
        holder.photoImgView.setCallback(new ImageBatchListener() {
            @Override
            public void showPhotoDialog(List<String> list, String s, int i, List<String> list1) {
                AppMethodBeat.i(53658);
                // The dialog opens at index i within the list the view supplies.
                PhotoViewDialog.create(context, list, i).show();
                AppMethodBeat.o(53658);
            }

            @Override
            public void startGetPhoto() {
            }
        });
        // The phone line is set up only when the item has a non-empty number; otherwise it is cleared.
        if (!TextUtils.isEmpty(item.getMobilePhone())) {
            final String original = item.getMobilePhone();
            // mask holds the original number for the common role and the MaskUtils form for other
            // roles. Only the displayed text uses it.
            String mask = commonRole ? original : MaskUtils.maskPhoneNumber(item.getMobilePhone());
            holder.phoneTxtView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    AppMethodBeat.i(53659);
                    ClickTracker.trackClick(view);
                    if (context instanceof FaultHistoryListActivity) {
                        UbtUtil.trackClickButton(context, BosTrackingEvents.disobeyReportCallClick);
                    }
                    // The call dialog gets the raw number from the item, never the masked text.
                    presenter.showCallDialog(item.getMobilePhone());
                    AppMethodBeat.o(53659);
                }
            });
            holder.phoneTxtView.setText(ResourceUtils.getFormattedString(R.string.detail_bike_phone, mask));
        } else {
            // Clearing both the listener and the text stops a recycled row from keeping the
            // previous item's number and tap action.
            holder.phoneTxtView.setOnClickListener(null);
            holder.phoneTxtView.setText("");
        }
        AppMethodBeat.o(53664);
    }

    /**
     * The fields are package-visible so the binding class can assign them.
     */
    static class ViewHolder extends SimpleListAdapter.ItemHolder {

        @BindView(R.id.item_title_tv)
        TextView titleTxtView;
        @BindView(R.id.item_time_tv)
        TextView timeTxtView;
        @BindView(R.id.item_photo_img)
        ImageBatchView photoImgView;
        @BindView(R.id.item_phone_tv)
        TextView phoneTxtView;

        public ViewHolder(View view) {
            super(view);
        }
    }

    @Override
    protected ItemHolder onCreateHolder(int view_type, ViewGroup parent) {
        AppMethodBeat.i(53667);
        ItemHolder away = createHolder(view_type, parent);
        AppMethodBeat.o(53667);
        return away;
    }

    @Override
    protected void onViewHolderUpdate(ItemHolder holder, int position) {
        AppMethodBeat.i(53666);
        bindItem((ViewHolder) holder, position);
        AppMethodBeat.o(53666);
    }
}
