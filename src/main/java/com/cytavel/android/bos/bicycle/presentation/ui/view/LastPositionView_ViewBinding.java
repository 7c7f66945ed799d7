/*
 * Binds the views of a LastPositionView after its layout has been inflated. The constructor copies
 * each required child from the source view into the matching field of the target. unbind reverses
 * this by nulling those fields and may be run only once. The binding keeps a reference to the
 * target until unbind clears it.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;

public class LastPositionView_ViewBinding implements Unbinder
{
    private LastPositionView target;

    @UiThread
    public LastPositionView_ViewBinding(LastPositionView view)
    {
        // Uses the view as both target and lookup root, so the view must already contain the
        // inflated layout.
        this(view, view);
    }

    @UiThread
    public LastPositionView_ViewBinding(LastPositionView target, View source)
    {
        this.target = target;

        // findRequiredViewAsType fails at once when an id is missing or of the wrong type. The
        // quoted field name is used only in that error message.
        target.leftTopImageView = Utils.findRequiredViewAsType(source, R.id.left_top_img, "field 'leftTopImageView'", ImageView.class);
        target.rightTopImageView = Utils.findRequiredViewAsType(source, R.id.right_top_img, "field 'rightTopImageView'", ImageView.class);
        target.leftBottomImageView = Utils.findRequiredViewAsType(source, R.id.left_bottom_img, "field 'leftBottomImageView'", ImageView.class);
        target.rightBottomImageView = Utils.findRequiredViewAsType(source, R.id.right_bottom_img, "field 'rightBottomImageView'", ImageView.class);
        target.llMainContent = Utils.findRequiredViewAsType(source, R.id.ll_main_content, "field 'llMainContent'", LinearLayout.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
        target.llTypeImage = Utils.findRequiredViewAsType(source, R.id.ll_type_image, "field 'llTypeImage'", LinearLayout.class);
        target.typeImage = Utils.findRequiredViewAsType(source, R.id.type_img, "field 'typeImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // The target is cleared before the fields are nulled, so a second unbind throws instead of
        // silently clearing fields again.
        LastPositionView target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftTopImageView = null;
        target.rightTopImageView = null;
        target.leftBottomImageView = null;
        target.rightBottomImageView = null;
        target.llMainContent = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.llTypeImage = null;
        target.typeImage = null;
    }
}
