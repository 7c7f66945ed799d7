/*
 * Base class for push receivers. A subclass implements initialize, and notifyListener calls onDone
 * on the CompletionCallback set last through setListener. When no callback is set, notifyListener
 * does nothing.
 */
package com.cytavel.android.bos.comopnent.push.core;

import android.content.Context;

public abstract class AbstractPushReceiver
{
    private CompletionCallback listener;

    public abstract void initialize(Context context);

    public void setListener(CompletionCallback completionCallback)
    {
        this.listener = completionCallback;
    }

    public void notifyListener()
    {
        if (this.listener != null)
        {
            this.listener.onDone();
        }
    }

    public interface CompletionCallback
    {
        void onDone();
    }
}
