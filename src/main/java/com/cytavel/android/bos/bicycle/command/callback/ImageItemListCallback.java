package com.cytavel.android.bos.bicycle.command.callback;

import com.cytavel.android.bos.bicycle.command.base.FailureListener;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.component.common.task.Task;

import java.util.List;

/**
 * Unlike its siblings, this extends Task, and its Listener extends FailureListener instead of
 * ApiCallback.
 */
public abstract interface ImageItemListCallback
  extends Task
{
  public static abstract interface Listener
    extends FailureListener
  {
    /**
     * Delivers the whole image list together with an int whose meaning the command defines.
     */
    public abstract void onResult(List<ImageItem> paramList, int paramInt);
  }
}
