/*
 * Dialog fragment with hour and minute wheels that returns the chosen pair through
 * OnCheckListener. The four-argument setOnCheckListener must run before the view is built, because
 * init reads type, hourTemp and minTemp to narrow the choices. TIME_START keeps entries before the
 * reference time's position in the arrays, TIME_END keeps entries after it, and TIME_NORMAL keeps
 * all entries. init fills hourListOther and minutes for the wheels; the hour listener swaps the
 * minute list when the reference hour is picked, and confirm sends hour and min before dismissing.
 */
package com.cytavel.android.bos.moped.business.workorder.view.widget;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.cytavel.android.bos.moped.business.workorder.view.adapter.ArrayWheelAdapter;
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TimeSelectDialog extends BaseDialogFragment{

	public static final int TIME_START = 0;

	public static final int TIME_END = 1;

	public static final int TIME_NORMAL = 2;

	private OnCheckListener listener;
	private WheelView wheelHour;
	private WheelView wheelMin;
	private TextView tvConfirm;
	/**
	 * Reference time; its values are parsed to ints and used as positions in the hour and minute
	 * arrays.
	 */
	private String hourTemp;
	private String minTemp;

	private List<String> hoursList;
	private List<String> minList;
	/**
	 * Minutes allowed within the reference hour itself.
	 */
	private List<String> minListOther = new ArrayList<>();
	/**
	 * Current contents of the minute wheel; the hour listener refills it.
	 */
	private List<String> minutes = new ArrayList<>();

	private List<String> hourListOther = new ArrayList<>();

	/**
	 * Returned as is when the matching wheel list is empty.
	 */
	private String hour = "00";
	private String min = "00";

	private int type = TIME_NORMAL;

	public TimeSelectDialog() {
	}

	private void showDialog(FragmentManager manager){
		setCancelable(true);
		show(manager, "");
	}

	@Override
	protected int getContentView() {
		return R.layout.business_moped_wheel_time_time_pick;
	}

	@Override
	protected void init(View view) {

		wheelHour = view.findViewById(R.id.wheel_hour);
		wheelMin = view.findViewById(R.id.wheel_min);
		tvConfirm = view.findViewById(R.id.tv_confirm);

		// Copied into modifiable lists before subList ranges are taken from them.
		hoursList = new ArrayList<>(Arrays.asList(ResourceUtils.getStringArray2(R.array.net_dot_wheel_hour)));
		minList = new ArrayList<>(Arrays.asList(ResourceUtils.getStringArray2(R.array.net_dot_wheel_min)));

		if (type == TIME_START){
			if ("00".equals(minTemp)){

				if ("00".equals(hourTemp)){
					// Reference 00:00 leaves only the first hour entry and the first minute entry.
					hourListOther.addAll(hoursList.subList(0,1));
					minutes.addAll(minList.subList(0,1));
					minListOther.addAll(minList.subList(0,1));
				}else {
					// Reference hour 8 with minute 00 keeps hour entries 0 to 7 with every minute,
					// and minListOther stays empty.
					hourListOther.addAll(hoursList.subList(0, DecimalUtils.parseIntValue(hourTemp)));
					minutes.addAll(minList);
				}

			}else {
				// Reference 10:30 keeps hour entries 0 to 10 and minute entries 0 to 29; the
				// restricted minutes are shown first only when the first hour entry equals
				// hourTemp.
				hourListOther.addAll(hoursList.subList(0,DecimalUtils.parseIntValue(hourTemp)+1));
				minListOther.addAll(minList.subList(0,DecimalUtils.parseIntValue(minTemp)));
				minutes.addAll(hourListOther.get(0).equals(hourTemp) ? minListOther : minList);
			}
			if (CollectionUtils.isEmpty(hourListOther)){
				minutes.clear();
			}


		}else if (type == TIME_END){
			if (!"59".equals(minTemp)){
				// Reference 10:20 keeps hour entries from 10 to the end and minute entries from 21
				// to the end, and the wheel starts on those restricted minutes.
				hourListOther.addAll(hoursList.subList(DecimalUtils.parseIntValue(hourTemp),hoursList.size()));
				minListOther.addAll(minList.subList(DecimalUtils.parseIntValue(minTemp)+1,minList.size()));
				minutes.addAll(minListOther);
			}else {
				// A 59 reference minute leaves nothing later in that hour, so the list starts at
				// the next hour with all minutes; past the last hour both wheels stay empty.
				hourListOther.addAll(hoursList.subList(DecimalUtils.parseIntValue(hourTemp)+1,hoursList.size()));
				if (!CollectionUtils.isEmpty(hourListOther)){
					minutes.addAll(minList);
				}
			}

		}else {
			hourListOther.addAll(hoursList);
			minutes.addAll(minList);
		}


		wheelHour.setAdapter(new ArrayWheelAdapter(hourListOther));
		// Both wheels start at the first entry, and hour and min take those entries, so confirming
		// without scrolling returns the first shown pair.
		wheelHour.setCurrentItem(0);
		wheelMin.setAdapter(new ArrayWheelAdapter(minutes));
		wheelMin.setCurrentItem(0);
		if (!CollectionUtils.isEmpty(hourListOther)){
			hour = hourListOther.get(0);
		}

		if (!CollectionUtils.isEmpty(minutes)){
			min = minutes.get(0);
		}

		wheelHour.setOnItemSelectedListener(index -> {

			if (CollectionUtils.isEmpty(hourListOther)){
				return;
			}
			hour = hourListOther.get(index);
			// Only bounded types switch lists: picking the reference hour shows minListOther, and
			// any other hour shows every minute, with the wheel reset to its first entry.
			if (type == TIME_START || type == TIME_END){
				minutes.clear();
				if (hour.equals(hourTemp)){
					minutes.addAll(minListOther);
				}else {
					minutes.addAll(minList);
				}

				wheelMin.setAdapter(new ArrayWheelAdapter(minutes));
				wheelMin.setCurrentItem(0);
			}

		});

		wheelMin.setOnItemSelectedListener(index -> {

			if (CollectionUtils.isEmpty(minutes)){
				return;
			}
			min = minutes.get(index);
		});

		tvConfirm.setOnClickListener(view2 -> {

			if (listener != null){
				listener.selectTime(hour,min);
			}
			dismiss();
		});



	}

	public TimeSelectDialog setOnCheckListener(OnCheckListener listener) {
		this.listener = listener;
		return this;
	}

	/**
	 * Must be called before the dialog is shown, since init reads these fields once when building
	 * the wheels.
	 */
	public TimeSelectDialog setOnCheckListener(OnCheckListener listener,int type,String hourTemp,String minTemp) {
		this.type = type;
		this.listener = listener;
		this.hourTemp = hourTemp;
		this.minTemp = minTemp;
		return this;
	}

	public interface OnCheckListener{
		void selectTime(String hour,String minute);

	}
}
