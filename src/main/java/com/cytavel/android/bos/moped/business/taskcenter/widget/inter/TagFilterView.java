/*
 * Contract for a tag filter screen: reset or confirm a choice, show a title or a tag's detail,
 * clear the selection, and return the selected or all tags. TagFilterCallbacks joins error and
 * cancelable loading views.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget.inter;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TagBean;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;

import java.util.List;

public interface TagFilterView {

  void reset();

  void confirm();

  void showTitle(String title);

  void clearSelection();

  List<TagBean> getSelectedTags();

  List<TagBean> getAllTags();

  void showTagDetail(String title, String content);

  interface TagFilterCallbacks extends ErrorMessageView, CancelableLoadingView {

  }
}
