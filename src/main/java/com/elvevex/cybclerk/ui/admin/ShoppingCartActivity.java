/*
 * Loads products from "AppProduct/GetProducts" as cart rows and lets the user set each row's count
 * through a number dialog. A footer button hands the whole list to the presenter. The presenter,
 * created in initData, answers through onApplyCardAffirm, which opens the confirm screen. The
 * screen finishes when a CloseEvent arrives on the main thread. Refresh and load-more are off.
 */
package com.elvevex.cybclerk.ui.admin;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.bean.activate.CardBean;
import com.elvevex.cybclerk.bean.admin.ApplyCardAffirmBean;
import com.elvevex.cybclerk.ui.admin.adapter.ShoppingCartAdapter;
import com.elvevex.cybclerk.ui.admin.presenter.ShoppingCartPresenter;
import com.elvevex.cybclerk.view.EditNumberDialog;

import admincontract.ShoppingCartView;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.CloseEvent;

public class ShoppingCartActivity extends BaseRecycleViewActivity<CardBean>
        implements View.OnClickListener, ShoppingCartView {

    /**
     * onClick relies on initData having created this before the submit button is pressed.
     */
    ShoppingCartPresenter presenter18;

    Button submitButton;
    /**
     * A single dialog is reused. Its listener is replaced on every tap, so a confirmed number goes
     * to the most recently tapped row.
     */
    EditNumberDialog numberDialog;

    public static void start(Context context) {
        Intent intent = new Intent(context, ShoppingCartActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        presenter18 = new ShoppingCartPresenter(this);
    }

    @Override
    public void onApplyCardAffirm(ApplyCardAffirmBean applyCardAffirmBean) {
        // Called by the presenter after submitCart, with the confirmation data to show.
        ApplyCardAffirmActivity.start(this, applyCardAffirmBean);
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleBarIcon(R.drawable.ic_toolbar_wallet);
        setTitleRes(R.string.activate_shopping_cart);
        setLoadMoreEnabled(false);
        swipeRefresh.setEnabled(false);
        numberDialog = new EditNumberDialog(this);
    }

    @Override
    protected View getFooterView() {
        // The layout is inflated against rvList for its layout params but is not attached; the
        // returned view is added by the list as its footer.
        footerView = getLayoutInflater().inflate(R.layout.include_activate_btn, rvList, false);
        submitButton = footerView.findViewById(R.id.submit);
        submitButton.setOnClickListener(this);
        return footerView;
    }

    @Override
    protected BaseRecycleViewAdapter<CardBean> createAdapter() {
        return new ShoppingCartAdapter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            if (adapter == null) return;
            List<CardBean> data = adapter.getData();
            // The full list is submitted, including rows whose count was never edited.
            presenter18.submitCart(data);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        // Declared final so the dialog listener below can capture the tapped row.
        final CardBean item = (CardBean) adapter.getItem(position);
        if (item == null) return;
        if (view.getId() == R.id.tvEditNum) {
            numberDialog.setOnAlertDialogListener(new EditNumberDialog.OnNumberInputListener() {
                @Override
                public void onNumberConfirmed(int incrementNumber) {
                    // The confirmed value replaces the row's count rather than being added to it.
                    item.setCount(incrementNumber);
                    adapter.refreshNotifyItemChanged(position);
                }

                @Override
                public void onCancelled() {

                }
            });
            numberDialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CloseEvent event) {
        // Any CloseEvent closes this screen.
        finish();
    }

    @Override
    protected Class<CardBean> getDataClass() {
        return CardBean.class;
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        return null;
    }

    @Override
    protected String getRequestUrl() {
        return "AppProduct/GetProducts";
    }
}
