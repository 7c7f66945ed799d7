/*
 * Builds a sheet dialog anchored to the bottom of the screen that lists strings above a cancel
 * button. The Builder constructor inflates the layout, caches its views in DialogViews, sizes the
 * window from the screen metrics and attaches a ListAdapter. setItems then appends strings and
 * resizes the list, setOnItemClickListener maps a tapped row back to its string, and show and
 * dismiss act on the single Dialog. All Builder fields are set once in initDialog and are shared
 * by every later call.
 */
package com.cytavel.android.bos.moped.views.commondialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cytavel.android.bos.moped.views.commondialog.style.DialogStyles;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class MopedCommonSheetListDialog {

    /**
     * Each builder owns one dialog, created at construction; configure it with the chained
     * setters, then call show.
     */
    public static class Builder {

        /**
         * dialog
         */
        private Dialog dialog;
        /**
         * 上下文
         */
        private Context context;
        /**
         * 内容
         */
        private View contentView;
        /**
         * 最多显示一屏可见的条目数
         */
        private int maxVisibleItems = 10;

        /**
         * 对话框界面
         */
        private DialogViews views;
        /**
         * 屏幕显示参数
         */
        private DisplayMetrics metrics;
        /**
         * window管理器
         */
        private WindowManager windowManager;
        /**
         * 列表展示adapter
         */
        private ListAdapter adapter;

        public Builder(Context context) {
            // The AppMethodBeat.i and .o pairs throughout mark method entry and exit for the
            // Matrix trace library and carry no logic of their own.
            AppMethodBeat.i(54753);
            this.context = context;
            // initDialog runs before any setter, so the setters can rely on views, adapter and
            // metrics being already assigned.
            initDialog();
            AppMethodBeat.o(54753);
        }

        /**
         * 调整列表的展示区域大小使其符合最大展示条目数的限制
         */
        private void resizeList() {
            AppMethodBeat.i(54755);
            // The first row's unconstrained height stands in for the height of every row. With an
            // empty list getView still inflates a row, because it only sets text for positions in
            // range.
            View item = adapter.getView(0, null, views.listView);
            item.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int height = item.getMeasuredHeight();
            LinearLayout.LayoutParams params;
            if (adapter.getCount() <= maxVisibleItems) {
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            } else {
                // Example: 12 rows of 120 px on a 1920 px tall screen give min(1248, 1200) = 1200
                // px, so ten rows show and the rest scroll.
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) Math.min(metrics.heightPixels * 0.65, height * maxVisibleItems));
            }
            views.listView.setLayoutParams(params);
            AppMethodBeat.o(54755);
        }

        /**
         * 初始化dialog
         */
        private void initDialog() {
            AppMethodBeat.i(54758);
            dialog = new Dialog(context, DialogStyles.getListDialogStyle());
            contentView = LayoutInflater.from(context).inflate(R.layout.moped_common_dialog_list_sheet_layout, null);
            dialog.setContentView(contentView);
            views = new DialogViews(contentView);

            metrics = new DisplayMetrics();

            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // The metrics are read once here and reused by resizeList for the height cap.
            windowManager.getDefaultDisplay().getMetrics(metrics);

            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            // The width is 95% of the screen width and the y offset is 2.5% of it, counted up from
            // the bottom because of the bottom gravity; a 1080 px wide screen gives a 1026 px wide
            // sheet 27 px above the bottom edge.
            attributes.width = (int) (metrics.widthPixels * 0.95);
            attributes.gravity = Gravity.BOTTOM;
            attributes.y = (int) (metrics.widthPixels * 0.025);
            dialog.getWindow().setAttributes(attributes);

            adapter = new ListAdapter(context);
            views.listView.setAdapter(adapter);

            views.cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    AppMethodBeat.i(54751);
                    ClickTracker.trackClick(v);
                    dismiss();
                    AppMethodBeat.o(54751);
                }
            });
            // The title is hidden here, and no method in this class shows it again.
            views.titleView.setVisibility(View.GONE);
            AppMethodBeat.o(54758);
        }

        /**
         * 设置条目点击事件
         */
        public Builder setOnItemClickListener(final OnItemClickListener listener) {
            AppMethodBeat.i(54757);
            // Each call replaces the listener set by the previous call on the ListView.
            views.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @Instrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    AppMethodBeat.i(54750);
                    ClickTracker.trackItemClick(parent, view, position);
                    // The dialog closes before the listener runs; with a null listener a tap only
                    // closes it. The string passed on is read from the adapter's live list at the
                    // tapped position.
                    dismiss();
                    if (listener != null) {
                        listener.onItemClick(adapter.getItems().get(position), position);
                    }
                    AppMethodBeat.o(54750);
                }
            });
            AppMethodBeat.o(54757);
            return this;
        }

        /**
         * 设置条目列表
         */
        public Builder setItems(List<String> items) {
            AppMethodBeat.i(54754);
            // Items are appended, not replaced, so two calls show both lists together; the height
            // is checked again after each call.
            adapter.addItems(items);
            resizeList();
            AppMethodBeat.o(54754);
            return this;
        }

        /**
         * 设置取消按钮是否显示
         */
        public Builder setCancelVisible(boolean visible) {
            AppMethodBeat.i(54756);
            // Guards against missing views so that the call only changes visibility when the
            // layout holds a cancel button.
            if (views != null && views.cancelView != null) {
                views.cancelView.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
            AppMethodBeat.o(54756);
            return this;
        }

        public void show() {
            AppMethodBeat.i(54759);
            if (dialog != null) {
                dialog.show();
            }
            AppMethodBeat.o(54759);
        }

        public void dismiss() {
            AppMethodBeat.i(54760);
            if (dialog != null) {
                dialog.dismiss();
            }
            AppMethodBeat.o(54760);
        }
    }

    /**
     * dialog界面对象缓存
     */
    private static class DialogViews {

        /**
         * 根布局
         */
        LinearLayout layoutView;
        /**
         * 列表区
         */
        ListView listView;
        /**
         * 取消按钮
         */
        TextView cancelView;
        /**
         * 标题
         */
        TextView titleView;

        public DialogViews(View base) {
            AppMethodBeat.i(54752);
            titleView = base.findViewById(R.id.dialog_title);
            cancelView = base.findViewById(R.id.dialog_cancel);
            listView = base.findViewById(R.id.dialog_list);
            layoutView = base.findViewById(R.id.dialog_layout);
            AppMethodBeat.o(54752);
        }
    }

    /**
     * Backs the ListView with a list of strings in memory; getItems returns that live list, which
     * the click handler indexes by row position.
     */
    private static class ListAdapter extends BaseAdapter {

        private Context context;
        private List<String> items;

        public ListAdapter(Context context) {
            AppMethodBeat.i(54762);
            this.context = context;
            items = new ArrayList<>();
            AppMethodBeat.o(54762);
        }

        public List<String> getItems() {
            return items;
        }

        public void addItems(List<String> data) {
            AppMethodBeat.i(54763);
            // A null argument makes ArrayList.addAll throw NullPointerException.
            items.addAll(data);
            notifyDataSetChanged();
            AppMethodBeat.o(54763);
        }

        @Override
        public int getCount() {
            AppMethodBeat.i(54764);
            int size = items == null ? 0 : items.size();
            AppMethodBeat.o(54764);
            return size;
        }

        @Override
        public Object getItem(int position) {
            AppMethodBeat.i(54765);
            Object item = items.get(position);
            AppMethodBeat.o(54765);
            return item;
        }

        @Override
        public long getItemId(int position) {
            // The row id is simply the position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AppMethodBeat.i(54766);
            View view = convertView;
            final ItemViewHolder holder;
            // A new row stores its holder in the view tag, and recycled rows read it back instead
            // of looking the text view up again.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.moped_common_doalog_list_sheet_item_layout, parent, false);
                holder = new ItemViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ItemViewHolder) view.getTag();
            }

            // An out-of-range position leaves the row's text unchanged, which lets resizeList
            // measure row 0 of an empty list.
            if (!CollectionUtils.isEmpty(items) && position < items.size()) {
                holder.titleView.setText(items.get(position));
            }

            AppMethodBeat.o(54766);
            return view;
        }

        class ItemViewHolder {
            /**
             * 列表条目标题
             */
            TextView titleView;

            public ItemViewHolder(View base) {
                AppMethodBeat.i(54761);
                titleView = base.findViewById(R.id.item_title);
                AppMethodBeat.o(54761);
            }
        }
    }

    /**
     * Called with the tapped row's string and position after the dialog has been dismissed.
     */
    public interface OnItemClickListener {
        /**
         * 列表条目点击事件接口
         *
         * @param item
         * @param position
         */
        void onItemClick(String item, int position);
    }
}
