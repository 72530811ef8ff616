/*
 * Butter Knife binding for ActivateDetailActivity2: it adds the submit button lookup on top of the
 * base list activity's binding, and unbind clears that field before delegating to the base unbind.
 * Calling unbind a second time throws.
 */
package com.elvevex.cybclerk.ui.activate;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity_ViewBinding;

public class ActivateDetailActivity2_ViewBinding extends BaseRecycleViewActivity_ViewBinding {
    private ActivateDetailActivity2 target2;

    @UiThread
    public ActivateDetailActivity2_ViewBinding(ActivateDetailActivity2 target, View source) {
        super(target, source);

        this.target2 = target;

        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    }

    @Override
    public void unbind() {
        ActivateDetailActivity2 target = this.target2;
        // target2 is nulled on the first unbind, so this check catches a repeated call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target2 = null;

        target.btnSubmit = null;

        super.unbind();
    }
}
