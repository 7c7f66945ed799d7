/*
 * Describes the call that closes a stock take. The constructor fixes the method name, and
 * getResponseClazz names FinishStockTakeResponse as the result type. Lombok generates the
 * accessors, and its setters return this, so callers can chain them.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.FinishStockTakeResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockToolDetail;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 完成盘点
 */

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class FinishStockTakeRequest extends BaseApiRequest<FinishStockTakeResponse> {

  /**
   * Null until set, because no default list is created.
   */
  private List<StockToolDetail> accessoryList;

  /**
   * The three counts are primitives, so any count that is not set reads 0, not null.
   */
  private int afterSummary;

  private int beforeSummary;

  private int changeNumber;

  private String description;

  private String repertoryGuid;

  private String repertoryName;

  private String inventoryTaskGuid;


  public FinishStockTakeRequest() {
    super("maint.inventory.takeStock");
  }

  @Override
  public Class<FinishStockTakeResponse> getResponseClazz() {
    return FinishStockTakeResponse.class;
  }
}
