/*
 * Builds the header views of an e-bike work order detail screen from an
 * EBikeNewWorkOrderDetailBean. createViewByType is the entry point: it picks a builder from the
 * type and scene codes and returns null when no branch matches or the context is null. Most
 * builders start from the shared repair layout built by createSceneRepairView and then overwrite
 * its title text. Only createOrderInfoView inflates a different layout. Each method brackets its
 * work with AppMethodBeat.i and AppMethodBeat.o calls that use the same id, and every return path
 * closes its bracket.
 */
package com.cytavel.android.bos.moped.business.workorder.detail.factory.baseinfo;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeTag;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.MaintainHistoryActivity;
import com.cytavel.android.bos.moped.business.bikefaulttag.BikeFaultTagView;
import com.cytavel.android.bos.moped.business.workorder.model.bean.EBikeNewWorkOrderDetailBean;
import com.cytavel.android.bos.moped.extension.ViewExtKt;
import com.cytavel.android.bos.moped.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state but the context given at construction. Every view it returns is newly inflated
 * and not attached to a parent, so the caller must add it to a container.
 */
public class EBikeNewWorkOrderDetailBaseInfoFactory {
    /**
     * Used to inflate every layout and to start the detail and history activities from the click
     * listeners. Only createViewByType checks it for null. The public builders pass it straight to
     * LayoutInflater.from.
     */
    private Context context;

    public EBikeNewWorkOrderDetailBaseInfoFactory(Context context) {
        this.context = context;
    }

    /**
     * Returns null for a null bean. Otherwise it builds the shared repair header and sets the
     * title from orderClass and the validity name.
     */
    private View createBatteryStateInfoView(EBikeNewWorkOrderDetailBean detailBean, String orderClass) {
        AppMethodBeat.i(50427);
        if (detailBean == null) {
            AppMethodBeat.o(50427);
            return null;
        }
        // Scene 60 matches no branch in createSceneRepairView, so the base view gets the default
        // title. The title is replaced just below, and the scene 74 rows stay hidden.
        View view = createRepairView(detailBean, 60);
        // Runs after the base view is built because createSceneRepairView sets its own title,
        // which this call must overwrite.
        ViewExtKt.setFormattedText((TextView) view.findViewById(R.id.order_name_state_tv), R.string.business_moped_workorder_change_battery_state, orderClass, detailBean.getValidityName());
        AppMethodBeat.o(50427);
        return view;
    }

    /**
     * Has no early null return: createSceneRepairView and the title line below both substitute
     * empty text when the bean is null.
     */
    private View createDispatchView(EBikeNewWorkOrderDetailBean detailBean, int dispathScene) {
        AppMethodBeat.i(50434);
        View view = createRepairView(detailBean, dispathScene);

        TextView titleTv = (TextView) view.findViewById(R.id.order_name_state_tv);
        // Scenes missing from the switch keep this generic dispatch title. For example, scene 22
        // falls to default and shows the dispatch string with the validity name.
        int titleResId = R.string.business_moped_workorder_dispatch;
        switch (dispathScene) {
            case 20:
                titleResId = R.string.business_moped_workorder_dispatch_inside_no_use;
                break;
            case 21:
                titleResId = R.string.business_moped_workorder_dispatch_over_area;
                break;
            case 210:
                titleResId = R.string.business_moped_workorder_dispatch_over_area_fault_depot;
                break;
            case 24:
                titleResId = R.string.business_moped_workorder_dispatch_fault_depot;
                break;
            case 25:
                titleResId = R.string.business_moped_workorder_dispatch_inside_depot;
                break;
            case 26:
                titleResId = R.string.business_moped_workorder_dispatch_depot_stack;
                break;
            case 27:
                titleResId = R.string.business_moped_workorder_dispatch_city_manager_depot;
                break;
            case 212:
                titleResId = R.string.business_moped_workorder_dispatch_recycle_depot;
                break;
            case 213:
                titleResId = R.string.business_moped_workorder_dispatch_city_manager_station;
                break;
            case 214:
                titleResId = R.string.business_moped_workorder_dispatch_over_area_fault;
                break;
            case 215:
                titleResId = R.string.business_moped_workorder_dispatch_fault_recycle_depot;
                break;
            case 216:
                titleResId = R.string.business_moped_workorder_dispatch_recycle_station;
                break;
            default:
                break;
        }
        // Overwrites the title the shared builder set. Doing this before createRepairView would
        // have no effect, because that call inflates a fresh view.
        titleTv.setText(ResourceUtils.getFormattedString(titleResId, (detailBean != null ? detailBean.getValidityName() : "")));
        AppMethodBeat.o(50434);

        return view;
    }

