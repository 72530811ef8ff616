package com.elvevex.cybclerk.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.Await;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SignIn;
import com.elvevex.cybclerk.ui.main.NewMainActivity;
import com.elvevex.cybclerk.ui.main.fragment.NewHomeFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

/** Opens the clerk's home as the start does (NewMainActivity.start) and finds its parts. */
final class Home {

    private Home() {
    }

    /** Signs the clerk in and opens the home with the push payload given (or none). */
    static NewMainActivity open(String phone, String pushCustom) {
        SignIn.as(phone);
        Application app = RuntimeEnvironment.getApplication();
        // the phone-state permission the home asks for is granted
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        NewMainActivity.start(app, pushCustom);
        Intent intent = shadowOf(app).getNextStartedActivity();
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, intent).setup().get();
        Await.until(() -> list(main, NewHomeFragment.class) != null
                && list(main, NewHomeFragment.class).getAdapter().getItemCount() > 0);
        return main;
    }

    static <F extends Fragment> F fragment(NewMainActivity main, Class<F> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The list of a tab (home items, messages), once its view is made. */
    static RecyclerView list(NewMainActivity main, Class<? extends Fragment> tab) {
        Fragment fragment = fragment(main, tab);
        return fragment == null || fragment.getView() == null ? null : fragment.getView().findViewById(R.id.list_rv);
    }

    /** Taps the row of the list that shows the text, as the user does. */
    static void tap(RecyclerView list, String text) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (String.valueOf(com.alibaba.fastjson.JSON.toJSONString(adapter.getItem(i))).contains(text)) {
                int position = i + adapter.getHeaderLayoutCount();
                list.scrollToPosition(position);
                Await.until(() -> list.findViewHolderForAdapterPosition(position) != null);
                list.findViewHolderForAdapterPosition(position).itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** What the badge of the messages tab shows (null: nothing). */
    @SuppressWarnings("unchecked")
    static String messageBadge(NewMainActivity main) throws ReflectiveOperationException {
        Field badges = NewMainActivity.class.getDeclaredField("badgeViews");
        badges.setAccessible(true);
        return ((List<QBadgeView>) badges.get(main)).get(1).getShownText();
    }

    static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }
}
