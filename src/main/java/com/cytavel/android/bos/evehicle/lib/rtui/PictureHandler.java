/*
 * Base for screens that get a picture from the camera or the gallery. takePhoto and pickImage
 * launch the system activity, a subclass's onActivityResult interprets the result, and
 * deliverPicture passes a path to the callback. takePhoto stores the target file path in
 * picturePath before launching, so the subclass can read it when the result arrives. Adding the
 * handler as a lifecycle observer lets the owner's destruction clear the callback and drop late
 * deliveries.
 */
package com.cytavel.android.bos.evehicle.lib.rtui;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public abstract class PictureHandler implements LifecycleObserver {
    
    /**
     * Held weakly so a pending handler does not keep a finished activity alive; deliverPicture
     * gives up once the reference is cleared.
     */
    protected final WeakReference<Context> contextRef;
    protected String picturePath;
    private PictureCallback callback;
    
    public PictureHandler(Context context, PictureCallback callback) {
        this.contextRef = new WeakReference<>(context);
        this.callback = callback;
    }
    
    /**
     * Explicitly grants read and write on the URI to every package whose activity can handle the
     * intent, so whichever camera app runs can write the output file.
     */
    private void grantUriPermissions(Context context, Intent intent, Uri uri) {
        final List<ResolveInfo> app = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : app) {
            context.grantUriPermission(info.activityInfo.packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }
    
    /**
     * Subclasses match requestCode 1 for the camera and 2 for the gallery, the codes used by the
     * launch methods below.
     */
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
    
    public void takePhoto(Activity activity) {
        final String imagesDir = FileHelper.getPicturesDir(activity);
        // With no pictures folder, nothing is launched and no callback fires.
        if (TextUtils.isEmpty(imagesDir)) {
            return;
        }
        
        // Named by the current time in milliseconds, for example 1234567.jpg, so successive shots
        // do not overwrite each other.
        final File imageFile = new File(imagesDir, System.currentTimeMillis() + ".jpg");
        picturePath = imageFile.getPath();
        
        final Uri uri = FileHelper.getFileUri(activity, imageFile);
        
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full image to this URI instead of returning it in the result
        // intent, so picturePath is how the result is found.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        grantUriPermissions(activity, intent, uri);
        
        activity.startActivityForResult(intent, 1);
    }
    
    public void pickImage(Activity activity) {
        // The gallery result is a content URI in the returned intent, not a file path. The
        // subclass must resolve it to a file before deliverPicture, which checks that the file
        // exists.
        final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 2);
    }
    
    protected void deliverPicture(String picturePath) {
        // Delivery stops once the context is gone or onDestroy has cleared the callback.
        final Context c = this.contextRef.get();
        if (c == null) {
            return;
        }
        
        if (this.callback == null) {
            return;
        }
        
        // A missing file is reported as null
        if (!FileHelper.fileExists(picturePath)) {
            // For example, a capture the user cancelled leaves no file at picturePath, so the
            // callback receives null.
            picturePath = null;
        } else if (TextUtils.isEmpty(picturePath)) {
            return;
        }
        
        this.callback.onPicture(picturePath);
    }
    
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner owner) {
        this.callback = null;
    }
    
    public interface PictureCallback {
        
        void onPicture(@Nullable String picturePath);
    }
}