    /**
     * Same as the other battery builders except that it passes scene 51, which
     * createSceneRepairView also treats with its default title.
     */
    private View createBatteryStateView(EBikeNewWorkOrderDetailBean detailBean, String orderClass) {
        AppMethodBeat.i(50428);
        if (detailBean == null) {
            AppMethodBeat.o(50428);
            return null;
        }
        View view = createRepairView(detailBean, 51);
        ViewExtKt.setFormattedText((TextView) view.findViewById(R.id.order_name_state_tv), R.string.business_moped_workorder_change_battery_state, orderClass, detailBean.getValidityName());
        AppMethodBeat.o(50428);
        return view;
    }

    /**
     * Builds the shared header with alert tags on, then swaps the title by scene. Scenes 40 to 49,
     * 410 and 411 each have their own string, and any other scene keeps the generic title.
     */
    private View createFindBikeView(EBikeNewWorkOrderDetailBean detailBean, int findBikeScene) {

        AppMethodBeat.i(50435);
        // Calls createSceneRepairView directly with true, which is exactly what createRepairView
        // would do.
        View view = createSceneRepairView(detailBean, findBikeScene, true);
        TextView titleTv = (TextView) view.findViewById(R.id.order_name_state_tv);
        int titleResId = R.string.business_moped_workorder_find_bike;
        switch (findBikeScene) {
            case 40:
                titleResId = R.string.business_moped_workorder_find_bike_lose;
                break;
            case 41:
                titleResId = R.string.business_moped_workorder_find_bike_fault;
                break;
            case 43:
                titleResId = R.string.business_moped_workorder_find_bike_zero_power;
                break;
            case 44:
                titleResId = R.string.business_moped_workorder_find_bike_unlock;
                break;
            case 45:
                titleResId = R.string.business_moped_workorder_find_bike_low_power;
                break;
            case 46:
                titleResId = R.string.business_moped_workorder_find_bike_outside_nouse;
                break;
            case 47:
                titleResId = R.string.business_moped_workorder_find_bike_haspower_lose;
                break;
            case 48:
                titleResId = R.string.business_moped_workorder_find_bike_outside_zero_power_lose;
                break;
            case 49:
                titleResId = R.string.business_moped_workorder_find_bike_inside_zero_power_lose;
                break;
            case 410:
                titleResId = R.string.business_moped_workorder_findbike_inside_zero_power_pre_lose;
                break;
            case 411:
                titleResId = R.string.business_moped_workorder_findbike_haspower_pre_lose;
                break;
            default:
                break;
        }
        titleTv.setText(ResourceUtils.getFormattedString(titleResId, (detailBean != null ? detailBean.getValidityName() : "")));
        AppMethodBeat.o(50435);

        return view;
    }

    /**
     * Scene 74 is the one value for which createSceneRepairView fills and shows the urban depot
     * name, bike count and valid bike count rows and hides the bike number container. The title is
     * then replaced with the battery state text.
     */
    private View createCityDepotBatteryView(EBikeNewWorkOrderDetailBean detailBean, String orderClass) {
        AppMethodBeat.i(50429);
        if (detailBean == null) {
            AppMethodBeat.o(50429);
            return null;
        }
        View view = createRepairView(detailBean, 74);
        ViewExtKt.setFormattedText((TextView) view.findViewById(R.id.order_name_state_tv), R.string.business_moped_workorder_change_battery_state, orderClass, detailBean.getValidityName());
        AppMethodBeat.o(50429);
        return view;
    }

