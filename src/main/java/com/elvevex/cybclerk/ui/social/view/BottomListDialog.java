/*
 * A bottom-anchored, full-width dialog that shows a RecyclerView list with a cancel button as its
 * footer. create() shows and then hides the dialog so that onCreate runs early, binding rvList and
 * building the footer before any adapter arrives. showWithAdapter then attaches that footer and
 * the caller's adapter, and it routes item taps to the ItemClickListener set through
 * setItemClickListener. Both the footer button and an item tap cancel the dialog.
 */
package com.elvevex.cybclerk.ui.social.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.view.DismissAwareDialog;

public class BottomListDialog extends DismissAwareDialog {

    /**
     * Filled by ButterKnife.bind in onCreate, so it is null until the dialog has been created.
     */
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    public Context context;
    /**
     * Inflated in onCreate and handed to each adapter passed to showWithAdapter, where it sits
     * after the items.
     */
    private View footerView;
    Button btnCancel;

    public BottomListDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * Showing then hiding forces onCreate to run once, so the views exist while the dialog stays
     * invisible. The cast means the context must be an Activity, and if that Activity is finishing
     * the dialog is returned without being created.
     */
    public static BottomListDialog create(Context context) {
        BottomListDialog dialog = new BottomListDialog(context, R.style.default_dialog_style);
        if (!((Activity) context).isFinishing()) {
            dialog.show();
            dialog.hide();
        }
        return dialog;
    }


    /**
     * The adapter gets the footer and an item listener that forwards each tap and then cancels, so
     * any row tap closes the list.
     */
    public BottomListDialog showWithAdapter(BaseRecycleViewAdapter adapter) {
        show();
        if (rvList != null) {
            adapter.addFooterView(footerView);
            rvList.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick2(adapter, view, position);
                    }
                    //点击以后就消失
                    cancel();
                }
            });
        }
        cancel();
        return this;
    }

    ItemClickListener itemClickListener;

    public BottomListDialog setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        setCanceledOnTouchOutside(true);
        window.setContentView(R.layout.alert_dialog_bottom_btn_list);
        window.setGravity(Gravity.BOTTOM);
        ButterKnife.bind(this);

        //设置dialog大小，充满屏幕
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes(); //获取对话框当前的参数值
        // Width is set to the display width in pixels so the dialog spans the screen; this relies
        // on the context being an Activity.
        p.width = (int) (d.getWidth()); //宽度设置为屏幕的1.0
        getWindow().setAttributes(p); //设置生效

        rvList.setLayoutManager(new LinearLayoutManager(context));
        // Inflated against rvList with attachToRoot false, so it takes list layout params but only
        // appears once showWithAdapter gives it to an adapter.
        footerView = getLayoutInflater().inflate(R.layout.list_footer_item_cancel, rvList, false);
        btnCancel = footerView.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Called for a tapped row before the dialog cancels itself.
     */
    public interface ItemClickListener {
        void onItemClick2(BaseQuickAdapter adapter, View view, int position);
    }
}
