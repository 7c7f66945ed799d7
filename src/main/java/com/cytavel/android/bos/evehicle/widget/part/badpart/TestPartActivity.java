/*
 * Sample screen that hosts a BadPartViewHelper on a part container and shows each listener event
 * as a toast. It adds the helper as a lifecycle observer so the helper's cleanup runs on destroy.
 * It opens the part query screen through HelloRouter when a part is tapped. It forwards activity
 * results so that picked parts and photos reach the helper. addPart takes a View, the signature
 * Android uses for layout onClick handlers.
 */
package com.cytavel.android.bos.evehicle.widget.part.badpart;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity;
import com.cytavel.android.bos.evehicle.widget.part.PartContainerView;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TestPartActivity extends BaseActivity implements BadPartViewHelper.BadPartListener {
    private BadPartViewHelper helper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.part_view);
        PartContainerView view = findViewById(R.id.business_evehicle_part_container);
        helper = new BadPartViewHelper(this, view, this);
        
        // Observing the lifecycle is what triggers the helper's ON_DESTROY cleanup.
        getLifecycle().addObserver(helper);
    }

    @Override
    public void onCostChanged(double cost) {
        ToastMaster.show(String.valueOf(cost));
    }

    @Override
    public void openPartQuery(int requestCode) {
        // The requestCode passed in is the one that handlePartResult later checks when the result
        // returns.
        HelloRouter.buildRequest(this,"/eb/park/query/bikepart")
                .putExtra("extra_part_model_guid","")
                .putExtra("extra_spec_guid","")
                .setRequestCode(requestCode)
                .start();
    }

    @Override
    public void onPartChanged(BadPart part) {
        toastShort(String.valueOf(part));
    }

    public void addPart(View view) {
        helper.addPart();
    }

    @Override
    public void onPartAddedToList(BadPart part) {
        toastShort("add");
    }

    @Override
    public void onPartRemovedFromList(BadPart part) {
        toastShort("remove");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super, so the helper sees both photo results and part-picker results.
        helper.handlePartResult(requestCode, resultCode, data);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes the focus change on to AppMethodBeat.at for tracing.
        AppMethodBeat.at(this, hasFocus);
    }
}
