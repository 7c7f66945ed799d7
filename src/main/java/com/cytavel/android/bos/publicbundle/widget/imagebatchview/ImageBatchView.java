/*
 * Shows a grid of image URLs whose lists, sizes and listener all live in one ImageBatchConfig
 * shared with ImageBatchAdapter. Two parallel lists are kept: imageUrls for display, and
 * bigImageUrls. In display modes 2 and 3 each list may end with a "last" entry while there is room
 * for more images. Attributes are read once at construction, and the adapter is created only after
 * the first layout with a non-zero width, once config.calculateItemSize has sized the cells for
 * that width. The public mutators edit the config lists, then refresh the adapter if one exists.
 */
package com.cytavel.android.bos.publicbundle.widget.imagebatchview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.cytavel.android.bos.publicbundle.R;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Collections;
import java.util.List;

public class ImageBatchView extends RecyclerView {
    private Context context;
    /**
     * Width used for the most recent item size calculation, so sizes are recomputed only when the
     * width actually changes.
     */
    private int lastMeasuredWidth = 0;
    private ImageBatchConfig config = new ImageBatchConfig();
    private ImageBatchAdapter adapter;

    public ImageBatchView(Context context) {
        super(context);
        AppMethodBeat.i(1021);
        setupAttributes(context, null);
        AppMethodBeat.o(1021);
    }

