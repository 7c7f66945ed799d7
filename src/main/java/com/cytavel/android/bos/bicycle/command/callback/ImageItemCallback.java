package com.cytavel.android.bos.bicycle.command.callback;

import com.cytavel.android.bos.bicycle.command.base.BaseCommand;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;

/**
 * Built on BaseCommand rather than ApiCommand, and delivers one image item at a time.
 */
public abstract interface ImageItemCallback
  extends BaseCommand
{
  public static abstract interface Listener
    extends BaseCommand.BaseCallback
  {
    /**
     * Delivers one image item together with an int whose meaning the command defines.
     */
    public abstract void onItemResult(ImageItem paramImageItem, int paramInt);
  }
}
