/*
 * Shows a web page with AgentWeb above cancel and confirm buttons. Construction shows the dialog
 * and cancels it at once, so onCreate runs, the views are bound and the web view exists before any
 * URL is loaded; the caller then shows it again. Either button reports to the optional listener
 * and then cancels the dialog. The back key and outside taps do not close it.
 */
package com.elvevex.cybclerk.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvevex.cybclerk.R;
import com.just.agentweb.AgentWeb;
import com.luck.picture.lib.tools.ScreenUtils;

public class WebViewAlertDialog extends AlertDialog {
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_affirm)
    Button btnAffirm;
    @BindView(R.id.ll_parent_lay)
    LinearLayout llParentLay;

    protected AgentWeb agentWeb;
    /**
     * Must be an Activity, because onCreate casts it for AgentWeb.
     */
    protected Context context;

    @BindView(R.id.tv_alert_title)
    TextView tvAlertTitle;

    WebViewAlertListener listener;

    public WebViewAlertDialog(@NonNull Context context) {
        this(context, 0);
    }

    public WebViewAlertDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        showThenCancel();
    }

    protected void showThenCancel() {
        show();
        cancel();
    }

    /**
     * Loads the given URL into the web view
     */
    public void loadUrl2(String url) {
        // Null URLs are ignored, as are calls made before the web view exists.
        if (url == null)
            return;
        if (agentWeb != null)
            agentWeb.getUrlLoader().loadUrl(url);
    }

    /** Same as {@link #loadUrl2(String)}. */
    public void loadUrl(String url) {
        loadUrl2(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_web_view_alert);
        // Fills the @BindView fields from the dialog's window, so the layout must be set first.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The web area's height is 7/10 of the screen height, so a 2000 px screen gives 1400 px;
        // its width matches the parent.
        lp.height = ScreenUtils.getScreenHeight(context) * 7 / 10;
        // The web view is added to llParentLay with these parameters; pages are loaded later
        // through loadUrl2.
        agentWeb = AgentWeb.with((Activity) context)
                .setAgentWebParent(llParentLay, lp)
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(null);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onCancelClicked();
                cancel();
            }
        });
        btnAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onAffirmClicked();
                cancel();
            }
        });
    }

    public void setOnWebViewAlertDialogListener(WebViewAlertListener listener) {
        this.listener = listener;
    }

    /**
     * Implementers must supply only onAffirmClicked.
     */
    public interface WebViewAlertListener {
        /** The dialog was cancelled; by default its owner does nothing. */
        default void onCancelClicked() {
        }

        void onAffirmClicked();
    }
}