    public ImageBatchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(1022);
        setupAttributes(context, attrs);
        AppMethodBeat.o(1022);
    }

    private void setupAttributes(Context context, AttributeSet attrs) {
        AppMethodBeat.i(1032);
        this.context = context;

        // In the layout editor no layout manager, decoration or "last" entry is set up.
        if (this.isInEditMode()) {
            AppMethodBeat.o(1032);
            return;
        }

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.imageBatchIncreaseView);
            if (a != null) {
                // Mode defaults to 3, and any value ImageBatchModeUtil rejects is also replaced by
                // 3.
                config.displayMode = a.getInt(R.styleable.imageBatchIncreaseView_mode, 3);
                if (!ImageBatchModeUtil.isValidMode(config.displayMode)) {
                    config.displayMode = 3;
                }

                config.maxCount = a.getInt(R.styleable.imageBatchIncreaseView_maxImageCount, Integer.MAX_VALUE);
                // A maximum of zero or below is read as no limit.
                if (config.maxCount <= 0) {
                    config.maxCount = Integer.MAX_VALUE;
                }

                config.columnCount = a.getInt(R.styleable.imageBatchIncreaseView_android_numColumns, 4);
                if (config.columnCount <= 0) {
                    config.columnCount = 4;
                }

                config.horizontalSpacing = a.getDimensionPixelOffset(R.styleable.imageBatchIncreaseView_android_horizontalSpacing, ImageBatchConfig.TEXT_MARGIN);
                if (config.horizontalSpacing < 0) {
                    config.horizontalSpacing = ImageBatchConfig.TEXT_MARGIN;
                }

                // columnMax holds the vertical spacing attribute and becomes the bottom gap under
                // each grid item.
                config.columnMax = a.getDimensionPixelOffset(R.styleable.imageBatchIncreaseView_android_verticalSpacing, ImageBatchConfig.TEXT_PADDING);
                if (config.columnMax < 0) {
                    config.columnMax = ImageBatchConfig.TEXT_PADDING;
                }

                config.maxItemSize = a.getDimensionPixelOffset(R.styleable.imageBatchIncreaseView_imageSideMaxLength, ImageBatchConfig.DEFAULT_IMAGE_SIZE);
                if (config.maxItemSize <=0) {
                    config.maxItemSize = ImageBatchConfig.DEFAULT_IMAGE_SIZE;
                }

                config.hintText = a.getString(R.styleable.imageBatchIncreaseView_photoTypeStr);
                // The typed array is recycled only after every attribute has been read.
                a.recycle();
            }
        }

        // The column count is fixed here; nothing else in this class changes it.
        setLayoutManager(new GridLayoutManager(context, config.columnCount));
        addItemDecoration(new BottomSpacingDecoration(config.columnMax));
        setHasFixedSize(true);

        appendLastToShowList();
        appendLastToBigList();

        // During construction getWidth() is still 0, so this call does nothing and the adapter is
        // first built from onLayout.
        refreshColumnWidth();
        AppMethodBeat.o(1032);
    }

    // in modes 2 and 3 a "last" placeholder entry is kept at the end of the list
    private void appendLastToShowList() {
        AppMethodBeat.i(1026);
        if ((config.displayMode == 3
                || config.displayMode == 2)
                && !config.imageUrls.contains("last")) {
            config.imageUrls.add("last");
        }
        AppMethodBeat.o(1026);
    }

    private void appendLastToBigList() {
        AppMethodBeat.i(1027);
        if ((config.displayMode == 3
                || config.displayMode == 2)
                && !config.bigImageUrls.contains("last")) {
            config.bigImageUrls.add("last");
        }
        AppMethodBeat.o(1027);
    }

    private void refreshColumnWidth() {
        AppMethodBeat.i(1033);
        final int viewWidth = getWidth();
        // For example, a first layout at 1080px computes sizes and builds the adapter. A later
        // layout at 1080px does nothing, and one at 1920px recomputes sizes and refreshes the
        // existing adapter.
        if (viewWidth > 0 && viewWidth != lastMeasuredWidth) {
            lastMeasuredWidth = viewWidth;
            config.calculateItemSize(viewWidth);
            // Posting moves the adapter change to after the current layout pass instead of
            // altering adapter data inside onLayout.
            post(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(1019);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter = new ImageBatchAdapter(getContext(), config);
                        setAdapter(adapter);
                    }
                    AppMethodBeat.o(1019);
                }
            });
        }
        AppMethodBeat.o(1033);
    }

    public void setMode(int mode) {
        AppMethodBeat.i(1028);
        // Unlike the attribute value, this mode is stored without validation. Switching to 2 or 3
        // adds "last" entries, and entries already present stay when switching to another mode.
        config.displayMode = mode;
        appendLastToShowList();
        appendLastToBigList();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(1028);
    }

    /**
     * Only the lists change here. Unlike reset, this does not notify the adapter.
     */
    public void clearImages() {
        AppMethodBeat.i(1024);
        config.imageUrls.clear();
        config.bigImageUrls.clear();
        appendLastToShowList();
        appendLastToBigList();
        AppMethodBeat.o(1024);
    }

    public void clear() {
        clearImages();
    }

    public void addImageShowUrl(String imageUrl) {
        addImage(imageUrl);
    }

    public void addImage(String imageUrl) {
        AppMethodBeat.i(1031);
        // For example, with maxCount 3 in mode 3, imageUrls ["a","b","last"] is full but holds the
        // "last" entry, so the call continues. The entry is removed from both lists and the new
        // URL is put first, giving ["new","a","b"]. A further call then stops here because the
        // list is full without a "last" entry.
        if (config.imageUrls.size() > config.maxCount) {
            AppMethodBeat.o(1031);
            return;
        } else if (config.imageUrls.size() == config.maxCount) {
            if (!config.imageUrls.contains("last")) {
                AppMethodBeat.o(1031);
                return;
            }
        }

        // The big list is checked the same way, but it drops its "last" entry right here.
        if (config.bigImageUrls.size() > config.maxCount) {
            AppMethodBeat.o(1031);
            return;
        } else if (config.bigImageUrls.size() == config.maxCount) {
            if (config.bigImageUrls.contains("last")) {
                config.bigImageUrls.remove("last");
            } else {
                AppMethodBeat.o(1031);
                return;
            }
        }

        if (config.imageUrls.size() == config.maxCount) {
            config.imageUrls.remove("last");
        }
        // New URLs are inserted at the front, so a remaining "last" entry stays at the end.
        config.imageUrls.add(0, imageUrl);
        config.bigImageUrls.add(0, imageUrl);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(1031);
    }

    public void reset() {
        AppMethodBeat.i(1025);
        clearImages();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(1025);
    }

    public List<String> getBigImageUrls() {
        AppMethodBeat.i(1035);
        // A read-only view, so callers cannot change the config's list through it. It may contain
        // the "last" entry.
        List<String> urls = Collections.unmodifiableList(config.getBigImageUrls());
        AppMethodBeat.o(1035);
        return urls;
    }

    public List<String> getImageShowUrls() {
        AppMethodBeat.i(1034);
        // Unlike getBigImageUrls, this returns whatever config.getImageUrls() gives, without a
        // read-only wrapper. It may also include the "last" entry.
        List<String> currentShowUrls = config.getImageUrls();
        AppMethodBeat.o(1034);
        return currentShowUrls;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        AppMethodBeat.i(1023);
        super.onLayout(changed, l, t, r, b);

        // Sizes are refreshed only when the view is visible and its bounds changed.
        if (getVisibility() == View.VISIBLE && changed) {
            refreshColumnWidth();
        }
        AppMethodBeat.o(1023);
    }

    /**
     * Only bigImageUrls is replaced and imageUrls keeps its contents, so the two lists can differ
     * afterwards.
     */
    public void setBigImageShowUrls(List<String> urls) {
        AppMethodBeat.i(1030);
        config.bigImageUrls.clear();
        if (!CollectionUtils.isEmpty(urls)) {
            // Extra URLs are removed from the end of the caller's own list, so the argument must
            // be mutable and comes back trimmed. For example, maxCount 3 with five URLs gives diff
            // 2, which removes the last two and keeps the first three.
            if (urls.size() > config.maxCount) {
                Log.d("ImageBatchView", "set image show urls more than the maxImageCount");
                int diff = urls.size() - config.maxCount;
                for (int i = 0; i < diff; i++) {
                    if (urls.size() > 0) {
                        urls.remove(urls.size() - 1);
                    }
                }
            }
            config.bigImageUrls.addAll(urls);
        }

        // A list that has reached maxCount gets no "last" entry.
        if (config.bigImageUrls.size() < config.maxCount) {
            appendLastToBigList();
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(1030);
    }

    /**
     * Replaces both lists with the same URLs. With maxCount 3 in mode 3, two URLs give
     * ["a","b","last"] in each list, while three give ["a","b","c"] with no "last" entry.
     */
    public void setImageShowUrls(List<String> urls) {
        AppMethodBeat.i(1029);
        config.imageUrls.clear();
        config.bigImageUrls.clear();
        if (!CollectionUtils.isEmpty(urls)) {
            if (urls.size() > config.maxCount) {
                Log.d("ImageBatchView", "set image show urls more than the maxImageCount");
                int diff = urls.size() - config.maxCount;
                for (int i = 0; i < diff; i++) {
                    if (urls.size() > 0) {
                        urls.remove(urls.size() - 1);
                    }
                }
            }
            config.imageUrls.addAll(urls);
            config.bigImageUrls.addAll(urls);
        }

        if (config.imageUrls.size() < config.maxCount) {
            appendLastToShowList();
            appendLastToBigList();
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(1029);
    }

    public void setCallback(ImageBatchListener callback) {
        // The listener is kept in the shared config rather than in this view.
        config.listener = callback;
    }

    /**
     * Adds bottomSpacing below every item except the one at the last adapter position. In a grid,
     * the other cells of the last row still get the gap.
     */
    public static class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
        private final int bottomSpacing;

        public BottomSpacingDecoration(int bottomSpacing) {
            this.bottomSpacing = bottomSpacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            AppMethodBeat.i(1020);
            if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
                outRect.bottom = bottomSpacing;
            }
            AppMethodBeat.o(1020);
        }
    }
}
