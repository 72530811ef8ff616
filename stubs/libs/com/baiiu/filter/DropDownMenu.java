// Stand-in for DropDownMenu's com.baiiu.filter.DropDownMenu (library not served); written from the app's callers.
package com.baiiu.filter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import filter.FilterPanelAdapter;
import o.a_2;

/**
 * A row of filter tabs. Tapping a tab drops its panel down below the row over the content
 * (tapping it again, or the dimmed area, closes it). The panels come from the menu adapter and
 * are all made when the adapter is set, so their state lasts between openings. The app closes
 * the open panel with c(), asks whether one is open with j() and retitles a tab with k(int,
 * String) — the names it calls.
 */
public class DropDownMenu extends LinearLayout {

    private static final int COLOR_TEXT = 0xFF333333;
    private static final int COLOR_OPEN = 0xFF2F7DF6;

    private final List<TextView> tabs = new ArrayList<>();
    private final FrameLayout panelContainer;
    private final FrameLayout popupContent;
    private PopupWindow popup;
    private Panels panels;
    private int openIndex = -1;

    /** The two adapter kinds the app hands in, seen through one shape. */
    private interface Panels {
        int count();

        String title(int index);

        View panel(int index, FrameLayout container);

        int bottomSpace(int index);
    }

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        panelContainer = new FrameLayout(context);
        panelContainer.setBackgroundColor(Color.WHITE);
        popupContent = new FrameLayout(context);
        popupContent.setBackgroundColor(0x88000000);
        popupContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                c();
            }
        });
        popupContent.addView(panelContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Taps on the panel itself must not reach the dimmed area behind it.
        panelContainer.setClickable(true);
    }

    /** Sets the tabs and panels from an adapter of the first kind. */
    public void setMenuAdapter(final a_2 adapter) {
        setPanels(adapter == null ? null : new Panels() {
            @Override
            public int count() {
                return adapter.c();
            }

            @Override
            public String title(int index) {
                return adapter.b(index);
            }

            @Override
            public View panel(int index, FrameLayout container) {
                return adapter.a(index, container);
            }

            @Override
            public int bottomSpace(int index) {
                return adapter.d(index);
            }
        });
    }

    /** Sets the tabs and panels from an adapter of the second kind. */
    public void setMenuAdapter(final FilterPanelAdapter adapter) {
        setPanels(adapter == null ? null : new Panels() {
            @Override
            public int count() {
                return adapter.getCount();
            }

            @Override
            public String title(int index) {
                return adapter.getMenuName2(index);
            }

            @Override
            public View panel(int index, FrameLayout container) {
                return adapter.createMenuView(index, container);
            }

            @Override
            public int bottomSpace(int index) {
                return 0;
            }
        });
    }

    private void setPanels(Panels newPanels) {
        c();
        panels = newPanels;
        removeAllViews();
        tabs.clear();
        panelContainer.removeAllViews();
        if (panels == null) {
            return;
        }
        int pad = dp(12);
        for (int i = 0; i < panels.count(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setPadding(pad / 2, pad, pad / 2, pad);
            tab.setTextColor(COLOR_TEXT);
            tab.setText(panels.title(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (openIndex == index) {
                        c();
                    } else {
                        open(index);
                    }
                }
            });
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            tabs.add(tab);
            View panel = panels.panel(i, panelContainer);
            if (panel == null) {
                panel = new View(getContext());
            }
            if (panel.getParent() instanceof ViewGroup) {
                ((ViewGroup) panel.getParent()).removeView(panel);
            }
            panel.setVisibility(GONE);
            panelContainer.addView(panel, i, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void open(int index) {
        if (panels == null || index < 0 || index >= panelContainer.getChildCount()) {
            return;
        }
        for (int i = 0; i < panelContainer.getChildCount(); i++) {
            panelContainer.getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
            tabs.get(i).setTextColor(i == index ? COLOR_OPEN : COLOR_TEXT);
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) panelContainer.getLayoutParams();
        params.bottomMargin = panels.bottomSpace(index);
        panelContainer.setLayoutParams(params);
        openIndex = index;
        if (popup == null) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int[] location = new int[2];
            getLocationOnScreen(location);
            int height = Math.max(metrics.heightPixels - location[1] - getHeight(), dp(200));
            popup = new PopupWindow(popupContent, ViewGroup.LayoutParams.MATCH_PARENT, height, false);
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setOutsideTouchable(false);
        }
        if (!popup.isShowing() && getWindowToken() != null) {
            popup.showAsDropDown(this);
        }
    }

    /** Closes the open panel, if any. */
    public void c() {
        openIndex = -1;
        for (TextView tab : tabs) {
            tab.setTextColor(COLOR_TEXT);
        }
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    /** Returns whether a panel is open. */
    public boolean j() {
        return openIndex != -1;
    }

    /** Shows the given title on the tab at index. */
    public void k(int index, String title) {
        if (index >= 0 && index < tabs.size()) {
            tabs.get(index).setText(title);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        c();
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
