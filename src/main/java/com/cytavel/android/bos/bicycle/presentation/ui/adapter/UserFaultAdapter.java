/*
 * Displays reported faults. Each row shows a type, a report time, a description, an optional photo
 * and an optional reporter phone number with a call button. The constructor reads the current
 * user's role once, and every bind uses that result to decide whether the phone number appears in
 * full or masked. Photo URLs from all bound rows collect in one shared list, so tapping a photo
 * opens a viewer that can move among every photo seen so far. Presses on the call button go to the
 * callback passed to setPresenter, which must be set before any press.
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

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.config.auth.UserRoleConfig;
import com.cytavel.android.bos.bicycle.model.entity.FaultItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.TextEditView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.FaultHistoryListActivity;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.MaskUtils;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UserFaultAdapter extends SimpleListAdapter {

    /**
     * This context loads images, formats the description string and opens the photo dialog. Call
     * presses are recorded as an event only when it is a FaultHistoryListActivity.
     */
    private Context context;

    /**
     * Receives the unmasked phone number when a row's call button is pressed.
     */
    private TextEditView.TextEditCallback presenter;

    static class ViewHolder extends SimpleListAdapter.ItemHolder {

        @BindView(R.id.item_title_tv)
        TextView titleTxtView;

        @BindView(R.id.item_time_tv)
        TextView timeTxtView;

        @BindView(R.id.item_message_tv)
        TextView messageTxtView;

        @BindView(R.id.item_photo_img)
        ImageView photoImgView;

        @BindView(R.id.ll_user_phone)
        LinearLayout userPhoneLayout;

        @BindView(R.id.item_phone_tv)
        TextView phoneTxtView;

        @BindView(R.id.iv_verification)
        ImageView verificationIcon;

        @BindView(R.id.item_make_call)
        TextView makeCallView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    private boolean isReadOnly;
    /**
     * Set once at construction from the stored user's role. It is true only for the common
     * maintenance role.
     */
    private boolean isCommonMaintUser;
    /**
     * Shared by every row and never cleared here. URLs are kept in first-seen order with no
     * duplicates, and the viewer's starting index is taken from this list.
     */
    private List<String> photoUrls = new ArrayList<String>();

    public UserFaultAdapter(Context context, boolean readOnly) {
        AppMethodBeat.i(94874);
        this.context = context;
        this.isReadOnly = readOnly;
        // The role is read only here, so a later change to the stored user does not affect this
        // adapter.
        this.isCommonMaintUser = isMaintUserRole();
        AppMethodBeat.o(94874);
    }

    private void showPhotoPreview(ImageView photoImgView, final String url) {
        AppMethodBeat.i(94877);
        // With no URL the image view is hidden rather than shown empty.
        if (TextUtils.isEmpty(url)) {
            photoImgView.setVisibility(View.GONE);
        } else {
            ImageLoadUtil.getInstance().loadImage(context, url, photoImgView);
            // Duplicates are skipped so that indexOf finds the single entry for this URL. For
            // example, rows bound with URLs A, B and then A again leave the list as [A, B], and
            // tapping the third row opens the viewer at index 0.
            if (!photoUrls.contains(url)) {
                photoUrls.add(url);
            }
            photoImgView.setVisibility(View.VISIBLE);
            photoImgView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    AppMethodBeat.i(94871);
                    ClickTracker.trackClick(v);
                    // The index is looked up at click time, so the viewer gets the list as it is
                    // then, including photos from rows bound after this one.
                    PhotoViewDialog.create(context, photoUrls, photoUrls.indexOf(url)).show();
                    AppMethodBeat.o(94871);
                }
            });
        }
        AppMethodBeat.o(94877);
    }

    private boolean isMaintUserRole() {
        boolean isMaintUserRole = false;
        AppMethodBeat.i(94878);
        UserInfo userInfo = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();
        // With no stored user the check stays false, so phone numbers are shown masked.
        if (userInfo != null) {
            isMaintUserRole = userInfo.getUserJobProperties() == UserRoleConfig.MaintUserRoleCommon.code;
        }
        AppMethodBeat.o(94878);
        return isMaintUserRole;
    }

    protected ViewHolder createViewHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(94875);
        // Passing false for attachToRoot keeps the parent's layout params but lets the list attach
        // the row.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_bicycle_item_fault_detail, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        ButterKnife.bind(viewHolder, itemView);
        AppMethodBeat.o(94875);
        return viewHolder;
    }

    public void setPresenter(TextEditView.TextEditCallback presenter) {
        this.presenter = presenter;
    }

    protected void bindViewHolder(ViewHolder holder, int position) {
        AppMethodBeat.i(94876);
        // Every item must be a FaultItem, or the cast throws.
        FaultItem item = (FaultItem) getItem(position);
        holder.titleTxtView.setText(item.getExceptionTypeName());

        // A new formatter is made on each bind. It shows year-month-day followed by 24-hour hours
        // and minutes. The report time must be a Date or a Number, because SimpleDateFormat.format
        // rejects any other object.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(item.getReportTime());
        holder.timeTxtView.setText(time);

        // A null description becomes "", so the string resource gets an empty value instead of
        // "null".
        String message = item.getFaultDesc() == null ? "" : item.getFaultDesc();
        holder.messageTxtView.setText(context.getString(R.string.user_desc, message));

        // The icon shows only when a fix result exists and equals 0. A null or any other value
        // hides it.
        holder.verificationIcon.setVisibility(item.getFixResult() != null && item.getFixResult().equals(0) ? View.VISIBLE : View.GONE);

        showPhotoPreview(holder.photoImgView, item.getBikePhoto1());

        // Rows without a phone number hide the whole phone area, so their call button cannot be
        // pressed.
        if (!TextUtils.isEmpty(item.getMobilePhone())) {
            holder.userPhoneLayout.setVisibility(View.VISIBLE);
            String complain = item.getMobilePhone();
            // For roles other than the common maintenance role, only the displayed text is masked.
            // The click handler still reads the full number from the item.
            String mobilePhone = isCommonMaintUser ? complain : MaskUtils.maskPhoneNumber(item.getMobilePhone());
            // A new listener is attached on each bind, so a recycled row calls the number of the
            // item it now shows.
            holder.makeCallView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    AppMethodBeat.i(94870);
                    ClickTracker.trackClick(view);
                    if (context instanceof FaultHistoryListActivity) {
                        UbtReporter.recordClickEvent(context, BosUbtEvents.disobeyReportCallClick);
                    }
                    // presenter must already be set through setPresenter when the button is
                    // pressed.
                    presenter.showError3(item.getMobilePhone());
                    AppMethodBeat.o(94870);
                }
            });
            holder.phoneTxtView.setText(mobilePhone);
        } else {
            holder.userPhoneLayout.setVisibility(View.GONE);
        }
        AppMethodBeat.o(94876);
    }

    @Override
    protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder itemHolder, int position) {
        AppMethodBeat.i(94879);
        // This cast holds because onCreateHolder only returns this adapter's ViewHolder.
        bindViewHolder((ViewHolder) itemHolder, position);
        AppMethodBeat.o(94879);
    }

    @Override
    protected SimpleListAdapter.ItemHolder onCreateHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(94880);
        ViewHolder holder = createViewHolder(position, parent);
        AppMethodBeat.o(94880);
        return holder;
    }
}
