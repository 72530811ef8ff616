/*
 * Renders title/content pairs, such as the stock-out detail lines nested in StockOutRecordAdapter
 * rows. The content is HTML. Before it is rendered, every occurrence of the literal color #46B749
 * is replaced with the theme's colorAccent.
 */
package com.elvevex.cybclerk.ui.purchase.adapter;

import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.purchase.TitleContentBean;

public class TitleContentAdapter extends BaseRecycleViewAdapter<TitleContentBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_title_content;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public class ViewHolder extends BaseRecycleViewHolder<TitleContentBean, TitleContentAdapter> {

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvContent)
        TextView tvContent;

        public ViewHolder(TitleContentAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void bindData(TitleContentBean data, int position) {
            if (data == null) {
                return;
            }
            // 标题
            tvTitle.setText(data.getTitle());
            // 内容
            // 动态获取资源配置的 colorAccent，转换后十六进制代码
            TypedValue typedValue = new TypedValue();
            // With resolveRefs set to true, references are followed, so typedValue.data ends up
            // holding the final color int.
            context.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
            // Masking with 0xFFFFFF drops the alpha byte. For example, 0xFF3F51B5 becomes
            // "#3F51B5", and %06X keeps leading zeros, so 0xFF00A0FF becomes "#00A0FF".
            String color = String.format("#%06X", 0xFFFFFF & typedValue.data);
            // replace is case-sensitive, so only the exact text #46B749 is swapped and #46b749 is
            // left alone.
            String valueStr = data.getValue().replace("#46B749", color);
            tvContent.setText(Html.fromHtml(valueStr));
        }

    }

}
