package com.elvevex.cybclerk.base;

import android.widget.LinearLayout;

import com.elvevex.cybclerk.R;
import com.just.agentweb.AgentWeb;

/**
 * Base screen that shows one web page in ll_parent_lay under the title bar. A subclass names the
 * page through getWebUrl (or getUrl when it builds the address itself), may change the web
 * settings in configWebSettings, and may change what back does in reloadWebPage.
 */
public abstract class BaseWebViewActivity extends NBaseActivity {

    LinearLayout llParentLay;

    public AgentWeb agentWeb;

    /**
     * Address of the page; null unless a subclass names one.
     */
    public String getWebUrl() {
        return null;
    }

    /**
     * Address that is loaded; by default getWebUrl.
     */
    public String getUrl() {
        return getWebUrl();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    /**
     * Builds the title bar and the web view inside ll_parent_lay, loads getUrl, then lets
     * configWebSettings adjust the settings.
     */
    @Override
    protected void initView() {
        initTitleBar();
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(llParentLay, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(getUrl());
        configWebSettings();
    }

    /**
     * Adjusts the web view's settings after the page view is built; nothing by default.
     */
    public void configWebSettings() {
    }

    /**
     * Back goes to the previous page of the web view, and closes the screen on the first page.
     */
    public void reloadWebPage() {
        if (agentWeb == null || !agentWeb.back()) {
            finish();
        }
    }

    @Override
    public void goBack() {
        reloadWebPage();
    }
}
