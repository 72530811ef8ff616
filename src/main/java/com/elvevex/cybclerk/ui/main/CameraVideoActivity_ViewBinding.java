/*
 * ButterKnife binding for CameraVideoActivity. The constructor finds the status text, progress bar
 * and camera view by id and assigns them to the activity's fields. It makes the status text
 * forward debounced clicks to onViewClick. unbind reverses all of this and can run only once.
 */
package com.elvevex.cybclerk.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.ui.main.view.AnswerProgressBar;
import com.otaliastudios.cameraview.CameraView;

public class CameraVideoActivity_ViewBinding implements Unbinder {
    private CameraVideoActivity target;

    /**
     * Kept only so that unbind can remove the click listener it set.
     */
    private View recordStatusView;

    @UiThread
    public CameraVideoActivity_ViewBinding(final CameraVideoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails at bind time if the layout lacks this id; the message names the
        // field and the click method that need it.
        view = Utils.findRequiredView(source, R.id.tv_record_status, "field 'tvRecordStatus' and method 'onViewClick'");
        target.tvRecordStatus = Utils.castView(view, R.id.tv_record_status, "field 'tvRecordStatus'", TextView.class);
        recordStatusView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before onViewClick sees them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.answerProgressBar = Utils.findRequiredViewAsType(source, R.id.answer_progress_bar, "field 'answerProgressBar'", AnswerProgressBar.class);
        target.cameraView = Utils.findRequiredViewAsType(source, R.id.cameraView, "field 'cameraView'", CameraView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CameraVideoActivity target = this.target;
        // A second unbind finds target already null and throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRecordStatus = null;
        target.answerProgressBar = null;
        target.cameraView = null;

        recordStatusView.setOnClickListener(null);
        recordStatusView = null;
    }
}
