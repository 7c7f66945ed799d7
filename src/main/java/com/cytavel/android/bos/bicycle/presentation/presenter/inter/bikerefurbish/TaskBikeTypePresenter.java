/*
 * Declares the presenter and view for assigning bike types to a task. The presenter both loads the
 * types and returns its current list directly through getTaskBikeTypes; submitTask takes the task,
 * category, chosen model and two description strings. The view has separate calls for the title,
 * type errors, success, warnings, load errors and an empty list, besides showing type names.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikerefurbish;

import com.cytavel.android.bos.bicycle.model.uimodel.TaskBikeTypeModel;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface TaskBikeTypePresenter extends ActivityResultHandler {
   void submitTask(String  taskId,String categoryId,TaskBikeTypeModel model,String desc,String desc2);
   List<TaskBikeTypeModel>getTaskBikeTypes();
   void loadTaskBikeTypes();
   void onAddClicked();
   void onTypeSelected();
   void onDeleteClicked();
   void onSaveClicked();
   void onRefresh();
   interface TaskBikeTypeView extends ActivityView ,ErrorView,LoadingStateView,MessageView {
        void showBikeTypeNames(List<String> names);
        void showTitle(String s);
        void showTypeError(String s);
        void showSuccessMessage(String s);
        void showWarning(String s);
        void showLoadError(String s);
        void showEmptyMessage(String s);
    }
}
