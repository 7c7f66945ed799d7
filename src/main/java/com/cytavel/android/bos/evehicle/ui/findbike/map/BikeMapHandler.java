/*
 * Queues bike-container and park-point updates onto the handler's looper and delivers them to a
 * FindBikeMapBikeController there. Each post first removes any still-queued message of the same
 * kind, so a burst of posts collapses to the latest one; bike and park-point messages are dropped
 * independently of each other.
 */
package com.cytavel.android.bos.evehicle.ui.findbike.map;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.cytavel.android.bos.evehicle.model.entity.findbike.EVehicleFindBikeFilterBikeContainer;
import com.cytavel.android.bos.evehicle.model.entity.findbike.EVehicleFindBikeParkPointV2;

import java.util.List;

/**
 * 车和停车点的消息处理
 */
public class BikeMapHandler extends Handler {

  /**
   * Message codes, each with at most one queued slot, because each post clears earlier messages
   * that have the same code.
   */
  private static final int MSG_BIKE_CONTAINER = 1;
  private static final int MSG_PARK_POINTS = 2;

  public BikeMapHandler(Looper looper) {
    super(looper);
  }

  public void postBikeUpdate(FindBikeMapBikeController controller,
      EVehicleFindBikeFilterBikeContainer container, float zoom) {
    // Drops a not-yet-handled bike update; three posts before the looper runs leave only the
    // third, with its container and zoom.
    removeMessages(MSG_BIKE_CONTAINER);
    sendMessage(Message.obtain(this, MSG_BIKE_CONTAINER,
        new PendingUpdate(controller, container, zoom)));
  }

  public void postParkPoints(FindBikeMapBikeController controller,
      List<EVehicleFindBikeParkPointV2> parkPoints) {
    removeMessages(MSG_PARK_POINTS);
    sendMessage(Message.obtain(this, MSG_PARK_POINTS,
        new Pair<FindBikeMapBikeController, List<EVehicleFindBikeParkPointV2>>
            (controller, parkPoints)));
  }

  @Override
  public void handleMessage(Message msg) {
    // Runs on the looper's thread; a message with any other code is ignored.
    if (msg.what == MSG_BIKE_CONTAINER) {
      PendingUpdate update = (PendingUpdate) msg.obj;
      update.controller.renderBikeContainer(update.container, update.zoom);
    } else if (msg.what == MSG_PARK_POINTS) {
      Pair<FindBikeMapBikeController, List<EVehicleFindBikeParkPointV2>> update =
          (Pair<FindBikeMapBikeController, List<EVehicleFindBikeParkPointV2>>) msg.obj;
      update.first.addParkPoints(update.second);
    }

  }

  /**
   * 待处理的车辆更新
   */
  private static class PendingUpdate {

    private FindBikeMapBikeController controller;
    private EVehicleFindBikeFilterBikeContainer container;
    private float zoom;

    public PendingUpdate(FindBikeMapBikeController controller,
        EVehicleFindBikeFilterBikeContainer container, float zoom) {
      this.controller = controller;
      this.container = container;
      this.zoom = zoom;
    }
  }
}
