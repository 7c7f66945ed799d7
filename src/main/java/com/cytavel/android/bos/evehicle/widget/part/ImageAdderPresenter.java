/*
 * Serves as the ImgAdderView delegate for a list of image paths. showPreview opens a
 * PhotoViewDialog at the tapped position. confirmRemove shows a delete-confirm dialog, and its
 * callback lets removeImage drop the entry from both the shared list and the view. The context and
 * view are held weakly, so removal is skipped once the view has been collected, and confirmation
 * only runs when the context is an Activity.
 */
package com.cytavel.android.bos.evehicle.widget.part;

import android.app.Activity;
import android.content.Context;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 图片添加视图的代理
 */
public abstract class ImageAdderPresenter implements ImgAdderView.ImgAdderDelegate {
    private final WeakReference<Context> contextRef;
    private final WeakReference<ImgAdderView> viewRef;
    /**
     * The caller's list is kept by reference, not copied, so removals here change it; it must stay
     * index-aligned with the items the view shows, because the same position is removed from both.
     */
    private final List<String> images;

    public ImageAdderPresenter(Context context, ImgAdderView view, List<String> images) {
        this.contextRef = new WeakReference<>(context);
        this.viewRef = new WeakReference<>(view);
        this.images = images;
    }

    private void removeImage(int position) {
        List<String> list = images;
        ImgAdderView adder = viewRef.get();
        if (adder == null) {
            return;
        }
        if (position >= 0 && position < list.size()) {
            list.remove(position);
            adder.removeAt(position);
        }
    }

    @Override
    public void showPreview(List<String> images, int position) {
        PhotoViewDialog.create(contextRef.get(), images, position).show();
    }

    @Override
    public void confirmRemove(final int position) {
        //删除时先确认对话框
        Context temp = contextRef.get();
        Activity activity = null;
        if (temp instanceof Activity) {
            activity = (Activity) temp;
        }
        if (activity == null) {
            return;
        }
        CommonDialog.showDeleteConfirm(activity, new CommonDialog.SimpleCallback() {
            @Override
            public void onCallback(Object result) {
                removeImage(position);
            }
        });

    }
}
