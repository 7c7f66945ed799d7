package com.cytavel.android.bos.scenicspot.base.views;

/**
 * For views that show plain messages, kept separate from ErrorView.
 */
public abstract interface MessageView
{
    public abstract void showMessage(String paramString);

    public abstract void showMessage(String paramString, int paramInt);
}
