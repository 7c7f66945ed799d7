/*
 * Builds a request that pages through repair orders. The constructor packs status, city code and
 * paging into a nested QueryBean held as query, and also sets the city code on the request itself.
 * Results are typed as EvehicleRepairOrderBean.
 */
package com.cytavel.android.bos.evehicle.model.api.request.repairorder;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.lib.network.RequestBody;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.EvehicleRepairOrderBean;

import org.codehaus.jackson.annotate.JsonIgnore;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * <查询维修订单列表>
 */
public class FindRepairOrderListRequest extends ApiRequest<EvehicleRepairOrderBean> implements RequestBody {

  private QueryBean query;

    @JsonIgnore
    public FindRepairOrderListRequest(int orderStatus, String tabCityCode, String pageSize, String pageIndex) {
        super("rent.bos.fixOrder.query");
        this.query = new QueryBean(orderStatus, tabCityCode, pageSize, pageIndex);
        // setTabCityCode is inherited from the base class, so the city code is held both inside
        // query and on the request.
        setTabCityCode(tabCityCode);
    }

  @Override
  @JsonIgnore
  public Class<EvehicleRepairOrderBean> getDataClazz() {
    return EvehicleRepairOrderBean.class;
  }

  public QueryBean getQuery() {
    return query;
  }

  public FindRepairOrderListRequest setQuery(QueryBean query) {
    this.query = query;
    return this;
  }


  @Getter
  @Setter
  @Accessors(chain = true)
  public static class QueryBean {

    /**
     * 订单状态
     */
    private int orderStatus;
    /**
     * 城市编码
     */
    private String tabCityCode;
    /**
     * 分页参数 页大小
     */
    private String pageSize;
    /**
     * 分页参数 页码
     */
    private String pageIndex;

      /**
       * The empty constructor lets a query be built step by step with the chained setters, for
       * example new QueryBean().setOrderStatus(1).setPageIndex("1"). orderStatus stays 0 if it is
       * never set.
       */
      public QueryBean() {
      }

      /**
       * pageSize and pageIndex are Strings, so page numbers are passed as text, for example "20"
       * and "1".
       */
      public QueryBean(int orderStatus, String tabCityCode, String pageSize, String pageIndex) {
          this.orderStatus = orderStatus;
          this.tabCityCode = tabCityCode;
          this.pageSize = pageSize;
          this.pageIndex = pageIndex;
      }
  }
}
