/*
 * Shows a list of items in a vertical RecyclerView, with an optional title and an optional cancel
 * button that both start hidden. The constructor forces the dialog to be created at once, so its
 * views exist before callers set the adapter, title or cancel button. Picking an item forwards it
 * to the item listener and then cancels the dialog. Showing the title or the cancel button
 * reserves 50 dp of top or bottom list padding.
 */
package com.elvevex.cybclerk.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.decoration.SpaceItemDecoration;
import com.elvevex.cybclerk.utils.DensityUtils;

public class ListDialog extends AlertDialog {
    private TextView titleView;
    private TextView cancelButton;
    private RecyclerView recyclerView;
    ItemClickListener itemClickListener;
    /**
     * Top and bottom list padding in pixels. They are kept as fields so that showMessage and
     * showCancelButton each keep the other's value when the padding is reapplied.
     */
    private int paddingTop;
    private int paddingBottom;
    private Context context;

    public ListDialog(Context context) {
        super(context);
        this.context = context;
        initDialog();
    }

    public void addSpaceDecoration(int spacing) {
        if (recyclerView == null) return;
        recyclerView.addItemDecoration(new SpaceItemDecoration(context, 0, spacing));
    }

    /**
     * Dialog.create() exists from API 21; older releases call onCreate directly, which inflates
     * the layout and looks up the views.
     */
    public void initDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            create();
        } else {
            onCreate(null);
        }
    }

    /**
     * Example: on a density-2 screen, calling showMessage and showCancelButton gives padding 0,
     * 100, 0, 100 px, in either order.
     */
    public void applyPadding() {
        recyclerView.setPadding(0, paddingTop, 0, paddingBottom);
    }


    public void setAdapter(BaseRecycleViewAdapter adapter) {
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
            // The listener field is read at click time, so setOnItemClickListener may be called
            // before or after setAdapter.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemSelected(baseQuickAdapter, view, i);
                    }
                    cancel();
                }
            });
        }
    }

    /**
     * Only later uses of the context, such as addSpaceDecoration, see the new one; the layout
     * manager built in onCreate keeps the old context.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public void showMessage(String message) {
        if (titleView == null) return;
        paddingTop = DensityUtils.dpToPx(50f);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(message);
        applyPadding();
    }

    public void setMessageStyle(int size, @ColorInt int color) {
        if (titleView == null) return;
        // TextView.setTextSize(float) takes the size in scaled pixels (sp).
        titleView.setTextSize(size);
        titleView.setTextColor(color);
    }

    public void showCancelButton() {
        paddingBottom = DensityUtils.dpToPx(50f);
        cancelButton.setVisibility(View.VISIBLE);
        applyPadding();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_list);
        titleView = (TextView) findViewById(R.id.title_view);
        cancelButton = (TextView) findViewById(R.id.cancel_button);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_window);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        titleView.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface ItemClickListener {
        void onItemSelected(BaseQuickAdapter baseQuickAdapter, View view, int postion);
    }
}
