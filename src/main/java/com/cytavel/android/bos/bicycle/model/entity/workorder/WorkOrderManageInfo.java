/*
 * Holds a work order's management details as a Lombok @Data bean with generated accessors, equals,
 * hashCode and toString: location, bike tags, fault lists, cause, images, origin type and an
 * extension object.
 */
package com.cytavel.android.bos.bicycle.model.entity.workorder;

import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.MaintainChildFaultItem;
import com.cytavel.android.bos.bicycle.model.uimodel.BikeMarkType;

import java.util.List;

import lombok.Data;

@Data
public class WorkOrderManageInfo {

  private String address;

  private List<BikeMarkType> bikeTag;

  private List<MaintainChildFaultItem> bosMaintainFault;

  private String cause;

  WorkOrderDetailInfoExtension extension;

  private int fromType;

  private List<ImageItem> images;

  private double lat;

  private double lng;

  private List<MaintainChildFaultItem> userFault;


}
