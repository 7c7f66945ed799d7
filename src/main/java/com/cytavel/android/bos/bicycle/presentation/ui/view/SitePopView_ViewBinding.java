/*
 * Binds SitePopView's fields to views found under a source view, wires the navigation view's click
 * to onNaviClick, and undoes both in unbind. The constructor fills each package-private field
 * through findRequiredViewAsType, so a missing view or one of the wrong type fails binding at once
 * rather than leaving a null field. unbind works once: it clears the target first, so a second
 * call throws IllegalStateException. Otherwise it nulls every bound field and removes the click
 * listener.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * SitePopView_ViewBinding
 */

public class SitePopView_ViewBinding implements Unbinder {

    /**
     * The target is non-null from construction until unbind, and its null state is how a repeated
     * unbind is detected.
     */
    private SitePopView target;

    @UiThread
    public SitePopView_ViewBinding(SitePopView target) {
        // This uses the target itself as the view tree to search, which fits a custom view whose
        // layout is inflated into itself.
        this(target, target);
    }

    @UiThread
    public SitePopView_ViewBinding(SitePopView target, View source) {
        AppMethodBeat.i(95889);
        this.target = target;

        target.addressTV = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressTV'", TextView.class);
        target.commentTV = Utils.findRequiredViewAsType(source, R.id.comment, "field 'commentTV'", TextView.class);
        target.imageBatchIncreaseView = Utils.findRequiredViewAsType(source, R.id.ibiv_image,
                "field 'imageBatchIncreaseView'", ImageBatchView.class);
        target.siteNameTV = Utils.findRequiredViewAsType(source, R.id.site_name, "field 'siteNameTV'", TextView.class);
        target.siteTypeTV = Utils.findRequiredViewAsType(source, R.id.site_type, "field 'siteTypeTV'", TextView.class);
        target.lotTypeTV = Utils.findRequiredViewAsType(source, R.id.lot_type, "field 'lotTypeTV'", TextView.class);
        target.moreImageView = Utils.findRequiredViewAsType(source, R.id.more, "field 'moreImageView'",
                ImageView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'tvRemark'",
                TextView.class);
        target.tvLotTypeAttribute = Utils.findRequiredViewAsType(source, R.id.lotTypeAttribute, "field 'tvLotTypeAttribute'",
                TextView.class);
        target.layoutSiteTag = Utils.findRequiredViewAsType(source, R.id.layoutSiteTag, "field 'layoutSiteTag'",
                ViewGroup.class);
        target.siteTagView = Utils.findRequiredViewAsType(source, R.id.siteTagView, "field 'siteTagView'",
            TagFlowLayout.class);

        View view;
        // Kept in a field so unbind can detach the listener. DebouncingOnClickListener drops rapid
        // repeat clicks.
        view = Utils.findRequiredView(source, R.id.navi, "method 'onNaviClick'");
        naviView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(95888);
                // Forwards to the target captured at construction. After unbind the listener is
                // removed, so this no longer fires.
                target.onNaviClick();
                AppMethodBeat.o(95888);
            }
        });
        AppMethodBeat.o(95889);
    }

    private View naviView;

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(95890);
        SitePopView target = this.target;
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(95890);
            throw localIllegalStateException;
        }
        this.target = null;

        target.addressTV = null;
        target.commentTV = null;
        target.imageBatchIncreaseView = null;
        target.siteNameTV = null;
        target.siteTypeTV = null;
        target.lotTypeTV = null;
        target.moreImageView = null;
        target.tvRemark = null;
        target.tvLotTypeAttribute = null;
        target.layoutSiteTag = null;
        target.siteTagView = null;

        // naviView is set only in the constructor, so unbind relies on construction having
        // completed.
        naviView.setOnClickListener(null);
        naviView = null;

        AppMethodBeat.o(95890);
    }
}
