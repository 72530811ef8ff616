/*
 * Returns layout id 0 and sets up no views in initView.
 */
package com.elvevex.cybclerk.ui.main;

import com.elvevex.cybclerk.base.NBaseActivity;

public class FeedbackProblemActivity extends NBaseActivity {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {

    }
}
