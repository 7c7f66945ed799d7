/*
 * Displays adverts either as one item or as swipeable ViewPager pages with indicator dots.
 * setAdvertImageResId and setAdvertImageUrl inflate one item view for each usable AdvertInfo, size
 * its image from a width-to-height ratio and hand the views to CustPagerAdapter.
 * setCloseVisibleIndex and setStartVisibleIndex choose which button appears, the close image or
 * the start text, and on which page. onPageSelected applies that choice and moves the selected
 * dot. Item taps go to OnAdvertClickListener or else to WebActivity; close, start and outside taps
 * call OnCancelListener and clear Glide's memory cache.
 */
package com.cytavel.android.bos.moped.presentation.ui.view.advert;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cytavel.android.bos.moped.presentation.ui.activity.WebActivity;
import com.cytavel.android.bos.publicbundle.widget.WrapContentHeightViewPager;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class AdvertShowView
  extends RelativeLayout
  implements ViewPager.OnPageChangeListener
{
  @BindView(2131427376)
  LinearLayout bottomLltView;
  @BindView(2131427378)
  ImageView closeImgView;
  /**
   * Page number, counted from 1, on which the chosen button appears; only setCloseVisibleIndex and
   * setStartVisibleIndex set it, and onPageSelected reads it.
   */
  private int closeVisibleIndex;
  private CustPagerAdapter custPagerAdapter;
  /**
   * One dot for each kept advert, in page order, so onPageSelected can look up a dot by page
   * position.
   */
  private ArrayList<ImageView> circleImgs = new ArrayList<ImageView>();
  /**
   * Width divided by height for advert images, about 4/3, so a 600 px wide image is given 450 px
   * of height.
   */
  private float imgScale = 1.33333337F;
  /**
   * Gates only onAdvertClick; the close and start buttons cancel regardless of it.
   */
  private boolean isCanceledOnTouchOutside = true;
  /**
   * True after setStartVisibleIndex and false after setCloseVisibleIndex; onPageSelected shows the
   * start text when true and the close image otherwise, never both.
   */
  private boolean onlyShowStartButton = false;
  private OnAdvertClickListener onAdvertClickListener;
  private OnCancelListener onCancelListener;
  @BindView(2131427381)
  TextView advertStart;
  /**
   * The dot currently drawn white; onPageSelected turns it grey before replacing it.
   */
  private ImageView selectImgView;
  @BindView(2131427380)
  LinearLayout singleLltView;
  @BindView(2131427379)
  WrapContentHeightViewPager viewPager;
  
  public AdvertShowView(Context context)
  {
    super(context);
    AppMethodBeat.i(54409);
    init(context);
    AppMethodBeat.o(54409);
  }
  
  public AdvertShowView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    AppMethodBeat.i(54410);
    init(context);
    AppMethodBeat.o(54410);
  }
  
  public AdvertShowView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    AppMethodBeat.i(54411);
    init(context);
    AppMethodBeat.o(54411);
  }
  
  private void init(Context context)
  {
    AppMethodBeat.i(54412);
    LayoutInflater.from(context).inflate(R.layout.business_moped_view_advert_show, this);
    // Setting a click listener, even a null one, makes the root clickable, so taps on its empty
    // areas are consumed and not passed to views behind it.
    setOnClickListener(null);
    // Binding must follow the inflate, because the bound fields and click handlers refer to the
    // inflated children.
    ButterKnife.bind(this);
    this.custPagerAdapter = new CustPagerAdapter();
    this.viewPager.setAdapter(this.custPagerAdapter);
    // Keeps up to three pages on either side of the current one attached, so their views and
    // loaded images survive swiping.
    this.viewPager.setOffscreenPageLimit(3);
    this.viewPager.addOnPageChangeListener(this);
    AppMethodBeat.o(54412);
  }
  
  private void initCircleImage(int count, int position)
  {
    AppMethodBeat.i(54424);
    // Page indicator dots are only shown for more than one advert
    if (count > 1)
    {
      // The first dot starts as the selected white one, matching page 0; the rest are grey and
      // spaced by 15 dp of left padding.
      ImageView circleView = new ImageView(getContext());
      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
      int circleResId;
      if (position == 0)
      {
        this.selectImgView = circleView;
        circleResId = R.drawable.business_moped_icon_circle_w;
      }
      else
      {
        circleResId = R.drawable.business_moped_icon_circle_g;
      }
      circleView.setImageResource(circleResId);
      circleView.setPadding(ScreenUtils.dpToPx(getContext(), 15.0F), 0, 0, 0);
      this.bottomLltView.addView(circleView, layoutParams);
      this.circleImgs.add(circleView);
    }
    AppMethodBeat.o(54424);
  }
  
  private void initImageSize(final ImageView imageView)
  {
    AppMethodBeat.i(54422);
    // The image width is known only after layout, so the height is applied from the first layout
    // pass. imgScale is read here, when the listener is registered.
    final float scale = this.imgScale;
    imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
    {
      @Override
      public void onGlobalLayout()
      {
        AppMethodBeat.i(54407);
        // The listener removes itself after this first pass, so the size is fixed once, from the
        // first measured width.
        int width = imageView.getWidth();
        // At 0.75, a 600 px wide image gets 800 px of height.
        int height = (int)(width / scale);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Writing the measured width back as an exact value keeps later layouts from changing it.
        layoutParams.width = width;
        layoutParams.height = height;
        imageView.setLayoutParams(layoutParams);
        imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        AppMethodBeat.o(54407);
      }
    });
    AppMethodBeat.o(54422);
  }
  
  private void onClickListener(String url)
  {
    AppMethodBeat.i(54421);
    // A listener that returns true takes over the tap; otherwise, or when no listener is set, the
    // url opens in WebActivity.
    if ((this.onAdvertClickListener != null) && (this.onAdvertClickListener.onClick(url)))
    {
      AppMethodBeat.o(54421);
      return;
    }
    WebActivity.start(getContext(), url);
    AppMethodBeat.o(54421);
  }
  
  @OnClick({2131427965})
  public void onAdvertClick()
  {
    AppMethodBeat.i(54417);
    // Cancels only when a cancel listener is set and the touch-outside flag is on, so with the
    // flag off a tap here does nothing. After the callback, Glide's memory cache is cleared.
    if ((this.onCancelListener != null) && (this.isCanceledOnTouchOutside))
    {
      this.onCancelListener.onCancel();
      Glide.get(getContext()).clearMemory();
    }
    AppMethodBeat.o(54417);
  }
  
  @OnClick({2131427378})
  public void onCloseClick()
  {
    AppMethodBeat.i(54415);
    // Unlike onAdvertClick, this cancels whether or not the touch-outside flag is set.
    if (this.onCancelListener != null)
    {
      this.onCancelListener.onCancel();
      Glide.get(getContext()).clearMemory();
    }
    AppMethodBeat.o(54415);
  }
  
  @Override
  public void onPageScrollStateChanged(int state) {}
  
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
  
  @Override
  public void onPageSelected(int position)
  {
    AppMethodBeat.i(54425);
    // Dots exist only when more than one advert was passed, and each page position indexes its own
    // dot.
    if ((this.circleImgs != null) && (this.circleImgs.size() > 0))
    {
      ImageView selectedView = (ImageView)this.circleImgs.get(position);
      selectedView.setImageResource(R.drawable.business_moped_icon_circle_w);
      if (this.selectImgView != null) {
        this.selectImgView.setImageResource(R.drawable.business_moped_icon_circle_g);
      }
      this.selectImgView = selectedView;
    }
    int count = this.custPagerAdapter.getCount();
    // Example: with closeVisibleIndex 3 and five pages, only selecting position 2 shows the
    // button, while with 7 any selected page shows it. An index of 0 never matches a position.
    // Nothing here hides a button once it is shown, so it stays visible on pages visited
    // afterwards.
    int visibleIndex = this.closeVisibleIndex;
    // visibleIndex counts pages from 1; beyond the page count the button shows on every page
    if (visibleIndex < count + 1)
    {
      if (position == visibleIndex - 1)
      {
        // onlyShowStartButton chooses between the two buttons, and the other one is hidden.
        if (!this.onlyShowStartButton)
        {
          this.closeImgView.setVisibility(View.VISIBLE);
          this.advertStart.setVisibility(View.GONE);
        }
        else
        {
          this.closeImgView.setVisibility(View.GONE);
          this.advertStart.setVisibility(View.VISIBLE);
        }
      }
    }
    else if (!this.onlyShowStartButton)
    {
      this.closeImgView.setVisibility(View.VISIBLE);
      this.advertStart.setVisibility(View.GONE);
    }
    else
    {
      this.closeImgView.setVisibility(View.GONE);
      this.advertStart.setVisibility(View.VISIBLE);
    }
    AppMethodBeat.o(54425);
  }
  
  @OnClick({2131427381})
  public void onStartClick()
  {
    AppMethodBeat.i(54416);
    if (this.onCancelListener != null)
    {
      this.onCancelListener.onCancel();
      Glide.get(getContext()).clearMemory();
    }
    AppMethodBeat.o(54416);
  }
  
  public void setAdvertImageResId(List<AdvertInfo> advertList)
  {
    AppMethodBeat.i(54420);
    // A null or empty list leaves the current pages, dots and single view unchanged.
    if ((advertList == null) || (advertList.size() == 0))
    {
      AppMethodBeat.o(54420);
      return;
    }
    // Old dots are dropped before new ones are added, so dot indices restart at 0 with the new
    // pages.
    if (this.circleImgs != null) {
      this.circleImgs.clear();
    }
    this.bottomLltView.removeAllViews();
    ArrayList<View> itemViews = new ArrayList<View>();
    for (int i = 0; i < advertList.size(); i++)
    {
      final AdvertInfo advertInfo = (AdvertInfo)advertList.get(i);
      int resId = advertInfo.getResId();
      // Entries without a usable image resource are skipped
      if ((resId == 0) || (resId == 1)) {
        continue;
      }
      // Inflated without a parent; the pager adapter or singleLltView attaches it later.
      View itemView = LayoutInflater.from(getContext()).inflate(R.layout.business_moped_item_advert, null);
      String title = advertInfo.getTitle();
      String message = advertInfo.getMessage();
      if (TextUtils.isEmpty(title))
      {
        itemView.findViewById(R.id.item_advert_title).setVisibility(View.GONE);
      }
      else
      {
        itemView.findViewById(R.id.item_advert_title).setVisibility(View.VISIBLE);
        ((TextView)itemView.findViewById(R.id.item_advert_title)).setText(advertInfo.getTitle());
      }
      if (TextUtils.isEmpty(message))
      {
        itemView.findViewById(R.id.item_advert_message).setVisibility(View.GONE);
      }
      else
      {
        itemView.findViewById(R.id.item_advert_message).setVisibility(View.VISIBLE);
        ((TextView)itemView.findViewById(R.id.item_advert_message)).setText(message);
      }
      int messageDimens = advertInfo.getMessageDimens();
      // A value of 0 keeps the layout's size.
      if (messageDimens != 0) {
        ((TextView)itemView.findViewById(R.id.item_advert_message)).setTextSize(TypedValue.COMPLEX_UNIT_SP, messageDimens);
      }
      RoundedImageView imageView = (RoundedImageView)itemView.findViewById(R.id.item_advert_img);
      // Registered before the image is set; the ratio used is the current imgScale, about 4/3
      // unless it was changed.
      initImageSize(imageView);
      imageView.setImageResource(resId);
      if (advertInfo.isCanClick())
      {
        itemView.findViewById(R.id.advert_center_llt).setOnClickListener(new View.OnClickListener()
        {
          @Override
          @Instrumented
          public void onClick(View view)
          {
            AppMethodBeat.i(54406);
            ClickTracker.trackClick(view);
            // advertInfo is captured for each item, so each page opens its own url.
            AdvertShowView.this.onClickListener(advertInfo.getUrl());
            AppMethodBeat.o(54406);
          }
        });
      }
      else
      {
        // Non-clickable adverts get a null listener, which removes any tap action while the area
        // stays clickable.
        itemView.findViewById(R.id.advert_center_llt).setOnClickListener(null);
      }
      itemViews.add(itemView);
      // The position is the index among kept items, so skipped entries leave no gap in the dots,
      // while the count passed is the full list size.
      initCircleImage(advertList.size(), itemViews.size() - 1);
    }
    // With exactly one kept item the pager is bypassed: the item fills singleLltView and the dots
    // are removed, since there is nothing to page through.
    if (itemViews.size() == 1)
    {
      this.singleLltView.setVisibility(View.VISIBLE);
      this.viewPager.setVisibility(View.GONE);
      this.singleLltView.removeAllViews();
      this.bottomLltView.removeAllViews();
      View singleView = (View)itemViews.get(0);
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
      this.singleLltView.addView(singleView, layoutParams);
      AppMethodBeat.o(54420);
      return;
    }
    // If every entry was skipped, itemViews is empty and the pager is shown with no pages.
    this.singleLltView.setVisibility(View.GONE);
    this.viewPager.setVisibility(View.VISIBLE);
    this.custPagerAdapter.setData(itemViews);
    // notifyDataSetChanged makes the pager rebuild its pages from the new list.
    this.custPagerAdapter.notifyDataSetChanged();
    AppMethodBeat.o(54420);
  }
  
  public void setAdvertImageUrl(List<AdvertInfo> advertList)
  {
    AppMethodBeat.i(54423);
    if ((advertList == null) || (advertList.size() == 0))
    {
      AppMethodBeat.o(54423);
      return;
    }
    if (this.circleImgs != null) {
      this.circleImgs.clear();
    }
    this.bottomLltView.removeAllViews();
    ArrayList<View> itemViews = new ArrayList<View>();
    for (int i = 0; i < advertList.size(); i++)
    {
      final AdvertInfo advertInfo = (AdvertInfo)advertList.get(i);
      String imageUrl = advertInfo.getImageUrl();
      // Mirrors setAdvertImageResId, but entries are kept by a non-empty image URL instead of a
      // resource id, and the image is loaded with Glide.
      if (TextUtils.isEmpty(imageUrl)) {
        continue;
      }
      View itemView = LayoutInflater.from(getContext()).inflate(R.layout.business_moped_item_advert, null);
      RoundedImageView imageView = (RoundedImageView)itemView.findViewById(R.id.item_advert_img);
      String title = advertInfo.getTitle();
      String message = advertInfo.getMessage();
      if (TextUtils.isEmpty(title))
      {
        itemView.findViewById(R.id.item_advert_title).setVisibility(View.GONE);
      }
      else
      {
        itemView.findViewById(R.id.item_advert_title).setVisibility(View.VISIBLE);
        ((TextView)itemView.findViewById(R.id.item_advert_title)).setText(advertInfo.getTitle());
      }
      if (TextUtils.isEmpty(message))
      {
        itemView.findViewById(R.id.item_advert_message).setVisibility(View.GONE);
      }
      else
      {
        itemView.findViewById(R.id.item_advert_message).setVisibility(View.VISIBLE);
        ((TextView)itemView.findViewById(R.id.item_advert_message)).setText(message);
      }
      int messageDimens = advertInfo.getMessageDimens();
      if (messageDimens != 0) {
        ((TextView)itemView.findViewById(R.id.item_advert_message)).setTextSize(TypedValue.COMPLEX_UNIT_SP, messageDimens);
      }
      // Image-only adverts use a portrait aspect ratio; the previous ratio is restored afterwards
      float previousScale = this.imgScale;
      if ((TextUtils.isEmpty(title)) && (TextUtils.isEmpty(message))) {
        this.imgScale = 0.75F;
      }
      initImageSize(imageView);
      // Restoring imgScale right away does not undo the 0.75, because initImageSize copied the
      // value into its listener when it registered it.
      this.imgScale = previousScale;
      if (advertInfo.isCanClick())
      {
        itemView.findViewById(R.id.advert_center_llt).setOnClickListener(new View.OnClickListener()
        {
          @Override
          @Instrumented
          public void onClick(View view)
          {
            AppMethodBeat.i(54408);
            ClickTracker.trackClick(view);
            AdvertShowView.this.onClickListener(advertInfo.getUrl());
            AppMethodBeat.o(54408);
          }
        });
      }
      else
      {
        itemView.findViewById(R.id.advert_center_llt).setOnClickListener(null);
      }
      itemViews.add(itemView);
      // Glide loads the URL asynchronously into the view, which already has its layout listener in
      // place.
      Glide.with(getContext()).load(imageUrl).into(imageView);
      initCircleImage(advertList.size(), itemViews.size() - 1);
    }
    if (itemViews.size() == 1)
    {
      this.singleLltView.setVisibility(View.VISIBLE);
      this.viewPager.setVisibility(View.GONE);
      this.singleLltView.removeAllViews();
      this.bottomLltView.removeAllViews();
      View singleView = (View)itemViews.get(0);
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
      this.singleLltView.addView(singleView, layoutParams);
      AppMethodBeat.o(54423);
      return;
    }
    this.singleLltView.setVisibility(View.GONE);
    this.viewPager.setVisibility(View.VISIBLE);
    this.custPagerAdapter.setData(itemViews);
    this.custPagerAdapter.notifyDataSetChanged();
    AppMethodBeat.o(54423);
  }
  
  public void setCanceledOnTouchOutside(boolean isCanceledOnTouchOutside)
  {
    this.isCanceledOnTouchOutside = isCanceledOnTouchOutside;
  }
  
  public void setCloseVisibleIndex(int closeVisibleIndex)
  {
    AppMethodBeat.i(54413);
    // Both buttons start hidden; onPageSelected later shows the close image on the page numbered
    // closeVisibleIndex, counted from 1.
    this.closeImgView.setVisibility(View.GONE);
    this.advertStart.setVisibility(View.GONE);
    this.onlyShowStartButton = false;
    this.closeVisibleIndex = closeVisibleIndex;
    AppMethodBeat.o(54413);
  }
  
  public void setCustomClipChildren(boolean clipChildren)
  {
    AppMethodBeat.i(54427);
    // Passing false lets the pager's children draw outside their own bounds.
    this.viewPager.setClipChildren(clipChildren);
    AppMethodBeat.o(54427);
  }
  
  public void setOnAdvertClickListener(OnAdvertClickListener onAdvertClickListener)
  {
    this.onAdvertClickListener = onAdvertClickListener;
  }
  
  public void setOnCancelListener(OnCancelListener onCancelListener)
  {
    this.onCancelListener = onCancelListener;
  }
  
  public void setSingleImageResId(AdvertInfo advertInfo)
  {
    AppMethodBeat.i(54418);
    // Wraps the single advert in a one-element list, so the normal path shows it in singleLltView
    // when its resource id is usable.
    ArrayList<AdvertInfo> advertList = new ArrayList<AdvertInfo>();
    advertList.add(advertInfo);
    setAdvertImageResId(advertList);
    AppMethodBeat.o(54418);
  }
  
  public void setSingleImageUrl(AdvertInfo advertInfo)
  {
    AppMethodBeat.i(54419);
    ArrayList<AdvertInfo> advertList = new ArrayList<AdvertInfo>();
    // Same wrapping for URL adverts; with an empty image URL nothing is kept, and the pager is
    // shown with no pages.
    advertList.add(advertInfo);
    setAdvertImageUrl(advertList);
    AppMethodBeat.o(54419);
  }
  
  public void setStartBtnText(String text)
  {
    AppMethodBeat.i(54426);
    // Only changes the label; setStartVisibleIndex and onPageSelected control its visibility.
    this.advertStart.setText(text);
    AppMethodBeat.o(54426);
  }
  
  public void setStartVisibleIndex(int closeVisibleIndex)
  {
    AppMethodBeat.i(54414);
    this.advertStart.setVisibility(View.GONE);
    this.closeImgView.setVisibility(View.GONE);
    // Same as setCloseVisibleIndex but selects the start text instead of the close image; the
    // value goes into the same closeVisibleIndex field.
    this.onlyShowStartButton = true;
    this.closeVisibleIndex = closeVisibleIndex;
    AppMethodBeat.o(54414);
  }
  
  public static abstract interface OnAdvertClickListener
  {
    /**
     * Return true when the tap has been handled, which stops the view from opening WebActivity
     * with the url.
     */
    public abstract boolean onClick(String url);
  }
  
  public static abstract interface OnCancelListener
  {
    /**
     * Called by onCloseClick, by onStartClick, and by onAdvertClick when the touch-outside flag is
     * set.
     */
    public abstract void onCancel();
  }
}
