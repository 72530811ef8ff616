/*
 * Shows the car brands returned by AppBaseCarType/GetCarBrand as the first step of the car picker,
 * with sticky section headers and a letter side bar. Each load rebuilds a map from initial letter
 * to list position, which the side bar touch callbacks then use to scroll. Clicking a brand starts
 * the series step with a new CarBean holding the brand id and name. A CarChangedEvent delivered on
 * the main thread finishes this screen, so it closes along with the later picker steps once a
 * model is chosen.
 */
package com.elvevex.cybclerk.ui.enquiry;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.bean.enquiry.CarBean;
import com.elvevex.cybclerk.bean.enquiry.CarBrandBean;
import com.elvevex.cybclerk.listener.TopSmoothScroller;
import com.elvevex.cybclerk.ui.enquiry.adapter.CarBrandAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.CarChangedEvent;

import player.PlayerListener;

public class CarBrandActivity extends BaseRecycleViewActivity<CarBrandBean> implements PlayerListener {

    @BindView(R.id.qstv_letter_hint)
    QuickSideBarTipsView qstvLetterHint;
    @BindView(R.id.qsv_quick_letter)
    QuickSideBarView qsvQuickLetter;
    /**
     * Maps each initial letter to the adapter position of the first brand with that letter; it is
     * rebuilt on every load and read by onUpdate.
     */
    HashMap<String,Integer> letterPositions = new HashMap<>();

    public static void start(Context context) {
        Intent starter = new Intent(context, CarBrandActivity.class);
        context.startActivity(starter);
    }

    /**
     * Side bar touch callback: the tip view shows while fold is true, and otherwise turns
     * INVISIBLE rather than GONE, so it keeps its layout space.
     */
    @Override
    public void onToggle(boolean fold) {
        qstvLetterHint.setVisibility(fold?View.VISIBLE:View.INVISIBLE);
    }

    @Override
    public void onDataLoaded(boolean isRefreshing, List newData, boolean isHasNextPage) {
        // Letters are kept in order of first appearance, e.g. initials A, A, B, C, C give letters
        // [A, B, C] and positions {A=0, B=2, C=3}.
        ArrayList<String> letters = new ArrayList<>();
        // Clearing first stops letters from an earlier load pointing at positions that no longer
        // exist.
        letterPositions.clear();
        int index = 0;
        for (CarBrandBean data : (List<CarBrandBean>) newData) {
            String letter = data.getInitial();
            // Only the first brand with a given initial is recorded, so a letter always jumps to
            // the start of its run.
            if(!letterPositions.containsKey(letter)) {
                letterPositions.put(letter,index);
                letters.add(letter);
            }
            index++;
        }
        qsvQuickLetter.setLetters(letters);
        super.onDataLoaded(isRefreshing, newData, isHasNextPage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycle_view_content;
    }

    @Override
    protected CarBrandAdapter createAdapter() {
        return new CarBrandAdapter();
    }

    @Override
    protected Class<CarBrandBean> getDataClass() {
        return CarBrandBean.class;
    }

    /**
     * No request parameters are supplied; the brand list needs no filter.
     */
    @Override
    protected Map<String, Object> getRequestParams() {
        return null;
    }

    @Override
    protected String getRequestUrl() {
        return "AppBaseCarType/GetCarBrand";
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleRes(R.string.text_car_brand);
        setLoadMoreEnabled(false);
        // The activity itself receives the side bar's onUpdate and onToggle callbacks.
        qsvQuickLetter.setOnQuickSideBarTouchListener(this);
        // The cast holds because createAdapter always returns a CarBrandAdapter.
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration((CarBrandAdapter) adapter);
        rvList.addItemDecoration(headersDecor);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        CarBrandBean brandBean = (CarBrandBean) adapter.getItem(position);
        // A fresh CarBean starts each pick, so values from an earlier choice are not carried over.
        CarBean carBean = new CarBean();
        carBean.setCarBrandName(brandBean.getBrand_name());
        carBean.setCarBrand(brandBean.getBrand_id());
        CarSeriesActivity.start(this,carBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CarChangedEvent event) {
        finish();
    }

    @Override
    public void onUpdate(String mTouchLetter, int position, float y) {
        qstvLetterHint.b(mTouchLetter,position,y);

        // A touched letter with no brand only updates the tip view and does not scroll.
        if(letterPositions.containsKey(mTouchLetter)) {
            Integer index = letterPositions.get(mTouchLetter);
            RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(this);
            smoothScroller.setTargetPosition(index);
            rvList.getLayoutManager().startSmoothScroll(smoothScroller);
        }
    }
}
