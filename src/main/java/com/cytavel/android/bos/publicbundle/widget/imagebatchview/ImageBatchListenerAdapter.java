/*
 * Lets a listener also hear about deletions, with the count of remaining real images.
 */
package com.cytavel.android.bos.publicbundle.widget.imagebatchview;

public abstract class ImageBatchListenerAdapter implements ImageBatchListener {

    public void onDeletePhoto(int leftPhotoCount){

    }
}
