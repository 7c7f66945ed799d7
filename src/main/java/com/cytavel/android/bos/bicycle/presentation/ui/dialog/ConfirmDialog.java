/*
 * Shows a confirmation dialog that the back key cannot dismiss, built from a layout id or a ready
 * view, whose cancel and confirm buttons close it and then notify an optional listener. Both
 * constructors run the same steps: set the content, look up the three views by fixed ids, then
 * attach click handling and render content text that looks like HTML. show sizes the window to
 * four fifths of the screen width, and it shows nothing once the activity is finishing.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.util.StringPadUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;

public class ConfirmDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept so show can read the display size and skip showing when the activity is gone or
     * finishing.
     */
    private Activity activity;
    private View cancelView;
    private View confirmView;
    private TextView contentView;

    private ConfirmButtonListener listener;

    public ConfirmDialog(Activity activity, int layoutId) {
        super(activity, R.style.NotifyDialog);
        this.activity = activity;
        setContentView(layoutId);
        setCancelable(false);
        bindViews();
        bindListeners();
    }

    public ConfirmDialog(Activity activity, View view) {
        super(activity, R.style.NotifyDialog);
        this.activity = activity;
        setContentView(view);
        setCancelable(false);
        bindViews();
        bindListeners();

    }

    /**
     * Any of these ids may be missing from the layout, which leaves that field null; bindListeners
     * and onClick both handle that.
     */
    private void bindViews() {
        cancelView = findViewById(R.id.cancel_notify_dialog);
        confirmView = findViewById(R.id.confirm_notify_dialog);
        contentView = (TextView) findViewById(R.id.notify_content);
    }

    private void bindListeners() {
        if (cancelView != null) {
            cancelView.setOnClickListener(this);
        }
        if (confirmView != null) {
            confirmView.setOnClickListener(this);
        }

        // Runs only at construction, so only text already present in the layout is passed through
        // Html.fromHtml; text set on contentView later is not converted here.
        if (contentView != null) {
            String content = contentView.getText().toString();
            if (!TextUtils.isEmpty(content) && StringPadUtils.hasHtmlClosingTag(content)) {
                contentView.setText(Html.fromHtml(content));
            }
        }
    }

    public void setListener(ConfirmButtonListener listener) {
        this.listener = listener;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        ClickTracker.trackClick(v);

        // dismiss is called before the callback in both branches, and without a listener a tap
        // still closes the dialog.
        if (v == cancelView) {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        }
        if (v == confirmView) {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

    @Override
    public void show() {
        if (activity != null && !activity.isFinishing()) {
            Display d = activity.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
            WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
            // Integer arithmetic: a 1080-pixel-wide display gives 1080 * 4 / 5 = 864 pixels.
            p.width = (int) (d.getWidth() * 4 / 5);    //宽度设置为屏幕的4/5
            getWindow().setAttributes(p);     //设置生效
            super.show();
        }
    }

    public interface ConfirmButtonListener {
        void onCancel();

        void onConfirm();
    }
}