    /**
     * Differs from createPlainBatteryStateView only in hiding the bike number container after the
     * base view is built.
     */
    private View createHiddenBikeNoBatteryView(EBikeNewWorkOrderDetailBean detailBean, String orderClass) {
        AppMethodBeat.i(50430);
        if (detailBean == null) {
            AppMethodBeat.o(50430);
            return null;
        }
        View view = createRepairView(detailBean, 60);
        // The container is visible in the base view for scene 60, so it must be hidden here
        // explicitly.
        view.findViewById(R.id.ll_bike_no_container).setVisibility(View.GONE);
        ViewExtKt.setFormattedText((TextView) view.findViewById(R.id.order_name_state_tv), R.string.business_moped_workorder_change_battery_state, orderClass, detailBean.getValidityName());
        AppMethodBeat.o(50430);
        return view;
    }

    /**
     * Builds the same result as createBatteryStateInfoView: the scene 60 base view with the
     * battery state title.
     */
    private View createPlainBatteryStateView(EBikeNewWorkOrderDetailBean detailBean, String orderClass) {
        AppMethodBeat.i(50431);
        if (detailBean == null) {
            AppMethodBeat.o(50431);
            return null;
        }
        View view = createRepairView(detailBean, 60);
        ViewExtKt.setFormattedText((TextView) view.findViewById(R.id.order_name_state_tv), R.string.business_moped_workorder_change_battery_state, orderClass, detailBean.getValidityName());
        AppMethodBeat.o(50431);
        return view;
    }

    /**
     * Unlike the other battery builders, it does not return null for a null bean. It still builds
     * the view and fills the validity name with an empty string.
     */
    private View createStateOnlyView(EBikeNewWorkOrderDetailBean detailBean, String orderClass) {
        AppMethodBeat.i(50433);
        View view = createRepairView(detailBean, 14);
        TextView tv = (TextView) view.findViewById(R.id.order_name_state_tv);
        String ordername = (detailBean != null ? detailBean.getValidityName() : "");
        tv.setText(ResourceUtils.getFormattedString(R.string.business_moped_workorder_change_battery_state, orderClass, ordername));
        AppMethodBeat.o(50433);
        return view;
    }

    /**
     * 根据不同的类型创建不同的头视图
     *
     * @param type         界面类型
     * @param scene        场景
     * @param orderClass   工单类别
     * @param detailBean   工单详情数据
     */
    public View createViewByType(int type, int scene, String orderClass, EBikeNewWorkOrderDetailBean detailBean) {
        // Dispatches on type first, then on scene where the type needs it. Type 8 ignores scene
        // and orderClass. Types 1, 51, 5 and 6 ignore scene. Types 2 and 4 pass scene on to choose
        // a title.
        AppMethodBeat.i(50426);
        View resultView = null;
        // With no context, nothing is inflated and every type yields null.
        if (context != null) {
            switch (type) {
                case 8:
                    resultView = createOrderInfoView(detailBean);
                    break;
                case 1:
                    resultView = createStateOnlyView(detailBean, orderClass);
                    break;
                case 51:
                    resultView = createBatteryStateView(detailBean, orderClass);
                    break;
                case 2:
                    resultView = createDispatchView(detailBean, scene);
                    break;
                case 4:
                    resultView = createFindBikeView(detailBean, scene);
                    break;
                case 5:
                    resultView = createBatteryStateInfoView(detailBean, orderClass);
                    break;
                case 6:
                    resultView = createPlainBatteryStateView(detailBean, orderClass);
                    break;
                // Scenes 32, 30 and 31 each get the shared repair view, titled by
                // createSceneRepairView. The break statements leave the switch, so only the other
                // scenes fall through to case 7.
                case 3: {
                    if (scene == 32) {
                        resultView = createRepairView(detailBean, scene);
                        break;
                    } else if (30 == scene) {
                        resultView = createRepairView(detailBean, scene);
                        break;
                    } else if (31 == scene) {
                        resultView = createRepairView(detailBean, scene);
                        break;
                    }
                    // other scenes are handled like type 7
                }
                // Reached by type 7 and by type 3 with a scene other than 30, 31 or 32. Here only
                // scenes 71, 74 and 73 build a view. For example, type 3 with scene 99 returns
                // null.
                case 7:
                    if (scene == 71) {
                        resultView = createHiddenBikeNoBatteryView(detailBean, orderClass);
                    } else if (scene == 74) {
                        //城市经理 换电
                        resultView = createCityDepotBatteryView(detailBean, orderClass);
                    } else if (scene == 73) {
                        // Scene 73 makes createSceneRepairView choose the maintain title, and that
                        // title is kept because nothing overwrites it.
                        resultView = createRepairView(detailBean, 73);
                    }
                    break;
                default:
                    break;
            }
        }
        AppMethodBeat.o(50426);
        return resultView;
    }


