/*
 * Callbacks the image grid invokes when the add slot or an image is tapped.
 */
package com.cytavel.android.bos.publicbundle.widget.imagebatchview;

import java.util.List;

public interface ImageBatchListener {

    void startGetPhoto();

    void showPhotoDialog(List<String> imagePaths, String clickPath, int position, List<String> bigImgUrlList);
}
