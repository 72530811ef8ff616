/*
 * Checks the shopping cart before it becomes an order. submitCart rejects a cart with no items or
 * only zero counts; otherwise it asks ShoppingCartModel for the order summary. onAffirmLoaded
 * passes the resulting ApplyCardAffirmBean to the view for confirmation, and onError shows a
 * toast.
 */
package com.elvevex.cybclerk.ui.admin.presenter;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;
import com.elvevex.cybclerk.bean.activate.CardBean;
import com.elvevex.cybclerk.bean.admin.ApplyCardAffirmBean;
import com.elvevex.cybclerk.ui.admin.model.ShoppingCartModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import contract.ShoppingCartCallback;
import admincontract.ShoppingCartView;

import java.util.List;

/**
 * 功能：购物车 主持者
 */
public class ShoppingCartPresenter
        extends BasePresenterImpl<ShoppingCartView, ShoppingCartModel>
        implements ShoppingCartCallback {

    public ShoppingCartPresenter(ShoppingCartView view) {
        super(view);
    }

    @Override
    public ShoppingCartModel createModel() {
        return new ShoppingCartModel();
    }

    /**
     * 方法功能：提交购物车数据
     *
     * @param dataList 购物车数据
     */
    public void submitCart(List<CardBean> dataList) {
        // Null and empty lists share the cart-empty message with the all-zero case below.
        if (dataList==null || dataList.isEmpty()) {
            ToastUtils.showToastRes(R.string.shopping_cart_empty);
            return;
        }
        // The cart counts as empty unless at least one item has a count above zero. For example,
        // counts 0, 0, 3 end the loop at the third item, and the whole list, zero items included,
        // goes to the model.
        boolean empty=true;
        for (int i=0;i<dataList.size();i++){
            if (dataList.get(i).getCount()>0){
                empty=false;
                break;
            }
        }
        if (empty){
            ToastUtils.showToastRes(R.string.shopping_cart_empty);
        }else {
            //加载订单确认信息
            view.showLoading();
            model.loadSummaryProducts(dataList,this);
        }
    }

    /**
     * 方法功能：加载失败
     *
     * @param msg 消息
     */
    @Override
    public void onError(String msg) {
        view.hideLoading();
        ToastUtils.showToast(msg);
    }

    /**
     * 方法功能：加载确认订单成功
     *
     * @param data 数据
     */
    @Override
    public void onAffirmLoaded(ApplyCardAffirmBean data) {
        view.hideLoading();
        // A null summary is dropped, so onApplyCardAffirm is not called and the view gets no
        // confirmation data.
        if (data==null) return;
        view.onApplyCardAffirm(data);
    }
}
