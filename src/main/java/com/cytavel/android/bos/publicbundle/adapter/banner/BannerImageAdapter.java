/*
 * Supplies the pages and tab views of an IndicatorViewPager banner from a list of image sources.
 * Each page is an ImageView, or a zoomable PhotoView when usePhotoView is set, filled from either
 * a remote http(s) URL or a local file path. A tap on a page reports its position to the
 * registered OnItemClickListener. The setters only store values, and the pager reads pages through
 * getCount and getViewForPage, so set the images and the flag before the pager asks for pages.
 */
package com.cytavel.android.bos.publicbundle.adapter.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cytavel.android.bos.publicbundle.R;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import uk.co.senab.photoview.PhotoView;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BannerImageAdapter extends IndicatorViewPager.IndicatorViewPagerAdapter {
    private BannerImageAdapter.OnItemClickListener listener;
    private List<String> images;
    /**
     * Read only when a page view is first created, so recycled views keep the kind of view they
     * were built as even if this flag changes later.
     */
    private boolean usePhotoView;

    public BannerImageAdapter() {
        AppMethodBeat.i(536);
        this.images = new ArrayList<>();
        this.usePhotoView = false;
        AppMethodBeat.o(536);
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(537);
        int size = this.images.size();
        AppMethodBeat.o(537);
        return size;
    }

    /**
     * Every tab uses the same inflated layout and nothing is bound per position, so a recycled
     * convertView is returned unchanged.
     */
    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        AppMethodBeat.i(538);
        if (convertView == null) {
            convertView = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.publicbundle_view_tab_guide, container, false);
        }

        AppMethodBeat.o(538);
        return convertView;
    }

    public void setListener(BannerImageAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list are what
     * getCount and getViewForPage read. A null list makes getCount throw.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setUsePhotoView(boolean usePhotoView) {
        this.usePhotoView = usePhotoView;
    }

    @Override
    public View getViewForPage(final int position, View convertView, ViewGroup container) {
        AppMethodBeat.i(539);
        ImageView imageView;
        if (convertView == null) {
            if (this.usePhotoView) {
                imageView = new PhotoView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }

            imageView.setBackgroundResource(R.color.color_a34_black);
            // -1 is MATCH_PARENT on both axes, so the image fills the whole page.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        } else {
            imageView = (ImageView) convertView;
        }

        // Remote URLs are loaded directly, anything else is treated as a local file path
        String url = this.images.get(position);
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            ImageLoadUtil.getInstance()
                    .loadImageWithFitCenter(container.getContext(), new File(url), imageView);
        } else {
            ImageLoadUtil.getInstance().loadImage(container.getContext(), url, imageView);
        }

        // Set on every bind, recycled views included, so the captured position always matches the
        // page now shown.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(535);
                ClickTracker.trackClick(v);
                if (BannerImageAdapter.this.listener != null) {
                    BannerImageAdapter.this.listener.onItemClick(position);
                }

                AppMethodBeat.o(535);
            }
        });
        AppMethodBeat.o(539);
        return imageView;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
