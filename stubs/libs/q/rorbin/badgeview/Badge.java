// Stand-in for BadgeView's q.rorbin.badgeview.Badge (library not served): written from the app's
// callers (NewMainActivity, HomeAdapter, FunctionAdapter, NewHomeAdapter). It joins the tree's
// own BadgeView interface.
package q.rorbin.badgeview;

import android.view.View;

/**
 * A badge (a number or a short text in a coloured bubble) drawn over a target view.
 */
public interface Badge extends BadgeView {

    @Override
    Badge setBadgeNumber(int badgeNumber);

    @Override
    Badge setBadgeText(String badgeText);

    @Override
    Badge setBadgeTextSize(float textSize, boolean isSpSize);

    @Override
    Badge setBadgePadding(float padding, boolean isDpValue);

    /** Whether the bubble casts a shadow. */
    Badge setShowShadow(boolean showShadow);

    /** Where in the target the badge sits, as {@link android.view.Gravity} flags. */
    Badge setBadgeGravity(int gravity);

    /** How far the badge sits from the edges its gravity names. */
    Badge setGravityOffset(float offset, boolean isDpValue);

    /** When false, numbers above 99 show as "99+". */
    Badge setExactMode(boolean isExact);

    /** Puts the badge over the target view. */
    Badge bindTarget(View view);

    int getBadgeNumber();

    String getBadgeText();
}
