/*
 * Lists reported faults, each row showing report time, user description, an optional photo and a
 * tappable phone number. When enabled, a row also shows verification and false-positive buttons.
 * bindHolder fills a row from its FaultItem. Both operator buttons share one click listener, which
 * reads the item stored as a tag on the clicked view and forwards it to the FaultOperateListener
 * set through setListener. The listener is read at click time, so it may be set after rows are
 * bound; with none set, taps on those buttons do nothing.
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

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.FaultItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DealFaultAdapter
  extends SimpleListAdapter
{
  private Context context;
  /**
   * May stay null; both button paths check it before calling it.
   */
  private DealFaultAdapter.FaultOperateListener listener;
  /**
   * One instance serves every row. It tells the two buttons apart by view id and finds the row's
   * item through the tag set in bindHolder.
   */
  private View.OnClickListener operateClickListener;
  /**
   * Fixed at construction; bindHolder uses it to decide whether the operator bar is shown.
   */
  private boolean showOperators;
  
  public DealFaultAdapter(Context context, boolean showOperators)
  {
    AppMethodBeat.i(53698);
    this.operateClickListener = new View.OnClickListener()
    {
      @Override
      @Instrumented
      public void onClick(View view)
      {
        AppMethodBeat.i(53694);
        ClickTracker.trackClick(view);
        int viewId = view.getId();
        if (viewId == R.id.tv_verification)
        {
          if (DealFaultAdapter.this.listener != null)
          {
            // The tag holds the FaultItem of the row last bound to this button, so a tap acts on
            // the item the row currently shows.
            FaultItem faultItem = (FaultItem)view.getTag(R.id.extra_adapter_item_data);
            DealFaultAdapter.this.listener.onClickVerificationBtn(faultItem);
          }
        }
        else if (viewId == R.id.tv_false_positives)
        {
          FaultItem faultItem = (FaultItem)view.getTag(R.id.extra_adapter_item_data);
          if (DealFaultAdapter.this.listener != null) {
            DealFaultAdapter.this.listener.onClickFalsePositivesBtn(faultItem);
          }
        }
        AppMethodBeat.o(53694);
      }
    };
    this.context = context;
    this.showOperators = showOperators;
    AppMethodBeat.o(53698);
  }
  
  private void loadPhoto(ImageView imageView, String url)
  {
    AppMethodBeat.i(53701);
    // Null and empty URLs both hide the image instead of loading it.
    if (TextUtils.isEmpty(url))
    {
      imageView.setVisibility(View.GONE);
    }
    else
    {
      ImageLoadUtil.getInstance().loadImage(this.context, url, imageView);
      imageView.setVisibility(View.VISIBLE);
    }
    AppMethodBeat.o(53701);
  }
  
  protected DealFaultAdapter.ViewHolder createHolder(int position, ViewGroup parent)
  {
    AppMethodBeat.i(53699);
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_moped_item_deal_fault, parent, false);
    DealFaultAdapter.ViewHolder viewHolder = new DealFaultAdapter.ViewHolder(view);
    ButterKnife.bind(viewHolder, view);
    AppMethodBeat.o(53699);
    return viewHolder;
  }
  
  protected void bindHolder(DealFaultAdapter.ViewHolder holder, int position)
  {
    AppMethodBeat.i(53700);
    final FaultItem faultItem = (FaultItem)getItem(position);
    // Times of 0 or less count as missing and show an empty string. Other times are formatted in
    // the device's default locale and time zone.
    if (faultItem.getReportTime() > 0L) {
      holder.timeTxtView.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Long.valueOf(faultItem.getReportTime())));
    } else {
      holder.timeTxtView.setText("");
    }
    // A null description is passed as an empty string, so the text still shows the fixed part of
    // the resource string.
    holder.messageTxtView.setText(this.context.getString(R.string.user_desc, new Object[] { faultItem.getFaultDesc() == null ? "" : faultItem.getFaultDesc() }));
    loadPhoto(holder.photoImgView, faultItem.getBikePhoto1());
    if (!TextUtils.isEmpty(faultItem.getMobilePhone()))
    {
      holder.phoneTxtView.setText(faultItem.getMobilePhone());
      // Each bind installs a new listener that captures this row's item, so a tap dials the number
      // of the item now shown.
      holder.phoneTxtView.setOnClickListener(new View.OnClickListener()
      {
        @Override
        @Instrumented
        public void onClick(View view)
        {
          AppMethodBeat.i(53695);
          ClickTracker.trackClick(view);
          SystemUtils.callPhone(DealFaultAdapter.this.context, faultItem.getMobilePhone());
          AppMethodBeat.o(53695);
        }
      });
    }
    else
    {
      holder.phoneTxtView.setText("");
      // Removing the listener stops a row without a number from dialing a number set in an earlier
      // bind.
      holder.phoneTxtView.setOnClickListener(null);
    }
    if (this.showOperators)
    {
      holder.operatorsLayout.setVisibility(View.VISIBLE);
      // A fixResult of 0 selects the verification button and 1 selects the false-positive button;
      // null or any other value selects neither. For example, fixResult 1 gives verification false
      // and false positives true.
      holder.verificationTv.setSelected((faultItem.getFixResult() != null) && (faultItem.getFixResult().equals(Integer.valueOf(0))));
      holder.verificationTv.setTag(R.id.extra_adapter_item_data, faultItem);
      holder.verificationTv.setOnClickListener(this.operateClickListener);
      holder.falsePositives.setSelected((faultItem.getFixResult() != null) && (faultItem.getFixResult().equals(Integer.valueOf(1))));
      holder.falsePositives.setTag(R.id.extra_adapter_item_data, faultItem);
      holder.falsePositives.setOnClickListener(this.operateClickListener);
    }
    else
    {
      // Hides both buttons when showOperators is false.
      holder.operatorsLayout.setVisibility(View.GONE);
    }
    AppMethodBeat.o(53700);
  }
  
  public void setListener(DealFaultAdapter.FaultOperateListener listener)
  {
    // The adapter keeps one listener, and a new call replaces the old one.
    this.listener = listener;
  }
  
  @Override
  protected ItemHolder onCreateHolder(int position, ViewGroup parent)
  {
    AppMethodBeat.i(53703);
    DealFaultAdapter.ViewHolder viewHolder = createHolder(position, parent);
    AppMethodBeat.o(53703);
    return viewHolder;
  }
  
  @Override
  protected void onViewHolderUpdate(ItemHolder itemHolder, int position)
  {
    AppMethodBeat.i(53702);
    // The cast needs the holder to come from this adapter's onCreateHolder.
    bindHolder((DealFaultAdapter.ViewHolder)itemHolder, position);
    AppMethodBeat.o(53702);
  }
  
  // Callbacks for the verification and false-positive buttons of a fault item.
  public static abstract interface FaultOperateListener
  {
    public abstract void onClickFalsePositivesBtn(FaultItem faultItem);
    
    public abstract void onClickVerificationBtn(FaultItem faultItem);
  }
  
  static class ViewHolder
    extends ItemHolder
  {
    @BindView(2131429309)
    TextView falsePositives;
    @BindView(2131427975)
    TextView messageTxtView;
    @BindView(2131428291)
    LinearLayout operatorsLayout;
    @BindView(2131427977)
    TextView phoneTxtView;
    @BindView(2131427978)
    ImageView photoImgView;
    @BindView(2131427980)
    TextView timeTxtView;
    @BindView(2131429802)
    TextView verificationTv;
    
    public ViewHolder(View view)
    {
      super(view);
    }
  }
}
