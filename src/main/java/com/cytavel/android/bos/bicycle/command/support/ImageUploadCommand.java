/*
 * Uploads a list of images and reports them together. run starts one ImageUploadCommandImpl per
 * path without waiting for the previous one, with this command as its listener. Each upload
 * reports back through onItemResult or onFailed, and both advance a shared counter. When the
 * counter reaches the number of paths, the collected items and the quality setting are posted to
 * the listener's onResult. A null or empty path list skips the uploads and posts an empty result
 * at once.
 */
package com.cytavel.android.bos.bicycle.command.support;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.callback.ImageItemCallback;
import com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.publicbundle.command.base.AbstractIOCommand;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ImageUploadCommand extends AbstractIOCommand
  implements ImageItemCallback.Listener, ImageItemListCallback
{
  private ImageItemListCallback.Listener callback;
  private List<ImageItem> images;
  private List<String> imgs;
  /**
   * Counts finished uploads, successful or failed; it is compared against imgs.size() to detect
   * the last one.
   */
  private int pointer;
  private int position;
  private int quality;

  public ImageUploadCommand(Context context, List<String> imgs, int quality, ImageItemListCallback.Listener listener)
  {
    // This form fixes position at 100 for every upload.
    this(context, imgs, quality, 100, listener);
  }

  public ImageUploadCommand(Context context, List<String> imgs, int quality, int position, ImageItemListCallback.Listener listener)
  {
    super(context);
    this.imgs = imgs;
    this.quality = quality;
    this.position = position;
    this.callback = listener;
  }

  // Reports the collected images once every upload has either finished or failed.
  private void advance()
  {
    AppMethodBeat.i(87103);
    this.pointer += 1;
    // For three paths the counter goes 1, 2, 3, and only the third call posts the result; a failed
    // upload counts like a success, so onResult still follows.
    if (this.pointer >= this.imgs.size())
      notifyResult();
    AppMethodBeat.o(87103);
  }

  private void notifyResult()
  {
    AppMethodBeat.i(87104);
    post(new Runnable()
    {
      @Override
      public void run()
      {
        AppMethodBeat.i(87099);
        ImageUploadCommand.this.callback.onResult(ImageUploadCommand.this.images, ImageUploadCommand.this.quality);
        AppMethodBeat.o(87099);
      }
    });
    AppMethodBeat.o(87104);
  }

  @Override
  public void onItemResult(ImageItem item, int index)
  {
    AppMethodBeat.i(87102);
    // A null item is not added but still counts toward completion, and items are appended in
    // arrival order.
    if (item != null)
      this.images.add(item);
    advance();
    AppMethodBeat.o(87102);
  }

  @Override
  public void onFailed(int code, String message)
  {
    AppMethodBeat.i(87101);
    // The listener hears each failure immediately and later the final onResult, so it can receive
    // both.
    this.callback.onFailed(code, message);
    advance();
    AppMethodBeat.o(87101);
  }

  @Override
  public void run()
  {
    AppMethodBeat.i(87100);
    if ((this.imgs != null) && (!this.imgs.isEmpty()))
    {
      this.images = new ArrayList<>();
      this.pointer = 0;
      for (String path : this.imgs)
      {
        new ImageUploadCommandImpl(this.context, path, this.quality, this.position, this).execute();
      }
    }
    else
    {
      this.images = new ArrayList<>();
      notifyResult();
    }
    AppMethodBeat.o(87100);
  }
}