    /**
     * //头部交接单相关信息
     *
     * @param detailBean 工单详情数据
     */
    public View createOrderInfoView(EBikeNewWorkOrderDetailBean detailBean) {
        // Inflates the handover layout instead of the repair layout. It shows the order title, the
        // difficulty rate and the handover number, and it has no click handlers or alert tags. It
        // is public and does not check the context for null.
        AppMethodBeat.i(50432);

        // With a null root, the layout params from the root element in the XML are not applied.
        // The caller's container decides the size when the view is added.
        View view = LayoutInflater.from(context).
                inflate(R.layout.business_moped_activity_work_order_detail_base_info_layout, null);
        TextView tv = (TextView) view.findViewById(R.id.order_name_state_tv);
        tv.setText(ResourceUtils.getFormattedString(R.string.business_moped_workorder_ordername_state, detailBean != null ? detailBean.getValidityName() : ""));

        tv = (TextView) view.findViewById(R.id.order_ratio_tv);
        // The difficulty is shown only when present, with two decimals: 1.5 becomes "1.50" and 2
        // becomes "2.00". Otherwise the rate line is removed from the layout.
        if (detailBean != null && detailBean.getWorkOrderDifficulty() != null) {
            DecimalFormat decimalFormat = new DecimalFormat("#0.00");
            tv.setText(ResourceUtils.getFormattedString(R.string.business_moped_workorder_order_rate, decimalFormat.format(detailBean.getWorkOrderDifficulty())));
        } else {
            tv.setVisibility(View.GONE);
        }

        //交接编号
        tv = (TextView) view.findViewById(R.id.order_dh_tv);
        // A null bean gives an empty handover number rather than hiding the line.
        tv.setText(ResourceUtils.getFormattedString(R.string.business_moped_workorder_order_number, (detailBean != null ? detailBean.getHandoverNo() : "")));
        AppMethodBeat.o(50432);
        return view;
    }

    /**
     * Same as createSceneRepairView with alert tags turned on. Most builders in this class go
     * through it.
     */
    public View createRepairView(EBikeNewWorkOrderDetailBean detailBean, int detailSenen) {
        AppMethodBeat.i(50436);
        View view = createSceneRepairView(detailBean, detailSenen, true);
        AppMethodBeat.o(50436);
        return view;
    }

