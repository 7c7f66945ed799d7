/*
 * Turns bike tag entities into BikeMarkType UI models and turns integer bike type, status and
 * position codes into display strings. toBikeMarkTypes applies toBikeMarkType to each tag and
 * drops the null results. The three lookup methods share one pattern: each known code picks a
 * string resource, and any other code yields "" instead of throwing.
 */
package com.cytavel.android.bos.bicycle.helper;

import android.content.Context;

import com.cytavel.android.bos.bicycle.model.entity.BikeTag;
import com.cytavel.android.bos.bicycle.model.uimodel.BikeMarkType;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BikeTagHelper {

  /**
   * Copies code, name and level from the tag. The cancel flag is true only when the caller allows
   * removal and the tag itself is removable. For example, (true, canRemove=false) gives false. A
   * null tag gives null.
   */
  public static BikeMarkType toBikeMarkType(BikeTag paramBikeTag, boolean paramBoolean) {
    AppMethodBeat.i(87764);
    if (paramBikeTag == null) {
      AppMethodBeat.o(87764);
      return null;
    }else {
      BikeMarkType localBikeMarkType = new BikeMarkType();
      localBikeMarkType.setCode(paramBikeTag.getCode());
      localBikeMarkType.setName(paramBikeTag.getName());
      boolean bool;
      if (paramBoolean && paramBikeTag.isCanRemove()) {
        bool = true;
      }else {
        bool = false;
      }

      localBikeMarkType.setCancel(bool);
      localBikeMarkType.setLevel(paramBikeTag.getLevel());
      AppMethodBeat.o(87764);
      return localBikeMarkType;
    }

  }

  /**
   * Reads resources through ResourceUtils, so unlike the other lookups it needs no Context. Codes
   * 0 to 4 are mapped. For example, 2 gives the task_bike_type_tow_people text, and 7 gives "".
   */
  public static String getBikeTypeName(int paramInt) {
    AppMethodBeat.i(87768);
    String str;
    int i;
    switch (paramInt) {
      case 0:
        i = R.string.task_bike_type_normal;
        str = ResourceUtils.getString(i);
        break;
      case 1:
        i = R.string.moped;
        str = ResourceUtils.getString(i);
        break;
      case 2:
        i = R.string.task_bike_type_tow_people;
        str = ResourceUtils.getString(i);
        break;
      case 3:
        i = R.string.task_bike_type_three_people;
        str = ResourceUtils.getString(i);
        break;
      case 4:
        i = R.string.task_bike_type_four_people;
        str = ResourceUtils.getString(i);
        break;
      default:
        str = "";
        break;
    }
    AppMethodBeat.o(87768);
    return str;

  }

  /**
   * Codes -3 to 6 each map to one status string, and anything outside that range gives "". For
   * example, 4 gives the maintenance text.
   */
  public static String getBikeStatusText(Context paramContext, int paramInt) {
    AppMethodBeat.i(87766);
    String str;
    int i;
    switch (paramInt) {
      case -3:
        i = R.string.bike_status_deprecated;
        str =  paramContext.getString(i);
        break;
      case -2:
        i = R.string.bike_status_delivery_failed;
        str =  paramContext.getString(i);
        break;
      case -1:
        i = R.string.bike_status_unqualified;
        str =  paramContext.getString(i);
        break;
      case 0:
        i = R.string.bike_status_in_production;
        str =  paramContext.getString(i);
        break;
      case 1:
        i = R.string.bike_status_assigned;
        str =  paramContext.getString(i);
        break;
      case 2:
        i = R.string.bike_status_operating;
        str =  paramContext.getString(i);
        break;
      case 3:
        i = R.string.bike_status_pause;
        str =  paramContext.getString(i);
        break;
      case 4:
        i = R.string.bike_status_maintenance;
        str =  paramContext.getString(i);
        break;
      case 5:
        i = R.string.bike_status_qualified;
        str =  paramContext.getString(i);
        break;
      case 6:
        i = R.string.bike_status_pending;
        str =  paramContext.getString(i);
        break;
      default:
        str = "";
        break;
    }
    AppMethodBeat.o(87766);
    return str;

  }

  /**
   * Never returns null: a null list gives a new empty list. Null tags are left out because
   * toBikeMarkType returns null for them, so the result can be shorter than the input.
   */
  public static List<BikeMarkType> toBikeMarkTypes(List<BikeTag> paramList,
      boolean paramBoolean) {
    AppMethodBeat.i(87763);
    if (paramList == null) {
      ArrayList<BikeMarkType> localEmptyList = new ArrayList<>();
      AppMethodBeat.o(87763);
      return localEmptyList;
    }

    ArrayList<BikeMarkType> localArrayList = new ArrayList<>();
    Iterator<BikeTag> localIterator = paramList.iterator();
    while (localIterator.hasNext()) {
      BikeTag localBikeTag = localIterator.next();
      BikeMarkType localBikeMarkType = toBikeMarkType(localBikeTag, paramBoolean);
      if (localBikeMarkType != null) {
        localArrayList.add(localBikeMarkType);
      }
    }
    AppMethodBeat.o(87763);
    return localArrayList;
  }

  /**
   * Stops at the first tag whose level is exactly 3 and returns true. A null or empty list, or one
   * with no level-3 tag, gives false.
   */
  public static boolean hasLevelThreeTag(List<BikeTag> paramList) {
    AppMethodBeat.i(87765);
    if ((paramList == null) || (paramList.isEmpty())) {
      AppMethodBeat.o(87765);
      return false;
    }
    Iterator<BikeTag> localIterator = paramList.iterator();
    while (localIterator.hasNext()) {
      if (localIterator.next().getLevel() != 3) {
        continue;
      }
      AppMethodBeat.o(87765);
      return true;
    }
    AppMethodBeat.o(87765);
    return false;
  }

  /**
   * Codes 0 to 3 map to position source strings such as GPS or user post. Any other code gives "".
   */
  public static String getBikePosText(Context paramContext, int paramInt) {
    AppMethodBeat.i(87767);
    String str;
    int i;
    switch (paramInt) {
      case 0:
        i = R.string.bike_pos_gps;
        str = paramContext.getString(i);
        break;
      case 1:
        i = R.string.bike_pos_single_station;
        str = paramContext.getString(i);
        break;
      case 2:
        i = R.string.bike_pos_multi_station;
        str = paramContext.getString(i);
        break;
      case 3:
        i = R.string.bike_pos_user_post;
        str = paramContext.getString(i);
        break;
      default:
        str = "";
        break;
    }
    AppMethodBeat.o(87767);
    return str;

  }
}
