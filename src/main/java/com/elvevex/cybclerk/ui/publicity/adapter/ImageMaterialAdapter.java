/*
 * Shows image material posts in a list. The adapter supplies item_image_material and one
 * ViewHolder per row. bindData fills the text, the formatted time and the new tag, then passes the
 * save and copy view ids to addOnClickListener. It also builds a NineGridView adapter from the
 * bean's image URLs.
 */
package com.elvevex.cybclerk.ui.publicity.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.publicity.ImageMaterialBean;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageMaterialAdapter extends BaseRecycleViewAdapter<ImageMaterialBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_image_material;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<ImageMaterialBean, ImageMaterialAdapter> {

        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ngv_images)
        NineGridView ngvImages;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_new_tag)
        ImageView ivNewTag;
        @BindView(R.id.tv_copy)
        TextView tvCopy;

        public ViewHolder(ImageMaterialAdapter adapter, View itemView) {
            super(adapter,itemView);
        }

        @Override
        public void bindData(ImageMaterialBean bean, int position) {
            if (bean == null)
                return;
            Context mContext = tvContent.getContext();
            tvContent.setText(bean.getText());
            tvTime.setText(mContext.getString(R.string.image_material_time, bean.getUpdateTime()));
            if (bean.isIsNew()){
                ivNewTag.setVisibility(View.VISIBLE);
            }else {
                ivNewTag.setVisibility(View.GONE);
            }
            // Runs on every bind and passes ids only; R.id.tv_save has no field in this holder.
            addOnClickListener(R.id.tv_save);
            addOnClickListener(R.id.tv_copy);

            //图片显示
            ArrayList<ImageInfo> mImageList = new ArrayList<>();
            List<String> strList = bean.getImgUrlList();
            // A null or empty list leaves mImageList empty, and the grid still gets an adapter, so
            // a recycled row drops the images of an earlier post.
            if (strList!=null&&strList.size()>0){
                for (String string : strList){
                    ImageInfo image = new ImageInfo();
                    // Each URL serves as both thumbnail and full image. For example, two URLs give
                    // two ImageInfo entries, each with equal thumbnail and big-image URLs.
                    image.setThumbnailUrl(string);
                    image.setBigImageUrl(string);
                    mImageList.add(image);
                }
            }
            // A new grid adapter is built from mImageList on every bind, replacing the one set for
            // the holder's previous row.
            NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(mContext,mImageList);
            ngvImages.setAdapter(adapter);
        }
    }
}
