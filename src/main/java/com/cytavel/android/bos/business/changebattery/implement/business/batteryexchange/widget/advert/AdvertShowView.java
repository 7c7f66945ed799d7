/*
 * Displays a set of advert pages, built either from drawable resources or from image URLs, as one
 * embedded page or as a swipeable pager with a row of dot indicators. Both list setters inflate
 * one item view per kept entry, size its image through fitImageHeight, route taps to openUrl and
 * add a dot. openUrl offers the URL to OnUrlClickListener before opening HybridWebActivity.
 * onPageSelected moves the white dot and, at the page armed by setCloseVisibleIndex or
 * setStartVisibleIndex, shows either the close icon or the start button. Close taps, start taps
 * and enabled outside taps call OnCancelListener and clear Glide's memory cache.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.widget.advert;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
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
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.R2;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.AdvertInfo;
import com.cytavel.android.bos.business.changebattery.implement.business.web.view.HybridWebActivity;
import com.cytavel.android.bos.publicbundle.widget.WrapContentHeightViewPager;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class AdvertShowView extends RelativeLayout implements ViewPager.OnPageChangeListener {

    @BindView(R2.id.advert_content_vp)
    WrapContentHeightViewPager viewPager;
    @BindView(R2.id.advert_single_llt)
    LinearLayout singleLltView;
    @BindView(R2.id.advert_bottom_llt)
    LinearLayout bottomLltView;
    @BindView(R2.id.advert_close)
    ImageView closeImgView;
    @BindView(R2.id.advert_start)
    TextView advertStart;

    /**
     * One-based number of the page whose selection reveals the close icon or the start button. A
     * value above the page count reveals it on any page selection, and 0 never matches.
     */
    private int visibleIndex;
    /**
     * Indicator dots in page order, which onPageSelected reads by page position. Both list setters
     * clear it before building new pages.
     */
    private ArrayList<ImageView> imageViews = new ArrayList<>();
    /**
     * The dot currently drawn white; onPageSelected turns it grey before marking the newly
     * selected one.
     */
    private ImageView currentIndicator;

    private CustPagerAdapter pagerAdapter;
    /**
     * Width divided by height used by fitImageHeight. For example, width 900 gives height 675, and
     * at 0.75 it gives 1200. setAdvertImageUrl sets 0.75 only while registering an image-only
     * page, then restores the previous value.
     */
    private float aspectRatio = 1.3333334f;
    /**
     * Gates only onAdvertClick; the close and start buttons cancel regardless of this flag.
     */
    private boolean canceledOnTouchOutside = true;
    /**
     * When onPageSelected reveals a control, this chooses the start button instead of the close
     * icon.
     */
    private boolean showStartButton = false;

    /**
     * Receives each dismissal. On cancel, this view does nothing except clear Glide's memory
     * cache, so hiding it is left to the listener.
     */
    private OnCancelListener cancelListener;

    public AdvertShowView(Context context) {
        super(context);
        AppMethodBeat.i(103290);
        init(context);
        AppMethodBeat.o(103290);
    }

    /**
     * Adds a dot to the bottom row only when total exceeds 1, so a one-entry list gets no dots.
     * Index 0 gets the white drawable and becomes currentIndicator. Later dots are grey, each
     * spaced by 15 dp of left padding.
     */
    private void addIndicator(int total, int index) {
        AppMethodBeat.i(103303);
        if (total > 1) {
            ImageView indicatorImg = new ImageView(getContext());
            RelativeLayout.LayoutParams layoutParams = new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int imgRes;
            if (index == 0) {
                imgRes = R.drawable.business_changebattery_icon_circle_w;
                currentIndicator = indicatorImg;
            } else {
                imgRes = R.drawable.business_changebattery_icon_circle_g;
            }
            indicatorImg.setImageResource(imgRes);
            indicatorImg.setPadding(ScreenUtils.dpToPx(getContext(), 15.0f), 0, 0, 0);
            bottomLltView.addView(indicatorImg, layoutParams);
            imageViews.add(indicatorImg);
        }
        AppMethodBeat.o(103303);
    }

    private void init(Context context) {
        AppMethodBeat.i(103291);
        // The layout must be inflated into this view before ButterKnife.bind, which looks up
        // viewPager and the other bound fields in it.
        LayoutInflater.from(context).inflate(R.layout.business_changebattery_view_advert_show, this);
        setOnClickListener(null);
        ButterKnife.bind(this);
        pagerAdapter = new CustPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one instantiated, so their images
        // and listeners survive swipes.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(this);
        AppMethodBeat.o(103291);
    }

    private void fitImageHeight(ImageView imageView) {
        AppMethodBeat.i(103301);
        // Width is 0 until the first layout, so the height is set in a layout callback. The
        // listener removes itself after one pass, because setLayoutParams triggers another layout.
        // aspectRatio is read when the listener is registered, not when the callback runs.
        final float ratio = aspectRatio;
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                AppMethodBeat.i(103289);
                int width = imageView.getWidth();
                // A width that is still 0 when this runs gives a height of 0.
                int height = (int) (width / ratio);
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                imageView.setLayoutParams(layoutParams);
                imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                AppMethodBeat.o(103289);
            }
        });
        AppMethodBeat.o(103301);
    }

    /**
     * Taps on an image-URL page go here, and only the URL is passed on, to openUrl.
     */
    private void openImageAdvert(AdvertInfo advertInfo, View view) {
        AppMethodBeat.i(103307);
        openUrl(advertInfo.getUrl());
        AppMethodBeat.o(103307);
    }

    private void openUrl(String url) {
        AppMethodBeat.i(103300);
        // A listener that returns true consumes the URL. With no listener, or when it returns
        // false, HybridWebActivity opens the same URL.
        if (urlClickListener != null) {
            if (urlClickListener.onUrlClick(url)) {
                AppMethodBeat.o(103300);
                return;
            }
        }
        HybridWebActivity.openActivity(getContext(), url);
        AppMethodBeat.o(103300);
    }

    /**
     * Taps on a resource page likewise pass only the URL on, to openUrl.
     */
    private void openResAdvert(AdvertInfo advertInfo, View view) {
        AppMethodBeat.i(103308);
        openUrl(advertInfo.getUrl());
        AppMethodBeat.o(103308);
    }

    @OnClick(R2.id.item_advert_main_rlt)
    public void onAdvertClick() {
        AppMethodBeat.i(103296);
        // 点击外部属性未开启的话，则无响应其他相应
        if (cancelListener != null && canceledOnTouchOutside) {
            cancelListener.onCancel();
            // Clearing Glide's memory cache after cancel releases the images it holds in memory,
            // including these adverts'.
            Glide.get(getContext()).clearMemory();
        }
        AppMethodBeat.o(103296);
    }

    @OnClick(R2.id.advert_close)
    public void onCloseClick() {
        AppMethodBeat.i(103294);
        // Unlike onAdvertClick, this ignores canceledOnTouchOutside and cancels whenever a
        // listener is set.
        if (cancelListener != null) {
            cancelListener.onCancel();
            Glide.get(getContext()).clearMemory();
        }
        AppMethodBeat.o(103294);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        AppMethodBeat.i(103304);
        // 更新光标的
        if (imageViews != null && imageViews.size() > 0) {
            // Dots are indexed by page position, so selecting position 2 lights the third dot.
            ImageView imageView = imageViews.get(position);
            imageView.setImageResource(R.drawable.business_changebattery_icon_circle_w);
            if (currentIndicator != null) {
                currentIndicator.setImageResource(R.drawable.business_changebattery_icon_circle_g);
            }
            currentIndicator = imageView;
        }
        // 更新关闭图片状态
        int imageTotal = pagerAdapter.getCount();
        // With 3 pages, visibleIndex 3 reveals the control when position 2 is selected.
        // visibleIndex 5 fails this check and reveals it on any selection, including a swipe back
        // to position 0.
        if (visibleIndex < imageTotal + 1) {
            if (position == visibleIndex - 1) {
                if (!showStartButton) {
                    closeImgView.setVisibility(View.VISIBLE);
                    advertStart.setVisibility(View.GONE);
                } else {
                    closeImgView.setVisibility(View.GONE);
                    advertStart.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (!showStartButton) {
                closeImgView.setVisibility(View.VISIBLE);
                advertStart.setVisibility(View.GONE);
            } else {
                closeImgView.setVisibility(View.GONE);
                advertStart.setVisibility(View.VISIBLE);
            }
        }
        AppMethodBeat.o(103304);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @OnClick(R2.id.advert_start)
    public void onStartClick() {
        AppMethodBeat.i(103295);
        if (cancelListener != null) {
            cancelListener.onCancel();
            Glide.get(getContext()).clearMemory();
        }
        AppMethodBeat.o(103295);
    }

    /**
     * Builds pages from drawable resource ids. A null or empty list returns before anything
     * changes. Otherwise the old dots are cleared and one page is inflated for each entry whose
     * resource id passes the check below.
     */
    public void setAdvertImageResId(List<AdvertInfo> advertInfoList) {
        AppMethodBeat.i(103299);
        if (advertInfoList == null || advertInfoList.size() == 0) {
            AppMethodBeat.o(103299);
            return;
        }

        if (imageViews != null) {
            imageViews.clear();
        }
        bottomLltView.removeAllViews();

        ArrayList<View> views = new ArrayList<>();
        for (int i = 0; i < advertInfoList.size(); i++) {
            AdvertInfo advertInfo = advertInfoList.get(i);
            int imgRes = advertInfo.getResId();

            // 跳过没有图片资源的
            if (imgRes == 0 || imgRes == 1) {
                continue;
            }
            RoundedImageView imageView;
            // Inflated with no parent; the single-page container or the pager attaches it later.
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.business_changebattery_item_advert, null);
            String title = advertInfo.getTitle();
            String message = advertInfo.getMessage();
            if (!TextUtils.isEmpty(title)) {
                contentView.findViewById(R.id.item_advert_title).setVisibility(VISIBLE);
                ((TextView) contentView.findViewById(R.id.item_advert_title)).setText(advertInfo.getTitle());
            } else {
                contentView.findViewById(R.id.item_advert_title).setVisibility(GONE);
            }
            if (!TextUtils.isEmpty(message)) {
                contentView.findViewById(R.id.item_advert_message).setVisibility(VISIBLE);
                ((TextView) contentView.findViewById(R.id.item_advert_message)).setText(message);
            } else {
                contentView.findViewById(R.id.item_advert_message).setVisibility(GONE);
            }
            int messageDimens = advertInfo.getMessageDimens();
            // A value of 0 keeps the layout's message size. Any other value is applied in sp, so
            // 14 gives 14 sp.
            if (messageDimens != 0) {
                ((TextView) contentView.findViewById(R.id.item_advert_message)).setTextSize(TypedValue.COMPLEX_UNIT_SP, messageDimens);
            }
            imageView = (RoundedImageView) contentView.findViewById(R.id.item_advert_img);
            // Uses the current aspectRatio. Unlike setAdvertImageUrl, resource pages never switch
            // to the image-only ratio.
            fitImageHeight(imageView);
            imageView.setImageResource(imgRes);
            // Only clickable entries get a listener on the content area; the others get a null
            // listener.
            if (advertInfo.getCanClick()) {
                contentView.findViewById(R.id.advert_center_llt).setOnClickListener((v) -> {
                    openResAdvert(advertInfo, v);
                });
            } else {
                contentView.findViewById(R.id.advert_center_llt).setOnClickListener(null);
            }
            views.add(contentView);
            // The dot index is the page's position among kept pages, while total is the full list
            // size. Skipped entries therefore still count toward the more-than-one test.
            addIndicator(advertInfoList.size(), views.size() - 1);
        }
        // A single kept page fills singleLltView directly. The pager is hidden, the dot row is
        // emptied and pagerAdapter keeps the pages it already held.
        if (views.size() == 1) {
            singleLltView.setVisibility(VISIBLE);
            viewPager.setVisibility(GONE);
            singleLltView.removeAllViews();
            bottomLltView.removeAllViews();
            // 布局
            View contentView = views.get(0);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            singleLltView.addView(contentView, layoutParams);
        } else {
            // Two or more pages go to the pager. So does an empty list when every entry was
            // skipped, which leaves an empty pager on screen.
            singleLltView.setVisibility(GONE);
            viewPager.setVisibility(VISIBLE);
            // notifyDataSetChanged must follow setViews. Because getItemPosition returns
            // POSITION_NONE, every old page is removed and rebuilt from the new list.
            pagerAdapter.setViews(views);
            pagerAdapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(103299);
    }

    /**
     * Follows the same flow as setAdvertImageResId. Here an entry is kept only when its image URL
     * is non-empty, and its image is loaded by Glide.
     */
    public void setAdvertImageUrl(List<AdvertInfo> advertInfoList) {
        AppMethodBeat.i(103302);

        if (advertInfoList == null || advertInfoList.size() == 0) {
            AppMethodBeat.o(103302);
            return;
        }

        if (imageViews != null) {
            imageViews.clear();
        }
        bottomLltView.removeAllViews();

        ArrayList<View> views = new ArrayList<>();

        for (int i = 0; i < advertInfoList.size(); i++) {
            AdvertInfo advertInfo = advertInfoList.get(i);
            String imgUrl = advertInfo.getImageUrl();
            View contentView;
            RoundedImageView imageView;
            if (!TextUtils.isEmpty(imgUrl)) {
                contentView = LayoutInflater.from(getContext()).inflate(R.layout.business_changebattery_item_advert, null);
                imageView = (RoundedImageView) contentView.findViewById(R.id.item_advert_img);
                String title = advertInfo.getTitle();
                String message = advertInfo.getMessage();
                if (!TextUtils.isEmpty(title)) {
                    contentView.findViewById(R.id.item_advert_title).setVisibility(VISIBLE);
                    ((TextView) contentView.findViewById(R.id.item_advert_title)).setText(advertInfo.getTitle());
                } else {
                    contentView.findViewById(R.id.item_advert_title).setVisibility(GONE);
                }
                if (!TextUtils.isEmpty(message)) {
                    contentView.findViewById(R.id.item_advert_message).setVisibility(VISIBLE);
                    ((TextView) contentView.findViewById(R.id.item_advert_message)).setText(message);
                } else {
                    contentView.findViewById(R.id.item_advert_message).setVisibility(GONE);
                }
                int messageDimens = advertInfo.getMessageDimens();
                if (messageDimens != 0) {
                    ((TextView) contentView.findViewById(R.id.item_advert_message)).setTextSize(TypedValue.COMPLEX_UNIT_SP, messageDimens);
                }
                // A page with neither title nor message uses the image-only ratio 0.75. The
                // previous ratio is restored once this page's listener is registered.
                float previousRatio = aspectRatio;
                if (TextUtils.isEmpty(title) && TextUtils.isEmpty(message)) {
                    aspectRatio = 0.75f;
                }
                fitImageHeight(imageView);
                aspectRatio = previousRatio;
                if (advertInfo.getCanClick()) {
                    contentView.findViewById(R.id.advert_center_llt).setOnClickListener((v) -> {
                        openImageAdvert(advertInfo, v);
                    });
                } else {
                    contentView.findViewById(R.id.advert_center_llt).setOnClickListener(null);
                }

                // The page is added before its image arrives. Glide then loads imgUrl into
                // imageView asynchronously, center-cropped to the view's bounds.
                views.add(contentView);
                // 图片地址
                Glide.with(getContext())
                        .load(imgUrl)
                        .apply(new com.bumptech.glide.request.RequestOptions().centerCrop())
                        .into(imageView);
                // Dots are indexed the same way as in setAdvertImageResId: position among kept
                // pages, with total taken from the whole list.
                addIndicator(advertInfoList.size(), views.size() - 1);
            }
        }
        if (views.size() == 1) {
            singleLltView.setVisibility(VISIBLE);
            viewPager.setVisibility(GONE);
            singleLltView.removeAllViews();
            bottomLltView.removeAllViews();
            // 布局
            View contentView = views.get(0);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            singleLltView.addView(contentView, layoutParams);
        } else {
            singleLltView.setVisibility(GONE);
            viewPager.setVisibility(VISIBLE);
            pagerAdapter.setViews(views);
            pagerAdapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(103302);
    }

    /**
     * Affects only later taps handled by onAdvertClick.
     */
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    /**
     * Hides both controls now and arms the close icon for the one-based page visibleIndex. The
     * icon appears only on a later onPageSelected call.
     */
    public void setCloseVisibleIndex(int index) {
        AppMethodBeat.i(103292);
        closeImgView.setVisibility(View.GONE);
        advertStart.setVisibility(View.GONE);
        showStartButton = false;
        visibleIndex = index;
        AppMethodBeat.o(103292);
    }

    /**
     * Passing false lets pager pages draw outside the pager's own bounds.
     */
    public void setCustomClipChildren(boolean clipChildren) {
        AppMethodBeat.i(103306);
        viewPager.setClipChildren(clipChildren);
        AppMethodBeat.o(103306);
    }

    /**
     * The listener sees every tapped page URL first, and returning true stops HybridWebActivity
     * from opening.
     */
    public void setOnAdvertClickListener(OnUrlClickListener urlClickListener) {
        this.urlClickListener = urlClickListener;
    }

    public void setOnCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * Wraps one entry in a list so it goes through setAdvertImageResId. If the entry is kept, the
     * view ends in single-page mode with no dots.
     */
    public void setSingleImageResId(AdvertInfo imageResId) {
        AppMethodBeat.i(103297);
        ArrayList<AdvertInfo> arrayList = new ArrayList<>();
        arrayList.add(imageResId);
        setAdvertImageResId(arrayList);
        AppMethodBeat.o(103297);
    }

    /**
     * Wraps one entry in a list so it goes through setAdvertImageUrl. If its URL is non-empty, the
     * view ends in single-page mode with no dots.
     */
    public void setSingleImageUrl(AdvertInfo imageUrl) {
        AppMethodBeat.i(103298);
        ArrayList<AdvertInfo> arrayList = new ArrayList<>();
        arrayList.add(imageUrl);
        setAdvertImageUrl(arrayList);
        AppMethodBeat.o(103298);
    }

    public void setStartBtnText(String text) {
        AppMethodBeat.i(103305);
        advertStart.setText(text);
        AppMethodBeat.o(103305);
    }

    /**
     * Works like setCloseVisibleIndex but arms the start button, whose text comes from
     * setStartBtnText.
     */
    public void setStartVisibleIndex(int index) {
        AppMethodBeat.i(103293);
        advertStart.setVisibility(View.GONE);
        closeImgView.setVisibility(View.GONE);
        showStartButton = true;
        visibleIndex = index;
        AppMethodBeat.o(103293);
    }

    /**
     * Consulted by openUrl on every page tap. When it is null, every URL opens in
     * HybridWebActivity.
     */
    private OnUrlClickListener urlClickListener;

    /**
     * Called by close taps, start taps and outside taps when canceledOnTouchOutside is set.
     */
    public interface OnCancelListener {

        void onCancel();
    }

    /**
     * Returns true when it has handled the URL itself; false lets openUrl open HybridWebActivity.
     */
    public interface OnUrlClickListener {

        boolean onUrlClick(String url);
    }
}
