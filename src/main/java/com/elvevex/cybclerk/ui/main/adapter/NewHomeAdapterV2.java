/*
 * Feeds the home screen list, where each NewHomeItemBean becomes one of five card kinds picked
 * from its item's otherValue string. getDefItemViewType maps that string to a number from 1 to 5,
 * and createViewHolder and getItemLayoutId map the same number to a holder class and a layout, so
 * the three methods must stay in step. Each holder's bindData then decodes the bean's data string
 * with fastjson into a card-specific bean and fills its views. Any other type falls back to the
 * activity reward holder and layout.
 */
package com.elvevex.cybclerk.ui.main.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import imageloader.ImageLoader2;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewHolder;
import com.elvevex.cybclerk.bean.main.HomeDynamicBean;
import com.elvevex.cybclerk.bean.main.HomeItemBean;
import com.elvevex.cybclerk.bean.main.HomeOnlineSalesBean;
import com.elvevex.cybclerk.bean.main.LiaisonBean;
import com.elvevex.cybclerk.bean.main.NewHomeItemBean;
import com.elvevex.cybclerk.utils.DateUtils;

import java.util.List;

import web.UrlJumper;

public class NewHomeAdapterV2 extends BaseRecycleViewAdapter<NewHomeItemBean> {

    @Override
    public BaseRecycleViewHolder createViewHolder(View view, int viewType) {
        // Any type other than 1 to 5 falls through to ActivityRewordViewHolder, matching the
        // fallback layout in getItemLayoutId so the holder's required views exist.
        if(1 == viewType){
            return new ActivityRewordViewHolder(this, view);
        }else if(2 == viewType){
            return new OnlineSalesViewHolder(this, view);
        }else if(3 == viewType){
            return new ProblemFeedbackViewHolder(this, view);
        }else if(4 == viewType){
            return new HomeDynamicViewHolder(this, view);
        }else if(5 == viewType){
            return new FunctionViewHolder(this, view);
        }
        return new ActivityRewordViewHolder(this, view);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Keys on item.otherValue: "activity" gives 1, "order" 2, "issue" 3, "statsData" 4 and
        // "function" 5. A null bean or item, or any other string, defers to the base class. The
        // comparisons are case-sensitive and constant-first, so a null otherValue simply matches
        // nothing.
        NewHomeItemBean nriBean = mData.get(position);
        if(nriBean == null || nriBean.getItem() == null){
            return super.getDefItemViewType(position);
        }
        if("activity".equals(nriBean.getItem().getOtherValue())){
            return 1;
        }
        if("order".equals(nriBean.getItem().getOtherValue())){
            return 2;
        }
        if("issue".equals(nriBean.getItem().getOtherValue())){
            return 3;
        }
        if("statsData".equals(nriBean.getItem().getOtherValue())){
            return 4;
        }
        if("function".equals(nriBean.getItem().getOtherValue())){
            return 5;
        }
        return super.getDefItemViewType(position);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Returns the layout for the holder that createViewHolder picks for the same number; each
        // layout must hold every id that holder's binding requires, or building the holder throws.
        if(1 == viewType){
            return R.layout.item_home_activity_reward;
        }else if(2 == viewType){
            return R.layout.item_home_online_sales;
        }else if(3 == viewType){
            return R.layout.item_home_problem_feedback;
        }else if(4 == viewType){
            return R.layout.item_home_dynamic;
        }else if(5 == viewType){
            return R.layout.item_home_function_list;
        }
        return R.layout.item_home_activity_reward;
    }

    /**
     * Shows a grid of function shortcuts parsed from the row's data string, each opening its URL
     * when tapped.
     */
    public static class FunctionViewHolder extends BaseRecycleViewHolder<NewHomeItemBean, NewHomeAdapterV2> {

        @BindView(R.id.rl_function_list)
        RecyclerView rlFunctionList;

        public FunctionViewHolder(NewHomeAdapterV2 adapter, View view) {
            super(adapter, view);
        }

