/*
 * Shows the detail page of a battery scrap order, filling the battery list, the scrap reason and
 * one scrap photo into the body layout used by the inherited detail activity. The launcher puts
 * the order guid and type into intent extras. setPageElementValue copies them into inherited
 * fields and sets storeOut to true. getContainerLayout inflates and binds the body views, and
 * showDifferences writes a StoreBatteryDetail into them and wires a tap on the photo to a
 * full-screen viewer.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.widget.CombineShowInfoView;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * 电池报废单详情
 */
public class BatteryStoreOutScrapActivity extends BaseBatteriesStoreDetailActivity {
    private CombineShowInfoView civBatteriesList;
    //报废原因
    private CombineShowInfoView civScrapReason;
    //报废图片
    private ImageBatchView ibvScrap;
    public static void launchBatteryStoreOutScrapPage(Context context, String batteryGuid, int batteryOrderType) {
        AppMethodBeat.i(104119);
        Intent intent = new Intent(context, BatteryStoreOutScrapActivity.class);
        intent.putExtra("batteryGuid", batteryGuid);
        intent.putExtra("batteryOrderType", batteryOrderType);
        context.startActivity(intent);
        AppMethodBeat.o(104119);
    }

    @Override
    View getContainerLayout() {
        AppMethodBeat.i(104120);
        // The view fields stay null until this runs, so showDifferences relies on them having been
        // bound here.
        View view = getLayoutInflater().inflate(R.layout.business_changebattery_layout_battery_store_out_scrap, null, false);
        civBatteriesList = view.findViewById(R.id.civ_batteries_list);
        civScrapReason = view.findViewById(R.id.civ_scrap_reason);
        ibvScrap = view.findViewById(R.id.ibv_scrap);
        AppMethodBeat.o(104120);
        return view;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    void setPageElementValue() {
        AppMethodBeat.i(104121);
        // Extras are read only when present, and an absent one keeps the inherited value.
        if (getIntent().hasExtra("batteryGuid")) {
            guid = getIntent().getStringExtra("batteryGuid");
        }
        if (getIntent().hasExtra("batteryOrderType")) {
            orderType = getIntent().getIntExtra("batteryOrderType", 0);
        }
        storeOut = true;
        AppMethodBeat.o(104121);
    }

    @Override
    void showDifferences(StoreBatteryDetail batteryDetail) {
        AppMethodBeat.i(104122);
        // Only a delivery status of 1 shows the edit action and the bottom bar. Any other value
        // clears the action and hides the bar.
        if (1 == batteryDetail.getDeliveryStatus()) {
            topBar.setRightAction(getString(R.string.change_battery_edit));
            layoutBottom.setVisibility(View.VISIBLE);
        } else {
            topBar.setRightAction("");
            layoutBottom.setVisibility(View.GONE);
        }
        civBatteriesList.getTvShow().setText(getLinesString(batteryDetail.getBatteryList()));
        civScrapReason.getTvShow().setText(batteryDetail.getScrapReason());
        // With no scrap image the image widget is left as it was. Otherwise it is reset first and
        // then given the single URL, both as its thumbnail and as its one-entry large-image list.
        if (batteryDetail.getScrapImages() != null) {
            ibvScrap.reset();
            List<String> bigImageUrls = new ArrayList<>();
            bigImageUrls.add(batteryDetail.getScrapImages().getUrl());
            ibvScrap.addImage(batteryDetail.getScrapImages().getUrl());
            ibvScrap.setBigImageShowUrls(bigImageUrls);
            ibvScrap.setCallback(new ImageBatchListener() {
                @Override
                public void startGetPhoto() {

                }

                @Override
                public void showPhotoDialog(List<String> list, String path, int pos, List<String> bigImageUrls) {
                    AppMethodBeat.i(104118);
                    PhotoViewDialog.create(BatteryStoreOutScrapActivity.this, bigImageUrls, pos)
                            .show();
                    AppMethodBeat.o(104118);
                }
            });
        }
        // storeOut is always true here, so the depot row shows the source depot.
        civSendOutStore.getTvShow().setText(batteryDetail.getFromDepotName());
        AppMethodBeat.o(104122);
    }

}
