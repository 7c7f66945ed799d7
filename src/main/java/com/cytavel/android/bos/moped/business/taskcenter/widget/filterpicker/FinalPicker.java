/*
 * Builds a row of filter options (date, area, type, staff, status, time) inside a RelativeLayout
 * the first time it is drawn, wires each option to its own popup picker, and reports selections to
 * a FilterStatusListener. Callers pass the data lists, the button list, the root view and the
 * listener through setters before the first draw. onDraw then inflates one equal-width option per
 * requested button, configures that button's picker and attaches a click handler. A click records
 * currentButton, highlights the label, shows the picker and makes popupContainer visible. Results
 * come back through onPicked, onPicked2, onDoublePicked or the date handler, which set label text
 * and per-button selected flags; dismiss listeners hide the overlay, reset currentButton to
 * DEFAULT and repaint the label from its flag.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget.filterpicker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.DateBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.PickerBean;
import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.FilterPickerCallbacks;
import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.PickerNode;
import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.TagFilterView;
import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.TagFilterView.TagFilterCallbacks;
import com.cytavel.android.bos.moped.business.taskcenter.widget.wheelpicker.TimeIntervalType;
import com.cytavel.android.bos.moped.business.taskcenter.widget.wheelpicker.WheelDatePicker;
import com.cytavel.android.bos.moped.business.taskcenter.widget.wheelpicker.WheelPicker;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements the draw listener and the picker callback interfaces so that every picker built here
 * can call back into this one view; the same instance is passed as created, item and picked
 * listener to each FilterPicker.
 */
public class FinalPicker extends RelativeLayout implements ViewTreeObserver.OnDrawListener, TagFilterCallbacks, FilterPickerCallbacks.DoubleColumnPickCallback, FilterPickerCallbacks.PickedListener, FilterPickerCallbacks.PickCallback {
    /**
     * Used for string lookups, dp conversion and constructing the date picker; the init methods,
     * the reset listeners and onPicked all dereference it.
     */
    private Activity activity;
    private WheelDatePicker datePicker;
    private Context context;
    /**
     * Starts as the member string resource and is replaced through setSelectType, including when
     * the staff picker reports a range search.
     */
    private String selectType = ResourceUtils.getString9(R.string.business_moped_member);
    private View rootView;
    private LinearLayout optionContainer;
    private TextView dateText;
    private FrameLayout dateFrame;
    private TextView areaText;
    private FrameLayout areaFrame;
    private TextView typeText;
    private FrameLayout typeFrame;
    private TextView staffText;
    private FrameLayout staffFrame;
    private TextView statusText;
    private FrameLayout statusFrame;
    private TextView timeText;
    private FrameLayout timeFrame;
    /**
     * Button whose popup is currently open, or DEFAULT when none is. onPicked picks the label to
     * update from this field rather than from its filterType argument, and the reset listeners
     * pass it to onButtonSelected.
     */
    private FilterType.FILTERBUTTON currentButton = FilterType.FILTERBUTTON.DEFAULT;
    /**
     * The order of this list is the left-to-right order of the options onDraw adds; while it is
     * null or empty, onDraw builds nothing.
     */
    private List<FilterType.FILTERBUTTON> filterButtons;
    /**
     * Per-button flags that refreshOptionIcon turns into a blue or grey label; picks, resets, the
     * date handler and updateFilterOption set them.
     */
    private boolean dateSelected = false;
    private boolean areaSelected = false;
    private boolean typeSelected = false;
    private boolean staffSelected = false;
    private boolean timeSelected = false;
    private boolean statusSelected = false;
    /**
     * Pickers for the list-style filters; each is configured once by its init method during onDraw
     * and is then shown by showPopup.
     */
    private FilterPicker areaPicker;
    private FilterPicker typePicker;
    private FilterPicker staffPicker;
    private FilterPicker timePicker;
    private FilterPicker statusPicker;
    private FilterStatusListener statusListener;
    /**
     * Overlay that showPopupContainer makes visible while a popup is open; picks, the date handler
     * and every dismiss listener set it back to GONE.
     */
    private View popupContainer;
    private TagFilterView filterView;
    private LinkedHashMap<String, View> optionMap;
    private HashMap<String, WheelPicker> popupMap;
    /**
     * Full data sets handed to the pickers; onDraw reads them once, so they must be set before the
     * first draw.
     */
    private List<? extends PickerNode> areaData;
    private List<? extends PickerNode> typeData;
    private List<? extends PickerNode> staffData;
    private List<String> areaSelectedIds;
    private List<String> statusSelectedNames;
    /**
     * Interval title the date picker starts on; setSelectedIntervalItem replaces it before the
     * picker is built.
     */
    private String selectedInterval = TimeIntervalType.RECENT3DAY.getTitle();
    /**
     * Zero in selectedYear marks the date as not yet chosen, which makes initDatePicker fall back
     * to the current time; setSelectedDateItem fills all three fields, with the month counted from
     * 1.
     */
    private int selectedYear = 0;
    private int selectedMonth = 0;
    private int selectedDay = 0;
    /**
     * Lists the search listeners show in place of the full area and staff data; onClear empties
     * them before the full list is restored.
     */
    private List<? extends PickerNode> filteredAreaData = new ArrayList<>();
    private List<? extends PickerNode> filteredStaffData = new ArrayList<>();
    /**
     * True between a staff search or range search and the next clear. While it is set, onPicked2
     * ignores staff taps and onDoublePicked gives the staff first column multi-select checks
     * instead of counts.
     */
    private boolean staffSearching = false;
    private List<? extends PickerNode> statusData = null;
    private List<? extends PickerNode> timeData = null;
    /**
     * Index of the last first-level staff row picked outside a search; written by onPicked2.
     */
    private int selectedStaffIndex = 0;
    /**
     * Set once onDraw has built the options, so later draw passes return at once instead of adding
     * duplicate views.
     */
    private boolean filtersBuilt = false;

