package com.cytavel.android.bos.publicbundle.dialog.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.StyleRes;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.cytavel.android.bos.publicbundle.R;

/**
 * Base of the app's dialog fragments: the subclass names its layout and binds its views in init;
 * the window is set up when the dialog starts, by customStartAction or, if that declines, centred
 * at full width.
 */
public abstract class BaseDialogFragment extends DialogFragment implements View.OnClickListener {
    private int styleResId = R.style.Translucent_NoTitle;
    private int windowAnimationResId;
    private boolean clickSpaceDismiss = true;

    @LayoutRes
    protected abstract int getContentView();

    protected abstract void init(View view);

    /**
     * Lays out the dialog window itself.
     *
     * @return true if the window was set up here, false for the default layout
     */
    protected boolean customStartAction(Window window) {
        return false;
    }

    /** The theme of the dialog; takes effect when the fragment is created. */
    public void setStyleResId(@StyleRes int styleResId) {
        this.styleResId = styleResId;
    }

    public void setWindowAnimationResId(@StyleRes int windowAnimationResId) {
        this.windowAnimationResId = windowAnimationResId;
    }

    /** Whether a tap outside the dialog closes it. */
    public void setClickSpaceDismiss(boolean clickSpaceDismiss) {
        this.clickSpaceDismiss = clickSpaceDismiss;
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(clickSpaceDismiss);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, styleResId);
    }

    /** The view inflated in onCreateView, which init and the subclasses reach before getView has it. */
    private View contentView;

    /** The fragment's view; inside init (before onCreateView returns) the one just inflated. */
    public final View requireView() {
        View view = getView() != null ? getView() : contentView;
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " has no view yet.");
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getContentView(), container, false);
        contentView = view;
        init(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(clickSpaceDismiss);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        if (windowAnimationResId != 0) {
            window.setWindowAnimations(windowAnimationResId);
        }
        if (!customStartAction(window)) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
    }

    /**
     * The dialogs pass their buttons' clicks here (setOnClickListener(this)) and call it first from
     * their own onClick; the base has no button of its own to handle.
     */
    @Override
    public void onClick(View view) {
    }
}
