/*
 * Static helpers that make a view visible with an animation. fadeIn runs a ViewCompat alpha
 * animation from 0 to 1, and circularReveal starts a framework circular-reveal Animator. Each one
 * adapts the platform's own listener into the nested AnimationListener, so callers get the target
 * view on start and end, and, for the reveal, on cancel.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * View动画执行类
 *
 */
public class ViewAnimationHelper {


    /**
     * 监听回调
     */
    public interface AnimationListener {
        /**
         * Only fadeIn reads the boolean result: false on start turns the drawing cache on, and
         * false on end turns it off again. circularReveal ignores all three return values.
         */
        boolean onAnimationStart(View target);

        boolean onAnimationCancel(View target);

        boolean onAnimationEnd(View target);
    }

    /**
     * 视图从0-1的渐变动画
     * 回调监听真正的动画开始结束
     * 回调返回 false 时开启缓存绘制
     *
     * @param view     视图
     * @param duration 动画时长
     * @param listener 监听，可为空
     */
    public static void fadeIn(final View view, int duration, @Nullable final AnimationListener listener) {
        // Visibility and alpha are set before animating, so the view starts fully transparent even
        // if it was hidden or partly faded.
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f);
        ViewPropertyAnimatorListener aniListener = null;
        if (listener != null) {
            aniListener = new ViewPropertyAnimatorListener() {
                @Override
                public void onAnimationStart(View view) {
                    if (!listener.onAnimationStart(view))
                        view.setDrawingCacheEnabled(true);
                }

                @Override
                public void onAnimationEnd(View view) {
                    if (!listener.onAnimationEnd(view))
                        view.setDrawingCacheEnabled(false);
                }

                @Override
                public void onAnimationCancel(View view) {

                }
            };
        }
        // When the listener is null, the animator gets no listener at all, so the drawing cache is
        // never touched.
        ViewCompat.animate(view).alpha(1).setDuration(duration).setListener(aniListener);
    }

    public static int duration = 400;


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void circularReveal(final View view, final AnimationListener listener) {
        // The circle is centred 24dp in from the right edge at half height and grows from radius 0
        // to the larger side. For example, a 1080x200 px view at density 3 is centred at (1008,
        // 100) with an end radius of 1080.
        Animator a = ViewAnimationUtils.createCircularReveal(view, view.getWidth() - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, view.getResources().getDisplayMetrics()), view.getHeight() / 2,
                0, Math.max(view.getWidth(), view.getHeight()));
        // The view is made visible after the animator is created but before it starts, so the
        // growing circle is what first shows it.
        view.setVisibility(View.VISIBLE);
        a.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart(view);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(view);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onAnimationCancel(view);
            }
        });

        a.start();
    }





}
