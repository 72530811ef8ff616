/*
 * Personal center built on the base list screen. A header shows profile background, avatar, name,
 * signature and four counters, with function entries from PersonalCenterFunctionAdapter below it.
 * The avatar and the four counter areas all open SocialPersonalHomepageActivity, handled by the
 * one onClick. The screen supplies no request URL and no request parameters.
 */
package com.elvevex.cybclerk.ui.social;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.bean.social.SocialPersonalCenterFunctionBean;
import com.elvevex.cybclerk.ui.social.adapter.PersonalCenterFunctionAdapter;

import java.util.Map;

public class SocialPersonalCenterActivity extends BaseRecycleViewActivity<SocialPersonalCenterFunctionBean>
        implements View.OnClickListener {

    ImageView headPortrait;
    LinearLayout articleLayout,focusLayout,fansLayout,praiseLayout;

    /**
     * Hides the loading indicator when the no-network view is shown, so it does not stay visible
     * over that view.
     */
    @Override
    protected void updateNoNetView() {
        super.updateNoNetView();
        hideLoading();
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleRes(R.string.personal_center);
    }

    @Override
    protected String getRequestUrl() {
        // No endpoint is given for this screen.
        return null;
    }

    @Override
    protected View getHeaderView() {
        // Inflated against rvList without attaching, so the list adds it as its header. The result
        // is also stored in the inherited headerView field.
        headerView = getLayoutInflater().inflate(R.layout.header_social_personal_center, rvList, false);
        ImageView ivPersonalityBg = headerView.findViewById(R.id.ivPersonalityBg);
        headPortrait = headerView.findViewById(R.id.ivHeadPortrait);
        TextView tvUserName = headerView.findViewById(R.id.tvUserName);
        TextView tvUserAutograph = headerView.findViewById(R.id.tvUserAutograph);

        TextView tvArticleNum = headerView.findViewById(R.id.tvArticleNum);
        TextView tvFocusNum = headerView.findViewById(R.id.tvFocusNum);
        TextView tvFansNum = headerView.findViewById(R.id.tvFansNum);
        TextView tvPraiseNum = headerView.findViewById(R.id.tvPraiseNum);

        articleLayout = headerView.findViewById(R.id.llArticleLay);
        focusLayout = headerView.findViewById(R.id.llFocusLay);
        fansLayout = headerView.findViewById(R.id.llFansLay);
        praiseLayout = headerView.findViewById(R.id.llPraiseLay);

        // All five clickable areas report to this activity's onClick.
        headPortrait.setOnClickListener(this);
        articleLayout.setOnClickListener(this);
        focusLayout.setOnClickListener(this);
        fansLayout.setOnClickListener(this);
        praiseLayout.setOnClickListener(this);

        return headerView;
    }

    @Override
    protected BaseRecycleViewAdapter<SocialPersonalCenterFunctionBean> createAdapter() {
        return new PersonalCenterFunctionAdapter();
    }

    @Override
    public void onClick(View view) {
        // Every case opens the same homepage with no extras, so no user is passed on.
        switch (view.getId()){
            case R.id.ivHeadPortrait:
                SocialPersonalHomepageActivity.start(this);
                break;
            case R.id.llArticleLay:
                SocialPersonalHomepageActivity.start(this);
                break;
            case R.id.llFocusLay:
                SocialPersonalHomepageActivity.start(this);
                break;
            case R.id.llFansLay:
                SocialPersonalHomepageActivity.start(this);
                break;
            case R.id.llPraiseLay:
                SocialPersonalHomepageActivity.start(this);
                break;
        }
    }

    @Override
    protected Class<SocialPersonalCenterFunctionBean> getDataClass() {
        return SocialPersonalCenterFunctionBean.class;
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        return null;
    }
}
