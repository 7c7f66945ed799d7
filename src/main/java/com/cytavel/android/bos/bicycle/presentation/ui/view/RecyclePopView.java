/*
 * Pop-up card for a recycling point. setDataSource stores a RecyclingItem and fills the address,
 * remark, pending count, photo strip, mark-type label and recycle info. onNaviClick later reads
 * the stored item to start navigation from the current location to the item's coordinates. Tapping
 * a photo opens a photo dialog through the image view's callback. As a MessageView, showMessage
 * routes to toast helpers that skip empty text, and init must run first in every constructor since
 * all other methods use bound views.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.RecyclingItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class RecyclePopView
  extends LinearLayout
  implements MessageView
{
  @BindView(2131427367)
  TextView addressTV;
  @BindView(2131427539)
  TextView commentTV;
  @BindView(2131428494)
  TextView recycleInfoTv;
  /**
   * Null until setDataSource runs; getDataSource returns it as is, and onNaviClick does nothing
   * while it is null.
   */
  protected RecyclingItem recyclingItem;
  @BindView(2131427816)
  ImageBatchView imageBatchIncreaseView;
  @BindView(2131428321)
  TextView markTypeTV;
  @BindView(2131428510)
  TextView recyclingBikeNumTV;

  /**
   * A tap opens the dialog with the last list and the int position; the first list and the string
   * are not passed on.
   */
  private ImageBatchListener imageBatchIncreaseViewCallback = new ImageBatchListener()
  {
    @Override
    public void showPhotoDialog(List<String> paramAnonymousList1, String paramAnonymousString, int paramAnonymousInt, List<String> paramAnonymousList2)
    {
      AppMethodBeat.i(95811);
      PhotoViewDialog.create(RecyclePopView.this.getContext(), paramAnonymousList2, paramAnonymousInt).show();
      AppMethodBeat.o(95811);
    }

    // Left empty: this card only shows existing photos and offers no way to add one.
    @Override
    public void startGetPhoto()
    {
    }
  };

  public RecyclePopView(Context paramContext)
  {
    super(paramContext);
    AppMethodBeat.i(95812);
    init();
    AppMethodBeat.o(95812);
  }

  public RecyclePopView(Context paramContext, @Nullable AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    AppMethodBeat.i(95813);
    init();
    AppMethodBeat.o(95813);
  }

  public RecyclePopView(Context paramContext, @Nullable AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    AppMethodBeat.i(95814);
    init();
    AppMethodBeat.o(95814);
  }

  private void init()
  {
    AppMethodBeat.i(95815);
    View localView = LayoutInflater.from(getContext()).inflate(R.layout.business_bicycle_view_recycle_pop, this);
    ButterKnife.bind(this, localView);
    // The callback is attached once at construction, so it covers every later data set.
    this.imageBatchIncreaseView.setCallback(this.imageBatchIncreaseViewCallback);
    AppMethodBeat.o(95815);
  }

  public RecyclingItem getDataSource()
  {
    return this.recyclingItem;
  }

  @OnClick({2131428396})
  public void onNaviClick()
  {
    AppMethodBeat.i(95817);
    if (this.recyclingItem != null)
    {
      // The start point is the location manager's latest position, and the item's lat and lng are
      // the destination.
      LatLng localObject = LocationManagerImpl.getInstance().getLatLng();
      AMapNaviUtil.navigate(getContext(), localObject.latitude, localObject.longitude, this.recyclingItem.getLat(), this.recyclingItem.getLng());
    }
    AppMethodBeat.o(95817);
  }

  public void setDataSource(RecyclingItem paramRecyclingItem)
  {
    AppMethodBeat.i(95816);
    this.recyclingItem = paramRecyclingItem;
    // Each string resource is a format with one argument. The pending count is turned into a
    // String first, so 5 fills in as "5".
    this.addressTV.setText(getResources().getString(R.string.info_recycle_address, new Object[] { paramRecyclingItem.getAddress() }));
    this.commentTV.setText(getResources().getString(R.string.info_recycle_comment, new Object[] { paramRecyclingItem.getRemark() }));
    this.recyclingBikeNumTV.setText(getResources().getString(R.string.info_recycle_pending, new Object[] { String.valueOf(paramRecyclingItem.getPendingNum()) }));
    // Old images are cleared before new ones are set, so a reused card does not keep the previous
    // item's photos. Thumbnail URLs fill the strip, and original URLs are the ones shown large; a
    // null or empty list hides the strip.
    if ((paramRecyclingItem.getImageUrl() != null) && (!paramRecyclingItem.getImageUrl().isEmpty()))
    {
      this.imageBatchIncreaseView.clearImages();
      this.imageBatchIncreaseView.setImageShowUrls(ImageItem.getThumbnailUrls(paramRecyclingItem.getImageUrl()));
      this.imageBatchIncreaseView.setBigImageShowUrls(ImageItem.getOriginalImageUrls(paramRecyclingItem.getImageUrl()));
      this.imageBatchIncreaseView.setVisibility(View.VISIBLE);
    }
    else
    {
      this.imageBatchIncreaseView.setVisibility(View.GONE);
    }
    // Mark types 1, 2 and 3 each pick a label and color. Any other value leaves markTypeTV showing
    // whatever an earlier item set.
    if (paramRecyclingItem.getMarkType() == 1)
    {
      this.markTypeTV.setText(getResources().getString(R.string.item_mark_type_recycle));
      this.markTypeTV.setTextColor(getResources().getColor(R.color.color_R3));
    }
    else if (paramRecyclingItem.getMarkType() == 2)
    {
      this.markTypeTV.setText(getResources().getString(R.string.item_mark_type_schedule));
      this.markTypeTV.setTextColor(getResources().getColor(R.color.color_B));
    }
    else if (paramRecyclingItem.getMarkType() == 3)
    {
      this.markTypeTV.setText(getResources().getString(R.string.business_bicycle_item_mark_type_maintain));
      this.markTypeTV.setTextColor(getResources().getColor(R.color.color_orange));
    }
    // The info line is hidden in mark mode, or when the item has no recycle info text.
    if ((paramRecyclingItem.isMarkModel()) || (TextUtils.isEmpty(paramRecyclingItem.getRecycleInfo())))
    {
      this.recycleInfoTv.setVisibility(View.GONE);
    }
    else
    {
      this.recycleInfoTv.setVisibility(View.VISIBLE);
      this.recycleInfoTv.setText(paramRecyclingItem.getRecycleInfo());
    }
    AppMethodBeat.o(95816);
  }

  @Override
  public void showMessage(String paramString)
  {
    AppMethodBeat.i(95818);
    toast(paramString);
    AppMethodBeat.o(95818);
  }

  @Override
  public void showMessage(String paramString, int paramInt)
  {
    AppMethodBeat.i(95819);
    toast(paramString, paramInt);
    AppMethodBeat.o(95819);
  }

  protected void toast(String paramString)
  {
    AppMethodBeat.i(95821);
    // Null or empty text shows nothing. Otherwise ToastMaster receives 0 and 1 as its third and
    // fourth arguments.
    if (TextUtils.isEmpty(paramString))
    {
      AppMethodBeat.o(95821);
      return;
    }
    ToastMaster.show(getContext(), paramString, 0, 1);
    AppMethodBeat.o(95821);
  }

  protected void toast(String paramString, int paramInt)
  {
    AppMethodBeat.i(95820);
    if (TextUtils.isEmpty(paramString))
    {
      AppMethodBeat.o(95820);
      return;
    }
    // Same as the one-argument form, except the caller's int replaces the 0 passed there.
    ToastMaster.show(getContext(), paramString, paramInt, 1);
    AppMethodBeat.o(95820);
  }
}
