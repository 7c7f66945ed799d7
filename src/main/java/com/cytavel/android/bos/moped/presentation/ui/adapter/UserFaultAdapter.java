/*
 * Lists FaultItem user fault reports. Each row shows the fault type, report time, description, an
 * optional photo and a verification icon, plus the reporter's phone and a call button when a phone
 * is present. The constructor decides once whether the current user has the common maintainer
 * role, and that flag picks raw or masked phone text in every bind. The list base builds rows
 * through onCreateHolder and fills them through onViewHolderUpdate, which call inflateHolder and
 * bindHolder. Taps on the call button go to the AllotNumberView set by setCallback, so it must be
 * set before a user can tap.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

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

import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.FaultItem;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.AllotNumberPresenter;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.FaultHistoryListActivity;
import com.cytavel.android.bos.moped.config.auth.UserRoleConfig;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.publicbundle.util.MaskUtils;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class UserFaultAdapter extends SimpleListAdapter
{
  /**
   * Receives call requests from the call button. It is read when a tap happens, not when the row
   * is bound.
   */
  private AllotNumberPresenter.AllotNumberView callback;
  /**
   * Role check cached at construction, so a role change made later is not seen by this adapter.
   */
  private boolean commonRole;
  private Context context;
  private boolean maintainerMode;

  public UserFaultAdapter(Context paramContext, boolean paramBoolean)
  {
    AppMethodBeat.i(53886);
    this.context = paramContext;
    this.maintainerMode = paramBoolean;
    this.commonRole = checkCommonRole();
    AppMethodBeat.o(53886);
  }

  /**
   * With no URL the image is hidden (8 is View.GONE). Otherwise loading starts and the image is
   * shown (0 is View.VISIBLE). Visibility is set on both paths, so the result depends only on this
   * URL.
   */
  private void loadPhoto(ImageView paramImageView, String paramString)
  {
    AppMethodBeat.i(53889);
    int i;
    if (TextUtils.isEmpty(paramString))
    {
      i = 8;
    }
    else
    {
      ImageLoadUtil.getInstance().loadImage(this.context, paramString, paramImageView);
      i = 0;
    }
    paramImageView.setVisibility(i);
    AppMethodBeat.o(53889);
  }

  // Users with the common maintainer role see phone numbers unmasked
  private boolean checkCommonRole()
  {
    // Reads the current user from the user database accessor on each call. The constructor is its
    // only caller.
    AppMethodBeat.i(53890);
    boolean bool = MopedApp.component().getUserDBAccessor().getCurrentUser().getUserJobProperties() == UserRoleConfig.MaintUserRoleCommon.code;
    AppMethodBeat.o(53890);
    return bool;
  }

  protected ViewHolder inflateHolder(int paramInt, ViewGroup paramViewGroup)
  {
    AppMethodBeat.i(53887);
    View localView = LayoutInflater.from(paramViewGroup.getContext()).inflate(R.layout.business_moped_item_fault_detail, paramViewGroup, false);
    ViewHolder localViewHolder = new ViewHolder(localView);
    ButterKnife.bind(localViewHolder, localView);
    AppMethodBeat.o(53887);
    return localViewHolder;
  }

  public void setCallback(AllotNumberPresenter.AllotNumberView paramAllotNumberView)
  {
    this.callback = paramAllotNumberView;
  }

  protected void bindHolder(ViewHolder paramViewHolder, int paramInt)
  {
    AppMethodBeat.i(53888);
    final FaultItem localFaultItem = (FaultItem)getItem(paramInt);
    paramViewHolder.titleTxtView.setText(localFaultItem.getExceptionTypeName());
    // SimpleDateFormat.format reads a Number as epoch milliseconds, so getReportTime is taken that
    // way. The output is year-month-day hour:minute in the device time zone.
    String str = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Long.valueOf(localFaultItem.getReportTime()));
    paramViewHolder.timeTxtView.setText(str);
    // A null description becomes an empty string, so the resource template never shows the word
    // null.
    paramViewHolder.messageTxtView.setText(this.context.getString(R.string.user_desc, localFaultItem.getFaultDesc() == null ? "" : localFaultItem.getFaultDesc()));
    // The icon shows only when getFixResult equals the Integer 0. Null or any other value hides
    // it.
    paramViewHolder.verificationIcon.setVisibility((localFaultItem.getFixResult() != null) && (localFaultItem.getFixResult().equals(Integer.valueOf(0))) ? View.VISIBLE : View.GONE);
    loadPhoto(paramViewHolder.photoImgView, localFaultItem.getBikePhoto1());
    // A missing or empty phone hides the whole phone row, so no call button shows for that item.
    if (!TextUtils.isEmpty(localFaultItem.getMobilePhone()))
    {
      paramViewHolder.userPhoneLayout.setVisibility(View.VISIBLE);
      String str1 = localFaultItem.getMobilePhone();
      str = str1;
      // Only the displayed text is masked. The call request below uses the full number.
      if (!this.commonRole)
        str = MaskUtils.maskPhoneNumber(localFaultItem.getMobilePhone());
      paramViewHolder.makeCallView.setOnClickListener(new View.OnClickListener()
      {
        @Override
        @Instrumented
        public void onClick(View paramAnonymousView)
        {
          AppMethodBeat.i(53883);
          ClickTracker.trackClick(paramAnonymousView);
          // The click is tracked as a report-call event only when the adapter was built with that
          // history activity as its context.
          if ((UserFaultAdapter.this.context instanceof FaultHistoryListActivity))
            UbtUtil.trackClickButton(UserFaultAdapter.this.context, BosTrackingEvents.disobeyReportCallClick);
          // Passes the unmasked number. setCallback must have been called before the tap.
          UserFaultAdapter.this.callback.showCallDialog(localFaultItem.getMobilePhone());
          AppMethodBeat.o(53883);
        }
      });
      paramViewHolder.phoneTxtView.setText(str);
    }
    else
    {
      paramViewHolder.userPhoneLayout.setVisibility(View.GONE);
    }
    AppMethodBeat.o(53888);
  }

  @Override
  protected SimpleListAdapter.ItemHolder onCreateHolder(int paramInt, ViewGroup paramViewGroup)
  {
    AppMethodBeat.i(53892);
    ViewHolder localViewHolder = inflateHolder(paramInt, paramViewGroup);
    AppMethodBeat.o(53892);
    return localViewHolder;
  }

  @Override
  protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder paramItemHolder, int paramInt)
  {
    AppMethodBeat.i(53891);
    bindHolder((ViewHolder)paramItemHolder, paramInt);
    AppMethodBeat.o(53891);
  }

  static class ViewHolder extends SimpleListAdapter.ItemHolder
  {

    @BindView(2131427971)
    TextView makeCallView;

    @BindView(2131427975)
    TextView messageTxtView;

    @BindView(2131427977)
    TextView phoneTxtView;

    @BindView(2131427978)
    ImageView photoImgView;

    @BindView(2131427980)
    TextView timeTxtView;

    @BindView(2131427982)
    TextView titleTxtView;

    @BindView(2131428316)
    LinearLayout userPhoneLayout;

    @BindView(2131428085)
    ImageView verificationIcon;

    public ViewHolder(View paramView)
    {
      super(paramView);
    }
  }
}
