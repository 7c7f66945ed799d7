/*
 * Finishes a camera or gallery pick for PictureHandler. onActivityResult resolves the picture's
 * file path, and processImage runs it through a BitmapLoadTask. Its callbacks show a loading
 * dialog while a rotation is applied, then dismiss it before deliverPicture passes the path on.
 * The hosting activity is reached through contextRef, so each UI step first checks that it has not
 * been collected.
 */
package com.cytavel.android.bos.evehicle.lib.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity;
import com.cytavel.android.bos.evehicle.lib.rtui.PictureHandler;
import com.cytavel.android.bos.evehicle.lib.rtui.support.UriPathHelper;
import com.cytavel.evehicle.lib.common.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DefaultPictureHandler extends PictureHandler {

    public DefaultPictureHandler(BaseActivity activity, PictureCallback callback) {
        super(activity, callback);
    }

    /**
     * handle with result
     * @param requestCode the requestCode
     * @param resultCode the result of execution
     * @param data the returned data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(101188);
        Context context = contextRef.get();
        // A collected context means the activity is gone, so the result is dropped without calling
        // back.
        if (context == null) {
            AppMethodBeat.o(101188);
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            String picturePath = "";
            // Request 1 takes the image from the path already held in the inherited picturePath
            // field, and data is not read.
            if (requestCode == 1) {
                // picture written to the stored path
                picturePath = this.picturePath;
                processImage(picturePath);
            } else if (requestCode == 2) {
                // picture chosen by uri
                picturePath = UriPathHelper.resolvePath(context, data.getData());
                // An unresolvable Uri ends the flow without any callback.
                if (TextUtils.isEmpty(picturePath)) {
                    AppMethodBeat.o(101188);
                    return;
                }
                processImage(picturePath);
            }
        }
        AppMethodBeat.o(101188);
    }

    protected void processImage(String picturePath) {
        AppMethodBeat.i(101189);
        if (TextUtils.isEmpty(picturePath)) {
            AppMethodBeat.o(101189);
            return;
        }

        BitmapLoadTask task = new BitmapLoadTask(new BitmapLoadTask.LoadCallback() {
            @Override
            public void onLoadingChanged(boolean isLoading) {
                AppMethodBeat.i(101186);
                // Only the start signal shows the dialog. The no-rotation signal (false) needs no
                // dialog, and dismissal is left to onLoaded.
                if (isLoading) {
                    if (contextRef.get() == null) {
                        AppMethodBeat.o(101186);
                        return;
                    }
                    ((BaseActivity) contextRef.get()).showLoadingDialog(AppResources.string.loading_msg,
                            false, null);
                }
                AppMethodBeat.o(101186);
            }

            @Override
            public void onLoaded(String path) {
                AppMethodBeat.i(101187);
                // The dismiss is attempted even when no dialog was shown, and the path is
                // delivered whether or not the activity still exists.
                if (contextRef.get() != null) {
                    ((BaseActivity) contextRef.get()).dismissLoadingDialog();
                }
                deliverPicture(path);
                AppMethodBeat.o(101187);
            }
        });
        // execute uses AsyncTask's default serial executor, so several picks are processed one
        // after another.
        task.execute(new String[]{picturePath});
        AppMethodBeat.o(101189);
    }
}
