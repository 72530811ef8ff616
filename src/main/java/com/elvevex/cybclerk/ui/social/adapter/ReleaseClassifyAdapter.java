/*
 * Lists release categories in a RecyclerView through the shared base adapter. Each row is inflated
 * from item_release_classify and shows the category name in its tag text view.
 */
package com.elvevex.cybclerk.ui.social.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.social.ReleaseClassifyBean;

/**
 * 发布分类 适配器
 */
public class ReleaseClassifyAdapter extends BaseRecycleViewAdapter<ReleaseClassifyBean> {
    @Override
    public int getItemLayoutId(int viewType) {
        // One layout serves every view type.
        return R.layout.item_release_classify;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this,view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<ReleaseClassifyBean,ReleaseClassifyAdapter> {
        @BindView(R.id.tvTag)
        TextView tvTag;

        public ViewHolder(ReleaseClassifyAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void bindData(ReleaseClassifyBean data, int position) {
            // A null entry returns before setText, so a recycled row keeps whatever text it showed
            // for its previous item.
            if (data == null){
                return;
            }
            // A null name leaves the tag empty, since TextView shows null text as empty.
            tvTag.setText(data.getName());

        }
    }
}
