/*
 * Loads the card-application home screen for an area and level through ApplyCardHomeModel. It
 * splits the returned ApplyCardHomeBean into the current area summary, the operation menu and the
 * inventory list. The inventory list makes a second trip through the model: loadCardColors answers
 * on the CardPaletteCallback side with a color map, and only then does the view get the list.
 * onWarning ignores its notice.
 */
package com.elvevex.cybclerk.ui.admin.presenter;

import android.view.View;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.enquiry.ApplyCardHomeBean;
import com.elvevex.cybclerk.bean.enquiry.CardInventoryBean;
import com.elvevex.cybclerk.bean.main.HomeItemBean;
import com.elvevex.cybclerk.ui.admin.model.ApplyCardHomeModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.ApplyCardHomeCallback;
import contract.CardPaletteCallback;
import admincontract.ApplyCardHomeView;

import java.util.List;
import java.util.Map;

/**
 * 功能：申卡首页 主持者
 */
public class ApplyCardHomePresenter extends BasePresenterImpl<ApplyCardHomeView,ApplyCardHomeModel>
        implements ApplyCardHomeCallback, CardPaletteCallback {

    public ApplyCardHomePresenter(ApplyCardHomeView view) {
        super(view);
    }

    @Override
    public ApplyCardHomeModel createModel() {
        return new ApplyCardHomeModel();
    }

    /**
     * 方法功能：加载申卡首页数据
     */
    public void loadHome(int areaId, int level){
        view.showLoading();
        model.loadApplyCardHome(areaId,level,this);
    }

    /**
     * 方法功能：加载申卡首页失败
     *
     * @param msg 消息
     */
    @Override
    public void onError(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
    }

    /**
     * 方法功能：加载申卡首页成功
     *
     * @param data 首页数据
     */
    @Override
    public void onHomeLoaded(ApplyCardHomeBean data) {
        view.hideLoading();
        // A null response only clears the loading indicator. Each part below is shown on its own,
        // so a missing menu does not stop the summary or the inventory from appearing.
        if (data==null) return;
        List<HomeItemBean> homeMenu = data.getButtonList();
        List<CardInventoryBean> areaList = data.getAreaList();
        CardInventoryBean selArea = data.getCurrent();
        // When a current area exists, level 2 sets the dialog flag to View.GONE and any other
        // level leaves the flag unchanged; the summary is shown in both cases.
        if (selArea!=null){
            //返回当前已经选择的区域
            if (selArea.getLevel()==2){
                //二级机构不显示返回按钮
                view.setDialogFlag(View.GONE);
            }
            view.showCardSummary(selArea);
        }
        //设置菜单
        if (homeMenu!=null && !homeMenu.isEmpty()){
            view.showOperateItems(homeMenu);
        }
        //配置库存区域列表颜色,并设置库存列表
        if (areaList!=null && !areaList.isEmpty()){
            // The inventory list reaches the view only in onInventoryLoaded, together with its
            // colors. A null or empty area list means showInventoryList is never called.
            model.loadCardColors(areaList,this);
        }
    }

    /**
     * 提示信息，不做处理
     *
     * @param noticeText 提示内容
     */
    @Override
    public void onWarning(String noticeText) {
    }

    /**
     * 方法功能：库存列表色值处理成功
     *
     * @param areaList 库存列表
     * @param colors   色值
     */
    @Override
    public void onInventoryLoaded(List<CardInventoryBean> areaList, Map<Integer, Integer> colors) {
        // No hideLoading call here, since onHomeLoaded already cleared the indicator before the
        // color request started.
        view.showInventoryList(areaList,colors);
    }
}
