/*
 * Feeds a RecyclerView list of followed people through the project's BaseRecycleViewAdapter. Each
 * row is inflated from item_my_focus_people and wrapped in a ViewHolder. The holder's annotated
 * fields map to view ids in that layout: avatar, follow button, name, address and signature text.
 */
package com.elvevex.cybclerk.ui.social.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.social.MyFocusPeopleBean;

/**
 * 我关注的人 适配器
 */
public class MyFocusPeopleAdapter extends BaseRecycleViewAdapter<MyFocusPeopleBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        // The same layout serves every view type, since viewType is never read.
        return R.layout.item_my_focus_people;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        // The holder receives its owning adapter together with the inflated row view.
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<MyFocusPeopleBean, MyFocusPeopleAdapter> {

        /**
         * The binding class assigns these fields by name, so renaming one here without changing it
         * there stops the code from compiling.
         */
        @BindView(R.id.ivHeadPortrait)
        ImageView ivHeadPortrait;

        @BindView(R.id.btnFocus)
        Button btnFocus;

        @BindView(R.id.tvUserName)
        TextView tvUserName;

        @BindView(R.id.tvUserAddress)
        TextView tvUserAddress;

        @BindView(R.id.tvUserAutograph)
        TextView tvUserAutograph;

        public ViewHolder(MyFocusPeopleAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        @Override
        public void bindData(MyFocusPeopleBean data, int position) {
        }
    }
}
