/*
 * A compound FrameLayout that inflates a layout with a tag label, a right-hand icon, a clickable
 * battery-list header and a non-scrolling RecyclerView of battery rows. The constructor calls
 * initView. initView applies the XML attributes for background, icon visibility and tag text and
 * colour, configures the list, and builds an adapter that renders each row's type, quality and
 * amount. Each row reads the held store battery detail at bind time. With delivery status 1, its
 * two count fields turn blue and open the scan-to-add-battery screen; otherwise they turn grey.
 * Header taps are forwarded to the listener given to setmOnTopBarClickListener.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryDetailBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.newbatterystore.view.ScanToAddBatteryActivity;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CombineShowInfoViewWithRecyclerView extends FrameLayout {

    private TextView tvTag;
    private RecyclerView recyclerView;
    private ImageView ivRight;
    private View batteryList;
    private SingleTypeRecycleAdapter<BatteryDetailBean> adapter;
    /**
     * Read by every row bind and every count-field tap. Its delivery status chooses the row style,
     * and its guid, delivery number and delivery type fill the scan screen parameters.
     */
    private StoreBatteryDetail storeBatteryDetail;
    /**
     * Null until setmOnTopBarClickListener is called. The header click handler checks for null
     * before forwarding.
     */
    private OnTopBarClickListener topBarClickListener;
    public TextClickListener textClickListener;

    /**
     * Receives taps on the battery-list header view.
     */
    public interface OnTopBarClickListener {
        void onBatteryListClick();
    }

    public CombineShowInfoViewWithRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(79270);
        initView(context, attrs);
        AppMethodBeat.o(79270);
    }

    /**
     * The layout is inflated with attachToRoot true, so its children belong to this FrameLayout
     * and the findViewById calls below can find them straight away.
     */
    private void initView(Context context, AttributeSet attrs) {
        AppMethodBeat.i(79271);
        LayoutInflater.from(context).inflate(R.layout.business_changebattery_view_combine_show_info_recyclerview, this, true);
        tvTag = findViewById(R.id.tv_tag);
        recyclerView = findViewById(R.id.rc_list);
        ivRight = findViewById(R.id.iv_right);
        batteryList = findViewById(R.id.battery_list);
        // A missing attribute falls back to a default: the bottom-line layer-list background, a
        // visible icon, and the layout's own tag text.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CombineShowInfoView);
        if (typedArray != null) {
            int bgId = typedArray.getResourceId(R.styleable.CombineShowInfoView_combine_show_bg_color, R.drawable.business_changebattery_layer_list_with_line_bottom);
            setBackgroundResource(bgId);

            boolean showIv = typedArray.getBoolean(R.styleable.CombineShowInfoView_combine_show_iv_visible, true);
            ivRight.setVisibility(showIv ? VISIBLE : GONE);

            String textTag = typedArray.getString(R.styleable.CombineShowInfoView_combine_show_tag_text);
            // The colour is applied only together with non-empty tag text, defaulting to black.
            // Empty or missing text leaves both text and colour as the layout defines them.
            if (!TextUtils.isEmpty(textTag)) {
                tvTag.setText(textTag);
                int color = typedArray.getColor(R.styleable.CombineShowInfoView_combine_show_tag_color, ResourceUtils.getColor(R.color.color_black));
                tvTag.setTextColor(color);
            }
            // Returns the array to the framework for reuse, so it must not be read after this
            // line.
            typedArray.recycle();
        }
        // A fixed size means adapter changes do not trigger a re-measure of the RecyclerView
        // itself. Turning off nested scrolling leaves scroll gestures to the parent.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // The list is laid out inside a scrolling parent, so it never scrolls itself
        recyclerView.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Raw-typed adapter. onBind and onItemClick receive Object and cast it to
        // BatteryDetailBean, so any other item type put into it throws ClassCastException.
        adapter = new SingleTypeRecycleAdapter(context, R.layout.business_changebattery_battery_in_item) {
            public void bindBatteryItem(CommonViewHolder viewHolder, BatteryDetailBean item, int position) {
                AppMethodBeat.i(79266);
                TextView fake = (TextView) viewHolder.getView(R.id.fake_charged_battery_count);
                TextView full = (TextView) viewHolder.getView(R.id.full_charged_battery_count);
                // The title format gets three arguments in order: battery type, a quality word and
                // the amount. For example, quality type 1 selects the good-product string, and any
                // other value, such as 0 or 2, selects the bad-product string.
                viewHolder.setText(R.id.item_title,
                        String.format(context.getString(R.string.change_battery_battery_in_text),
                                item.getBatteryType(),
                                item.getBatteryQualityType()==1?context.getString(R.string.change_battery_good_product):context.getString(R.string.change_battery_bad_product),
                                item.getBatteryAmount()));

                // Only delivery status 1 makes the counts look and act tappable. Any other status
                // takes the grey branch.
                if (storeBatteryDetail.getDeliveryStatus() == 1) {
                    fake.setTextColor(getResources().getColor(R.color.color_0084FF));
                    full.setTextColor(getResources().getColor(R.color.color_0084FF));
                    viewHolder.getView(R.id.fake_charged_battery_count).setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            AppMethodBeat.i(79264);
                            ClickTracker.trackClick(v);
                            // The context is cast to Activity, so this view must be created with
                            // an Activity context or the tap throws ClassCastException. The
                            // battery area is always 2L here, while type and quality come from the
                            // bound row.
                            ScanToAddBatteryActivity.Companion.navigation((Activity) context, new ScanToAddBatteryActivity.Companion.ScanCodeToAddBatteryParameters.Builder()
                                            .setDeliverGuid(storeBatteryDetail.getGuid())
                                            .setDeliverNo(storeBatteryDetail.getDeliveryNo())
                                            .setDeliverType(storeBatteryDetail.getDeliveryType())
                                            .setBatteryType(item.getBatteryType())
                                            .setBatteryArea(2L)
                                            .setBatteryQualityType(item.getBatteryQualityType())
                                            .create());
                            AppMethodBeat.o(79264);
                        }
                    });
                    // Same navigation and parameters as the fake-charged count, so both fields
                    // open an identical scan screen for this row.
                    viewHolder.getView(R.id.full_charged_battery_count).setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            AppMethodBeat.i(79265);
                            ClickTracker.trackClick(v);
                            ScanToAddBatteryActivity.Companion.navigation((Activity) context, new ScanToAddBatteryActivity.Companion.ScanCodeToAddBatteryParameters.Builder()
                                    .setDeliverGuid(storeBatteryDetail.getGuid())
                                    .setDeliverNo(storeBatteryDetail.getDeliveryNo())
                                    .setDeliverType(storeBatteryDetail.getDeliveryType())
                                    .setBatteryType(item.getBatteryType())
                                    .setBatteryArea(2L)
                                    .setBatteryQualityType(item.getBatteryQualityType())
                                    .create());
                            AppMethodBeat.o(79265);
                        }
                    });
                } else {
                    // Grey text marks the counts as non-interactive when the delivery status is
                    // not 1.
                    fake.setTextColor(getResources().getColor(R.color.color_666666));
                    full.setTextColor(getResources().getColor(R.color.color_666666));
                }
                AppMethodBeat.o(79266);
            }

            // Always reports the item click as unhandled, so this view adds no row-level click
            // behaviour.
            public boolean handleItemClick(View view, BatteryDetailBean item, int position) {
                return false;
            }

            @Override
            public void onBind(CommonViewHolder viewHolder, Object item, int position) {
                AppMethodBeat.i(79267);
                bindBatteryItem(viewHolder, (BatteryDetailBean) item, position);
                AppMethodBeat.o(79267);
            }

            @Override
            public boolean onItemClick(View view, Object item, int position) {
                AppMethodBeat.i(79268);
                boolean handleItemClick = handleItemClick(view, (BatteryDetailBean) item, position);
                AppMethodBeat.o(79268);
                return handleItemClick;
            }
        };
        recyclerView.setAdapter(adapter);
        // Header taps are ignored when no listener has been set.
        batteryList.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(79269);
                ClickTracker.trackClick(v);
                if (topBarClickListener != null) {
                    topBarClickListener.onBatteryListClick();
                }
                AppMethodBeat.o(79269);
            }
        });
        AppMethodBeat.o(79271);
    }

    /**
     * Exposes the inflated icon so callers can change it beyond what the XML attributes allow.
     */
    public ImageView getIvRight() {
        return ivRight;
    }

    /**
     * Exposes the inflated tag label for runtime text or style changes.
     */
    public TextView getTvTag() {
        return tvTag;
    }

    public interface TextClickListener {
    }

    public void setTextClickListener(TextClickListener textClickListener) {
        this.textClickListener = textClickListener;
    }

    /**
     * Replaces any earlier listener. Passing null makes header taps do nothing.
     */
    public void setmOnTopBarClickListener(OnTopBarClickListener mOnTopBarClickListener) {
        this.topBarClickListener = mOnTopBarClickListener;
    }
}
