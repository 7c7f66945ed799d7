/*
 * Shows a store's parts as a two-column grid, with hints below it telling whether more parts can
 * be opened in a separate screen. The factories pack the part list, a display type and optionally
 * a depot id into the fragment's arguments. init reads them back after the views are bound, builds
 * the presenter from the list, fills the grid through initRv and sets hint visibility from the
 * list size. Display type 1 selects one quantity color and the more/no-more hints; any other type
 * uses another color and hides both hints.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotPartBean;
import com.cytavel.android.bos.moped.business.stroehouse.contract.DepotPartContract;
import com.cytavel.android.bos.moped.business.stroehouse.presenter.DepotPartPresenter;
import com.cytavel.android.bos.moped.business.stroehouse.view.activity.StoreWarningActivity;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

public class ElecPartFragment extends MopedFragmentBase implements DepotPartContract.DepotPartView {
   /**
    * These key names match the literals used in the factories and init; the depot id key has no
    * constant.
    */
   public static final String FRAGMENT_SHOW_TYPE = "showType";
   /**
    * Equals the size of a full page: init shows the "more" hint only when exactly this many parts
    * arrive.
    */
   public static final int ITEM_NUMBER = 8;
   public static final String PART_BEAN_LIST = "DepotPartBeanList";
   @BindView(2131428164)
   FrameLayout layoutMore;
   @BindView(2131428173)
   FrameLayout layoutNoMore;
   private DepotPartContract presenter;
   @BindView(2131428661)
   RecyclerView rvParts;
   private int showType;
   private SingleTypeRecycleAdapter<DepotPartBean> storeAdapter;
   @BindView(2131429705)
   TextView tvStoreStatus;

   /**
    * Builds the fragment without a depot id; see the click handler in init for what that leads to.
    */
   public static ElecPartFragment getFragmentInstance(ArrayList<DepotPartBean> partList, int showType) {
      AppMethodBeat.i(47364);
      ElecPartFragment fragment = new ElecPartFragment();
      Bundle bundle = new Bundle();
      bundle.putParcelableArrayList("DepotPartBeanList", partList);
      bundle.putInt("showType", showType);
      fragment.setArguments(bundle);
      AppMethodBeat.o(47364);
      return fragment;
   }

   public static ElecPartFragment getFragmentInstance(ArrayList<DepotPartBean> partList, int showType, String storeDepotGuid) {
      AppMethodBeat.i(47363);
      ElecPartFragment fragment = new ElecPartFragment();
      Bundle bundle = new Bundle();
      bundle.putParcelableArrayList("DepotPartBeanList", partList);
      bundle.putInt("showType", showType);
      bundle.putString("storeDepotGuid", storeDepotGuid);
      fragment.setArguments(bundle);
      AppMethodBeat.o(47363);
      return fragment;
   }

   /**
    * The adapter data comes from presenter.getDepotParts(), not from the arguments, so
    * presenter must be set before this runs.
    */
   private void initRv() {
      AppMethodBeat.i(47366);
      // Each bind sets divider visibility, quantity color, name and quantity text, so values from
      // a recycled row's previous use are overwritten.
      this.storeAdapter = new SingleTypeRecycleAdapter<DepotPartBean>(this.getActivity(), R.layout.business_moped_item_store_house_left) {
         public boolean onItemClick(View view, DepotPartBean bean, int position) {
            return false;
         }

         public void onBind(CommonViewHolder holder, DepotPartBean bean, int position) {
            AppMethodBeat.i(47360);
            View divider;
            int value;
            // Divider is shown only on items in the left column
            if(position % 2 == 0) {
               divider = holder.getView(R.id.view_divider);
               value = 0;
            } else {
               divider = holder.getView(R.id.view_divider);
               value = 8;
            }

            // value holds View.VISIBLE (0) or View.GONE (8) here before it is reused for the text
            // color below.
            divider.setVisibility(value);
            TextView tvPartNumber = (TextView)holder.getView(R.id.tv_part_number);
            if(1 == ElecPartFragment.this.showType) {
               value = ResourceUtils.getColor4(R.color.color_f8aa21);
            } else {
               value = ResourceUtils.getColor4(R.color.color_848484);
            }

            tvPartNumber.setTextColor(value);
            holder.setText(R.id.tv_part_name, bean.getMaterialsName());
            StringBuilder builder = new StringBuilder();
            builder.append(bean.getMaterialsAmount());
            String unit;
            // TextUtils.isEmpty covers both a null and an empty unit, so amount 5 with no unit
            // shows "5", while unit "kg" gives "5kg" with no space.
            if(TextUtils.isEmpty(bean.getMaterialsUnit())) {
               unit = "";
            } else {
               unit = bean.getMaterialsUnit();
            }

            builder.append(unit);
            holder.setText(R.id.tv_part_number, builder.toString());
            AppMethodBeat.o(47360);
         }
      };
      // Two spans make position parity the column index, which the divider rule in onBind depends
      // on.
      this.rvParts.setLayoutManager(new GridLayoutManager(this.getContext(), 2));
      this.rvParts.setAdapter(this.storeAdapter);
      this.storeAdapter.updateData(this.presenter.getDepotParts());
      // Redraws the whole grid after its data has been replaced.
      this.storeAdapter.notifyDataSetChanged();
      AppMethodBeat.o(47366);
   }

   protected int getContentView() {
      return R.layout.business_moped_fragment_elec_part;
   }

   protected void init(View view) {
      AppMethodBeat.i(47365);
      super.init(view);
      ButterKnife.bind(this, view);
      // Arguments are expected from one of the factories; the raw list is passed to the presenter
      // as is.
      ArrayList partList = this.getArguments().getParcelableArrayList("DepotPartBeanList");
      this.showType = this.getArguments().getInt("showType");
      this.presenter = new DepotPartPresenter(this.getContext(), this, partList);
      if(partList != null) {
         this.initRv();
         if(1 == this.showType) {
            // A full page offers "more"; a partial page hides both hints
            if(8 == partList.size()) {
               this.layoutMore.setVisibility(View.VISIBLE);
               this.layoutNoMore.setVisibility(View.GONE);
            } else if(partList.size() < 8 && partList.size() > 0) {
               this.layoutMore.setVisibility(View.GONE);
               this.layoutNoMore.setVisibility(View.GONE);
            } else {
               // Reached for an empty list and also for more than eight parts, e.g. 9, which shows
               // the no-more hint instead of more; the status text is left as laid out.
               this.layoutMore.setVisibility(View.GONE);
               this.layoutNoMore.setVisibility(View.VISIBLE);
            }
         } else {
            this.layoutMore.setVisibility(View.GONE);
            this.layoutNoMore.setVisibility(View.GONE);
         }
      } else {
         // A null list hides the grid entirely, and only this branch sets the empty-list status
         // text.
         this.rvParts.setVisibility(View.GONE);
         this.layoutMore.setVisibility(View.GONE);
         this.layoutNoMore.setVisibility(View.VISIBLE);
         this.tvStoreStatus.setText(this.getString(R.string.msg_empty_list));
      }

      // Attached in every case, but it only fires while the hint is visible, which needs showType
      // 1 and exactly eight parts.
      this.layoutMore.setOnClickListener(new View.OnClickListener() {
         @Instrumented
         public void onClick(View clicked) {
            AppMethodBeat.i(47359);
            ClickTracker.trackClick(clicked);
            // Read at click time from the arguments; it is null when the two-argument factory
            // built the fragment, and that null is passed on.
            String storeDepotGuid = ElecPartFragment.this.getArguments().getString("storeDepotGuid");
            StoreWarningActivity.openActivity(ElecPartFragment.this.getActivity(), storeDepotGuid);
            AppMethodBeat.o(47359);
         }
      });
      AppMethodBeat.o(47365);
   }
}
