/*
 * Lists a bike's user-reported faults in a SimpleListAdapter. onCreateHolder inflates a fault row
 * and binds its ViewHolder fields with ButterKnife, and onViewHolderUpdate fills that row from the
 * FaultItem at its position. Each row shows the type name, report time, description, an optional
 * photo and a verification icon. When a phone number is present it is shown too, masked unless the
 * logged-in user holds the common maintenance role. Taps on the call view go to the
 * RemarkContract.RemarkUi given to setListener, which must be set before any such tap.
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
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.RemarkContract;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.FaultItem;
import com.cytavel.android.bos.moped.config.auth.UserRoleConfig;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.publicbundle.util.MaskUtils;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class UserFaultAdapter extends SimpleListAdapter {

    private Context context;

    private RemarkContract.RemarkUi listener;

    /**
     * Whether the session user's job property equals the common maintenance role code. It is read
     * once in the constructor, so rows bound later still use the role as it was at construction.
     */
    private boolean maintUser;

    private boolean enabled;

    public UserFaultAdapter(Context context, boolean enabled) {
        AppMethodBeat.i(104830);
        this.context = context;
        this.enabled = enabled;
        maintUser = isMaintUser();
        AppMethodBeat.o(104830);
    }

    /**
     * A null or empty url hides the image view instead of loading anything, so rows without a
     * photo collapse it.
     */
    private void bindImageOrHide(ImageView imageView, String url) {
        AppMethodBeat.i(104833);
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.GONE);
        } else {
            ImageLoadUtil.getInstance().loadImage(context, url, imageView);
            imageView.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(104833);
    }

    protected ViewHolder createHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(104831);
        // Inflating with the parent but not attached gives the row the list's layout params, while
        // leaving the adding to the list.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.business_changebattery_item_fault_detail, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Fills the @BindView fields through UserFaultAdapter$ViewHolder_ViewBinding; the returned
        // binding is not kept, so it is never unbound here.
        ButterKnife.bind(holder, view);
        AppMethodBeat.o(104831);
        return holder;
    }

    public void setListener(RemarkContract.RemarkUi listener) {
        this.listener = listener;
    }

    private boolean isMaintUser() {
        AppMethodBeat.i(104834);
        boolean isMaint = DbUserSessionStore.getInstance().getUserInfo().getUserJobProperties() == UserRoleConfig.MaintUserRoleCommon.code;
        AppMethodBeat.o(104834);
        return isMaint;
    }

    protected void bindFaultItem(ViewHolder holder, int position) {
        AppMethodBeat.i(104832);
        final FaultItem item = (FaultItem) getItem(position);
        holder.titleTxtView.setText(item.getExceptionTypeName());
        // A new formatter is made on each bind, with year-month-day then 24-hour hour:minute in
        // the device's default locale.
        Format formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        String time = formatter.format(item.getReportTime());
        holder.timeTxtView.setText(time);
        // A null description is shown as an empty string inside the formatted resource text.
        holder.messageTxtView.setText(context.getString(R.string.change_battery_user_desc, item.getFaultDesc() == null ? "" : item.getFaultDesc()));
        // The icon appears only when fixResult is non-null and equals 0; null or any other value
        // hides it.
        holder.verificationIcon.setVisibility(item.getFixResult() != null && item.getFixResult().equals(0) ? View.VISIBLE : View.GONE);
        bindImageOrHide(holder.photoImgView, item.getBikePhoto1());

        // The phone block is hidden for a null or empty number; otherwise users without the
        // maintenance role see the MaskUtils masked form.
        if (!TextUtils.isEmpty(item.getMobilePhone())) {
            holder.userPhoneLayout.setVisibility(View.VISIBLE);
            String phone = item.getMobilePhone();
            if (!maintUser) {
                //如果不是运维 手机就需要脱敏
                phone = MaskUtils.maskPhoneNumber(item.getMobilePhone());
            }

            final String dialPhone = phone;
            // A fresh listener is set on each bind and replaces the one left from the row's
            // previous item. It calls listener.showToast with the item's mobile phone.
            holder.makeCallView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    AppMethodBeat.i(104827);
                    ClickTracker.trackClick(v);

                    listener.showToast(item.getMobilePhone());
                    AppMethodBeat.o(104827);
                }
            });
            holder.phoneTxtView.setText(dialPhone);

        } else {
            holder.userPhoneLayout.setVisibility(View.GONE);
        }
        AppMethodBeat.o(104832);
    }

    @Override
    protected ItemHolder onCreateHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(104836);
        ViewHolder holder = createHolder(viewType, parent);
        AppMethodBeat.o(104836);
        return holder;
    }

    @Override
    protected void onViewHolderUpdate(ItemHolder holder, int position) {
        AppMethodBeat.i(104835);
        // The cast holds because onCreateHolder only creates UserFaultAdapter.ViewHolder
        // instances.
        bindFaultItem((UserFaultAdapter.ViewHolder) holder, position);
        AppMethodBeat.o(104835);
    }

    /**
     * The fields are package-private so the ViewBinding class in the same package can assign and
     * clear them.
     */
    static class ViewHolder extends ItemHolder {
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
}
