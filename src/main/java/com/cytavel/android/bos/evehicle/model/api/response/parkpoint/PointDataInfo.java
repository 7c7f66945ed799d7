/*
 * Plain data record for a point: its identity, address and owner, one center position, a list of
 * boundary coordinates, pictures and area tags.
 */
package com.cytavel.android.bos.evehicle.model.api.response.parkpoint;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(exclude = "ownerPhone")
@ToString(exclude = "ownerPhone")
public class PointDataInfo {
  private String id;
  private String name;
  private String address;
  private String owner;
  private String ownerPhone;
  private int extension;
  private Position position;
  private List<Ranges> ranges;
  private List<String> pictures;
  private List<String> areaTags;

  @Data
  static class Position {
    private double lng;
    private double lat;
  }

  @Data
  static class Ranges {
    private double lng;
    private double lat;
  }
}
