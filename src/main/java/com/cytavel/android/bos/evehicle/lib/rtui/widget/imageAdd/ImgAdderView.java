/*
 * Shows a grid of image slots backed by a list of ObservableImageItem, where a slot with an empty
 * url acts as an add button. The constructor reads XML attributes for column count, box size,
 * spacing, mode and maximum count, then initViews builds the RecyclerView, the adapter and the
 * click routing. Taps go to an ImgAdderDelegate: a filled slot opens a preview, an empty slot
 * opens the picture chooser, and the close control asks for removal, which the default delegate
 * confirms and then answers by calling removeAt on this view. Callers write results in through
 * setItemAt or addItem, or replace the whole list with setDataSource. In mode 2 the list grows by
 * appending a trailing empty slot until maxNum is reached, while other modes clear slots in place.
 */
package com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.lib.rtui.PictureHandler;
import com.cytavel.android.bos.evehicle.lib.rtui.adapter.BaseListAdapter;
import com.cytavel.android.bos.evehicle.lib.rtui.adapter.ItemViewHolder;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.TakePictureBottomSheetDialog;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.rtui.ResourceIds;
import com.cytavel.evehicle.rtui.binding.ImageAddBinding;
import com.cytavel.evehicle.rtui.binding.RecyclerBaseBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ImgAdderView extends LinearLayout {
    /**
     * May be null; every click handler then returns without doing anything.
     */
    private ImgAdderDelegate delegate;
    /**
     * Defaults to 1. Only the value 2 is tested, and it selects the growing list with a trailing
     * empty slot.
     */
    private final int modeType;
    /**
     * Upper bound on the number of slots, defaulting to 1. setItemAt never appends a slot when
     * this is 0.
     */
    private final int maxNum;
    private final int horizontalSpacing;
    /**
     * When nonzero, this value is given straight to the grid decoration; otherwise the spacing
     * comes from a dimension resource.
     */
    private final int verticalSpacing;
    RecyclerBaseBinding binding;
    private int boxHeight, boxWidth, placeholderResId;
    /**
     * The same list object is handed to the adapter in createAdapter, so every change here must be
     * followed by a matching notify call, and the list must never be replaced by another instance.
     */
    private List<ObservableImageItem> items = new ArrayList<>();
    private BaseListAdapter<ObservableImageItem> adapter;
    private int columnCount = 2;

    public interface ImgAdderDelegate {
        void showPictureChooser(int position);

        void showPreview(List<String> urls, int position);

        void confirmRemove(int position);
    }

    /**
     * Holds the activity, handler and view only weakly, so a delegate stored in the view does not
     * keep them alive. Each callback quietly does nothing once its referent has been collected.
     */
    public static class DefaultImgAdderDelegate implements ImgAdderDelegate {
        private final WeakReference<Activity> activityRef;
        private final WeakReference<PictureHandler> handlerRef;
        private final WeakReference<ImgAdderView> viewRef;
        /**
         * Created on the first chooser request and reused afterwards. Its listener ignores the
         * position, so the photo result reaches the caller through PictureHandler rather than
         * through this class.
         */
        private TakePictureBottomSheetDialog dialog;

        public DefaultImgAdderDelegate(Activity activity, PictureHandler pictureHandler, ImgAdderView view) {
            AppMethodBeat.i(102778);
            activityRef = new WeakReference<>(activity);
            handlerRef = new WeakReference<>(pictureHandler);
            viewRef = new WeakReference<>(view);
            AppMethodBeat.o(102778);
        }

        @Override
        public void showPictureChooser(int position) {
            AppMethodBeat.i(102779);
            Context context = activityRef.get();
            if (context == null) {
                AppMethodBeat.o(102779);
                return;
            }
            if (dialog == null) {
                dialog = new TakePictureBottomSheetDialog(context);
                dialog.setListener(new TakePictureBottomSheetDialog.PictureActionListener() {
                    @Override
                    public void onTakePicture() {
                        AppMethodBeat.i(102775);
                        PictureHandler h = handlerRef.get();
                        Context context = activityRef.get();
                        if (h != null && context != null) {
                            h.takePhoto(activityRef.get());
                        }
                        AppMethodBeat.o(102775);
                    }

                    @Override
                    public void onUploadPicture() {
                        AppMethodBeat.i(102776);
                        PictureHandler h = handlerRef.get();
                        Context context = activityRef.get();
                        if (h != null && context != null) {
                            h.pickImage(activityRef.get());
                        }
                        AppMethodBeat.o(102776);
                    }
                });
            }
            dialog.show();
            AppMethodBeat.o(102779);
        }

        @Override
        public void showPreview(List<String> urls, int position) {
            AppMethodBeat.i(102781);
            Context context = activityRef.get();
            if (context != null) {
                PhotoViewDialog.create(context, urls, position).show();
            }
            AppMethodBeat.o(102781);
        }

        @Override
        public void confirmRemove(int position) {
            AppMethodBeat.i(102780);
            Activity activity = activityRef.get();
            if (activity == null) {
                AppMethodBeat.o(102780);
                return;
            }
            // Removal happens only inside the confirm callback. The view is looked up at that
            // moment because it may have been collected while the dialog was open.
            CommonDialog.showDeleteConfirm(activity, new CommonDialog.SimpleCallback() {
                @Override
                public void onCallback(Object o) {
                    AppMethodBeat.i(102777);
                    ImgAdderView view = viewRef.get();
                    if (view != null) {
                        view.removeAt(position);
                    }
                    AppMethodBeat.o(102777);
                }
            });
            AppMethodBeat.o(102780);
        }
    }

    public ImgAdderView(Context context) {
        this(context, null);
    }

    public ImgAdderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read before initViews because the layout manager and the decoration depend on
     * columnCount and the spacing values.
     */
    public ImgAdderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(102782);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.styleable.imageAdderView);
        boxHeight = typedArray.getDimensionPixelOffset(ResourceIds.styleable.imageAdderView_boxHeight, 0);
        boxWidth = typedArray.getDimensionPixelOffset(ResourceIds.styleable.imageAdderView_boxWidth, 0);
        placeholderResId = typedArray.getResourceId(ResourceIds.styleable.imageAdderView_placeholder, 0);
        columnCount = typedArray.getInteger(ResourceIds.styleable.imageAdderView_numCount, 2);
        modeType = typedArray.getInteger(ResourceIds.styleable.imageAdderView_modeType, 1);
        maxNum = typedArray.getInteger(ResourceIds.styleable.imageAdderView_maxNum, 1);
        horizontalSpacing = typedArray.getDimensionPixelOffset(ResourceIds.styleable.imageAdderView_horizontalSpacing, 0);
        verticalSpacing = typedArray.getDimensionPixelOffset(ResourceIds.styleable.imageAdderView_verticalSpacing, 0);
        typedArray.recycle();

        initViews();
        AppMethodBeat.o(102782);
    }

    private void initViews() {
        AppMethodBeat.i(102783);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true for the last argument attaches the inflated layout directly to this
        // LinearLayout.
        binding = DataBindingUtil.inflate(inflater, ResourceIds.layout.business_evehicle_image_add_view, this, true);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), columnCount);
        binding.recyclerView.setLayoutManager(layoutManager);
        if (verticalSpacing != 0) {
            binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(verticalSpacing));
        } else {
            binding.recyclerView.addItemDecoration(createItemDecoration());
        }
        // createAdapter also assigns the adapter field, so it must run before the listener is set
        // on the next line.
        binding.recyclerView.setAdapter(createAdapter());
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, final int position) {
                AppMethodBeat.i(102771);
                if (delegate == null) {
                    AppMethodBeat.o(102771);
                    return;
                }
                // The close control has its own id; a tap anywhere else on the item counts as a
                // tap on the slot.
                if (view.getId() == ResourceIds.id.business_evehicle_image_add_close) {
                    delegate.confirmRemove(position);
                    AppMethodBeat.o(102771);
                } else {
                    // A slot with a url opens a preview, and an empty one opens the chooser. The
                    // position is passed on unchanged, as an index into items.
                    if (!TextUtils.isEmpty(items.get(position).getUrl())) {
                        delegate.showPreview(getImageUrls(), position);
                    } else {
                        delegate.showPictureChooser(position);
                    }
                    AppMethodBeat.o(102771);
                }
            }
        });
        // In mode 2 an empty slot is kept at the end for adding pictures
        if (modeType == 2) {
            addPlaceholder();
            // The new slot sits at index 0, since items was empty. In other modes the grid stays
            // empty until a data source is set.
            adapter.notifyItemInserted(adapter.getItemCount() - 1);
        }
        AppMethodBeat.o(102783);
    }


    /**
     * Removal for mode 2. With one slot or fewer, the slot is cleared rather than removed, so an
     * add slot always remains. If the list is full and its last slot is filled, there is no
     * trailing empty slot, so one is appended after the removal. Example with maxNum 3: [a,b,c]
     * minus index 0 gives [b,c,empty], while [a,b,empty] minus index 0 gives [b,empty].
     */
    private void removeItem(int position) {
        AppMethodBeat.i(102787);
        if (items.size() <= 1) {
            items.get(position).setUrl(null);
            // The non-null payload asks for a partial rebind of the same holder instead of a full
            // item swap.
            adapter.notifyItemChanged(position, "--");
            AppMethodBeat.o(102787);
            return;
        }
        boolean addPlaceHolder = false;
        // Checked before the removal, because the removal changes both the size and the last
        // index.
        if (items.size() == maxNum && !TextUtils.isEmpty(items.get(maxNum - 1).getUrl())) {
            addPlaceHolder = true;
        }
        items.remove(position);
        adapter.notifyItemRemoved(position);
        // Rows after the removed one shift down by one. They must be rebound because each close
        // listener captured its position at bind time.
        adapter.notifyItemRangeChanged(position, items.size() - position);
        if (addPlaceHolder) {
            addPlaceholder();
            adapter.notifyItemInserted(items.size() - 1);
            adapter.notifyItemRangeChanged(position, items.size() - 1);
        }
        AppMethodBeat.o(102787);
    }

    @NonNull
    private GridSpacingItemDecoration createItemDecoration() {
        AppMethodBeat.i(102784);
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(getContext(),
                ResourceIds.dimen.business_evehicle_image_add_vertical_spacing);
        AppMethodBeat.o(102784);
        return itemDecoration;
    }

    private RecyclerView.Adapter createAdapter() {
        AppMethodBeat.i(102791);
        adapter = new BaseListAdapter<ObservableImageItem>(getContext(), items, ResourceIds.layout.business_evehicle_img_add_view_item) {

            // Sets the view model and applies boxWidth or boxHeight only when configured and
            // different from the current size, so layout is requested only when something really
            // changed. An empty url clears the drawable so that a recycled holder does not keep
            // showing an earlier image.
            protected void bindItem(ItemViewHolder holder, ObservableImageItem item, final int position) {
                AppMethodBeat.i(102773);
                ImageAddBinding binding = (ImageAddBinding) holder.getBinding();
                binding.setViewModel(item);
                ViewGroup.LayoutParams layoutParams = binding.photoView.getLayoutParams();
                boolean unifyChanged = false;
                if (boxHeight != 0 && layoutParams.height != boxHeight) {
                    layoutParams.height = boxHeight;
                    unifyChanged = true;
                }
                if (boxWidth != 0 && layoutParams.width != boxWidth) {
                    layoutParams.width = boxWidth;
                    unifyChanged = true;
                }
                if (unifyChanged) {
                    binding.photoView.requestLayout();
                }
                if (!TextUtils.isEmpty(item.getUrl())) {
                    // The thumbnail is preferred. For example, if thumbnailUrl is null or empty,
                    // the full url is loaded instead.
                    ImageLoadUtil.getInstance().loadImage(ImgAdderView.this.getContext(), TextUtils.isEmpty(item.getThumbnailUrl()) ? item.getUrl() : item.getThumbnailUrl(), binding.photoView);
                } else {
                    binding.photoView.setImageDrawable(null);
                }
                // The captured position goes stale after structural changes unless the row is
                // rebound, which is why removals notify the shifted range.
                binding.addIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        AppMethodBeat.i(102772);
                        ClickTracker.trackClick(view);
                        if (delegate == null) {
                            AppMethodBeat.o(102772);
                            return;
                        }
                        delegate.confirmRemove(position);
                        AppMethodBeat.o(102772);
                    }
                });
                // Applies the view-model values immediately rather than on the next frame, so a
                // recycled holder does not briefly show its previous state.
                holder.getBinding().executePendingBindings();
                AppMethodBeat.o(102773);
            }

            @Override
            protected void convert(ItemViewHolder holder, ObservableImageItem imageItem2, int position) {
                AppMethodBeat.i(102774);
                bindItem(holder, imageItem2, position);
                AppMethodBeat.o(102774);
            }
        };
        adapter.setDataBinding(true);
        AppMethodBeat.o(102791);
        return adapter;
    }

    /**
     * Returns true when the list is already full and nothing is added, and false after appending
     * an empty slot. For example, with maxNum 2, a size of 1 appends and returns false, while a
     * size of 2 returns true. It never notifies the adapter; each caller does that.
     */
    private boolean addPlaceholderIfRoom() {
        AppMethodBeat.i(102793);
        boolean full;
        if (items.size() >= maxNum) {
            full = true;
        } else {
            addPlaceholder();
            full = false;
        }
        AppMethodBeat.o(102793);
        return full;
    }

    private void addPlaceholder() {
        AppMethodBeat.i(102794);
        ObservableImageItem placeholder = new ObservableImageItem();
        items.add(placeholder);
        AppMethodBeat.o(102794);
    }

    public ImgAdderView setImgAdderViewDelegate(ImgAdderDelegate delegate) {
        this.delegate = delegate;
        return this;
    }

    /**
     * Works in any mode. With maxNum of 1 or more the result is a single empty slot, and with
     * maxNum of 0 or less the list stays empty.
     */
    public void clear() {
        AppMethodBeat.i(102797);
        items.clear();
        addPlaceholderIfRoom();
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(102797);
    }

    /**
     * Mode 2 removes the slot structurally through removeItem. Other modes keep the slot and only
     * clear its url, so the slot count stays fixed.
     */
    public void removeAt(int position) {
        AppMethodBeat.i(102786);
        if (modeType == 2) {
            removeItem(position);
        } else if (modeType != 2) {
            items.get(position).setUrl(null);
            adapter.notifyItemChanged(position, "--");
        } else {
            adapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(102786);
    }

    /**
     * Fills the given slot. In mode 2 with a nonzero maxNum, an empty slot is appended while there
     * is room, followed by a full refresh. For example, with maxNum 3, setItemAt(1,b) on [a,empty]
     * gives [a,b,empty], and setItemAt(2,c) then gives [a,b,c], which is full, so no slot is
     * appended.
     */
    public void setItemAt(int position, String path, String thumbnailUrl) {
        AppMethodBeat.i(102792);
        items.get(position).setUrl(path);
        items.get(position).setThumbnailUrl(thumbnailUrl);
        adapter.notifyItemChanged(position, "--");
        if (modeType != 2 || maxNum == 0) {
            AppMethodBeat.o(102792);
            return;
        }
        if (addPlaceholderIfRoom()) {
            AppMethodBeat.o(102792);
            return;
        }
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(102792);
    }

    /**
     * Writes into the last slot, which in mode 2 is the trailing empty slot. It needs at least one
     * slot to exist, because an empty list gives an index of -1.
     */
    public void addItem(String url, String thumbnailUrl) {
        AppMethodBeat.i(102795);
        setItemAt(items.size() - 1, url, thumbnailUrl);
        AppMethodBeat.o(102795);
    }

    /**
     * Treats null and a zero-size list alike.
     */
    public boolean isEmptyList(List list) {
        AppMethodBeat.i(102789);
        boolean z = list == null || list.size() == 0;
        AppMethodBeat.o(102789);
        return z;
    }

    /**
     * Skips slots with an empty url, so the result can be shorter than items, but it keeps their
     * order.
     */
    public List<String> getImageUrls() {
        AppMethodBeat.i(102796);
        List<String> urls = new ArrayList<>();
        for (ObservableImageItem item : items) {
            if (TextUtils.isEmpty(item.getUrl())) {
                continue;
            }
            urls.add(item.getUrl());
        }
        AppMethodBeat.o(102796);
        return urls;
    }

    public ImgAdderDelegate getImgAdderViewDelegate() {
        return delegate;
    }

    /**
     * Copies the elements into the existing list, which the adapter still references. A trailing
     * empty slot is then appended only if the size is below maxNum, whatever the mode. For
     * example, with maxNum 3, two items become three, while three or more are kept as they are
     * with no slot added.
     */
    public void setDataSource(List<ObservableImageItem> list) {
        AppMethodBeat.i(102788);
        items.clear();
        if (!isEmptyList(list)) {
            items.addAll(list);
        }
        addPlaceholderIfRoom();
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(102788);
    }

    /**
     * Wraps each url in a new item. A null list leaves the current items untouched, whereas an
     * empty list resets to a single empty slot when maxNum is at least 1.
     */
    public void setDataSourceForAdd(List<String> list) {
        AppMethodBeat.i(102790);
        if (list != null) {
            List<ObservableImageItem> newItems = new ArrayList<>();
            for (String url : list) {
                ObservableImageItem item = new ObservableImageItem();
                item.setUrl(url);
                newItems.add(item);
            }
            setDataSource(newItems);
        }
        AppMethodBeat.o(102790);
    }

    /**
     * Controls nested scrolling of the inner RecyclerView, for example when this view sits inside
     * a scrolling parent.
     */
    public void setNestedScrollEnabled(boolean enable) {
        AppMethodBeat.i(102785);
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, enable);
        AppMethodBeat.o(102785);
    }
}
