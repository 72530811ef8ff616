/*
 * Wraps the views of a shared title bar: back button, left and right texts, title, subtitle and an
 * icon, looked up either in an activity or in a given view. Both constructors wire the back button
 * and both texts to finish the activity, and hide the right text, icon and subtitle, so each
 * screen shows only what it needs. Setters change text, color, visibility and sizes given in dp.
 * Many accessors are aliases that return the same root layout, right text or icon.
 */
package com.elvevex.cybclerk.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.utils.DensityUtils;

public class TitleBar implements View.OnClickListener {

    /**
     * Used to resolve dp and colors, and as the screen that onClick finishes.
     */
    Activity activity;

    ImageView backButton;
    TextView leftText;
    TextView titleView;
    TextView subTitleView;
    TextView rightText;

    ImageView iconView;

    RelativeLayout rootLayout;

    /**
     * getBarLayout, getTitleLayout, getView and getSearchView return this same view.
     */
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * The back button, both texts, the icon and the subtitle are used right away, so the
     * activity's content must already contain them; if one is missing, this constructor throws a
     * NullPointerException.
     */
    public TitleBar(Activity activity) {
        this.activity = activity;
        backButton = (ImageView) activity.findViewById(R.id.back_button);
        titleView = (TextView) activity.findViewById(R.id.title_view);
        iconView = activity.findViewById(R.id.icon_view);
        rightText = (TextView) activity.findViewById(R.id.right_text);
        leftText = (TextView) activity.findViewById(R.id.left_text);
        subTitleView = (TextView) activity.findViewById(R.id.subtitle_view);
        rootLayout = activity.findViewById(R.id.title_bar);
        backButton.setOnClickListener(this);
        leftText.setOnClickListener(this);
        rightText.setOnClickListener(this);
        rightText.setVisibility(View.GONE);
        iconView.setVisibility(View.GONE);
        subTitleView.setVisibility(View.GONE);
    }

