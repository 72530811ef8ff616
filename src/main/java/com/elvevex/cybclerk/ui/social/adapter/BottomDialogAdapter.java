/*
 * Lists bottom-dialog actions, turning each BottomItemBean into one item_bottom_dialog row. The
 * adapter supplies the layout id and its ViewHolder. convert then fills the row's single TextView
 * with the bean's name, text color and left icon.
 */
package com.elvevex.cybclerk.ui.social.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.social.BottomItemBean;

public class BottomDialogAdapter extends BaseRecycleViewAdapter<BottomItemBean> {

    /**
     * viewType is not consulted, so every row uses the same layout.
     */
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_bottom_dialog;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new BottomDialogAdapter.ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<BottomItemBean, BottomDialogAdapter> {
        /**
         * The binding class in this package assigns this field directly, so it must stay
         * non-private.
         */
        @BindView(R.id.tvItemTitle)
        TextView tvItemTitle;

        public ViewHolder(BottomDialogAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void convert(BottomItemBean bean, int position) {
            if (bean == null) {
                return;
            }

            tvItemTitle.setText(bean.getOperateName());

            // getTextColor is passed as a color resource id, not a packed color value, and
            // ContextCompat resolves it through the view's context; an id that is not a color
            // resource fails here.
            tvItemTitle.setTextColor(ContextCompat.getColor(tvItemTitle.getContext(), bean.getTextColor()));
            // The icon goes to the left of the text, and the three zeros leave the top, right and
            // bottom without a drawable.
            tvItemTitle.setCompoundDrawablesWithIntrinsicBounds(bean.getIconRes(), 0, 0, 0);
        }
    }
}
