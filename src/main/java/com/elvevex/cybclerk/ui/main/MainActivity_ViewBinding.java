/*
 * ButterKnife binding for MainActivity, built on BaseRecycleViewActivity_ViewBinding. The
 * superclass constructor binds its own views first. This constructor then finds each header view
 * by id, casts it to its field type and assigns it to the activity. Three views (activate count,
 * total money and go_activate) forward debounced clicks to OnViewClick, and their references are
 * kept so unbind can detach them. unbind clears the fields and listeners and then calls
 * super.unbind, and a second call throws.
 */
package com.elvevex.cybclerk.ui.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity_ViewBinding;
import com.youth.banner.Banner;

public class MainActivity_ViewBinding extends BaseRecycleViewActivity_ViewBinding {
    private MainActivity target;

    /**
     * Click views are held here because unbind must remove their listeners after the activity
     * fields are set to null.
     */
    private View totalMoneyView;

    private View activateNumView;

    private View goActivateView;

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        // The base bindings are set up before this class's own fields.
        super(target, source);

        this.target = target;

        View view;
        // Each findRequiredView fails at bind time if the layout lacks the id. castView then
        // checks the view type against the field's type.
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_activate_num, "field 'tvActivateNum'");
        target.tvActivateNum = Utils.castView(view, R.id.tv_activate_num, "field 'tvActivateNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_activate_num, "field 'llActivateNum' and method 'OnViewClick'");
        target.llActivateNum = Utils.castView(view, R.id.ll_activate_num, "field 'llActivateNum'", LinearLayout.class);
        activateNumView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before they reach OnViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_total_money, "field 'tvTotalMoney'");
        target.tvTotalMoney = Utils.castView(view, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_total_money, "field 'llTotalMoney' and method 'OnViewClick'");
        target.llTotalMoney = Utils.castView(view, R.id.ll_total_money, "field 'llTotalMoney'", LinearLayout.class);
        totalMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_today_activate_num, "field 'tvTodayActivateNum'");
        target.tvTodayActivateNum = Utils.castView(view, R.id.tv_today_activate_num, "field 'tvTodayActivateNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = Utils.castView(view, R.id.viewPager, "field 'viewPager'", Banner.class);
        view = Utils.findRequiredView(source, R.id.cardView, "field 'cardView'");
        target.cardView = Utils.castView(view, R.id.cardView, "field 'cardView'", CardView.class);
        // go_activate has no field on the activity, only the click handler, so just the listener
        // reference is kept.
        view = Utils.findRequiredView(source, R.id.go_activate, "method 'OnViewClick'");
        goActivateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnViewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // The null check makes a second unbind throw instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddress = null;
        target.tvName = null;
        target.tvActivateNum = null;
        target.llActivateNum = null;
        target.tvTotalMoney = null;
        target.llTotalMoney = null;
        target.tvTodayActivateNum = null;
        target.viewPager = null;
        target.cardView = null;

        // The listeners are detached so the views no longer call back into an activity whose
        // bindings are gone.
        activateNumView.setOnClickListener(null);
        activateNumView = null;
        totalMoneyView.setOnClickListener(null);
        totalMoneyView = null;
        goActivateView.setOnClickListener(null);
        goActivateView = null;

        // The superclass unbinds last, after this class's fields and listeners are cleared.
        super.unbind();
    }
}
