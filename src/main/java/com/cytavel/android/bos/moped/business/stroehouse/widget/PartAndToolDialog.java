/*
 * Shows a confirm-or-cancel dialog for one inventory part. newInstance copies the part's name,
 * standard and first image into static fields and returns one shared dialog, and onViewCreated
 * later reads those fields into the layout. Because the data sits in statics rather than fragment
 * arguments, the last newInstance call made before the view is built decides what is shown. Button
 * clicks go to the optional submit and cancel listeners.
 */
package com.cytavel.android.bos.moped.business.stroehouse.widget;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.PartInventorItemBean;
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PartAndToolDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Shared dialog that newInstance reuses; onDestroy clears it only while it still refers to the
     * dialog being destroyed.
     */
    private static PartAndToolDialog instance = null;

    private CancelListener cancelListener;
    private SubmitListener submitListener;

    private TextView cancelView, submitView, nameView, modeView;
    private ImageView imageView;
    /**
     * Static, so these values outlive any single dialog and are overwritten by every newInstance
     * call.
     */
    private static String materialsName = "";
    private static String materialsStandard = "";
    private static String materialsImage = "";

    public static PartAndToolDialog newInstance(PartInventorItemBean bean) {
        AppMethodBeat.i(47562);
        // The bean and its image list must be non-null, since both are dereferenced here without
        // checks.
        materialsName = bean.getMaterialsName();
        materialsStandard = bean.getMaterialsStandard();
        // A non-empty image list sets materialsImage; an empty one clears it.
        if (bean.getMaterialsImages().size() > 0) {
            materialsImage = bean.getMaterialsImages().get(0);
        } else {
            materialsImage = "";
        }
        // The same instance is returned on every call, so listeners set by earlier callers stay
        // attached until they are replaced or that instance is destroyed.
        if (instance == null)
            instance = new PartAndToolDialog();
        AppMethodBeat.o(47562);
        return instance;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check stops the destruction of an older dialog from clearing a newer shared
        // instance.
        if (instance == this) {
            instance = null;
        }
    }

    public interface SubmitListener {
        void onSubmit();
    }

    public void setSubmitListener(SubmitListener mListener) {
        submitListener = mListener;
    }

    public interface CancelListener {
        void onCancel();
    }

    public void setCancelListener(CancelListener mListener) {
        this.cancelListener = mListener;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_view_part_tool_dialog;
    }

    @Override
    protected void init(View view) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        AppMethodBeat.i(47563);
        // This comes before super because DialogFragment attaches the content view to the dialog
        // in onActivityCreated, and window features must be requested before any content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        AppMethodBeat.o(47563);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(47564);
        super.onViewCreated(view, savedInstanceState);
        cancelView = view.findViewById(R.id.tv_cancel);
        submitView = view.findViewById(R.id.tv_submit);
        nameView = view.findViewById(R.id.tv_name);
        modeView = view.findViewById(R.id.tv_mode);
        imageView = view.findViewById(R.id.image_view);
        submitView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        nameView.setText(materialsName);
        // The standard is placed into a formatted string resource rather than shown raw.
        modeView.setText(ResourceUtils.getFormattedString(R.string.inventor_part_standard, materialsStandard));
        ImageLoadUtil.getInstance().loadImage(getContext(), materialsImage, imageView);
        AppMethodBeat.o(47564);
    }

    @Override
    public void onStart() {
        AppMethodBeat.i(47565);
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // The padding values are raw pixels, so the side margin changes with screen density;
            // the width then fills the screen minus this padding.
            window.getDecorView().setPadding(30, 0, 30, 0);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        AppMethodBeat.o(47565);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(47566);
        ClickTracker.trackViewClick(v);
        // Neither branch dismisses the dialog here, and with no listener set a click only records
        // the tracking event.
        if (v.getId() == R.id.tv_cancel) {
            if (cancelListener != null) {
                cancelListener.onCancel();
                // The image is cleared only when a cancel listener exists, so a view rebuilt
                // without another newInstance call then loads an empty image path.
                materialsImage = "";
            }
        } else if (v.getId() == R.id.tv_submit) {
            if (submitListener != null) {
                submitListener.onSubmit();
            }
        }
        AppMethodBeat.o(47566);
    }
}
