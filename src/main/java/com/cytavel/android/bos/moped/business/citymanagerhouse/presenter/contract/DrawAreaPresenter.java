/*
 * Contract for drawing an area on a map: the presenter takes a draw mode, accepts a rectangle from
 * two screen Points or a polygon from a list of Points, and supports undo, clear, confirm and
 * save. It reports the rectangle's corners as PosLatLng. The view shows and hides a pop view whose
 * four text values the presenter refreshes, zooms and reports whether disable points are shown.
 * StationDetailPresenter and WareHouseDetailPresenter extend both interfaces.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.contract;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;

import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;

import java.util.List;

public interface DrawAreaPresenter extends LifecycleCallbacks {

    public interface DrawAreaView extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView {
        Activity getActivity();
        void onDrawAreaPopViewShow();
        void onDrawAreaPopViewHide();
        void refreshDrawAreaPopViewTxt(String defaultContent, String editContent, String content, String popViewStyle);
        void showViewPoints();
        void rectZoom(float bikeZoom);
        void rectDrawOver();
        void onDrawRectAreaShow();
        void onShowDisablePointChanged(boolean shown);//显示禁停点
    }

    /**
     * The mode is a bare int; no constants for it are declared here.
     */
    void setDrawMode(int drawmode);// 设置drawmode
    /**
     * Corners are android.graphics.Point screen values; the PosLatLng getters below give top-left
     * and bottom-right as map positions.
     */
    void drawRect(Point leftTopPoint, Point rightBottomPoint);//绘制矩形
    void drawPolygon(List<Point> points);//绘制多边形
    void undoDraw();//撤销前次绘制
    void startDraw();//开始绘制
    void clearDrawArea();//清除绘制区域
    void confirmDraw();//完成绘制
    void saveArea();
    void zoomToArea();//只显示场区范围
    void hideDisablePoints();
    void handleActivityResult(int requestCode, int resultCode, Intent data);

    void showPopView();
    void dismissPopView();

    PosLatLng getTopLeftLatLng();
    PosLatLng getBottomRightLatLng();

    /**
     * Along with hideDisablePoints, this drives the view's onShowDisablePointChanged callback.
     */
    void toggleDisablePoints();
    void clearRectDraw();
    void resetMap();
}
