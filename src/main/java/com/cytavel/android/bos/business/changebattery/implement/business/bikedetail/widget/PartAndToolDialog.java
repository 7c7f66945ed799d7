/*
 * Dialog that shows one inventory part or tool with its name, its formatted standard and its first
 * image, plus cancel and submit controls reported through two listener interfaces. newInstance
 * copies the item into static fields and returns one shared instance. onViewCreated reads those
 * statics when the view is built, so the dialog shows the item passed last before the view exists.
 * onDestroy clears the shared instance only when it is the one being destroyed, so the next
 * newInstance creates a fresh dialog with no listeners.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.widget;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.PartInventorItemBean;
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PartAndToolDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Static, so every instance and every call share the latest value. It is set in newInstance
     * and read in onViewCreated.
     */
    private static String materialsName = "";

    private static String materialsStandard = "";

    /**
     * Empty when the item has no images. A cancel tap also resets it when a cancel listener is
     * set.
     */
    private static String imageUrl = "";

    // Single shared dialog; its content comes from the static fields above.
    private static PartAndToolDialog instance = null;

    private TextView cancelTv;

    private TextView submitTv;

    private TextView nameTv;

    private TextView modeTv;

    private ImageView imageView;

    private SubmitListener submitListener;

    private CancelListener cancelListener;

    public interface SubmitListener{
        void onSubmit();
    }

    public interface CancelListener{
        void onCancel();
    }

    /**
     * Overwrites the shared static content and returns the one shared instance. Listeners set
     * through an earlier call stay attached until that instance is destroyed. An item with an
     * empty image list clears imageUrl.
     */
    public static PartAndToolDialog newInstance(PartInventorItemBean itemBean){
        // itemBean and its image list must be non-null, since both are dereferenced here. For
        // example, images [a, b] give imageUrl a, and an empty list gives an empty string.
        AppMethodBeat.i(105500);
        materialsName = itemBean.getMaterialsName();
        materialsStandard = itemBean.getMaterialsStandard();
        if (itemBean.getMaterialsImages().size() > 0) {
            imageUrl = itemBean.getMaterialsImages().get(0);
        } else {
            imageUrl = "";
        }
        // If the shared dialog already has its view, a call only changes the statics, and the
        // shown text changes only when the view is created again.
        if (instance == null) {
            instance = new PartAndToolDialog();
        }
        AppMethodBeat.o(105500);
        return instance;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    public void setSubmitListener(SubmitListener listener){
        this.submitListener = listener;
    }

    public void setCancelListener(CancelListener listener){
        this.cancelListener = listener;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_view_part_tool_dialog;
    }

    /**
     * Left empty, because all view lookup happens in onViewCreated.
     */
    @Override
    protected void init(View view) {
        
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        AppMethodBeat.i(105501);
        // The no-title feature is requested before the superclass call, since a window feature has
        // to be requested before content is set on the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        AppMethodBeat.o(105501);
    }

    @Override
    public void onStart() {
        AppMethodBeat.i(105503);
        super.onStart();
        // Sizing happens in onStart, once the dialog window exists. The 30-pixel side padding on
        // the decor view together with a full-width, wrap-height layout keeps the dialog just
        // inside the screen edges.
        Window window = getDialog().getWindow();
        if (window != null) {
            View decor = window.getDecorView();
            decor.setPadding(30, 0, 30, 0);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
        AppMethodBeat.o(105503);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(105502);
        super.onViewCreated(view, savedInstanceState);
        cancelTv = view.findViewById(R.id.tv_cancel);
        submitTv = view.findViewById(R.id.tv_submit);
        nameTv = view.findViewById(R.id.tv_name);
        modeTv = view.findViewById(R.id.tv_mode);
        imageView = view.findViewById(R.id.image_view);
        submitTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
        nameTv.setText(materialsName);
        // The standard is filled into a format string resource, so the text shown is that template
        // with the value inserted.
        modeTv.setText(ResourceUtils.getFormattedString(R.string.change_battery_inventor_part_standard,materialsStandard));
        ImageLoadUtil.getInstance().loadImage(getContext(),imageUrl,imageView);
        AppMethodBeat.o(105502);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(105504);
        ClickTracker.trackViewClick(v);
        // A tap on cancel or submit with no listener set does nothing. Neither branch dismisses
        // the dialog here.
        if (v.getId() == R.id.tv_cancel) {
            if (cancelListener != null) {
                cancelListener.onCancel();
                // imageUrl is reset only when a cancel listener exists, and only after that
                // listener returns.
                imageUrl = "";
            }
        }else if(v.getId() == R.id.tv_submit){
            if(submitListener != null){
                submitListener.onSubmit();
            }
        }
        AppMethodBeat.o(105504);
    }
 }