    /**
     * Inflates the repair header and fills its title, rate, invalid reason, station name and bike
     * number. For scene 74 it also fills the depot rows. It then wires the detail and maintain
     * record links and, if asked, the alert tags. Any field a null bean cannot supply is shown
     * empty or hidden.
     */
    public View createSceneRepairView(EBikeNewWorkOrderDetailBean detailBean, int detailSenen, boolean needAlertTag) {
        AppMethodBeat.i(50437);
        View view = LayoutInflater.from(context).
                inflate(R.layout.business_moped_activity_work_order_detail_scene_repair_base_info_layout, null);
        TextView tv = (TextView) view.findViewById(R.id.order_name_state_tv);
        // Only scenes 73, 31 and 30 change the title. Scene 32 sets the same string as the
        // default, and all other scenes keep the default.
        int titleResId = R.string.business_moped_workorder_by_state;
        if (detailSenen == 73) {
            titleResId = R.string.business_moped_workorder_by_maintain;
        } else if(detailSenen == 32){
            titleResId=R.string.business_moped_workorder_by_state;
        } else if(31==detailSenen){
            titleResId=R.string.business_moped_workorder_fault_bike_check;
        } else if(30==detailSenen){
            titleResId=R.string.business_moped_workorder_store_repair;
        }
        tv.setText(ResourceUtils.getFormattedString(titleResId, (detailBean != null ? detailBean.getValidityName() : "")));

        tv = (TextView) view.findViewById(R.id.order_ratio_tv);
        if (detailBean != null && detailBean.getWorkOrderDifficulty() != null) {
            DecimalFormat decimalFormat = new DecimalFormat("#0.00");
            tv.setText(ResourceUtils.getFormattedString(R.string.business_moped_workorder_order_rate, decimalFormat.format(detailBean.getWorkOrderDifficulty())));
        } else {
            tv.setVisibility(View.GONE);
        }

        //失效原因
        tv = (TextView) view.findViewById(R.id.inval_reason_tv);
        // The reason shows only when validity is non-zero and a reason text exists. A validity of
        // 0 hides it even if a reason is present.
        if (detailBean != null && detailBean.getValidity() != 0 && !TextUtils.isEmpty(detailBean.getInvalidityReason())) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(ResourceUtils.getFormattedString(R.string.business_moped_workorder_inval_Reason, detailBean.getInvalidityReason()));
        } else {
            tv.setVisibility(View.GONE);
        }

        tv = view.findViewById(R.id.tv_station_name);
        // The station line needs a parking object with a non-empty name. Otherwise it is removed.
        if (detailBean != null && detailBean.getParking() != null && !TextUtils.isEmpty(detailBean.getParking().getName())) {
            ViewExtKt.setVisible(tv);
            ViewExtKt.setTextColorRes(tv,R.color.color_666666);
            ViewExtKt.setFormattedText(tv, R.string.business_moped_workorder_ordername_station_name, detailBean.getParking().getName());
        } else {
            ViewExtKt.setGone(tv);
        }
        //车辆编号
        ((TextView) view.findViewById(R.id.bikeno_tv)).setText(ResourceUtils.getFormattedString(R.string.business_moped_workorder_bike_no_state,
                (detailBean != null ? detailBean.getBikeNo() : "")));

        // Only scene 74 shows the depot name and the two bike counts. It also hides the bike
        // number container, so the bike number set just above is not visible in that case.
        if (detailSenen == 74) {
            TextView cityManagerRepoNameTv = (TextView) view.findViewById(R.id.city_manager_repo_name);
            cityManagerRepoNameTv.setText(ResourceUtils.getFormattedString(R.string.business_moped_workorder_city_manager_repo_name, detailBean.getUrbanDepotName()));
            TextView arrangeBikeNumTv = (TextView) view.findViewById(R.id.arrange_bike_num);
            arrangeBikeNumTv.setText(ResourceUtils.getFormattedString(R.string.business_moped_workorder_arrange_bike_num, detailBean.getBikeCount()));
            TextView arrangeBikeValidNumTv = (TextView) view.findViewById(R.id.arrange_bike_valid_num);
            arrangeBikeValidNumTv.setText(ResourceUtils.getFormattedString(R.string.business_moped_workorder_arrange_bike_valid_num, detailBean.getValidBikeCount()));
            cityManagerRepoNameTv.setVisibility(View.VISIBLE);
            arrangeBikeNumTv.setVisibility(View.VISIBLE);
            arrangeBikeValidNumTv.setVisibility(View.VISIBLE);
            view.findViewById(R.id.ll_bike_no_container).setVisibility(View.GONE);
        }


