/*
 * Shows document material rows in a list. The adapter supplies the item_doc_material layout and
 * creates a ViewHolder for each row. Each holder, whose views are filled in by its ViewBinding
 * class, copies one DocMaterialBean into its text views and new-tag image.
 */
package com.elvevex.cybclerk.ui.publicity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.publicity.DocMaterialBean;

public class DocMaterialAdapter extends BaseRecycleViewAdapter<DocMaterialBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_doc_material;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<DocMaterialBean, DocMaterialAdapter> {

        @BindView(R.id.tv_doc_text)
        TextView tvDocText;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_purpose)
        TextView tvPurpose;
        @BindView(R.id.iv_new_tag)
        ImageView ivNewTag;

        public ViewHolder(DocMaterialAdapter adapter, View itemView) {
            super(adapter,itemView);
        }

        @Override
        public void bindData(DocMaterialBean bean, int position) {
            // A null bean leaves the row showing whatever a recycled holder displayed before.
            if (bean == null)
                return;

            tvDocText.setText(bean.getContent());
            // Wrapped in String.valueOf because setText with an int would be read as a string
            // resource id.
            tvNumber.setText(String.valueOf(bean.getNumberOfWords()));
            tvPurpose.setText(bean.getPurpose());
            // Both branches are needed, because a recycled holder may still carry a visible tag
            // from an earlier row.
            if (bean.isIsNew()){
                ivNewTag.setVisibility(View.VISIBLE);
            }else {
                ivNewTag.setVisibility(View.GONE);
            }
        }
    }
}
