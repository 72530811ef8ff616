/*
 * Shows a plain list of operation strings through BaseRecycleViewAdapter. The last entry is drawn
 * in the theme color and all others in dark text. The row layout holds the one text view that
 * SpinnerOperateAdapter$ViewHolder_ViewBinding assigns.
 */
package com.elvevex.cybclerk.ui.publicity.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;

public class SpinnerOperateAdapter extends BaseRecycleViewAdapter<String> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.publicity_operate_info_item_content;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<String, SpinnerOperateAdapter> {
        @BindView(R.id.tv_operate)
        TextView tvOperate;

        public ViewHolder(SpinnerOperateAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void bindData(String bean, int position) {
            // A null string leaves the recycled row's text and color as they were.
            if (bean == null) return;

            Context context = tvOperate.getContext();
            // Only the last position gets the theme color. For example, with 3 entries, position 2
            // is highlighted while 0 and 1 are not. The check reads mData from the adapter at bind
            // time, so rows bound before an item is added keep their old color until they are
            // rebound.
            if (position!=getAdapter().mData.size()-1){
                tvOperate.setTextColor(ContextCompat.getColor(context, R.color.publicity_black_3_text));
            }else {
                tvOperate.setTextColor(ContextCompat.getColor(context, R.color.publicity_theme_color));
            }
            tvOperate.setText(bean);
        }
    }
}