        //查看
        tv = (TextView) view.findViewById(R.id.detail_tv);
        // The listener captures detailBean and checks it at click time. A null bean or an empty
        // bike number shows a toast instead of opening the bike detail screen.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(50424);
                ClickTracker.trackClick(v);
                if (detailBean != null && !TextUtils.isEmpty(detailBean.getBikeNo())) {
                    NewBikeDetailActivity.start(context, detailBean.getBikeNo(), false);
                } else {
                    ToastMaster.showToastRes(R.string.business_moped_workorder_scene_bikeno_tip);
                }
                AppMethodBeat.o(50424);
            }
        });

        //保养记录
        tv = (TextView) view.findViewById(R.id.repair_record_tv);

        // Uses the same guard and toast as the detail link, but opens the maintain history screen
        // with the bike number wrapped in a parcel.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(50425);
                ClickTracker.trackClick(v);
                if (detailBean != null && !TextUtils.isEmpty(detailBean.getBikeNo())) {
                    MaintainRecordJumpParcel parcel = new MaintainRecordJumpParcel(detailBean.getBikeNo());
                    MaintainHistoryActivity.openActivity(context, parcel);
                } else {
                    ToastMaster.showToastRes(R.string.business_moped_workorder_scene_bikeno_tip);
                }
                AppMethodBeat.o(50425);
            }
        });

        // If the bean is null or needAlertTag is false, the tag layout and idle time views are
        // left as the layout inflates them.
        if (detailBean != null && needAlertTag) {
            List<EBikeNewWorkOrderDetailBean.BikeFaultTag> alertList = detailBean.getAlertList();
            BikeFaultTagView tagLayoutView = (BikeFaultTagView) view.findViewById(R.id.tag_layout);
            TextView idelTimeTv = (TextView) view.findViewById(R.id.idel_time_tv);
            // An empty or null alert list hides both the tag row and the time text. A non-empty
            // list shows the tag row even when every entry is null, in which case the row gets an
            // empty tag list.
            if (!CollectionUtils.isEmpty(alertList)) {
                List<BikeTag> tagList = new ArrayList<>();
                // Null entries are dropped, and each kept entry is copied into a BikeTag with its
                // code, name and level, keeping list order.
                for (EBikeNewWorkOrderDetailBean.BikeFaultTag bikeFaultTag : alertList) {
                    if (bikeFaultTag == null) {
                        continue;
                    }
                    BikeTag tag = new BikeTag();
                    tag.setCode(bikeFaultTag.getCode());
                    tag.setName(bikeFaultTag.getName());
                    tag.setLevel(bikeFaultTag.getLevel());
                    tagList.add(tag);
                }
                StringBuilder timeStringBuilder = new StringBuilder();
                // Kept maintain times are joined with newlines, for example "a", "b" and "c"
                // become "a\nb\nc". Null entries and empty times are skipped. A separator is added
                // only between kept entries.
                for (int i = 0; i < alertList.size(); i++) {
                    EBikeNewWorkOrderDetailBean.BikeFaultTag bikeFaultTag = alertList.get(i);
                    if (bikeFaultTag == null || TextUtils.isEmpty(bikeFaultTag.getMaintainTime())) {
                        continue;
                    }
                    if (timeStringBuilder.length() > 0) {
                        timeStringBuilder.append("\n");
                    }
                    timeStringBuilder.append(bikeFaultTag.getMaintainTime());
                }
                // Filling the tags comes after the maintain times are collected, but both read the
                // same alertList, so the two loops are independent.
                tagLayoutView.setVisibility(View.VISIBLE);
                // The cast requires the tag view's layout params to be LinearLayout params.
                // Margins of -10 dp on the left and right widen the tag row past its parent's
                // content edges. The params are changed in place before the view is laid out.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tagLayoutView.getLayoutParams();
                layoutParams.setMargins(-ScreenUtils.dpToPx(context, 10f), 0, -ScreenUtils.dpToPx(context, 10f), 0);
                tagLayoutView.setData(tagList);
                String timeString = timeStringBuilder.toString();
                // The time text shows only when at least one entry had a maintain time. For
                // example, two tags with only one time show a single line.
                idelTimeTv.setVisibility(timeString.length() > 0 ? View.VISIBLE : View.GONE);
                idelTimeTv.setText(timeString);
            } else {
                tagLayoutView.setVisibility(View.GONE);
                idelTimeTv.setVisibility(View.GONE);
            }
        }

        // Closes the bracket opened at entry. The click listeners open and close their own
        // brackets when they run.
        AppMethodBeat.o(50437);
        return view;
    }


}
