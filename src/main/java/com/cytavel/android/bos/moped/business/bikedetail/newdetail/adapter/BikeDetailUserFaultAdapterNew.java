/*
 * Adapter for a list of user fault reports on a bike, one row each with the fault type, the report
 * day, a bike photo and the reporter's phone. onCreateHolder inflates a row and binds its views
 * through ButterKnife, then onViewHolderUpdate fills it from the FaultItem at that position. The
 * user's role and a phone-encryption switch are read once in the constructor and decide whether
 * the phone is shown whole, masked or left untappable. A call listener must be supplied through
 * setCallListener before any phone is tapped, because the click handler calls it directly.
 */
package com.cytavel.android.bos.moped.business.bikedetail.newdetail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.basicability.business.mobilecall.MobileCallHelper;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.FaultItem;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.AllotNumberPresenter;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.FaultHistoryListActivity;
import com.cytavel.android.bos.moped.config.auth.UserRoleConfig;
import com.cytavel.android.bos.moped.configuration.EbikeConfigManager;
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

public class BikeDetailUserFaultAdapterNew extends SimpleListAdapter {
    private Context context;
    /**
     * Read from EbikeConfigManager.getPhoneEncryptedSwitch; it only takes effect when the
     * adapter's context is a NewBikeDetailActivity.
     */
    private Boolean isNewDetailEnabled;
    /**
     * Fixed at construction, so a role change after the adapter is built is not seen by later
     * binds.
     */
    private boolean isCommonRole;
    private AllotNumberPresenter.AllotNumberView callListener;

    public BikeDetailUserFaultAdapterNew(Context context) {
        AppMethodBeat.i(42062);
        isNewDetailEnabled = true;
        this.context = context;
        isNewDetailEnabled = EbikeConfigManager.getPhoneEncryptedSwitch(context);
        isCommonRole = isCommonUserRole();
        AppMethodBeat.o(42062);
    }

    /**
     * Compares the signed-in user's job properties with the common maintenance role code; it needs
     * a current user in the database accessor.
     */
    private boolean isCommonUserRole() {
        AppMethodBeat.i(42065);
        boolean isCommon = MopedApp.component()
                .getUserDBAccessor()
                .getCurrentUser()
                .getUserJobProperties()
                == UserRoleConfig.MaintUserRoleCommon.code;
        AppMethodBeat.o(42065);
        return isCommon;
    }

    /**
     * The four fields are filled by BikeDetailUserFaultAdapterNew$ViewHolder_ViewBinding when
     * inflateViewHolder calls ButterKnife.bind.
     */
    static class ViewHolder extends ItemHolder {

        @BindView(R.id.item_phone_tv)
        TextView phoneTxtView;

        @BindView(R.id.item_photo_img)
        ImageBatchView photoImgView;

        @BindView(R.id.item_time_tv)
        TextView timeTxtView;

        @BindView(R.id.item_title_tv)
        TextView titleTxtView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    protected ViewHolder inflateViewHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(42063);
        // Inflates with attachToRoot false so the parent only supplies layout params and the list
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.business_moped_item_bike_detail_fault, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        ButterKnife.bind(viewHolder, view);
        AppMethodBeat.o(42063);
        return viewHolder;
    }

    /**
     * Binds one fault row. Rows whose phone is empty get no click listener and an empty phone
     * text.
     */
    protected void bindViewHolder(ViewHolder viewholder, int position) {
        AppMethodBeat.i(42064);
        FaultItem item = (FaultItem) getItem(position);
        viewholder.titleTxtView.setText(item.getExceptionTypeName());
        viewholder.timeTxtView.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(item.getReportTime()));
        viewholder.photoImgView.addImage(item.getBikePhoto1());
        // A new listener is set on every bind; tapping a photo opens PhotoViewDialog on the
        // adapter's context at the tapped index, and startGetPhoto does nothing.
        viewholder.photoImgView.setCallback(new ImageBatchListener() {
            @Override
            public void showPhotoDialog(List<String> imgList, String bikeNo, int pos, List<String> options) {
                AppMethodBeat.i(42058);
                PhotoViewDialog.create(context, imgList, pos).show();
                AppMethodBeat.o(42058);
            }

            @Override
            public void startGetPhoto() {
            }
        });
        if (!TextUtils.isEmpty(item.getMobilePhone())) {
            // Case trace: a non-common user gets the MaskUtils form, while a common user keeps the
            // raw number, which in a NewBikeDetailActivity with the switch on then passes through
            // MobileCallHelper.maskPhoneNumber.
            String phone = item.getMobilePhone();
            // Only common maintenance users see the full number
            if (!isCommonRole) {
                phone = MaskUtils.maskPhoneNumber(item.getMobilePhone());
            }
            // setOnClickListener also makes the view clickable again, which undoes a
            // setClickable(false) left over from an earlier row when this holder is reused.
            viewholder.phoneTxtView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    AppMethodBeat.i(42059);
                    ClickTracker.trackViewClick(v);
                    // Only the tracking event depends on the screen; contexts other than these two
                    // track nothing but still open the call dialog.
                    if (context instanceof FaultHistoryListActivity) {
                        UbtUtil.trackEvent(context, BosTrackingEvents.disobeyReportCallClick);
                    } else if (context instanceof NewBikeDetailActivity) {
                        UbtUtil.trackEvent(context, BosTrackingEvents.userReportCallClick);
                    }
                    // The dialog always gets the unmasked number from the item, whatever text the
                    // row displays.
                    callListener.showCallDialog(item.getMobilePhone());
                    AppMethodBeat.o(42059);
                }
            });
            if (context instanceof NewBikeDetailActivity && isNewDetailEnabled.booleanValue()) {
                // A masked number cannot be dialled
                if (phone.contains("*")) {
                    // The row keeps its listener but no longer reacts to taps, and its text is
                    // drawn in color_L.
                    viewholder.phoneTxtView.setClickable(false);
                    viewholder.phoneTxtView.setTextColor(ResourceUtils.getColor(R.color.color_L));
                } else {
                    phone = MobileCallHelper.maskPhoneNumber(phone);
                }
            }
            // The displayed text is the detail_bike_phone string with whichever phone form was
            // chosen above filled in.
            viewholder.phoneTxtView.setText(ResourceUtils.getFormattedString(R.string.detail_bike_phone, phone));
        } else {
            // This branch clears what an earlier row may have left on a reused holder.
            viewholder.phoneTxtView.setOnClickListener(null);
            viewholder.phoneTxtView.setClickable(false);
            viewholder.phoneTxtView.setText("");
        }
        AppMethodBeat.o(42064);
    }

    public void setCallListener(AllotNumberPresenter.AllotNumberView callListener) {
        this.callListener = callListener;
    }

    @Override
    protected ItemHolder onCreateHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(42067);
        // Only ViewHolder instances are created here, which keeps the cast in onViewHolderUpdate
        // valid.
        ViewHolder inflateViewHolder = inflateViewHolder(viewType, parent);
        AppMethodBeat.o(42067);
        return inflateViewHolder;
    }

    @Override
    protected void onViewHolderUpdate(ItemHolder holder, int position) {
        AppMethodBeat.i(42066);
        bindViewHolder((ViewHolder) holder, position);
        AppMethodBeat.o(42066);
    }
}
