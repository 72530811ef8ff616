/*
 * Drives a paged list screen. loadData asks the model for the current page with itself as the
 * callback, then onSuccess and onFailure update the ListDataView's loading, empty, status and
 * error states. currentPage, hasMore and refreshing are shared between these calls, so each reply
 * is read using the refresh flag of the latest loadData.
 */
package com.elvevex.cybclerk.base.presenter;

import android.text.TextUtils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SysApplication;
import com.elvevex.cybclerk.base.bean.PageResultBean;
import com.elvevex.cybclerk.base.model.BaseRecycleViewModel;
import com.elvevex.cybclerk.utils.ToastUtils;

import java.util.Map;

import contract.BasePresenter;
import mvp.ListDataView;

/**
 * 描述：RecycleView列表的Presenter
 */
public class BaseRecycleViewPresenter extends BasePresenterImpl<ListDataView, BaseRecycleViewModel> implements BasePresenter, BaseRecycleViewModel.PageCallback {
    int currentPage;
    boolean hasMore;
    boolean refreshing;

    public BaseRecycleViewPresenter(ListDataView view) {
        super(view);
    }

    /**
     * 加载列表数据，refresh为true时从第一页开始
     */
    @Override
    public void loadData(String tag, String url, Map params, Class beanClass, boolean refresh) {
        refreshing = refresh;
        if (refresh) {
            // A load-more call reuses currentPage, which onSuccess has already advanced past the
            // last page received.
            currentPage = 1;
            view.showLoading();
        }
        model.loadPage(tag, url, params, beanClass, currentPage, this);
    }

    @Override
    public void onSuccess(PageResultBean data) {
        view.hideLoading();
        if (data == null || data.getDataList() == null || data.getDataList().isEmpty()) {
            if(refreshing) {
                view.showStatus(0);
                view.showEmptyState(true);
            }else {
                view.onDataLoaded(refreshing, null, false);
            }
            return;
        }

        // With PageTotalNumber 3, pages 1 and 2 report more and page 3 does not; a zero total
        // counts as having more, so paging then stops only on an empty reply.
        if (data.getPageTotalNumber() > 0) {
            if (data.getPageTotalNumber() > currentPage) hasMore = true;
            else hasMore = false;
        } else {
            hasMore = true;
        }

        view.showStatus(data.getTotalCount());
        view.onDataLoaded(refreshing, data.getDataList(), hasMore);

        if (!TextUtils.isEmpty(data.getContent()))
            view.showMessage2(data.getContent());

        // Advanced only after a non-empty page, so a failed or empty load-more asks for the same
        // page next time.
        currentPage++;
    }

    /**
     * 请求失败
     *
     * @param errorMsg 错误提示
     */
    @Override
    public void onFailure(String errorMsg) {
        view.hideLoading();
        if (refreshing) {
            if (SysApplication.getInstance().getString(R.string.string_request_not_found).equals(errorMsg)) {
                view.showEmptyState(false);
            } else {
                ToastUtils.show(errorMsg);
                view.showEmptyState(true);
                view.showErrorMessage(errorMsg);
            }
        } else {
            view.onDataLoaded(refreshing, null, true);
        }
    }

    @Override
    public BaseRecycleViewModel createModel() {
        return new BaseRecycleViewModel();
    }
}