    /**
     * For a bar inside an inflated view, such as a fragment's layout. Lookups search only that
     * view, while the activity is still used for dp, colors and finish().
     */
    public TitleBar(Activity activity, View view) {
        this.activity = activity;
        backButton = (ImageView) view.findViewById(R.id.back_button);
        titleView = (TextView) view.findViewById(R.id.title_view);
        iconView = view.findViewById(R.id.icon_view);
        rightText = (TextView) view.findViewById(R.id.right_text);
        leftText = (TextView) view.findViewById(R.id.left_text);
        subTitleView = (TextView) view.findViewById(R.id.subtitle_view);
        if (subTitleView == null) {
            // the home's subtitle is its admin switch, bound by the fragment as tvRequest
            subTitleView = (TextView) view.findViewById(R.id.tvRequest);
        }
        rootLayout = view.findViewById(R.id.title_bar);
        backButton.setOnClickListener(this);
        leftText.setOnClickListener(this);
        rightText.setOnClickListener(this);
        rightText.setVisibility(View.GONE);
        iconView.setVisibility(View.GONE);
        subTitleView.setVisibility(View.GONE);
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getIconView() {
        return iconView;
    }

    public TextView getLeftText() {
        return leftText;
    }

    public TextView getRightText() {
        return rightText;
    }

    public TextView getSubTitleView() {
        return subTitleView;
    }

    public void hideBackButton() {
        backButton.setVisibility(View.GONE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Takes a color resource id, not a color value; ContextCompat resolves it against the
     * activity.
     */
    public void setTitleColor(@ColorRes int color) {
        titleView.setTextColor(ContextCompat.getColor(activity, color));
    }

    /**
     * Replaces this bar as the back button's click handler, so the button no longer finishes the
     * activity unless the new listener does.
     */
    public void setOnBackClickListener(View.OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }

    public void setLeftTextHeight(float height) {
        // New parameters replace the old ones, so rules and margins set in the layout are dropped.
        // The text is centered vertically with the given height in dp; for example, height 30 at
        // density 3 gives 90 px.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.height = DensityUtils.dpToPx(activity, height);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        leftText.setLayoutParams(lp);
        int paddingH = DensityUtils.dpToPx(activity, 4);
        int paddingV = DensityUtils.dpToPx(activity, 12);
        // Padding is 4 dp on the left and 12 dp on the right, with none at the top or bottom.
        leftText.setPadding(paddingH, 0, paddingV, 0);
    }

    public void setSubTitle(CharSequence cs) {
        if (subTitleView == null) return;
        subTitleView.setText(cs);
        // Setting text also makes the subtitle visible, undoing the constructors' GONE.
        subTitleView.setVisibility(View.VISIBLE);
    }

    public void setSubTitleLayout(float height, int margin) {
        // Places the subtitle at the parent's right edge, vertically centered, with the given
        // height and right margin both in dp and 8 dp of padding on the left and right. Rules set
        // earlier are replaced.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.height = DensityUtils.dpToPx(activity, height);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        int rightMargin = DensityUtils.dpToPx(activity, margin);
        lp.rightMargin = rightMargin;
        subTitleView.setLayoutParams(lp);
        int paddingH = DensityUtils.dpToPx(activity, 8);
        int paddingV = DensityUtils.dpToPx(activity, 8);
        subTitleView.setPadding(paddingH, 0, paddingV, 0);
    }

    public void setIconVisibility(int visibility) {
        // Takes View.VISIBLE, View.INVISIBLE or View.GONE.
        if (iconView != null) {
            iconView.setVisibility(visibility);
        }
    }

    public void setRightTextVisibility(int visibility) {
        // Takes a View visibility constant; setRightText also makes the text visible.
        rightText.setVisibility(visibility);
    }

    /** The bar itself (its root layout). */
    public RelativeLayout getBarLayout() {
        return rootLayout;
    }

    /** Same as {@link #getBarLayout()}. */
    public RelativeLayout getTitleLayout() {
        return rootLayout;
    }

    /** Same as {@link #getBarLayout()}. */
    public RelativeLayout getView() {
        return rootLayout;
    }

    /** Same as {@link #getBarLayout()}: the bar that holds the search icon. */
    public RelativeLayout getSearchView() {
        return rootLayout;
    }

    /** The left text, used as a button. */
    public TextView getLeftButton() {
        return leftText;
    }

    /** The right text, used as a button. */
    public TextView getRightButton() {
        return rightText;
    }

    /** Same as {@link #getRightButton()}. */
    public TextView getRightTextView() {
        return rightText;
    }

    /** Same as {@link #getRightButton()}. */
    public TextView getRightView() {
        return rightText;
    }

    /** The icon on the right (search or another action). */
    public ImageView getRightIcon() {
        return iconView;
    }

    /** Shows the right text with the given text. */
    public void setRightText(String text) {
        rightText.setText(text);
        rightText.setVisibility(View.VISIBLE);
    }

    /** Same as {@link #setLeftTextHeight(float)}. */
    public void setLeftButtonSize(float height) {
        setLeftTextHeight(height);
    }

    /**
     * Like setLeftTextHeight for the right text: a vertically centered box of the given height in
     * dp at the parent's right edge, 8 dp of padding on each side.
     */
    public void setRightViewHeight(float height) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.height = DensityUtils.dpToPx(activity, height);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        rightText.setLayoutParams(lp);
        int padding = DensityUtils.dpToPx(activity, 8);
        rightText.setPadding(padding, 0, padding, 0);
    }

    /** Sets the right text's right and top margins in dp. */
    public void setRightMargin(int right, int top) {
        ViewGroup.LayoutParams params = rightText.getLayoutParams();
        // Margins change only when the current parameters support them; otherwise the call does
        // nothing. Reassigning the parameters makes the view lay out again.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) params;
            lp.rightMargin = DensityUtils.dpToPx(activity, right);
            lp.topMargin = DensityUtils.dpToPx(activity, top);
            rightText.setLayoutParams(lp);
        }
    }

    /** Same as {@link #setIconVisibility(int)}. */
    public void setRightIconVisibility(int visibility) {
        setIconVisibility(visibility);
    }

    /** Same as {@link #setIconVisibility(int)}: shows or hides the search icon. */
    public void setSearchVisibility(int visibility) {
        setIconVisibility(visibility);
    }

    /** Same as {@link #setIconVisibility(int)}. */
    public void setSearchMode(int visibility) {
        setIconVisibility(visibility);
    }

    /** Same as {@link #setIconVisibility(int)}. */
    public void setMode(int visibility) {
        setIconVisibility(visibility);
    }

    /** Same as {@link #setIconVisibility(int)}. */
    public void setRightVisibility(int visibility) {
        setIconVisibility(visibility);
    }

    @Override
    public void onClick(View v) {
        // The back button, left text and right text all finish the activity. A listener set later
        // on one of them replaces this handler for that view only.
        switch (v.getId()) {
            case R.id.back_button://返回键
                activity.finish();
                break;
            case R.id.left_text://返回键
                activity.finish();
                break;
            case R.id.right_text:
                activity.finish();
                break;
        }
    }
}
