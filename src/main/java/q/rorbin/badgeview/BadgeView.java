/*
 * Declares a badge's fluent configuration. Every setter except setHidden returns a BadgeView, so
 * calls can be chained, and a nested listener reports drag state changes together with the badge
 * and the view being dragged.
 */
package q.rorbin.badgeview;

import android.view.View;

public interface BadgeView{

    /***
     * 设置角标文本
     */
    BadgeView setBadgeText(String badgeText);

    /***
     * 设置角标的数字
     */
    BadgeView setBadgeNumber(int badgeNumber);

    BadgeView setBadgeTextSize(float textSize, boolean isSpSize);

    /***
     * 设置角标的文字颜色
     */
    BadgeView setBadgeTextColor(int color);

    BadgeView setBadgeColor(int badgeColor);

    /**
     * As with the text size and gravity offset setters, a boolean flag selects how the numeric
     * value is read.
     */
    BadgeView setBadgePadding(float padding, boolean isDpValue);

    /***
     * 设置角标的位置
     */
    BadgeView setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    /***
     * 隐藏角标
     */
    void setHidden(boolean hided);

    /***
     * 设置徽章是否可拖动
     */
    BadgeView setDraggable(boolean draggable);


    //BadgeView 的拖动状态监听接口
    interface DragStateListener {

        /***
         * 监听拖动过程和结果
         *
         * @param dragState 拖动状态
         * @param badge 监听的拖拽目标
         * @param dragView 拖拽的视图
         */
        void onDragStateChanged(int dragState, BadgeView badge, View dragView);
    }
}
