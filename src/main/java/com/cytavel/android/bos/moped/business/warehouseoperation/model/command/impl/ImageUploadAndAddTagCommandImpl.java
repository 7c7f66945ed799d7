/*
 * Loads a photo file at a size chosen by image type, stamps the current time and an address onto
 * it, and uploads it as a compressed string. callApi compresses the file into the bitmap field,
 * and addTimeAndAddressTag then draws onto a copy of that bitmap. The tagged result replaces the
 * field and is encoded at imageCompressQuality before the upload request is sent. On success, the
 * response data and imageType go to the ImageUploadListener. Because the bitmap field persists, a
 * later callApi reuses the tagged image rather than reading the file again.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.model.command.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.common.ImageUploadCommand;
import com.cytavel.android.bos.moped.model.api.request.ImageUploadAndCompressRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.ImageUploadAndCompressResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.cytavel.android.bos.publicbundle.util.ImageCompressor;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageUploadAndAddTagCommandImpl extends AbstractApiCommandImpl implements ImageUploadCommand {

  /**
   * Target sizes handed to ImageCompressor. callApi picks one per imageType, and FAULTSIZE is also
   * used when addTimeAndAddressTag runs with no bitmap loaded.
   */
  private static final int CARNOSIZE = 600;
  private static final int AVATARSIZE = 200;
  private static final int FAULTSIZE = 800;
  public static final String TAG = "ImageUploadAndCompressCommandImpl";
  private String filePath;
  private ImageUploadListener callback;
  private int imageType;
  /**
   * Holds first the compressed image and then the tagged one; once it is non-null, callApi skips
   * loading and tagging.
   */
  private Bitmap bitmap;
  private int imageCompressQuality = 100;
  /**
   * Overwritten by the constructor, so a null or empty address argument means no tag is drawn.
   */
  private String mAddress = "";

  public ImageUploadAndAddTagCommandImpl(Context context, String filePath, int imageType,
      int imageCompressQuality, String address, ImageUploadListener callback) {
    super(context, callback);
    this.callback = callback;
    this.filePath = filePath;
    this.imageType = imageType;
    this.imageCompressQuality = imageCompressQuality;
    mAddress = address;
  }

  /**
   * Returns null when compression throws IOException, an untagged copy when the address is empty;
   * otherwise a new bitmap with the tag drawn from half its height down.
   */
  protected Bitmap addTimeAndAddressTag(String picPath){
    AppMethodBeat.i(49762);
    try {
      // The loaded bitmap is preferred, so picPath is read only when the field is null. In callApi
      // the field is set just before this call, so the size chosen there is the one that applies.
      Bitmap compressBitmap = bitmap != null ? bitmap : ImageCompressor.compressBitmap(picPath, FAULTSIZE);
      int bitmapWidth = compressBitmap.getWidth();
      int bitmapHeight = compressBitmap.getHeight();
      // Drawing goes into a new ARGB_8888 bitmap of the same size, so the source bitmap is not
      // modified.
      Bitmap mainBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(mainBitmap);
      canvas.drawBitmap(compressBitmap, 0, 0, null);
      // An empty address yields an untagged copy; the trace marker is closed before this
      // early return.
      if (TextUtils.isEmpty(mAddress)) {
        AppMethodBeat.o(49762);
        return mainBitmap;
      }
      // Example: if 16dp is 48px on a 1080px-wide screen and the bitmap is 800px wide, textSize is
      // 48*800/1080, about 35px. The text then covers the same share of the image width that 16dp
      // covers on the screen.
      int screenWidth = ScreenUtils.getScreenWidth();
      // scale the on-screen text size to the bitmap's width
      float textSize = ScreenUtils.dpToPx(context, 16.0F) * bitmapWidth / screenWidth;
      TextPaint textPaint = new TextPaint();
      // The timestamp is taken when the tag is drawn, formatted with the app's date_time_format
      // string in the default locale.
      String time = new SimpleDateFormat(ResourceUtils.getString(R.string.date_time_format)).format(new Date(System.currentTimeMillis()));
      String text = ResourceUtils.getFormattedString(R.string.photo_tag_time_address, time,mAddress);
      textPaint.setColor(Color.RED);
      textPaint.setTextSize(textSize);
      textPaint.setAntiAlias(true);
      Rect rect = new Rect();
      textPaint.getTextBounds(text, 0, text.length(), rect);
      // Wraps text to the bitmap width minus one text size, for example 800 - 35 = 765px. Line
      // spacing uses a 1.0 multiplier plus 0.5px extra, and font padding is included.
      StaticLayout staticLayout = new StaticLayout(text, 0, text.length(), textPaint, (int) (bitmapWidth - textSize),
          Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.5f, true);
      // The left margin is 8dp scaled the same way, about 17px in the example above.
      float left = ScreenUtils.dpToPx(context, 8.0F) * bitmapWidth / screenWidth;
      // Integer division puts the first line at half the height, so a height of 601 starts the
      // text at y = 300.
      int top = bitmapHeight/ 2;
      // Translating the canvas lets StaticLayout draw at its own origin while landing at (left,
      // top) on the image.
      canvas.translate(left, top);
      staticLayout.draw(canvas);
      AppMethodBeat.o(49762);
      return mainBitmap;
    } catch (IOException e) {
      e.printStackTrace();
    }
    AppMethodBeat.o(49762);
    return null;
  }

  @Override
  protected void callApi(ResultCallback resultCallback) {
    AppMethodBeat.i(49760);
    try {
      // the compression size depends on the image type
      int compressSize = FAULTSIZE;
      // Example: type 2 gives 200, types 3, 4, 5 and 6 give 600, and any other type, such as 1,
      // gives 800.
      if (this.imageType == 2) {
        compressSize = AVATARSIZE;
      } else if (this.imageType == 4 || this.imageType == 3 || this.imageType == 5 || this.imageType == 6) {
        compressSize = CARNOSIZE;
      }
      // Only the first call loads and tags the image; later calls send the already tagged bitmap,
      // so the tag is not drawn twice.
      if (bitmap == null) {
        // Must be stored before tagging because addTimeAndAddressTag reads the field. In the other
        // order it would compress filePath at FAULTSIZE and ignore compressSize.
        bitmap = ImageCompressor.compressImage(this.filePath, compressSize);
        bitmap = addTimeAndAddressTag(filePath);
      }
      // Encoded with the constructor's quality value, 100 unless the caller passed another; the
      // resulting string is the uploaded file content.
      String compressedFile = ImageCompressor.compressToString(bitmap, this.imageCompressQuality);
      ImageUploadAndCompressRequest imageUploadAndCompressRequest = new ImageUploadAndCompressRequest();
      imageUploadAndCompressRequest.setFile(compressedFile);
      // The image type is sent along with the file, so the server receives the same type that
      // chose the compression size.
      imageUploadAndCompressRequest.setImage(this.imageType);
      MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiUrl(), imageUploadAndCompressRequest, resultCallback);
    }
    catch (Throwable throwable) {
      Logger.logThrowableWithTag("ImageUploadAndCompressCommandImpl", "", throwable);
    }
    AppMethodBeat.o(49760);
  }

  /**
   * The cast assumes the reply was decoded as ImageUploadAndCompressResponse; any other subtype
   * throws ClassCastException.
   */
  @Override
  protected void onApiSuccess(BaseApiResponse baseApiResponse) {
    AppMethodBeat.i(49763);
    onApiSuccess((ImageUploadAndCompressResponse)baseApiResponse);
    AppMethodBeat.o(49763);
  }

  protected void onApiSuccess(ImageUploadAndCompressResponse response) {
    AppMethodBeat.i(49761);
    // The listener may be null; in that case a successful upload is simply not reported.
    if (this.callback != null) {
      this.callback.onUploadSuccess(response.getData(), this.imageType);
    }
    AppMethodBeat.o(49761);
  }
}
