// Stand-in for BadgeView's q.rorbin.badgeview.QBadgeView (library not served): written from the
// app's callers (NewMainActivity, HomeAdapter, FunctionAdapter, NewHomeAdapter).
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * A badge drawn over its target view, in the target's overlay, so the target keeps its place in
 * the layout. It shows a number (above 99 as "99+" unless exact mode is on) or a short text in a
 * coloured bubble; number 0 with no text shows nothing, a negative number or an empty text shows
 * a dot. A target holds one badge: binding a new badge to it removes the previous one. Dragging
 * the badge is not supported; the draggable flag is only kept.
 */
public class QBadgeView implements Badge {

    /** The badge each target currently shows. */
    private static final Map<View, QBadgeView> BADGES = new WeakHashMap<>();

    private final Context context;
    private final BadgeDrawable drawable = new BadgeDrawable();
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final View.OnLayoutChangeListener layoutListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            drawable.setBounds(0, 0, right - left, bottom - top);
        }
    };

    private View target;
    private int badgeNumber;
    private String badgeText;
    private boolean exact;
    private boolean showShadow = true;
    private boolean hidden;
    private boolean draggable;
    private int badgeColor = 0xFFE84E40;
    private int gravity = Gravity.END | Gravity.TOP;
    private float padding;
    private float offsetX;
    private float offsetY;

    public QBadgeView(Context context) {
        this.context = context;
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(sp(11));
        padding = dp(5);
        offsetX = offsetY = dp(1);
    }

    /**
     * The library's QBadgeView, itself a View, takes the target out of its parent and puts the
     * target and the badge into a new container, and it refuses a target that has no parent. Here
     * the target stays where it is and needs no parent; only its overlay, its draw flag and its
     * layout listeners change.
     */
    @Override
    public QBadgeView bindTarget(View view) {
        if (view == null) {
            throw new IllegalArgumentException("target view must not be null");
        }
        if (target != null) {
            unbind();
        }
        QBadgeView previous = BADGES.get(view);
        if (previous != null) {
            previous.unbind();
        }
        target = view;
        BADGES.put(view, this);
        drawable.setBounds(0, 0, view.getWidth(), view.getHeight());
        view.getOverlay().add(drawable);
        // a layout that draws nothing of its own skips its overlay when drawn in software
        view.setWillNotDraw(false);
        view.addOnLayoutChangeListener(layoutListener);
        view.invalidate();
        return this;
    }

    /** The bound target view, or null. */
    public View getTargetView() {
        return target;
    }

    private void unbind() {
        if (target == null) {
            return;
        }
        target.getOverlay().remove(drawable);
        target.removeOnLayoutChangeListener(layoutListener);
        if (BADGES.get(target) == this) {
            BADGES.remove(target);
        }
        target.invalidate();
        target = null;
    }

    private QBadgeView changed() {
        drawable.invalidateSelf();
        if (target != null) {
            target.invalidate();
        }
        return this;
    }

    @Override
    public QBadgeView setBadgeNumber(int badgeNumber) {
        this.badgeNumber = badgeNumber;
        this.badgeText = null;
        return changed();
    }

    @Override
    public int getBadgeNumber() {
        return badgeNumber;
    }

    @Override
    public QBadgeView setBadgeText(String badgeText) {
        this.badgeText = badgeText;
        this.badgeNumber = 0;
        return changed();
    }

    @Override
    public String getBadgeText() {
        return badgeText;
    }

    /**
     * @return the text the bubble shows, "" for a dot, or null when nothing shows
     */
    public String getShownText() {
        if (hidden || target == null) {
            return null;
        }
        if (badgeText != null) {
            return badgeText;
        }
        if (badgeNumber > 0) {
            return !exact && badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
        }
        return badgeNumber < 0 ? "" : null;
    }

    @Override
    public QBadgeView setExactMode(boolean isExact) {
        this.exact = isExact;
        return changed();
    }

    @Override
    public QBadgeView setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        return changed();
    }

    @Override
    public QBadgeView setBadgeTextSize(float textSize, boolean isSpSize) {
        textPaint.setTextSize(isSpSize ? sp(textSize) : textSize);
        return changed();
    }

    @Override
    public QBadgeView setBadgeTextColor(int color) {
        textPaint.setColor(color);
        return changed();
    }

    @Override
    public QBadgeView setBadgeColor(int badgeColor) {
        this.badgeColor = badgeColor;
        return changed();
    }

    @Override
    public QBadgeView setBadgePadding(float padding, boolean isDpValue) {
        this.padding = isDpValue ? dp(padding) : padding;
        return changed();
    }

    @Override
    public QBadgeView setBadgeGravity(int gravity) {
        this.gravity = gravity;
        return changed();
    }

    @Override
    public QBadgeView setGravityOffset(float offset, boolean isDpValue) {
        return setGravityOffset(offset, offset, isDpValue);
    }

    @Override
    public QBadgeView setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? dp(offsetX) : offsetX;
        this.offsetY = isDpValue ? dp(offsetY) : offsetY;
        return changed();
    }

    @Override
    public void setHidden(boolean hided) {
        this.hidden = hided;
        changed();
    }

    @Override
    public QBadgeView setDraggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public boolean isDraggable() {
        return draggable;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.getResources().getDisplayMetrics());
    }

    /** Draws the bubble within the target's bounds, at the badge's gravity and offset. */
    private class BadgeDrawable extends Drawable {
        private final RectF bubble = new RectF();

        @Override
        public void draw(Canvas canvas) {
            String text = getShownText();
            if (text == null) {
                return;
            }
            Rect area = getBounds();
            float height;
            float width;
            if (text.isEmpty()) {
                height = width = dp(8);
            } else {
                float textHeight = textPaint.descent() - textPaint.ascent();
                height = textHeight + padding;
                width = Math.max(height, textPaint.measureText(text) + padding * 2);
            }
            int horizontal = Gravity.getAbsoluteGravity(gravity, View.LAYOUT_DIRECTION_LTR) & Gravity.HORIZONTAL_GRAVITY_MASK;
            int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            float left;
            if (horizontal == Gravity.LEFT) {
                left = area.left + offsetX;
            } else if (horizontal == Gravity.CENTER_HORIZONTAL) {
                left = area.exactCenterX() - width / 2;
            } else {
                left = area.right - offsetX - width;
            }
            float top;
            if (vertical == Gravity.BOTTOM) {
                top = area.bottom - offsetY - height;
            } else if (vertical == Gravity.CENTER_VERTICAL) {
                top = area.exactCenterY() - height / 2;
            } else {
                top = area.top + offsetY;
            }
            bubble.set(left, top, left + width, top + height);
            bubblePaint.setColor(badgeColor);
            if (showShadow) {
                bubblePaint.setShadowLayer(dp(1), 0, dp(1), 0x55000000);
            } else {
                bubblePaint.clearShadowLayer();
            }
            canvas.drawRoundRect(bubble, height / 2, height / 2, bubblePaint);
            if (!text.isEmpty()) {
                float baseline = bubble.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
                canvas.drawText(text, bubble.centerX(), baseline, textPaint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            bubblePaint.setAlpha(alpha);
            textPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            bubblePaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
