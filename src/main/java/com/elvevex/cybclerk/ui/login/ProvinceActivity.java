/*
 * Shows one level of a province, city and district picker as a list and reports each pick through
 * EventBus. The first screen loads top-level areas from the AppArea/GetAreaItems request. Tapping
 * an item posts a ProvinceSelectedEvent for the current level and opens a new ProvinceActivity for
 * the next level, filled with that item's children instead of a request. A pick at level 2 posts
 * an event that makes each picker instance receiving it finish.
 */
package com.elvevex.cybclerk.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.bean.login.ProvinceBean;
import com.elvevex.cybclerk.ui.login.adapter.ProvinceAdapter;

import java.util.Map;

import n1.ProvinceSelectedEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProvinceActivity extends BaseRecycleViewActivity<ProvinceBean> {
  /**
   * No from extra is stored, so getInt later reads 0 and the screen starts at the province level.
   */
  public static void launchForPermission(Context context, int permission) {
    Intent intent = new Intent(context, ProvinceActivity.class);
    Bundle bundle = new Bundle();
    bundle.putInt("permission", permission);
    intent.putExtras(bundle);
    context.startActivity(intent);
  }

  public static void launchWithBean(Context context, ProvinceBean provinceBean, int from, int permission) {
    Intent intent = new Intent(context, ProvinceActivity.class);
    Bundle bundle = new Bundle();
    bundle.putParcelable("provinceBean", provinceBean);
    bundle.putInt("from", from);
    bundle.putInt("permission", permission);
    intent.putExtras(bundle);
    context.startActivity(intent);
  }

  ProvinceBean parentProvince;

  private int from;
  int permission;

  @Override
  protected void updateNoNetView() {
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      permission = bundle.getInt("permission");
      // 1001 gives a back icon; any other value, such as the 1002 the profile screens pass, gives
      // a close icon.
      if (1001 == permission) setTitleBarIcon(R.drawable.ic_back);
      else setTitleBarIcon(R.drawable.ic_close);
      from = bundle.getInt("from");
      parentProvince = bundle.getParcelable("provinceBean");
    }
    // Cities and districts come from the parent item, only the top level is requested
    if (1 == from || 2 == from) {
      // If the parent is missing, the code falls through and requests the top-level list even at
      // level 1 or 2.
      if (null != parentProvince) {
        onDataLoaded(true, parentProvince.getChildren(), false);
        return;
      }
    }
    super.updateNoNetView();
  }

  @Override
  protected void initView() {
    super.initView();
    initTitleBar();
    setTitleRes(R.string.province);
    setLoadMoreEnabled(false);
    swipeRefresh.setEnabled(false);
  }

  @Override
  protected BaseRecycleViewAdapter createAdapter() {
    return new ProvinceAdapter();
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    super.onItemClick(adapter, view, position);
    ProvinceBean provinceBean = (ProvinceBean) adapter.getItem(position);
    // The event is posted before the next level opens. From level 0 it posts type 0 and opens
    // level 1 with this item's children. From level 1 it posts type 1 and opens level 2. From
    // level 2 it only posts type 2.
    EventBus.getDefault().post(new ProvinceSelectedEvent(from, provinceBean));
    if (0 == from) ProvinceActivity.launchWithBean(ProvinceActivity.this, provinceBean, 1, permission);
    else if (1 == from) ProvinceActivity.launchWithBean(ProvinceActivity.this, provinceBean, 2, permission);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(ProvinceSelectedEvent event) {
    // Closes the screen once a district is chosen; each level that receives the event does the
    // same.
    if (null != event && null != event.province && 2 == event.type) finish();
  }

  @Override
  protected String getRequestUrl() {
    return "AppArea/GetAreaItems";
  }

  @Override
  protected Class getDataClass() {
    return ProvinceBean.class;
  }

  @Override
  protected Map<String, Object> getRequestParams() {
    // The area request carries no parameters.
    return null;
  }
}
