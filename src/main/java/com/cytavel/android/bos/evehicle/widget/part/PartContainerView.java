/*
 * LinearLayout, made vertical when inflated from XML, that mirrors a PartStorage as child views.
 * Setting a storage registers the container as its listener. On attach to a window every child is
 * rebuilt through the factory. After that, an added part appends one view and a removed part drops
 * its mapped view. A map from each item to a weak reference of its view ties storage entries to
 * children. The factory must be set before attachment with a non-empty storage, or before any part
 * is added, because building a view needs it.
 */
package com.cytavel.android.bos.evehicle.widget.part;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 部件容器，根据传入的PartStorage和PartViewFactory来生成部件视图
 */
public class PartContainerView extends LinearLayout implements PartStorage.PartStorageListener {
    public PartContainerView(Context context) {
        super(context);
    }

    public PartContainerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private PartViewFactory viewFactory;

    private PartStorage storage;

    /**
     * Keyed by the PartItem itself, so lookups rely on the item's equals and hashCode; the views
     * are held only weakly.
     */
    private final ArrayMap<PartItem, WeakReference<View>> VIEW_MAP = new ArrayMap<>();

    private void updatePartViews(PartStorage storage) {
        // A null or empty storage just clears the container; otherwise all views are rebuilt in
        // storage order, so a repeated attach does not duplicate children.
        if (storage != null && storage.size() > 0) {
            if (viewFactory == null) {
                throw new NullPointerException("partViewFactory cannot not be null");
            }
            VIEW_MAP.clear();
            removeAllViews();
            List<PartItem> list = storage.getParts();
            for (PartItem item : list) {
                addPartView(item);
            }

        } else {
            VIEW_MAP.clear();
            removeAllViews();
        }
    }

    private void addPartView(final PartItem partItem) {
        View view = viewFactory.createView(partItem);
        if (view == null) {
            throw new IllegalStateException("Failed to create view for:" + partItem);
        }
        // New views go at the end, which matches ListPartStorage appending on add.
        VIEW_MAP.put(partItem, new WeakReference<>(view));
        addView(view);
    }

    private void removePartView(PartItem item) {
        if (VIEW_MAP.containsKey(item)) {
            removeView(VIEW_MAP.get(item).get());
            VIEW_MAP.remove(item);
        }
    }

    @Override
    public void onPartAdded(PartItem item) {
        addPartView(item);
    }

    @Override
    public void onPartRemoved(PartItem item) {
        removePartView(item);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setOrientation(VERTICAL);
    }

    /**
     * 设置部件存储器
     *
     * @param storage {@link PartStorage}
     */
    public void setPartStorage(PartStorage storage) {
        // Unregisters from the previous storage first, so that storage stops updating this view.
        if (this.storage != null) {
            this.storage.removeListener(this);
        }
        this.storage = storage;
        if (this.storage != null) {
            this.storage.addListener(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updatePartViews(storage);
    }

    /**
     * 设置视图生成工厂
     *
     * @param factory {@link PartViewFactory}
     */
    public void setPartViewFactory(PartViewFactory factory) {
        this.viewFactory = factory;
    }

    /**
     * 视图生成工厂
     */
    public interface PartViewFactory {
        View createView(PartItem item);
    }
}
