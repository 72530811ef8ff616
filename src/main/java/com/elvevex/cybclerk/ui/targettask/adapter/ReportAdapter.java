/*
 * Lists reports, each showing a date or a date range, a formatted income, a title, a body text and
 * a grid of images. bindData picks the date format from whether an end time is present. It formats
 * the total price into a string resource and turns the report's image URLs into the ImageInfo list
 * that a click-enabled adapter feeds to the NineGridView.
 */
package com.elvevex.cybclerk.ui.targettask.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.targettask.ReportBean;
import com.elvevex.cybclerk.utils.DateUtils;
import com.elvevex.cybclerk.utils.PriceUtils;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReportAdapter extends BaseRecycleViewAdapter<ReportBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.recycleview_item_report;
    }

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(this, view);
    }

    public static class ViewHolder extends BaseRecycleViewHolder<ReportBean, ReportAdapter> {

        @BindView(R.id.tv_report_date)
        TextView tvReportDate;
        @BindView(R.id.tv_report_income)
        TextView tvReportIncome;
        @BindView(R.id.tv_report_title)
        TextView tvReportTitle;
        @BindView(R.id.tv_report_content)
        TextView tvReportContent;
        @BindView(R.id.ngv_images)
        NineGridView ngvImages;

        public ViewHolder(ReportAdapter adapter, View view) {
            super(adapter, view);
        }

        @Override
        public void bindData(ReportBean data, int position) {
            if (data == null) {
                return;
            }
            Context context = tvReportDate.getContext();
            // An empty or null end time shows only the start as month and day. Otherwise both
            // dates go into the range string resource.
            if (TextUtils.isEmpty(data.getEndTime())) {
                tvReportDate.setText(DateUtils.toMonthDay(data.getStartTime()));
            } else {
                tvReportDate.setText(context.getString(R.string.all_report_date_text,
                        DateUtils.toMonthDay(data.getStartTime()), DateUtils.toMonthDay(data.getEndTime())));
            }
            tvReportIncome.setText(context.getString(R.string.all_report_income_text, PriceUtils.formatPrice(data.getTotalPrice())));
            tvReportTitle.setText(data.getTitle());
            tvReportContent.setText(data.getContent());

            // Set Images
            List<ImageInfo> lstImgUrl = new ArrayList<>();
            List<String> imgList = data.getImgList();
            // A null image list leaves lstImgUrl empty, so the grid still gets a new adapter built
            // on an empty list instead of keeping the previous one.
            if (imgList != null) {
                for (String imgUrl : imgList) {
                    ImageInfo imageInfo = new ImageInfo();
                    // Each URL is used for both the thumbnail and the big image.
                    imageInfo.setThumbnailUrl(imgUrl);
                    imageInfo.setBigImageUrl(imgUrl);
                    lstImgUrl.add(imageInfo);
                }
            }
            // A new adapter is set on every bind, replacing any list from an earlier item.
            ngvImages.setAdapter(new NineGridViewClickAdapter(context, lstImgUrl));
        }
    }
}
