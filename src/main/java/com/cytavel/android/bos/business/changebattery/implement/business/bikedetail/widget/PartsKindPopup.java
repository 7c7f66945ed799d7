/*
 * Shows a drop-down list of four text options below an anchor view, marks the option that matches
 * the current selection with a trailing drawable, and passes the tapped option's text to a
 * listener. createPopupWindow must run before showAt, highlightSelected or clearHighlights,
 * because it inflates the layout and binds the four TextViews those methods use; until then showAt
 * does nothing. Showing dims the host activity's window to alpha 0.7 and dismissing sets it back
 * to 1.0. A tap reports the option's visible text, then dismisses the popup and clears every mark,
 * so the next showing starts unmarked.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;

public class PartsKindPopup implements View.OnClickListener {
    /**
     * Null until createPopupWindow runs; showAt and dismissPopup check for that before touching
     * it.
     */
    private PopupWindow popupWindow;
    private PartsKindListener kindListener;
    private TextView allButton;
    private TextView kind1Button;
    private TextView kind2Button;
    private TextView kind3Button;

    /**
     * Used to inflate the layout, to load the selection drawable, and as the window whose alpha is
     * changed while the popup is shown.
     */
    private Activity activity;

    public interface PartsKindListener {
        /**
         * Receives the displayed text of the tapped option, not an id, so the values a listener
         * sees are the strings set in the layout.
         */
        void onKindSelected(String kind);
    }

    public PartsKindPopup(Activity activity) {
        this.activity = activity;
    }

    public PopupWindow createPopupWindow() {

        View popView = LayoutInflater.from(activity).inflate(R.layout.business_changebattery_popuw_parts_kind, null, false);
        allButton = popView.findViewById(R.id.tv_all);
        kind1Button = popView.findViewById(R.id.tv_kind1);
        kind2Button = popView.findViewById(R.id.tv_kind2);
        kind3Button = popView.findViewById(R.id.tv_kind3);

        allButton.setOnClickListener(this);
        kind1Button.setOnClickListener(this);
        kind2Button.setOnClickListener(this);
        kind3Button.setOnClickListener(this);

        // A measure spec of 0 is UNSPECIFIED with size 0, so the content is measured with no size
        // limit before the window wraps it.
        popView.measure(0, 0);

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height of the content, and the
        // window is created without focus.
        popupWindow = new PopupWindow(popView, -1, -2, false);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        return popupWindow;
    }

    /**
     * Changes the alpha of the whole activity window and adds FLAG_DIM_BEHIND each time. The flag
     * is never cleared in this class, so restoring only means setting alpha back to 1.0.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * The popup is shown first, then the matching option is marked, then the background is dimmed.
     */
    public void showAt(View anchorView, String selectedKindStr) {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(anchorView);
            highlightSelected(selectedKindStr);
            setWindowAlpha(0.7f);
        }
    }

    public void setKindListener(PartsKindListener kindListener) {
        this.kindListener = kindListener;
    }

    /**
     * Compares kindStr with each option's current text in order and puts the selection drawable at
     * the right end of the first match only. If nothing matches, all options stay as they are.
     * Marks from earlier calls are not removed here; onClick clears them. Example: if kindStr
     * equals the text of tv_kind2, only kind2Button gets the icon.
     */
    public void highlightSelected(String kindStr) {
        Drawable selectedDrawable = activity.getResources().getDrawable(R.drawable.business_changebattery_parts_selected);

        if (kindStr.equals(allButton.getText().toString())) {
            allButton.setCompoundDrawablesWithIntrinsicBounds(null, null, selectedDrawable, null);
        } else if (kindStr.equals(kind1Button.getText().toString())) {
            kind1Button.setCompoundDrawablesWithIntrinsicBounds(null, null, selectedDrawable, null);
        } else if (kindStr.equals(kind2Button.getText().toString())) {
            kind2Button.setCompoundDrawablesWithIntrinsicBounds(null, null, selectedDrawable, null);
        } else if (kindStr.equals(kind3Button.getText().toString())) {
            kind3Button.setCompoundDrawablesWithIntrinsicBounds(null, null, selectedDrawable, null);
        }
    }

    /**
     * Removes every compound drawable on all four options, including any left, top or bottom
     * drawables the layout set.
     */
    public void clearHighlights() {
        allButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        kind1Button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        kind2Button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        kind3Button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    /**
     * Sets the window alpha back to 1.0 only when a popup exists to dismiss.
     */
    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            setWindowAlpha(1.0f);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // Only the four TextViews registered in createPopupWindow use this listener, so v is
        // always one of them.
        TextView textView = (TextView) v;
        kindListener.onKindSelected(textView.getText().toString());
        dismissPopup();
        // Highlights are cleared after dismissal so the next showAt marks just the newly passed
        // selection.
        clearHighlights();
    }
}
