// Stand-in for FlowLayout's com.zhy.view.flowlayout.TagAdapter (library not served): written from
// the app's anonymous subclasses, which build one view per tag.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The tags of a {@link TagFlowLayout} and the view for each.
 *
 * @param <T> the tag type
 */
public abstract class TagAdapter<T> {
    private final List<T> tags;

    /** @param tags the tags; null counts as none */
    public TagAdapter(List<T> tags) {
        this.tags = tags == null ? new ArrayList<T>() : tags;
    }

    @SafeVarargs
    public TagAdapter(T... tags) {
        this(tags == null ? null : new ArrayList<>(Arrays.asList(tags)));
    }

    public int getCount() {
        return tags.size();
    }

    public T getItem(int position) {
        return tags.get(position);
    }

    /**
     * @return the view that shows the tag at position; the layout adds it
     */
    public abstract View getView(FlowLayout parent, int position, T t);
}
