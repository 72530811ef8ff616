package com.elvevex.cybclerk.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvevex.cybclerk.R;

import butterknife.ButterKnife;

/**
 * The bar the base screens lay over their content while the network is unavailable ("网络不可用").
 * It keeps clear of the status bar and lets touches through to the screen below.
 */
public class NoNetWorkView extends FrameLayout {

    ImageView ivLeft;
    TextView netTitleTv;
    RelativeLayout netViewRl;

    public NoNetWorkView(Context context) {
        super(context);
        setFitsSystemWindows(true);
        LayoutInflater.from(context).inflate(R.layout.view_no_net_work, this, true);
        ButterKnife.bind(this);
    }
}
