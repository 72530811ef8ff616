/*
 * A swipe-to-refresh layout that leaves mostly sideways drags to its children and can judge an
 * AbsListView child's scroll position itself.
 */
package com.elvevex.cybclerk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {

  private View scrollableChild;
  private float downX;
  private int touchSlop;

  public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    ViewConfiguration config = ViewConfiguration.get(context);
    touchSlop = config.getScaledTouchSlop();
  }

  @Override
  public boolean canChildScrollUp() {
    // An AbsListView can scroll up if its first visible item is past position 0 or its first
    // child's top sits above the top padding. An empty list cannot scroll up.
    if (scrollableChild == null || !(scrollableChild instanceof AbsListView))
      return super.canChildScrollUp();
    AbsListView absListView = (AbsListView) scrollableChild;
    return absListView.getChildCount() > 0
        && (absListView.getFirstVisiblePosition() > 0 || absListView
        .getChildAt(0).getTop() < absListView.getPaddingTop());
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    final int action = ev.getAction();
    final float xDiff;
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        downX = ev.getX();
        ev.getY();
        break;

      case MotionEvent.ACTION_MOVE:
        xDiff = ev.getX();
        ev.getY();
        // mostly horizontal moves are not intercepted
        if (Math.abs(xDiff - downX) > touchSlop + 60) {
          return false;
        }
        break;
    }

    return super.onInterceptTouchEvent(ev);
  }

}
