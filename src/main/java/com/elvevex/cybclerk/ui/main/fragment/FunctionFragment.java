/*
 * Shows a one-page list of function entries under a title bar placed below the status bar, and
 * opens the link of a tapped entry. createView inflates the layout and builds the TitleBar, so it
 * must run before initData styles and sizes that bar. initData also turns off load-more. The other
 * overrides give BaseRecycleViewFragment a fixed path, the item class, an item space of 1 and null
 * extra parameters. onItemClick sends a non-empty URL and its extra value to UrlJumper.
 */
package com.elvevex.cybclerk.ui.main.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.BaseRecycleViewFragment;
import com.elvevex.cybclerk.bean.main.HomeItemBean;
import com.elvevex.cybclerk.ui.main.adapter.FunctionAdapter;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.utils.DensityUtils;
import com.elvevex.cybclerk.view.TitleBar;
import web.UrlJumper;

import java.util.Map;

public class FunctionFragment extends BaseRecycleViewFragment<HomeItemBean> {

  public TitleBar titleBar;

  @Override
  protected View createView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_message, container, false);
    // The TitleBar is built from the inflated root, so titleBar stays null until this runs, and
    // initData relies on it.
    titleBar = new TitleBar(getLifecycleActivity(), v);
    return v;
  }

  @Override
  protected BaseRecycleViewAdapter<HomeItemBean> createAdapter() {
    return new FunctionAdapter();
  }

  @Override
  public void initData() {
    super.initData();
    titleBar.setTitle(getString(R.string.title_function));
    titleBar.hideBackButton();

    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT);
    // The bar height is fixed at 48dp converted by DensityUtils, and the width matches the parent.
    params.height = DensityUtils.dp2px(getLifecycleActivity(), 48.0f);
    // KITKAT is API 19 and the test is strict, so API 19 gets no margin; on API 20 and up, a
    // status bar 72px tall gives a 72px top margin.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
      //判断当前版本在4.4以上
      int statusBarHeight = AppUtils.getStatusBarHeight(getLifecycleActivity());//状态栏高度
      params.setMargins(0, statusBarHeight, 0, 0);
    }
    titleBar.getRootLayout().setLayoutParams(params);

    setLoadMoreEnabled(false);
  }

  @Override
  protected String getUrlPath() {
    return "AppFrontPage/FunctionSetting";
  }

  @Override
  protected Class<HomeItemBean> getDataClass() {
    return HomeItemBean.class;
  }

  @Override
  protected int getItemSpace() {
    return 1;
  }

  @Override
  protected Map<String, Object> getParams() {
    return null;
  }

  /**
   * 列表item点击事件
   */
  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    super.onItemClick(adapter, view, position);
    HomeItemBean bean = (HomeItemBean) adapter.getItem(position);
    // Entries with a null or empty URL do nothing more, though super.onItemClick has already run.
    if (TextUtils.isEmpty(bean.getUrl())) {
      return;
    }

    new UrlJumper(getLifecycleActivity()).openUrl(bean.getUrl(), bean.getOtherValue());
  }
}
