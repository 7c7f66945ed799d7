/*
 * Shows one shared, non-cancelable remark dialog with a title, confirm and cancel buttons, a text
 * box and a live character count. It reports either the trimmed remark or a cancel to an
 * ActionListener. getInstance creates the single instance under a class lock and registers it on a
 * Lifecycle. ON_STOP then dismisses the dialog, unregisters it and clears the instance, so the
 * next getInstance builds a new one. Callers set the listener and then call show or
 * showWithRemark.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.widget;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.scenicspot.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CustomMdDialog implements LifecycleObserver {
  private MaterialDialog dialog;
  private TextView titleView;
  private TextView cancelView;
  private TextView confirmView;
  private TextView countView;
  private EditText remarkEdit;
  private ActionListener listener;
  private Lifecycle lifecycle;

  /**
   * Volatile so that the unlocked first null check in getInstance sees a fully built instance
   * written by another thread.
   */
  volatile static CustomMdDialog instance;

  /**
   * The context and lifecycle are used only when no instance exists; a later call with a different
   * lifecycle gets the existing dialog, still observing the first lifecycle.
   */
  public static CustomMdDialog getInstance(Context context, Lifecycle lifecycle) {
    AppMethodBeat.i(1780);
    if (instance == null) {
      synchronized (CustomMdDialog.class) {
        if (instance == null) {
          instance = new CustomMdDialog(context);
          instance.lifecycle = lifecycle;
          lifecycle.addObserver(instance);
        }
      }
    }
    CustomMdDialog currentInstance = instance;
    AppMethodBeat.o(1780);
    return currentInstance;
  }

  /**
   * build() places the custom view inside the dialog, so initViews can look up its children right
   * after.
   */
  private CustomMdDialog(Context context) {
    AppMethodBeat.i(1781);
    MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
    builder.backgroundColor(context.getResources().getColor(AppResources.color.color_white_bg));
    dialog = builder.customView(AppResources.layout.business_scenic_view_bike_remark_dialog, true)
        .cancelable(false)
        .build();
    initViews();
    AppMethodBeat.o(1781);
  }

  public CustomMdDialog setActionListener(ActionListener listener) {
    this.listener = listener;
    return this;
  }

  public void initViews() {
    AppMethodBeat.i(1782);
    titleView = ((TextView) dialog.getCustomView().findViewById(AppResources.id.tv_title));
    cancelView = ((TextView) dialog.getCustomView().findViewById(AppResources.id.tv_cancel));
    confirmView = ((TextView) dialog.getCustomView().findViewById(AppResources.id.tv_confirm));
    countView = ((TextView) dialog.getCustomView().findViewById(AppResources.id.tv_current_count));
    remarkEdit = ((EditText) dialog.getCustomView().findViewById(AppResources.id.ev_remark));

    cancelView.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        AppMethodBeat.i(1777);
        ClickTracker.trackClick(v);
        if (listener != null) {
          listener.onCancel();
        }
        // Cancel leaves the typed text in place; only confirm or the next show replaces it.
        dialog.dismiss();
        AppMethodBeat.o(1777);
      }
    });

    confirmView.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        AppMethodBeat.i(1778);
        ClickTracker.trackClick(v);
        if (listener != null) {
          listener.onConfirm(remarkEdit.getText().toString().trim());
        }
        dialog.dismiss();
        // Clearing after dismiss also fires the watcher below, which resets the count label to 0.
        remarkEdit.setText("");
        AppMethodBeat.o(1778);
      }
    });

    remarkEdit.addTextChangedListener(new TextWatcher() {
      public void beforeTextChanged(CharSequence sequence, int start, int count,
          int after) {
      }

      public void onTextChanged(CharSequence sequence, int start, int before,
          int count) {
      }

      // Counts characters before trimming, so "ab " shows 3 while confirm would deliver "ab".
      public void afterTextChanged(Editable editable) {
        AppMethodBeat.i(1779);
        int i = editable.toString().length();
        countView.setText(String.valueOf(i));
        AppMethodBeat.o(1779);
      }
    });
    AppMethodBeat.o(1782);
  }

  public void show(String title, String confirmText, String cancelText) {
    AppMethodBeat.i(1783);
    showWithRemark(title, confirmText, cancelText, "");
    AppMethodBeat.o(1783);
  }

  public void showWithRemark(String title, String confirmText, String cancelText, String remark) {
    AppMethodBeat.i(1784);
    titleView.setText(title);
    confirmView.setText(confirmText);
    cancelView.setText(cancelText);
    // setText fires the watcher, which writes the remark length into countView even for an empty
    // remark.
    remarkEdit.setText(remark);
    if (!TextUtils.isEmpty(remark)) {
      countView.setText(String.valueOf(remark.length()));
    }
    // After ON_STOP the dialog is null, so a stale reference still updates the views but shows
    // nothing.
    if (dialog != null) {
      dialog.show();
    }
    AppMethodBeat.o(1784);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public void onStop() {
    AppMethodBeat.i(1785);
    if (dialog != null) {
      dialog.dismiss();
      dialog = null;
    }
    if (lifecycle != null) {
      lifecycle.removeObserver(this);
      lifecycle = null;
    }
    synchronized (CustomMdDialog.class) {
      // Clears the shared reference only when it still points to this object, leaving any other
      // instance in place.
      if (instance == this) {
        instance = null;
      }
    }
    AppMethodBeat.o(1785);
  }

  public static abstract interface ActionListener {
    public abstract void onConfirm(String remark);

    public abstract void onCancel();
  }
}
