/*
 * Issues paged list requests and turns the raw response data into a PageResultBean for a
 * PageCallback. loadPage builds the parameters, sends them through RequestFactory and keeps the
 * Disposable in the inherited list so onDestroy can cancel it. On success the data string goes
 * through parsePageResult with the caller's row class; errors pass on only the message.
 */
package com.elvevex.cybclerk.base.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.elvevex.cybclerk.base.bean.PageBean;
import com.elvevex.cybclerk.base.bean.PageResultBean;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.HttpCallback;
import app.http3.RequestFactory;

/**
 * 描述：RecycleView适配器列表的IModel层基类
 */

public class BaseRecycleViewModel extends BaseModelImpl {

    /**
     * 默认分页查询方式，url为空时不请求
     */
    public void loadPage(String tag, String url, Map params, Class beanClass, int pageIndex, final PageCallback callback) {
        if (TextUtils.isEmpty(url)) return;
        PageBean page = new PageBean();
        page.setPageIndex(pageIndex);

        // Sends the page number under four keys, twice as a bare int and twice as an object
        // holding pageIndex; merging params afterwards lets the caller override any of them.
        Map<String, Object> map = new HashMap();
        map.put("paging", JSON.toJSON(page));
        map.put("page", pageIndex);
        map.put("pageIndex", pageIndex);
        map.put("Model", JSON.toJSON(page));

        map.putAll(params);

        Disposable disposable = RequestFactory
                .create(url)
                .params(map)
                .execute(new HttpCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        callback.onFailure(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean data) {
                        PageResultBean pageResult = parsePageResult(data.getData(), beanClass);
                        callback.onSuccess(pageResult);
                    }
                });
        disposables.add(disposable);
    }


    /**
     * 解析封装分页信息，数据既不是对象也不是数组时返回null
     */
    public <T> PageResultBean<T> parsePageResult(String strData, Class<T> beanClass) {
        PageResultBean<T> pageResult = null;

        // Parses once only to see the top-level shape. An object is read as a full page with its
        // paging fields, while a bare array becomes a page whose only filled field is dataList,
        // leaving the counts at zero.
        Object obj = JSON.parse(strData);
        if (obj instanceof JSONObject) {
            pageResult = JSON.parseObject(strData, new TypeReference<PageResultBean<T>>(beanClass) {
            });
        } else if (obj instanceof JSONArray) {
            List<T> list = new ArrayList<>(JSON.parseArray(strData, beanClass));
            pageResult = new PageResultBean<T>();
            pageResult.setDataList(list);
        }


        return pageResult;
    }

    /**
     * 自定义分页回调
     *
     * @param <T>
     */
    public interface PageCallback<T> {
        /**
         * 请求成功
         */
        void onSuccess(PageResultBean<T> data);

        /**
         * 请求失败msg为错误提示
         */
        void onFailure(String msg);
    }
}
