/*
 * Shows a list of image URLs in a swipeable pager dialog that spans the screen width and sits at
 * the bottom, with a page indicator and an optional caption. Every static factory goes through
 * build. build creates the dialog, loads the images through setData, sets the caption for the
 * starting page and stores any per-page captions. After that, onIndicatorPageChange swaps the
 * caption as the user swipes, and tapping any image dismisses the dialog.
 */
package com.cytavel.android.bos.publicbundle.dialog.photoview;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.R;
import com.cytavel.android.bos.publicbundle.adapter.banner.BannerImageAdapter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.widget.photoview.CompatiblePhotoViewPager;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

/**
 * 展示图片dialog
 */
public class PhotoViewDialog extends Dialog implements IndicatorViewPager.OnIndicatorPageChangeListener {

    private CompatiblePhotoViewPager viewPager;
    private FixedIndicatorView indicator;
    private TextView descView;

    private IndicatorViewPager indicatorHelper;
    private BannerImageAdapter adapter;
    /**
     * Per-page captions, indexed like the images. If this is null or empty, the caption that build
     * set stays fixed across swipes.
     */
    private List<String> descriptions;

    public PhotoViewDialog(Context context, int themeResId) {
        super(context, themeResId);

        View rootView = View.inflate(context, R.layout.publicbundle_dialog_photo_view, null);
        setContentView(rootView);

        // The views must be bound first, because the IndicatorViewPager below is built from them.
        bindViews(rootView);

        indicatorHelper = new IndicatorViewPager(indicator, viewPager);
        indicatorHelper.setOnIndicatorPageChangeListener(this);

        adapter = new BannerImageAdapter();

        adapter.setListener(new BannerImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A tap on any page closes the dialog.
                dismiss();
            }
        });
        adapter.setUsePhotoView(true);
        indicatorHelper.setAdapter(adapter);

    }

    /**
     * This is a plain image viewer: the empty description makes setDescription hide the caption.
     */
    public static PhotoViewDialog create(Context context, List<String> images, int defaultSelect) {
        return createWithDescription(context, images, defaultSelect, "");
    }

    /**
     * One caption for all pages. The null list means page changes never alter it.
     */
    public static PhotoViewDialog createWithDescription(Context context, List<String> images, int defaultSelect, String desc) {
        return build(context, images, defaultSelect, desc, null);
    }

    private static PhotoViewDialog build(Context context, List<String> images, int defaultSelect, String desc, List<String> descList) {
        PhotoViewDialog dialog = new PhotoViewDialog(context, R.style.Translucent_NoTitle_FullScreen);
        dialog.getWindow().setWindowAnimations(R.style.photoViewDialogAnim);

        // descriptions is still null at this point. Any page-change callback fired while setData
        // moves to defaultSelect therefore leaves the caption alone, and the lines below set it
        // explicitly.
        dialog.setData(images, defaultSelect);
        // Example: three images, defaultSelect 2 and a descList of two entries give 2 >= 2. The
        // empty desc from createWithDescriptions is then used, which hides the caption.
        if (CollectionUtils.isEmpty(descList) || defaultSelect >= descList.size()) {
            dialog.setDescription(desc);
        } else {
            dialog.setDescription(descList.get(defaultSelect));
        }
        dialog.setDescriptions(descList);
        return dialog;
    }

    public static PhotoViewDialog createWithDescriptions(Context context, List<String> images, int defaultSelect, List<String> descriptions) {
        return build(context, images, defaultSelect, "", descriptions);
    }

    private void bindViews(View rootView) {
        viewPager = (CompatiblePhotoViewPager)rootView.findViewById(R.id.guide_viewPager);
        indicator = (FixedIndicatorView)rootView.findViewById(R.id.guide_indicator);
        descView = (TextView)rootView.findViewById(R.id.desc);
    }

    private void setDescription(String description) {
        // Null or empty text hides the caption view rather than leaving a blank line.
        if (!TextUtils.isEmpty(description)) {
            descView.setVisibility(View.VISIBLE);
            descView.setText(description);
        } else {
            descView.setVisibility(View.GONE);
        }
    }

    private void setDescriptions(List<String> list) {
        descriptions = list;
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // Without a per-page list the caption stays as build left it. Pages past the end of the
        // list get "" and hide it.
        if (!CollectionUtils.isEmpty(descriptions)) {
            setDescription(currentItem < descriptions.size() ? descriptions.get(currentItem) : "");
        }
    }

    public void setData(List<String> images, int defaultSelect) {
        // The indicator is shown only for two or more images.
        if (images != null && images.size() > 1) {
            indicator.setVisibility(View.VISIBLE);
        } else {
            indicator.setVisibility(View.GONE);
        }
        adapter.setImages(images);
        adapter.notifyDataSetChanged();

        // An out-of-range defaultSelect leaves the pager where it is. An in-range one is selected
        // without a scroll animation.
        if (images != null && defaultSelect < images.size()) {
            indicatorHelper.setCurrentItem(defaultSelect, false);
        }
    }

    @Override
    public void show() {
        Window window = getWindow();

        // Clearing the decor padding and using MATCH_PARENT width lets the content span the full
        // screen width, anchored to the bottom. This is redone on every show, before super.show().
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        super.show();
    }
}
