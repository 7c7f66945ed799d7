/*
 * Maps a task type string to a task marker drawable and wraps that drawable as a map bitmap; one
 * type also takes a task level into account. The type is compared against each TaskTypeEntity
 * strValue in order, so the first equal entry wins and an unmatched type gets the default icon.
 * The level-aware lookup handles only the define-bike type itself and passes every other type to
 * the plain mapping.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.utils

import com.amap.api.maps.model.BitmapDescriptor
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTypeEntity
import com.cytavel.android.bos.bicycle.helper.BitmapDescriptorLoader
import com.cytavel.bicyclemaintain.R

class TaskIconHolder {

  companion object TaskIconFactory {
    // 单车 marker 图标
    fun getTaskIconRes(taskType: String?, isSelected: Boolean): Int {
      // Most types have both a selected and an unselected drawable, but city management urgent and
      // competition dispatch return one drawable whatever isSelected is.
      return when {
        taskType == TaskTypeEntity.TASK_TYPE_CITY_MANAGEMENT_URGENT.strValue -> R.drawable.business_bicycle_bike_task_icon_city
        taskType == TaskTypeEntity.TASK_IDLE_SPOT.strValue -> if (isSelected) R.drawable.business_bicycle_bike_task_idle_selected_icon else R.drawable.business_bicycle_bike_task_idle_icon
        taskType == TaskTypeEntity.TASK_TYPE_USER_FAULT.strValue -> if (isSelected) R.drawable.business_bicycle_bike_task_user_fault_selected_icon else R.drawable.business_bicycle_bike_task_user_fault_icon
        taskType == TaskTypeEntity.TASK_TYPE_LOST_BIKE.strValue -> if (isSelected) R.drawable.business_bicycle_bike_task_miss_selected_icon else R.drawable.business_bicycle_bike_task_miss_icon
        taskType == TaskTypeEntity.TASK_TYPE_STORAGE.strValue -> if (isSelected) R.drawable.business_bicycle_bike_task_ga_selected else R.drawable.business_bicycle_bike_task_ga
        taskType == TaskTypeEntity.TASK_TYPE_EMERGENCY.strValue -> if (isSelected) R.drawable.business_bicycle_bike_task_emergency_selected else R.drawable.business_bicycle_bike_task_emergency
        taskType == TaskTypeEntity.TASK_TYPE_ABOUT_LOST_BIKE.strValue -> if (isSelected) R.drawable.business_bicycle_bike_task_pre_miss_selected_icon else R.drawable.business_bicycle_bike_task_pre_miss_icon
        taskType == TaskTypeEntity.TASK_TYPE_SCHOOL_SCHEDULE.strValue -> if (isSelected) R.drawable.business_bicycle_bike_task_school_icon_selected else R.drawable.business_bicycle_bike_task_school_icon
        taskType == TaskTypeEntity.TASK_TYPE_COMPETITION_DISPATCH.strValue -> R.drawable.business_bicycle_bike_task_competition_dispatch_icon
        taskType == TaskTypeEntity.TASK_TYPE_DEFINE_SITE.strValue -> if (isSelected) R.drawable.business_bicycle_site_task_defind_selected else R.drawable.business_bicycle_site_task_defind
        else -> R.drawable.business_bicycle_bike_task_default

      }
    }

    // 车等级任务图标
    fun getTaskLevelIconRes(taskType: String?, taskLevel: Int?, isSelected: Boolean): Int {
      // 车等级任务图标
      return when {
        // The define-bike type is not matched in getTaskIconRes, so its level icons come only from
        // this branch.
        taskType == TaskTypeEntity.TASK_TYPE_DEFINE_BIKE.strValue -> {
          when {
            // Level 1 or 2 picks its selected or unselected drawable; a null or any other level
            // falls back to the unselected level-1 drawable, even when the marker is selected.
            taskLevel == 1 -> if (isSelected) R.drawable.business_bicycle_bike_task_defind_level_1_selected else R.drawable.business_bicycle_bike_task_defind_level_1
            taskLevel == 2 -> if (isSelected) R.drawable.business_bicycle_bike_task_defind_level_2_selected else R.drawable.business_bicycle_bike_task_defind_level_2
            else -> R.drawable.business_bicycle_bike_task_defind_level_1
          }
        }
        else -> getTaskIconRes(taskType, isSelected)
      }
    }

    /**
     * Converts the resolved resource id through the shared loader into the descriptor a map marker
     * takes.
     */
    fun getTaskIcon(taskType: String?, isSelected: Boolean): BitmapDescriptor {
      return BitmapDescriptorLoader.loadBitmapDescriptor(getTaskIconRes(taskType, isSelected))
    }

    /**
     * Same conversion for the level-aware lookup; for any type other than define-bike it loads the
     * same resource as getTaskIcon.
     */
    fun getTaskLevelIcon(taskType: String?, taskLevel: Int?, isSelected: Boolean): BitmapDescriptor {
      return BitmapDescriptorLoader.loadBitmapDescriptor(getTaskLevelIconRes(taskType, taskLevel, isSelected))
    }
  }
}