        @Override
        public void bindData(NewHomeItemBean data, int position) {
            if(data == null){
                return;
            }
            Context context = rlFunctionList.getContext();
            String dataStr = data.getData();
            if(!TextUtils.isEmpty(dataStr)){
                // data holds a JSON array of HomeItemBean objects; a new grid layout manager and
                // HomeAdapter are built on every bind, so a recycled holder shows only the current
                // row's entries.
                List<HomeItemBean> homeItemBeans = JSON.parseArray(dataStr, HomeItemBean.class);
                // The column count is the item count kept between 1 and 4. For example, 3 items
                // give 3 columns, and 7 items give 4 columns over two rows.
                rlFunctionList.setLayoutManager(new GridLayoutManager(context, homeItemBeans.size() <= 4 ? Math.max(homeItemBeans.size(), 1) : 4));
                BaseQuickAdapter<HomeItemBean, BaseRecycleViewHolder> adapter = new HomeAdapter();
                adapter.setNewData(homeItemBeans);
                rlFunctionList.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Taps on entries with an empty URL do nothing; otherwise UrlJumper opens
                        // the URL with the entry's otherValue, and because the view's context is
                        // cast to FragmentActivity the list must be hosted in one.
                        HomeItemBean bean = (HomeItemBean) adapter.getItem(position);
                        if(TextUtils.isEmpty(bean.getUrl())){
                            return;
                        }
                        new UrlJumper((FragmentActivity) view.getContext()).openUrl(bean.getUrl(), bean.getOtherValue());
                    }
                });
            }
        }
    }

    /**
     * Shows the latest new-card sale in its header and a ranking list that switches between
     * province and city data through the radio group.
     */
    public static class HomeDynamicViewHolder extends BaseRecycleViewHolder<NewHomeItemBean, NewHomeAdapterV2> {

        @BindView(R.id.iv_title)
        ImageView ivTitle;
        @BindView(R.id.tv_intro)
        TextView tvIntro;
        @BindView(R.id.tv_see)
        TextView tvSee;
        @BindView(R.id.rb_city)
        RadioButton rbCity;
        @BindView(R.id.rb_province)
        RadioButton rbProvince;
        @BindView(R.id.rg_filter)
        RadioGroup rgFilter;
        @BindView(R.id.tv_rank_title)
        TextView tvRankTitle;
        @BindView(R.id.tv_current_ranking)
        TextView tvCurrentRanking;
        @BindView(R.id.rv_rank_list)
        RecyclerView rvRankList;

        public HomeDynamicViewHolder(NewHomeAdapterV2 adapter, View view) {
            super(adapter, view);
        }

        @Override
        public void bindData(NewHomeItemBean data, int position) {
            if(data == null){
                return;
            }
            Context context = ivTitle.getContext();
            // Sets a right-side arrow drawable, with the three zeros leaving the other sides
            // empty, and the text_main_222 color on the see label on every bind.
            tvSee.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_see_more, 0);
            tvSee.setTextColor(context.getResources().getColor(R.color.text_main_222));
            NewHomeItemBean.ItemBean bean = data.getItem();
            if(bean != null){
                new ImageLoader2(context).displayImage(bean.getIcon(), ivTitle, 0);
            }
            // data holds one JSON object; its newCardDetailData supplies the intro's city and
            // short name, and the sell time that DateUtils turns into a relative time string for
            // the see label.
            HomeDynamicBean homeDynamicBean = JSON.parseObject(data.getData(), HomeDynamicBean.class);
            if(homeDynamicBean != null){
                tvIntro.setText(context.getString(R.string.home_dynamic_intro,
                        homeDynamicBean.getNewCardDetailData().getCityText(),
                        homeDynamicBean.getNewCardDetailData().getShortName()));
                tvSee.setText(DateUtils.formatRelativeTime(homeDynamicBean.getNewCardDetailData().getSellDateTime()));

                // A fresh HomeRankAdapter starts on province data, the same default the radio
                // group is set to below.
                rvRankList.setLayoutManager(new LinearLayoutManager(context));
                final HomeRankAdapter rankAdapter = new HomeRankAdapter();
                rankAdapter.setNewData(homeDynamicBean.getProvinceData().getData());
                rvRankList.setAdapter(rankAdapter);
                tvCurrentRanking.setText(homeDynamicBean.getProvinceData().getTotalString());
                // The listener is removed before rbProvince is checked, so restoring the default
                // on a recycled holder does not fire the previous row's listener; the new listener
                // is attached only afterwards.
                rgFilter.setOnCheckedChangeListener(null);
                rbProvince.setChecked(true);
                rgFilter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Switching reloads the same rankAdapter and total text from the city or
                        // province part of the bean captured at bind time; other ids are ignored.
                        switch (checkedId){
                            case R.id.rb_city:
                                rankAdapter.setNewData(homeDynamicBean.getCityData().getData());
                                tvCurrentRanking.setText(homeDynamicBean.getCityData().getTotalString());
                                break;
                            case R.id.rb_province:
                                rankAdapter.setNewData(homeDynamicBean.getProvinceData().getData());
                                tvCurrentRanking.setText(homeDynamicBean.getProvinceData().getTotalString());
                                break;
                            default:
                        }
                    }
                });
            }
        }
    }

    /**
     * Shows the feedback card header and a liaison's contact details, with click targets for
     * calling and for the liaison area.
     */
    public static class ProblemFeedbackViewHolder extends BaseRecycleViewHolder<NewHomeItemBean, NewHomeAdapterV2> {
        @BindView(R.id.iv_title)
        ImageView ivTitle;
        @BindView(R.id.tv_intro)
        TextView tvIntro;
        @BindView(R.id.tv_see)
        TextView tvSee;
        @BindView(R.id.iv_head_portrait)
        ImageView ivHeadPortrait;
        @BindView(R.id.btn_call_phone)
        ImageButton btnCallPhone;
        @BindView(R.id.tv_identity)
        TextView tvIdentity;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.rl_liaison_lay)
        RelativeLayout rlLiaisonLay;
        @BindView(R.id.rl_feedback_lay)
        RelativeLayout rlFeedbackLay;

        public ProblemFeedbackViewHolder(NewHomeAdapterV2 adapter, View view) {
            super(adapter, view);
        }

        @Override
        public void bindData(NewHomeItemBean data, int position) {
            if(data == null){
                return;
            }
            Context context = ivTitle.getContext();
            //反馈
            tvSee.setText(null);
            ImageLoader2 loader2 = new ImageLoader2(context);
            NewHomeItemBean.ItemBean bean = data.getItem();
            if(bean != null){
                loader2.displayImage(bean.getIcon(), ivTitle, 0);
                tvIntro.setText(bean.getTip());
                // A missing URL hides both the see label and the feedback container, so the card
                // offers no feedback entry.
                if(TextUtils.isEmpty(bean.getUrl())){
                    tvSee.setVisibility(View.GONE);
                    rlFeedbackLay.setVisibility(View.GONE);
                }else{
                    tvSee.setVisibility(View.VISIBLE);
                    rlFeedbackLay.setVisibility(View.VISIBLE);
                }
            }
            // data holds a LiaisonBean JSON object; the phone number is kept as the call button's
            // tag for whoever handles its click, and both the button and the liaison area are
            // registered by id through addOnClickListener.
            LiaisonBean liaisonBean = JSON.parseObject(data.getData(), LiaisonBean.class);
            if(liaisonBean != null){
                tvName.setText(liaisonBean.getName());
                tvIdentity.setText(R.string.home_liaison_identity);
                loader2.displayHeadImage(liaisonBean.getHeadPhotoUrl(), ivHeadPortrait, 0);
                btnCallPhone.setTag(liaisonBean.getPhone());
                addOnClickListener(R.id.btn_call_phone);
                addOnClickListener(R.id.rl_liaison_lay);
            }
        }
    }

    /**
     * Shows the online sales card: an order count message or a fallback tip, plus today's and
     * total visitor counts.
     */
    public static class OnlineSalesViewHolder extends BaseRecycleViewHolder<NewHomeItemBean, NewHomeAdapterV2> {

        @BindView(R.id.iv_title)
        ImageView ivTitle;
        @BindView(R.id.tv_intro)
        TextView tvIntro;
        @BindView(R.id.tv_see)
        TextView tvSee;
        @BindView(R.id.tv_today_visitors)
        TextView tvTodayVisitors;
        @BindView(R.id.tv_all_visitors)
        TextView tvAllVisitors;

        public OnlineSalesViewHolder(NewHomeAdapterV2 adapter, View view) {
            super(adapter, view);
        }

        @Override
        public void bindData(NewHomeItemBean data, int position) {
            if(data == null){
                return;
            }
            Context context = ivTitle.getContext();
            //在线销售
            NewHomeItemBean.ItemBean bean = data.getItem();
            if(bean != null){
                new ImageLoader2(context).displayImage(bean.getIcon(), ivTitle, 0);
                // Nothing below the icon is set when the item is null or the data string is empty.
                if(!TextUtils.isEmpty(data.getData())){
                    HomeOnlineSalesBean homeOnlineSalesBean = JSON.parseObject(data.getData(), HomeOnlineSalesBean.class);
                    if(homeOnlineSalesBean != null){
                        // A positive orderCount is formatted into home_online_sales and rendered
                        // as HTML; zero or less falls back to the item's tip. For example,
                        // orderCount 3 shows the HTML message with 3, while 0 shows the tip.
                        if(homeOnlineSalesBean.getOrderCount() > 0){
                            tvIntro.setText(Html.fromHtml(context.getString(R.string.home_online_sales, homeOnlineSalesBean.getOrderCount())));
                        }else{
                            tvIntro.setText(bean.getTip());
                        }
                        // String.valueOf turns the counts into text; an int passed to setText
                        // directly would be taken as a string resource id.
                        tvTodayVisitors.setText(String.valueOf(homeOnlineSalesBean.getTodayAccessLogCount()));
                        tvAllVisitors.setText(String.valueOf(homeOnlineSalesBean.getAccessLogCount()));
                    }
                }
            }
        }
    }

    /**
     * Shows the activity reward card, whose data string is a plain number rather than JSON.
     */
    public static class ActivityRewordViewHolder extends BaseRecycleViewHolder<NewHomeItemBean, NewHomeAdapterV2> {

        @BindView(R.id.iv_title)
        ImageView ivTitle;
        @BindView(R.id.tv_intro)
        TextView tvIntro;
        @BindView(R.id.tv_see)
        TextView tvSee;

        public ActivityRewordViewHolder(NewHomeAdapterV2 adapter, View view) {
            super(adapter, view);
        }

        @Override
        public void bindData(NewHomeItemBean data, int position) {
            if(data == null){
                return;
            }
            NewHomeItemBean.ItemBean bean = data.getItem();
            Context context = ivTitle.getContext();
            if(bean != null){
                new ImageLoader2(context).displayImage(bean.getIcon(), ivTitle, 0);
                if(!TextUtils.isEmpty(data.getData())){
                    // data is parsed as a float only to test its sign; a positive value such as
                    // "12.5" is inserted unchanged as text into home_activity_reward and rendered
                    // as HTML, while "0" or "-1" shows the item's tip. A string that is not a
                    // number makes Float.valueOf throw NumberFormatException.
                    float amount = Float.valueOf(data.getData());
                    if(amount > 0){
                        tvIntro.setText(Html.fromHtml(context.getString(R.string.home_activity_reward, data.getData())));
                    }else{
                        tvIntro.setText(bean.getTip());
                    }
                }

            }

        }
    }
}
