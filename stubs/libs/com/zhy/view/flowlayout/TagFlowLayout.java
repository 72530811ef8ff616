// Stand-in for FlowLayout's com.zhy.view.flowlayout.TagFlowLayout (library not served): written
// from the app's callers, which set a TagAdapter on it.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A {@link FlowLayout} whose children are the views of its {@link TagAdapter}, in order.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the shown tags with the adapter's: one view per tag, asked from
     * {@link TagAdapter#getView(FlowLayout, int, Object)}.
     */
    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(this, i, adapter.getItem(i));
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (lp == null) {
                addView(view);
            } else {
                addView(view, lp);
            }
        }
    }

    public TagAdapter getAdapter() {
        return adapter;
    }
}
