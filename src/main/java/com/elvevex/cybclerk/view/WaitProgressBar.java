/*
 * A full-area loading overlay: a RelativeLayout with a background from a color resource that
 * centers a box holding a progress indicator above a short label. Every constructor runs init,
 * which sets the background, makes the overlay consume clicks and builds the box in code, so no
 * layout file is inflated.
 */
package com.elvevex.cybclerk.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.elvevex.cybclerk.utils.DensityUtils;
import com.elvevex.cybclerk.R;

public class WaitProgressBar extends RelativeLayout {

    /**
     * A color resource id, which init resolves to a color value when it applies the background.
     */
    private int bgColorRes;
    /**
     * Ended in onVisibilityChanged when running.
     */
    private ObjectAnimator animator;
    private ObjectAnimator secondAnimator;

    public WaitProgressBar(Context context) {
        super(context);
        init(context);
    }

    public WaitProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WaitProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void addLoadingViews(Context context) {
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyle);
        progressBar.setIndeterminate(false);
        // The indicator's look comes from this drawable. The indicator sits 18 dp from the box's
        // sides and 5 dp from its top and bottom.
        progressBar.setIndeterminateDrawable(context.getResources().getDrawable(R.drawable.progress_loading_dot));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        int marginLeftRight = DensityUtils.dpToPx(context, 18f);
        int marginTopBottom = DensityUtils.dpToPx(context, 5f);
        layoutParams.setMargins(marginLeftRight, marginTopBottom, marginLeftRight, marginTopBottom);

        TextView label = new TextView(context);
        LinearLayout.LayoutParams labelLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        labelLayoutParams.bottomMargin = marginTopBottom;
        labelLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        label.setLayoutParams(labelLayoutParams);
        label.setGravity(Gravity.CENTER_HORIZONTAL);
        // The label text is fixed here, at 14 sp, white and centered under the indicator with a 5
        // dp bottom margin.
        label.setText("加载中...");
        label.setTextSize(14f);
        label.setTextColor(ContextCompat.getColor(context, R.color.white));

        LinearLayout loadLayout = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        labelLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        // The box is centered in the overlay and sized to its content.
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadLayout.setLayoutParams(lp);
        loadLayout.setOrientation(LinearLayout.VERTICAL);
        loadLayout.setBackgroundResource(R.drawable.bg_loading_box);
        loadLayout.addView(progressBar, layoutParams);
        loadLayout.addView(label, labelLayoutParams);

        this.addView(loadLayout, lp);
    }

    private void init(Context context) {
        bgColorRes = R.color.bar_transparent;
        setBackgroundColor(context.getResources().getColor(bgColorRes));
        setVisibility(VISIBLE);
        setAlpha(1);
        LayoutInflater.from(context);

        // Setting a click listener makes the overlay clickable, so taps on it are consumed instead
        // of reaching the views underneath.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //拦截点击事件
            }
        });
        addLoadingViews(context);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        if (animator != null && animator.isStarted()) {
            animator.end();
        }
        if (secondAnimator != null && animator.isStarted()) {
            secondAnimator.end();
        }
        // Running animators are ended before the platform handles the visibility change.
        super.onVisibilityChanged(changedView, visibility);
    }

    /**
     * Takes a color value, unlike init, which reads a color resource; it replaces the background
     * set there.
     */
    public void setBgColor(@ColorInt int color) {
        setBackgroundColor(color);
    }
}
