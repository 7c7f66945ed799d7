/*
 * Shows the detail page of an outbound battery scrap order, with the scrap reason and a scrap
 * photo. The static launcher passes the order guid and type as Intent extras. setPageElementValue
 * reads them back and always marks the page outbound. showDifferences fills the reason row and
 * loads the photo into an ImageBatchView. The view's callback opens a PhotoViewDialog when a
 * thumbnail is tapped.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.moped.business.batterymanagehouse.widget.CombineShowInfoView;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class BatteryStoreOutScrapActivity extends BaseBatteriesStoreDetailActivity {

  private CombineShowInfoView civBatteriesList;
  private CombineShowInfoView civScrapReason;
  /**
   * Holds the single scrap image taken from the detail; bound in getContainerLayout.
   */
  private ImageBatchView ibvScrap;

  public static void launchBatteryStoreOutScrapPage(Context context, String guid, int type) {
    AppMethodBeat.i(41267);
    Intent intent = new Intent(context, BatteryStoreOutScrapActivity.class);
    intent.putExtra("batteryGuid", guid);
    intent.putExtra("batteryOrderType", type);
    context.startActivity(intent);
    AppMethodBeat.o(41267);
  }

  @Override
  View getContainerLayout() {
    AppMethodBeat.i(41268);
    View containerView = getLayoutInflater().inflate(R.layout.business_moped_layout_battery_store_out_scrap, null, false);
    civBatteriesList = containerView.findViewById(R.id.civ_batteries_list);
    civScrapReason = containerView.findViewById(R.id.civ_scrap_reason);
    ibvScrap = containerView.findViewById(R.id.ibv_scrap);
    AppMethodBeat.o(41268);
    return containerView;
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }

  @Override
  void setPageElementValue() {
    AppMethodBeat.i(41269);
    // Absent extras leave the inherited guid and orderType unchanged.
    if (getIntent().hasExtra("batteryGuid")) {
      guid = getIntent().getStringExtra("batteryGuid");
    }
    if (getIntent().hasExtra("batteryOrderType")) {
      orderType = getIntent().getIntExtra("batteryOrderType", 0);
    }
    storeOut = true;
    AppMethodBeat.o(41269);
  }

  @Override
  void showDifferences(StoreBatteryDetail detail) {
    AppMethodBeat.i(41270);
    // Status 1 is the only status that shows the edit action and the bottom bar.
    if (1 == detail.getDeliveryStatus()) {
      topBar.setRightAction(getString(R.string.edit));
      layoutBottom.setVisibility(View.VISIBLE);
    } else {
      topBar.setRightAction("");
      layoutBottom.setVisibility(View.GONE);
    }
    civBatteriesList.getTvShow().setText(getLinesString(detail.getBatteryList()));
    civScrapReason.getTvShow().setText(detail.getScrapReason());
    // With no scrap image, the view is not reset, so it keeps any image added by an earlier call.
    if (detail.getScrapImages() != null) {
      // Reset first so that a second call with fresh detail replaces the thumbnail instead of
      // adding a new one beside it.
      ibvScrap.reset();
      // The enlarged-view list and the thumbnail both use the same single URL, so this list always
      // has exactly one entry.
      List<String> urls = new ArrayList<>();
      urls.add(detail.getScrapImages().getUrl());
      ibvScrap.addImage(detail.getScrapImages().getUrl());
      ibvScrap.setBigImageShowUrls(urls);
      ibvScrap.setCallback(new ImageBatchListener() {
        @Override
        public void showPhotoDialog(List<String> imageUrls, String originUrl, int serialNum, List<String> largePhotoList) {
          AppMethodBeat.i(41266);
          // Opens the viewer on the large-photo list and the tapped index supplied by the image
          // view, not on the local urls list built above.
          PhotoViewDialog.create(BatteryStoreOutScrapActivity.this, largePhotoList,
                  serialNum).show();
          AppMethodBeat.o(41266);
        }

        @Override
        public void startGetPhoto() {

        }
      });
    }
    civSendOutStore.getTvShow().setText(detail.getFromDepotName());
    AppMethodBeat.o(41270);
  }
}
