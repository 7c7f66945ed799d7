/*
 * Gathers order filter choices from several tag groups and a time selector into one
 * EvehicleFilterConditionInfo, then opens the filter result route with it as an extra. The
 * activity hands its view model and a FilterActions instance to the layout through the binding,
 * which exposes resetFilters and applyFilters. applyFilters does nothing until a time is selected;
 * after that, each collect method fills one part of the condition from its tag group, and the
 * shared helpers turn an "all selected" state into null or a default. Binding fields such as
 * cityTags or timeTags feed filters they are not named after, so each is described by what it is
 * read into.
 */
package com.cytavel.android.bos.evehicle.ui.order;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.google.common.collect.Lists;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseInjectableActivity;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BaseEvehicleFliterItemBean;
import com.cytavel.android.bos.evehicle.ui.order.model.EvehicleFilterConditionInfo;
import com.cytavel.android.bos.evehicle.ui.order.viewmodel.EvehicleOrderFilterViewModel;
import com.cytavel.android.bos.evehicle.ui.order.widget.EvchicleOrderTimeSelectView;
import com.cytavel.android.bos.evehicle.ui.parkpoint.widget.NormalTagFlowLayout;
import com.cytavel.android.bos.evehicle.ui.utils.OrderFilterType;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.OrderFilterBinding;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;

import java.util.List;

@RouterUri(path = "/rent/order/filter")
public class EvehicleOrderFilterActivity extends BaseInjectableActivity<EvehicleOrderFilterViewModel> {
    private OrderFilterBinding binding;


    /**
     * Returns the first selected id. It returns null when the layout reports no list or when every
     * tag is selected, so "all" means no constraint. Example: with only tag 3 picked it returns 3,
     * and with all picked it returns null. It relies on a non-null list holding at least one id.
     */
    private Integer getSelectedId(NormalTagFlowLayout tagFlowLayout) {
        List<Integer> ids = tagFlowLayout.getFilterIdList();
        if (ids == null) {
            return null;
        }
        return tagFlowLayout.isAllSelected() ? null : ids.get(0);
    }

    /**
     * Same as getSelectedId, except that "all selected" maps to 2 rather than null; a null list
     * still yields null.
     */
    private Integer getSelectedIdWithDefault(NormalTagFlowLayout tagFlowLayout) {
        List<Integer> ids = tagFlowLayout.getFilterIdList();
        if (ids == null) {
            return null;
        }
        return tagFlowLayout.isAllSelected() ? Integer.valueOf(2) : ids.get(0);
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.business_evehicle_activity_order_filter);
        binding.setViewModel(viewModel);
        binding.setListener(new FilterActions());
        setupActionBar(true, R.string.evehicle_title_order_filter);
    }

    /**
     * Inner, not static, so its methods can read this activity's binding and viewModel.
     */
    public class FilterActions {
        /**
         * Each id selected in cityTags becomes a string order-type code; a null list leaves the
         * order types unset rather than setting an empty list.
         */
        private void collectOrderTypes(EvehicleFilterConditionInfo info) {
            List<Integer> ids = binding.cityTags.getFilterIdList();
            List<String> codes = Lists.newArrayList();
            if (ids != null) {
                for (Integer id : ids) {
                    codes.add(String.valueOf(id));
                }
                info.setOrderTypeList(codes);
            }
        }

        /**
         * takeOrderWay is null for none or all; getBikeWay uses the default variant, so all
         * selected yields 2.
         */
        private void collectWays(EvehicleFilterConditionInfo info) {
            //领取方式
            info.setTakeOrderWay(getSelectedId(binding.sortTags));
            //取车方式
            info.setGetBikeWay(getSelectedIdWithDefault(binding.statusTags));
        }

        private void collectRenewal(EvehicleFilterConditionInfo info) {
            //是否续租
            Integer renew = getSelectedId(binding.brandTags);
            // Id 0 maps to "true" and any other id to "false"; for example, id 1 gives "false". A
            // null id, meaning none or all selected, leaves renewal unset.
            info.setIsRenew(renew == null ? null : String.valueOf(renew == 0));
        }

        /**
         * Unlike order types, a null selection falls back to every status code in the view model's
         * list, so setOrderStatusList is always called, possibly with an empty list.
         */
        private void collectOrderStatus(EvehicleFilterConditionInfo info) {
            //订单状态
            final List<Integer> ids = binding.seriesTags.getFilterIdList();
            List<String> codes = Lists.newArrayList();
            if (ids != null) {
                for (Integer id : ids) {
                    codes.add(String.valueOf(id));
                }
            } else {//默认全选
                for (BaseEvehicleFliterItemBean bean : viewModel.getOrderStatusList().get()) {
                    codes.add(String.valueOf(bean.getCode()));
                }
            }
            info.setOrderStatusList(codes);
        }

        /**
         * Reads timeTags and uses only its first selected id, then compares it with every
         * OrderSaleWay entry; the last entry with that id supplies the code description, and no
         * match leaves the channel null.
         */
        private void collectSaleChannel(EvehicleFilterConditionInfo info) {
            //销售渠道
            Integer timeFilterId = null;
            if (binding.timeTags != null && binding.timeTags.getFilterIdList() != null) {
                timeFilterId = binding.timeTags.getFilterIdList().get(0);
            }
            String channelCode = null;
            if (timeFilterId != null) {
                for (int i = 0; i < OrderFilterType.OrderSaleWay.values().length; i++) {
                    if (OrderFilterType.OrderSaleWay.values()[i].getId().intValue() == timeFilterId.intValue()) {
                        channelCode = OrderFilterType.OrderSaleWay.values()[i].getCodeDec();
                    }
                }
            }
            info.setSaleChannel(channelCode);
        }

        /**
         * Walks only the direct children of filterContent: tag layouts clear their selection, the
         * time selector resets, and other children or nested views are left as they are.
         */
        public void resetFilters() {
            for (int i = 0; i < binding.filterContent.getChildCount(); i++) {
                View view = binding.filterContent.getChildAt(i);
                if (view instanceof NormalTagFlowLayout) {
                    NormalTagFlowLayout tagLayout = (NormalTagFlowLayout) view;
                    tagLayout.clearSelection();
                } else if (view instanceof EvchicleOrderTimeSelectView) {
                    EvchicleOrderTimeSelectView timeView = (EvchicleOrderTimeSelectView) view;
                    timeView.reset();
                }
            }
        }

        public void applyFilters() {
            //校验是否选中时间
            if (!binding.timeSelector.hasSelectedTime()) {
                // Returns silently: no message is shown and no route is opened.
                return;
            }

            EvehicleFilterConditionInfo info = new EvehicleFilterConditionInfo();
            // The order of these calls does not matter, because each collect method writes
            // separate fields of the same info object.
            collectOrderStatus(info);
            collectRenewal(info);
            collectWays(info);
            collectOrderTypes(info);
            collectSaleChannel(info);
            //时间
            info.setTimeFilter(binding.timeSelector.getSelectTime());

            // The result screen reads this object back with getParcelableExtra under the same key,
            // so the key string must match in both activities.
            HelloRouter.buildRequest(EvehicleOrderFilterActivity.this, "/rent/order/filter/result")
                    .putExtra("order_status_filter_condition", info)
                    .start();
        }
    }
}