    /**
     * Only stores the context. Views and pickers are created on the first draw pass, so the
     * setters must run before this view is first drawn.
     */
    public FinalPicker(Context context) {
        super(context);
        this.context = context;
    }

    /*
     * 初始化日期公控件
     * */
    private void initDatePicker() {
        // Builds the date popup from the current selection state; onDraw calls it after the date
        // option has been added, so dateText exists when the handler runs.
        datePicker = new WheelDatePicker(activity);
        datePicker.setIntervalMode(true);
        datePicker.setDefaultValues("", "", "");
        datePicker.setItemPadding(ScreenUtils.dpToPx(context, 10));
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so one is added to match the 1-based month the picker and
        // setSelectedDateItem use; today becomes the latest selectable day.
        datePicker.setMaxDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        // With no date set by the caller, the selection defaults to today via setSelectedDateItem,
        // so the picker never receives a zero year.
        if (selectedYear == 0) {
            setSelectedDateItem(System.currentTimeMillis());
        }
        datePicker.setSelectedDate(selectedYear, selectedMonth, selectedDay);
        // The stored interval title is passed in as well, so whichever mode the picker shows has a
        // preselected value.
        datePicker.setSelectedInterval(selectedInterval);
        datePicker.setHasInterval(false);
        // The popup is positioned against rootView, so setRootView must be called before the first
        // draw.
        datePicker.setAnchorView(rootView);
        datePicker.setPickerHeight(80);
        datePicker.setDatePickedHandler(new WheelDatePicker.DatePickedHandler() {
            @Override
            public void onDatePicked(String year, String month, String day, TimeIntervalType type) {
                // Hides the overlay as soon as a date arrives, before the label and listener are
                // updated.
                popupContainer.setVisibility(GONE);
                DateBean selectedDate = null;
                // In interval mode the label shows the interval's title and the bean carries that
                // title and value with its flag set to true.
                if (datePicker.isIntervalMode()) {
                    dateText.setText(type.getTitle());
                    selectedDate = new DateBean(type.getTitle(), type.getValue(), true);
                } else {
                    // Otherwise the three parts are joined with hyphens and parsed back with
                    // yyyy-MM-dd, giving the time in milliseconds at local midnight of that day.
                    // If the parts do not parse, the exception is printed, selectedDate stays null
                    // and the listener receives null.
                    String date = String.format("%s-%s-%s", year, month, day);
                    dateText.setText(date);
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    long timestamp = 0;
                    try {
                        timestamp = format.parse(date).getTime();
                        selectedDate = new DateBean(timestamp, false);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // statusListener is dereferenced here without the null check that the other
                // callbacks use, so a listener must be set before a date can be picked.
                statusListener.onDateChanged(selectedDate);
                // A picked date always counts as selected, so after dismiss refreshOptionIcon
                // keeps the date label blue.
                dateSelected = true;
                dateText.setTextColor(Color.parseColor("#0084FF"));
            }
        });
        // On dismiss the overlay is hidden, currentButton returns to DEFAULT and the label is
        // repainted from dateSelected, undoing the highlight applied when the popup opened.
        datePicker.setDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hidePopupContainer();
                setCurrentButton(FilterType.FILTERBUTTON.DEFAULT);
                refreshOptionIcon(FilterType.FILTERBUTTON.DATE);
            }
        });
    }

    /*
     * 点击顶部按钮，显示下面的弹出框
     * */
    private void selectFilterButton(FilterType.FILTERBUTTON button) {
        // currentButton is set first so that onPicked, which reads it, updates the right label.
        // Then the label is highlighted, the popup shown and the overlay made visible.
        setCurrentButton(button);
        highlightOption(button);
        showPopup(button);
        showPopupContainer();
    }

    /*
     * 初始化地区的选择view和点击事件
     * */
    private void initAreaPicker() {
        // Cascading multi-column area list anchored at the top of rootView, with optionContainer
        // given as its container.
        areaPicker.setCascadeEnabled(true);
        areaPicker.setDividerEnabled(true);
        areaPicker.setFilterButton(FilterType.FILTERBUTTON.AREA);
        areaPicker.setGravity(Gravity.TOP);
        areaPicker.setAnchorView(rootView);
        areaPicker.setContainer(optionContainer);
        // The area picker starts from the filter view's currently selected tags, while the staff
        // picker receives all tags.
        areaPicker.setTags(filterView.getSelectedTags());
        // Enlarges the default height by about 3%: dividing by 0.97 turns 970 into 1000 before the
        // int cast truncates.
        areaPicker.setPickerHeight((int) (areaPicker.getPickerHeight()/.97));
        areaPicker.setItems(areaData);
        // This view receives creation, item and pick callbacks, so styling happens in
        // onDoublePicked and results arrive in onPicked.
        areaPicker.setPickerCreatedListener(this);
        areaPicker.setItemListener(this);
        areaPicker.setPickedListener(this);
        areaPicker.setDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hidePopupContainer();
                setCurrentButton(FilterType.FILTERBUTTON.DEFAULT);
                refreshOptionIcon(FilterType.FILTERBUTTON.AREA);
            }
        });
        // Reset puts the label text back, clears areaSelected and, when a listener exists, reports
        // the button that was open at that moment.
        areaPicker.setResetListener(new FilterPickerCallbacks.ResetListener() {
            @Override
            public void onReset(@NotNull FilterPickerCallbacks pickerView) {
                areaText.setText(activity.getString(R.string.business_moped_small_grid));
                areaSelected = false;
                if (statusListener == null) {
                    return;
                }
                statusListener.onButtonSelected(currentButton);
            }
        });
        areaPicker.setSearchListener(new FilterPickerCallbacks.SearchListener() {
            @Override
            public void onClear() {
                // Clearing a search empties the filtered list and gives the picker the full
                // areaData again; reload is needed for the new list to be displayed.
                filteredAreaData.clear();
                areaPicker.setItems(areaData);
                areaPicker.reload();
            }

            @Override
            public void onSearch(@NotNull String searchText) {
                // Shows filteredAreaData as it stands; this listener does not filter it by
                // searchText itself.
                areaPicker.setItems(filteredAreaData);
                areaPicker.reload();
            }

            @Override
            public void onSearchRange(@NotNull String selType, @NotNull String searchText) {
                // A range search opens the filter view's tag detail for the search text under the
                // small-grid label.
                filterView.showTagDetail(searchText, ResourceUtils.getString9(R.string.business_moped_small_grid));
            }
        });
    }

    /*
     * 显示弹出框
     * */
    private void showPopup(FilterType.FILTERBUTTON button) {
        // Each list picker is reloaded right after show so it displays the items currently set on
        // it; the date picker only needs show. DEFAULT opens nothing.
        switch (button) {
            case DATE:
                datePicker.show();
                break;
            case AREA:
                areaPicker.show();
                areaPicker.reload();
                break;
            case TYPE:
                typePicker.show();
                typePicker.reload();
                break;
            case STAFF:
                staffPicker.show();
                staffPicker.reload();
                break;
            case TIME:
                timePicker.show();
                timePicker.reload();
                break;
            case STATUS:
                statusPicker.show();
                statusPicker.reload();
                break;
            default:
                break;
        }
    }

    /*
     * 初始化类型picker的view和点击事件
     * */
    private void initTypePicker() {
        // Configured like the area picker but with typeData and no search listener; its reset
        // restores the task_type label.
        typePicker.setCascadeEnabled(true);
        typePicker.setDividerEnabled(true);
        typePicker.setFilterButton(FilterType.FILTERBUTTON.TYPE);
        typePicker.setGravity(Gravity.TOP);
        typePicker.setAnchorView(rootView);
        typePicker.setContainer(optionContainer);
        typePicker.setItems(typeData);
        typePicker.setPickerCreatedListener(this);
        typePicker.setItemListener(this);
        typePicker.setPickedListener(this);
        typePicker.setDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hidePopupContainer();
                setCurrentButton(FilterType.FILTERBUTTON.DEFAULT);
                refreshOptionIcon(FilterType.FILTERBUTTON.TYPE);
            }
        });
        typePicker.setResetListener(new FilterPickerCallbacks.ResetListener() {
            @Override
            public void onReset(@NotNull FilterPickerCallbacks pickerView) {
                typeText.setText(activity.getString(R.string.task_type));
                typeSelected = false;
                if (statusListener == null) {
                    return;
                }
                statusListener.onButtonSelected(currentButton);
            }
        });
    }

    /*
     * 刷新过滤选项图标的显示
     * */
    private void refreshOptionIcon(FilterType.FILTERBUTTON currentButton) {
        // Repaints one option from its flag: selected gives blue text with the drawable named
        // unselected, otherwise grey text with the normal drawable. DEFAULT changes nothing.
        switch (currentButton) {
            case DATE:
                if (dateSelected) {
                    dateText.setTextColor(Color.parseColor("#0084FF"));
                    // The drawable goes in the end slot, so the arrow follows the text in both
                    // left-to-right and right-to-left layouts.
                    dateText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.business_moped_filter_option_unselected, null), null);
                } else {
                    dateText.setTextColor(Color.parseColor("#333333"));
                    dateText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.business_moped_filter_option_normal, null), null);
                }
                break;
            case AREA:
                if (areaSelected) {
                    areaText.setTextColor(Color.parseColor("#0084FF"));
                    areaText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.business_moped_filter_option_unselected, null), null);
                } else {
                    areaText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.business_moped_filter_option_normal, null), null);
                    areaText.setTextColor(Color.parseColor("#333333"));
                }
                break;
            case TYPE:
                if (typeSelected) {
                    typeText.setTextColor(Color.parseColor("#0084FF"));
                    typeText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.business_moped_filter_option_unselected, null), null);
                } else {
                    typeText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.business_moped_filter_option_normal, null), null);
                    typeText.setTextColor(Color.parseColor("#333333"));
                }
                break;
            case STAFF:
                if (staffSelected) {
                    staffText.setTextColor(Color.parseColor("#0084FF"));
                    staffText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.business_moped_filter_option_unselected, null), null);
                } else {
                    staffText.setTextColor(Color.parseColor("#333333"));
                    staffText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.business_moped_filter_option_normal, null), null);
                }
                break;
            case STATUS:
                if (statusSelected) {
                    statusText.setTextColor(Color.parseColor("#0084FF"));
                    statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.business_moped_filter_option_unselected, null), null);
                } else {
                    statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.business_moped_filter_option_normal, null), null);
                    statusText.setTextColor(Color.parseColor("#333333"));
                }
                break;
            case TIME:
                if (timeSelected) {
                    timeText.setTextColor(Color.parseColor("#0084FF"));
                    timeText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.business_moped_filter_option_unselected, null), null);
                } else {
                    timeText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.business_moped_filter_option_normal, null), null);
                    timeText.setTextColor(Color.parseColor("#333333"));
                }
                break;
            default:
                break;
        }
    }

    /*
     * 初始化成员的选择view和点击事件
     * */
    private void initStaffPicker() {
        // The staff list starts on filteredStaffData, which is an empty list until a search fills
        // it or onClear switches the picker to staffData.
        staffPicker.setCascadeEnabled(true);
        staffPicker.setDividerEnabled(true);
        staffPicker.setFilterButton(FilterType.FILTERBUTTON.STAFF);
        staffPicker.setGravity(Gravity.TOP);
        staffPicker.setAnchorView(rootView);
        staffPicker.setContainer(optionContainer);
        staffPicker.setItems(filteredStaffData);
        // Staff gets every tag from the filter view, unlike the area picker, which gets only the
        // selected ones.
        staffPicker.setTags(filterView.getAllTags());
        staffPicker.setPickerCreatedListener(this);
        staffPicker.setItemListener(this);
        staffPicker.setPickedListener(this);
        staffPicker.setDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hidePopupContainer();
                setCurrentButton(FilterType.FILTERBUTTON.DEFAULT);
                refreshOptionIcon(FilterType.FILTERBUTTON.STAFF);
            }
        });
        staffPicker.setResetListener(new FilterPickerCallbacks.ResetListener() {
            @Override
            public void onReset(@NotNull FilterPickerCallbacks pickerView) {
                staffText.setText(activity.getString(R.string.business_moped_member));
                staffSelected = false;
                if (statusListener == null) {
                    return;
                }
                statusListener.onButtonSelected(currentButton);
            }
        });
        staffPicker.setSearchListener(new FilterPickerCallbacks.SearchListener() {
            @Override
            public void onClear() {
                // Leaving the search turns staffSearching off, so onPicked2 handles level-0 taps
                // again, and restores the full staffData.
                staffSearching = false;
                filteredStaffData.clear();
                staffPicker.setItems(staffData);
                staffPicker.reload();
            }

            @Override
            public void onSearch(@NotNull String searchText) {
                // A new search empties the filtered list, shows it and sets staffSearching before
                // the reload, so onDoublePicked styles the rebuilt first column for search mode.
                filteredStaffData.clear();
                staffPicker.setItems(filteredStaffData);
                staffSearching = true;
                staffPicker.reload();
            }

            @Override
            public void onSearchRange(@NotNull String selType, @NotNull String searchText) {
                // The range search marks searching, stores selType as the current select type and
                // opens the tag detail under the member label.
                staffSearching = true;
                setSelectType(selType);
                filterView.showTagDetail(searchText, ResourceUtils.getString9(R.string.business_moped_member));
            }
        });
        // The grid lifecycle listener is registered with empty bodies, so show and dismiss of the
        // grid cause no action here.
        staffPicker.setGridListener(new FilterPickerCallbacks.LifecycleListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onDismiss() {

            }
        });
    }

    /*
     * 高亮被选中的按钮
     * */
    private void highlightOption(FilterType.FILTERBUTTON currentButton) {
        // Marks an option as open: blue text with the drawable named selected. The dismiss
        // listeners undo this through refreshOptionIcon.
        switch (currentButton) {
            case DATE:
                dateText.setTextColor(Color.parseColor("#0084FF"));
                dateText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.business_moped_filter_option_selected, null), null);
                break;
            case AREA:
                areaText.setTextColor(Color.parseColor("#0084FF"));
                areaText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.business_moped_filter_option_selected, null), null);
                break;
            case TYPE:
                typeText.setTextColor(Color.parseColor("#0084FF"));
                typeText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.business_moped_filter_option_selected, null), null);
                break;
            case STAFF:
                staffText.setTextColor(Color.parseColor("#0084FF"));
                staffText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.business_moped_filter_option_selected, null), null);
                break;
            case TIME:
                timeText.setTextColor(Color.parseColor("#0084FF"));
                timeText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.business_moped_filter_option_selected, null), null);
                break;
            case STATUS:
                statusText.setTextColor(Color.parseColor("#0084FF"));
                statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.business_moped_filter_option_selected, null), null);
                break;
            default:
                break;
        }
    }

    /*
     * 初始化时间选择view和点击事件
     * */
    private void initTimePicker() {
        // The time list is fixed: its first entry has a null id and the task_time_filter_label_all
        // label, followed by entries with ids 1 and 2.
        List<PickerBean> data = new ArrayList<>();
        data.add(new PickerBean(null, ResourceUtils.getString9(R.string.task_time_filter_label_all), null));
        data.add(new PickerBean(1, ResourceUtils.getString9(R.string.task_time_filter_label_time), null));
        data.add(new PickerBean(2, ResourceUtils.getString9(R.string.task_time_filter_label_time_out), null));
        timeData = data;

        timePicker.setCascadeEnabled(true);
        timePicker.setDividerEnabled(true);
        timePicker.setFilterButton(FilterType.FILTERBUTTON.TIME);
        timePicker.setGravity(Gravity.TOP);
        timePicker.setAnchorView(rootView);
        timePicker.setContainer(optionContainer);
        timePicker.setItems(timeData);
        // Confirm and reset are hidden, so a choice comes back through the pick callbacks alone;
        // the height is 150dp converted to pixels.
        timePicker.setConfirmVisible(false);
        timePicker.setResetVisible(false);
        timePicker.setPickerHeight(ScreenUtils.dpToPx(activity, 150));
        timePicker.setPickerCreatedListener(this);
        timePicker.setItemListener(this);
        timePicker.setPickedListener(this);
        timePicker.setDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hidePopupContainer();
                setCurrentButton(FilterType.FILTERBUTTON.DEFAULT);
                refreshOptionIcon(FilterType.FILTERBUTTON.TIME);
            }
        });
        timePicker.setResetListener(new FilterPickerCallbacks.ResetListener() {
            @Override
            public void onReset(@NotNull FilterPickerCallbacks pickerView) {
                timeText.setText(activity.getString(R.string.business_moped_filter_time));
                timeSelected = false;
                if (statusListener == null) {
                    return;
                }
                statusListener.onButtonSelected(currentButton);
            }
        });
    }

    /*
     * 设置选中按钮
     * */
    private void setCurrentButton(FilterType.FILTERBUTTON button) {
        // Assigning an equal value would have the same effect, so the early return changes nothing
        // observable.
        if (currentButton == button) {
            return;
        }
        currentButton = button;
    }

    /*
     * 隐藏弹出框
     * */
    private void hidePopupContainer() {
        // Both helpers only toggle visibility; the popups themselves are shown and dismissed by
        // the pickers.
        popupContainer.setVisibility(GONE);
    }

    /*
     * 显示弹出框
     * */
    private void showPopupContainer() {
        popupContainer.setVisibility(VISIBLE);
    }

    /*
     * 初始化状态选择view和点击事件
     * */
    private void initStatusPicker() {
        // Fixed status list: a null-id entry labelled item_work_valid_all, then entries with ids
        // 2, 4 and 5.
        List<PickerBean> data = new ArrayList<>();
        data.add(new PickerBean(null, ResourceUtils.getString9(R.string.item_work_valid_all), null));
        data.add(new PickerBean(2, ResourceUtils.getString9(R.string.task_status_todo), null));
        data.add(new PickerBean(4, ResourceUtils.getString9(R.string.task_status_finish), null));
        data.add(new PickerBean(5, ResourceUtils.getString9(R.string.task_status_cancle), null));
        statusData = data;
        // When default names were supplied, each node's selected flag is set by comparing its name
        // with each name in turn; a null or empty list leaves the flags as constructed.
        if (!CollectionUtils.isEmpty(statusSelectedNames)) {
            for (PickerNode bean : statusData) {
                for (String defName : statusSelectedNames) {
                    bean.setSelected(defName.equals(bean.getName()));
                }
            }
        }

        statusPicker.setCascadeEnabled(true);
        statusPicker.setDividerEnabled(true);
        statusPicker.setFilterButton(FilterType.FILTERBUTTON.STATUS);
        statusPicker.setGravity(Gravity.TOP);
        statusPicker.setAnchorView(rootView);
        statusPicker.setContainer(optionContainer);
        statusPicker.setItems(statusData);
        statusPicker.setConfirmVisible(false);
        statusPicker.setResetVisible(false);
        // Like the time picker, with hidden confirm and reset, but 200dp tall to fit four rows.
        statusPicker.setPickerHeight(ScreenUtils.dpToPx(activity, 200));
        statusPicker.setPickerCreatedListener(this);
        statusPicker.setItemListener(this);
        statusPicker.setPickedListener(this);
        statusPicker.setDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hidePopupContainer();
                setCurrentButton(FilterType.FILTERBUTTON.DEFAULT);
                refreshOptionIcon(FilterType.FILTERBUTTON.STATUS);
            }
        });
        statusPicker.setResetListener(new FilterPickerCallbacks.ResetListener() {
            @Override
            public void onReset(@NotNull FilterPickerCallbacks pickerView) {
                statusText.setText(activity.getString(R.string.status));
                statusSelected = false;
                if (statusListener == null) {
                    return;
                }
                statusListener.onButtonSelected(currentButton);
            }
        });
    }

    /*
     * 更新过滤选项
     * */
    public void updateFilterOption(FilterType.FILTERBUTTON filterbutton, String typeName, Boolean isSelected) {
        // Lets a caller set an option's label and selected flag from outside and then repaints it.
        // The text views exist only after onDraw has built that option, so calling this earlier
        // for that button fails.
        switch (filterbutton) {
            case DATE:
                dateSelected = isSelected;
                dateText.setText(typeName);
                break;
            case AREA:
                areaSelected = isSelected;
                areaText.setText(typeName);
                break;
            case TYPE:
                typeSelected = isSelected;
                typeText.setText(typeName);
                break;
            case STAFF:
                staffSelected = isSelected;
                staffText.setText(typeName);
                break;
            case TIME:
                timeSelected = isSelected;
                timeText.setText(typeName);
                break;
            case STATUS:
                statusSelected = isSelected;
                statusText.setText(typeName);
                break;
            default:
                break;
        }
        // The repaint happens after the switch, so the colour and arrow always match the flag just
        // stored.
        refreshOptionIcon(filterbutton);
    }

    @Override
    public void onPicked2(@NotNull PickerView pickerView, int level, int index, @NotNull PickerNode node, FilterType.FILTERBUTTON filterType) {
        // Only the staff filter reacts to single picks, and only outside search mode at level 0.
        // There it records the row index and shows the filter view's title for that row's id.
        switch (filterType) {
            case STAFF:
                if (staffSearching) {
                    return;
                }
                switch (level) {
                    case 0:
                        selectedStaffIndex = index;
                        // Indexes staffData directly, so staffData must be non-null and index
                        // within its size.
                        filterView.showTitle(staffData.get(index).getId());
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDoublePicked(@Nullable PickerView listView1, int index1, @NotNull PickerView listView2, int index2, FilterType.FILTERBUTTON filterType) {
        // Styles the second list of a two-column picker by filter type and by index2, the column
        // being configured; listView1 may be null and is not touched. Columns not listed keep
        // their defaults.
        switch (filterType) {
            case TIME:
                // Time and status use a single-select list with a check icon, an oval white
                // background and the single-check drawable.
                switch (index2) {
                    case 0:
                        listView2.setShowCount(false);
                        listView2.setShowCheckIcon(true);
                        listView2.setMultiSelect(false);
                        listView2.setDividerEnabled(true);
                        listView2.setBackgroundRes(R.drawable.business_moped_shape_bg_white_oval);
                        listView2.setCheckDrawableRes(R.drawable.business_moped_selector_single_check);
                        listView2.setTextColors(Color.parseColor("#0084FF"), Color.parseColor("#333333"));
                        break;
                    default:
                        break;
                }
                break;
            case AREA:
                // The area list is multi-select with check icons on a white background in both
                // states.
                switch (index2) {
                    case 0:
                        listView2.setDividerEnabled(true);
                        listView2.setShowCount(false);
                        listView2.setShowCheckIcon(true);
                        listView2.setMultiSelect(true);
                        listView2.setBackgroundColors(Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"));
                        listView2.setTextColors(Color.parseColor("#0084FF"), Color.parseColor("#333333"));
                        break;
                    default:
                        break;
                }
                break;
            case STAFF:
                switch (index2) {
                    case 0:
                        // First staff column: a grey-to-white background, counts shown and no
                        // check icons, so it works as a category list.
                        listView2.setDividerSpacing(15f, 0f, 0f, 0f);
                        listView2.setDividerEnabled(true);
                        listView2.setShowCount(true);
                        listView2.setShowCheckIcon(false);
                        listView2.setBackgroundColors(Color.parseColor("#F5F5F5"), Color.parseColor("#FFFFFF"));
                        listView2.setTextColors(Color.parseColor("#0084FF"), Color.parseColor("#333333"));
                        // During a search the same column switches to multi-select with check
                        // icons and no counts, because it then holds the search results
                        // themselves.
                        if (staffSearching) {
                            listView2.setMultiSelect(true);
                            listView2.setShowCount(false);
                            listView2.setShowCheckIcon(true);
                        }
                        break;
                    // The second staff column is multi-select with check icons on a grey
                    // background.
                    case 1:
                        listView2.setDividerSpacing(15f, 0f, 0f, 0f);
                        listView2.setDividerEnabled(true);
                        listView2.setShowCheckIcon(true);
                        listView2.setMultiSelect(true);
                        listView2.setBackgroundColors(Color.parseColor("#F5F5F5"), Color.parseColor("#F5F5F5"));
                        listView2.setTextColors(Color.parseColor("#0084FF"), Color.parseColor("#333333"));
                        break;
                    default:
                        break;
                }
                break;
            case STATUS:
                switch (index2) {
                    case 0:
                        listView2.setShowCount(false);
                        listView2.setShowCheckIcon(true);
                        listView2.setMultiSelect(false);
                        listView2.setDividerEnabled(true);
                        listView2.setBackgroundRes(R.drawable.business_moped_shape_bg_white_oval);
                        listView2.setCheckDrawableRes(R.drawable.business_moped_selector_single_check);
                        listView2.setTextColors(Color.parseColor("#0084FF"), Color.parseColor("#333333"));
                        break;
                    default:
                        break;
                }
                break;
            case TYPE:
                switch (index2) {
                    case 0:
                        listView2.setDividerSpacing(15f, 0f, 0f, 0f);
                        listView2.setDividerEnabled(true);
                        listView2.setShowCount(true);
                        listView2.setShowCheckIcon(false);
                        listView2.setBackgroundColors(Color.parseColor("#F5F5F5"), Color.parseColor("#FFFFFF"));
                        listView2.setTextColors(Color.parseColor("#0084FF"), Color.parseColor("#333333"));
                        break;
                    case 1:
                        listView2.setDividerSpacing(15f, 0f, 0f, 0f);
                        listView2.setDividerEnabled(true);
                        listView2.setShowCheckIcon(true);
                        listView2.setMultiSelect(true);
                        listView2.setBackgroundColors(Color.parseColor("#F5F5F5"), Color.parseColor("#F5F5F5"));
                        // The type second column matches the staff one but uses the transparent
                        // blue check drawable.
                        listView2.setCheckDrawableRes(R.drawable.business_moped_selector_transpant_blue_check);
                        listView2.setTextColors(Color.parseColor("#0084FF"), Color.parseColor("#333333"));
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns the stored list reference, or null if setAreaData was never called.
     */
    public List<? extends PickerNode> getAreaData() {
        return areaData;
    }

    public List<? extends PickerNode> getTypeData() {
        return typeData;
    }

    @Override
    public void hideLoading() {
        // Loading and error callbacks are forwarded only when a listener is set; without one they
        // do nothing.
        if (statusListener == null) {
            return;
        }
        statusListener.onLoadingFinished();
    }

    @Override
    public void onDraw() {
        // Builds the option row on the first draw pass that has buttons to show; after that the
        // flag makes every pass return at once.
        if (filtersBuilt) {
            return;
        }
        // A null or empty button list returns without setting filtersBuilt, so the build is
        // retried on the next draw.
        if (CollectionUtils.isEmpty(filterButtons)) {
            return;
        }
        for (FilterType.FILTERBUTTON button : filterButtons) {
            // Width 0 with weight 1 gives each option an equal share of optionContainer, for
            // example a third each with three buttons; a new params object is made per option.
            LinearLayout.LayoutParams optionParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            optionParams.gravity = Gravity.CENTER;
            switch (button) {
                case DATE:
                    dateFrame = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.business_moped_filter_option_item, null);

                    dateText = dateFrame.findViewById(R.id.tv_filter_option);
                    dateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    dateText.setEllipsize(TextUtils.TruncateAt.END);
                    dateText.setSingleLine();
                    dateText.setGravity(Gravity.CENTER);
                    dateText.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                    dateFrame.setLayoutParams(optionParams);
                    // The date option starts with the default date text and counts as selected, so
                    // it is painted blue from the start.
                    updateFilterOption(FilterType.FILTERBUTTON.DATE, activity.getString(R.string.business_moped_filter_date_default), true);
                    optionContainer.addView(dateFrame);
                    // The picker is configured only after the frame is added and the labels exist,
                    // because its handlers write to dateText.
                    initDatePicker();
                    dateFrame.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            ClickTracker.trackClick(v);
                            selectFilterButton(FilterType.FILTERBUTTON.DATE);
                        }
                    });
                    break;
                case AREA:
                    // With no area data the filter view's selection is cleared before the area
                    // option is built.
                    if (CollectionUtils.isEmpty(areaData)) {
                        filterView.clearSelection();
                    }
                    areaFrame = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.business_moped_filter_option_item, null);
                    areaText = areaFrame.findViewById(R.id.tv_filter_option);
                    areaText.setText(activity.getString(R.string.business_moped_filter_area));
                    areaText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    areaText.setEllipsize(TextUtils.TruncateAt.END);
                    areaText.setSingleLine();
                    areaText.setGravity(Gravity.CENTER);
                    areaText.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                    areaFrame.setLayoutParams(optionParams);
                    // Paints the initial grey or blue state from areaSelected before the option
                    // becomes visible.
                    refreshOptionIcon(FilterType.FILTERBUTTON.AREA);
                    optionContainer.addView(areaFrame);
                    initAreaPicker();
                    areaFrame.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            ClickTracker.trackClick(v);
                            selectFilterButton(FilterType.FILTERBUTTON.AREA);
                        }
                    });
                    break;
                case TYPE:
                    typeFrame = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.business_moped_filter_option_item, null);
                    typeText = typeFrame.findViewById(R.id.tv_filter_option);
                    typeText.setText(activity.getString(R.string.business_moped_filter_type));
                    typeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    typeText.setEllipsize(TextUtils.TruncateAt.END);
                    typeText.setSingleLine();
                    typeText.setGravity(Gravity.CENTER);
                    typeText.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                    typeFrame.setLayoutParams(optionParams);
                    refreshOptionIcon(FilterType.FILTERBUTTON.TYPE);
                    optionContainer.addView(typeFrame);
                    initTypePicker();
                    typeFrame.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            ClickTracker.trackClick(v);
                            selectFilterButton(FilterType.FILTERBUTTON.TYPE);
                        }
                    });
                    // With empty type data, filterView.confirm runs after the type picker has been
                    // configured.
                    if (CollectionUtils.isEmpty(typeData)) {
                        filterView.confirm();
                    }
                    break;
                case STAFF:
                    // With empty staff data, filterView.reset runs before the staff option is
                    // built.
                    if (CollectionUtils.isEmpty(staffData)) {
                        filterView.reset();
                    }
                    staffFrame = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.business_moped_filter_option_item, null);
                    staffText = staffFrame.findViewById(R.id.tv_filter_option);
                    staffText.setText(activity.getString(R.string.business_moped_filter_staff));
                    staffText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    staffText.setEllipsize(TextUtils.TruncateAt.END);
                    staffText.setSingleLine();
                    staffText.setGravity(Gravity.CENTER);
                    staffText.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                    staffFrame.setLayoutParams(optionParams);
                    refreshOptionIcon(FilterType.FILTERBUTTON.STAFF);
                    optionContainer.addView(staffFrame);
                    initStaffPicker();
                    staffFrame.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            ClickTracker.trackClick(v);
                            selectFilterButton(FilterType.FILTERBUTTON.STAFF);
                        }
                    });
                    break;
                case STATUS:
                    statusFrame = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.business_moped_filter_option_item, null);
                    statusText = statusFrame.findViewById(R.id.tv_filter_option);
                    statusText.setText(activity.getString(R.string.status));
                    statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    statusText.setEllipsize(TextUtils.TruncateAt.END);
                    statusText.setSingleLine();
                    statusText.setGravity(Gravity.CENTER);
                    statusText.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                    statusFrame.setLayoutParams(optionParams);
                    refreshOptionIcon(FilterType.FILTERBUTTON.STATUS);
                    optionContainer.addView(statusFrame);
                    initStatusPicker();
                    statusFrame.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            ClickTracker.trackClick(v);
                            selectFilterButton(FilterType.FILTERBUTTON.STATUS);
                        }
                    });
                    break;
                case TIME:
                    timeFrame = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.business_moped_filter_option_item, null);
                    timeText = timeFrame.findViewById(R.id.tv_filter_option);
                    timeText.setText(activity.getString(R.string.business_moped_filter_time));
                    timeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    timeText.setEllipsize(TextUtils.TruncateAt.END);
                    timeText.setSingleLine();
                    timeText.setGravity(Gravity.CENTER);
                    timeText.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                    timeFrame.setLayoutParams(optionParams);
                    refreshOptionIcon(FilterType.FILTERBUTTON.TIME);
                    optionContainer.addView(timeFrame);
                    initTimePicker();
                    timeFrame.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            ClickTracker.trackClick(v);
                            selectFilterButton(FilterType.FILTERBUTTON.TIME);
                        }
                    });
                    break;
                default:
                    break;
            }
        }
        // Because of the guard above this always turns false into true.
        filtersBuilt = !filtersBuilt;
        if (statusListener == null) {
            return;
        }
        // Tells the listener the options and pickers now exist, which is the earliest point at
        // which updateFilterOption can be used.
        statusListener.onViewsReady();
    }

    @Override
    public boolean isLoading() {
        // Always reports not loading, whatever showLoading was last called with.
        return false;
    }

    @Override
    public void onPicked(@NotNull FilterPickerCallbacks pickerView, @NotNull FilterSelection pickedItems, FilterType.FILTERBUTTON filterType) {
        // The number of picked items decides the label: zero restores the default text and clears
        // the flag; otherwise the names are joined and the flag is set.
        int selectCount = pickedItems.count();
        // Without a listener the method returns early, so the overlay stays visible and no label
        // changes.
        if (statusListener == null) {
            return;
        }
        popupContainer.setVisibility(GONE);
        // Chooses the label from currentButton, set when the option was clicked; the date filter
        // has no case here because its results come through the date handler.
        switch (currentButton) {
            case AREA:
                if (selectCount == 0) {
                    areaText.setText(activity.getString(R.string.business_moped_filter_area));
                    areaSelected = false;
                } else {
                    // Shows the joined names of the picked items; long results are cut with an
                    // ellipsis because the labels are single-line with END truncation.
                    areaText.setText(pickedItems.joinNames());
                    areaSelected = true;
                }
                break;
            case TYPE:
                if (selectCount == 0) {
                    typeText.setText(activity.getString(R.string.business_moped_filter_type));
                    typeSelected = false;
                } else {
                    typeText.setText(pickedItems.joinNames());
                    typeSelected = true;
                }
                break;
            case STAFF:
                if (selectCount == 0) {
                    staffText.setText(activity.getString(R.string.business_moped_filter_staff));
                    staffSelected = false;
                } else {
                    staffText.setText(pickedItems.joinNames());
                    staffSelected = true;
                }
                break;
            case STATUS:
                if (selectCount == 0) {
                    statusText.setText(activity.getString(R.string.status));
                    statusSelected = false;
                } else {
                    statusText.setText(pickedItems.joinNames());
                    statusSelected = true;
                }
                break;
            case TIME:
                if (selectCount == 0) {
                    timeText.setText(activity.getString(R.string.business_moped_filter_time));
                    timeSelected = false;
                } else {
                    timeText.setText(pickedItems.joinNames());
                    timeSelected = true;
                }
                break;
            default:
                break;
        }
        // The listener is called for every pick, including an empty selection, and receives
        // currentButton.
        statusListener.onItemPicked(pickedItems, currentButton);
    }

    /**
     * Stores the list by reference; the area picker reads it once during onDraw and again when a
     * search is cleared.
     */
    public void setAreaData(List<? extends PickerNode> areaData) {
        this.areaData = areaData;
    }

    public void setAreaSelectedDefaultIdList(List<String> areaSelectedIds) {
        this.areaSelectedIds = areaSelectedIds;
    }

    /**
     * Must be set before the first draw, since onDraw builds only the buttons in this list.
     */
    public void setFilterButtonList(List<FilterType.FILTERBUTTON> filterButtons) {
        this.filterButtons = filterButtons;
    }

    public void setOnStatusListener(FilterStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public void setOptionMap(LinkedHashMap<String, View> optionMap) {
        this.optionMap = optionMap;
    }

    public void setPopupMap(HashMap<String, WheelPicker> pickerMap) {
        this.popupMap = pickerMap;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }

    /**
     * Splits the time into year, month and day by formatting it in the default time zone and
     * parsing each part, so the month comes out 1 to 12. It must run before the first draw to
     * affect the date picker's preselection.
     */
    public void setSelectedDateItem(long millSec) {
        Date selectedDate = new Date(millSec);
        selectedYear = Integer.parseInt(new SimpleDateFormat("yyyy").format(selectedDate));
        selectedMonth = Integer.parseInt(new SimpleDateFormat("MM").format(selectedDate));
        selectedDay = Integer.parseInt(new SimpleDateFormat("dd").format(selectedDate));
    }

    /**
     * Read only when the date picker is built, so a change after the first draw does not reach the
     * popup.
     */
    public void setSelectedIntervalItem(String selectedInterval) {
        this.selectedInterval = selectedInterval;
    }

    /**
     * Status names to preselect; used only by initStatusPicker on the first draw.
     */
    public void setStatusSelectedDefaultNameList(List<String> statusSelectedNames) {
        this.statusSelectedNames = statusSelectedNames;
    }

    public void setTypeData(List<? extends PickerNode> typeData) {
        this.typeData = typeData;
    }

    @Override
    public void showError(String message) {
        if (statusListener == null) {
            return;
        }
        statusListener.onErrorShown();
    }

    @Override
    public void showLoading() {
        if (statusListener == null) {
            return;
        }
        statusListener.onLoadingStarted();
    }

    @Override
    public void showLoading(boolean showMask, boolean cancelable) {

    }

    /**
     * Callbacks this view raises: onViewsReady after the first build, onDateChanged from the date
     * popup, onButtonSelected on a reset, onItemPicked after a list pick, and the loading and
     * error events forwarded from the picker callbacks.
     */
    public interface FilterStatusListener {
        void onViewsReady();

        void onDateChanged(DateBean bean);

        void onButtonSelected(FilterType.FILTERBUTTON button);

        void onItemPicked(FilterSelection selection, FilterType.FILTERBUTTON button);

        void onLoadingStarted();

        void onLoadingFinished();

        void onErrorShown();

    }
}
