/*
 * Declares a view contract that is shown inside a given FrameLayout with a listener for cancel,
 * confirm and skip actions, and later dismissed; it also supplies layout and style resource ids.
 */
package com.cytavel.android.bos.moped.business.userauthor;

import android.content.Context;
import android.widget.FrameLayout;

public interface UserAuthorView {
    public abstract void dismiss();

    public abstract int getLayoutRes();

    public abstract int getStyleRes();

    public abstract void show(Context context, FrameLayout frameLayout, ActionListener actionListener);

    public interface ActionListener {
        public abstract void onCancel();

        public abstract void onConfirm();

        public abstract void onSkip();
    }

}
