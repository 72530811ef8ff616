// Stand-in for AgentWeb's com.just.agentweb.AgentWeb (library not served); written from the app's callers.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A web page view: an android.webkit.WebView (JavaScript and DOM storage on, links opened in
 * place) with a thin progress bar on top, put into a parent view. Built with
 * {@code AgentWeb.with(activity).setAgentWebParent(parent, params).useDefaultIndicator()
 * .createAgentWeb().ready().go(url)}.
 */
public class AgentWeb {

    private final WebView webView;
    private final IUrlLoader urlLoader;
    private final JsAccessEntrace jsAccessEntrace;
    private final WebCreator webCreator;
    private final AgentWebSettings agentWebSettings;
    private final JsInterfaceHolder jsInterfaceHolder;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    private AgentWeb(Activity activity, ViewGroup parent, ViewGroup.LayoutParams params, boolean indicator) {
        FrameLayout frame = new FrameLayout(activity);
        webView = new WebView(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final ProgressBar progressBar;
        if (indicator) {
            progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setMax(100);
            int height = (int) (2 * activity.getResources().getDisplayMetrics().density + 0.5f);
            frame.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            progressBar = null;
        }
        if (parent != null) {
            if (params != null) {
                parent.addView(frame, params);
            } else {
                parent.addView(frame);
            }
        }
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }
        });
        urlLoader = new IUrlLoader() {
            @Override
            public void loadUrl(String url) {
                if (!TextUtils.isEmpty(url)) {
                    webView.loadUrl(url);
                }
            }

            @Override
            public void reload() {
                webView.reload();
            }
        };
        jsAccessEntrace = new JsAccessEntrace(webView);
        webCreator = new WebCreator() {
            @Override
            public WebView getWebView() {
                return webView;
            }
        };
        agentWebSettings = new AgentWebSettings() {
            @Override
            public WebSettings getWebSettings() {
                return settings;
            }
        };
        jsInterfaceHolder = new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                webView.addJavascriptInterface(object, name);
                return this;
            }
        };
    }

    /** Starts building a page view for the given activity. */
    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    /** Goes one page back in the history; false when there is no earlier page. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public IUrlLoader getUrlLoader() {
        return urlLoader;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return jsAccessEntrace;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public AgentWebSettings getAgentWebSettings() {
        return agentWebSettings;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    /** Loads and reloads pages. */
    public interface IUrlLoader {
        void loadUrl(String url);

        void reload();
    }

    /** Gives the WebView. */
    public interface WebCreator {
        WebView getWebView();
    }

    /** Gives the WebView's settings. */
    public interface AgentWebSettings {
        WebSettings getWebSettings();
    }

    /** Makes Java objects callable from the page's JavaScript under a name. */
    public interface JsInterfaceHolder {
        JsInterfaceHolder addJavaObject(String name, Object object);
    }

    /**
     * Calls JavaScript in the page. The script is either a function name, called with no
     * arguments, or a whole call such as {@code f('x')}.
     */
    public static class JsAccessEntrace {

        private final WebView webView;

        JsAccessEntrace(WebView webView) {
            this.webView = webView;
        }

        /** Calls the script. */
        public void quickCallJs(String method) {
            quickCallJs(method, null);
        }

        /** Calls the script and hands its result to the callback (if any). */
        public void quickCallJs(String method, ValueCallback<String> callback) {
            if (TextUtils.isEmpty(method)) {
                return;
            }
            String script = method.contains("(") ? method : method + "()";
            webView.evaluateJavascript(script, callback);
        }
    }

    /** First step: where the page view goes. */
    public static class AgentBuilder {

        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        /** The page view is added to the parent with the given layout params. */
        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            return new IndicatorBuilder(activity, parent, params);
        }
    }

    /** Second step: the progress indicator. */
    public static class IndicatorBuilder {

        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams params;

        IndicatorBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams params) {
            this.activity = activity;
            this.parent = parent;
            this.params = params;
        }

        /** A thin progress bar over the top of the page. */
        public CommonBuilder useDefaultIndicator() {
            return new CommonBuilder(activity, parent, params, true);
        }
    }

    /** Third step: making the page view. */
    public static class CommonBuilder {

        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams params;
        private final boolean indicator;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams params, boolean indicator) {
            this.activity = activity;
            this.parent = parent;
            this.params = params;
            this.indicator = indicator;
        }

        /** Makes the page view and adds it to its parent. */
        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(activity, parent, params, indicator));
        }
    }

    /** Last step: loading the first page. */
    public static class PreAgentWeb {

        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        /**
         * Returns the page view and loads the URL (nothing for null or empty) on the next turn
         * of the main thread, so that settings and JavaScript objects the caller adds right
         * after this call are in place for the first page.
         */
        public AgentWeb go(final String url) {
            if (!TextUtils.isEmpty(url)) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        agentWeb.getUrlLoader().loadUrl(url);
                    }
                });
            }
            return agentWeb;
        }
    }
}
