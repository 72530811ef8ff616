/*
 * An AlertDialog that shows an inventory count, a section title and a two-column grid list, plus
 * two text buttons that pass their clicks to one shared listener. The constructor shows the dialog
 * and cancels it straight away, unless the Activity is finishing, so that onCreate runs and the
 * ButterKnife views are bound before any setter is called. The title and count setters do nothing
 * while their views are unbound. The two visibility setters have no such guard and need onCreate
 * to have run first.
 */
package com.elvevex.cybclerk.ui.admin.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SysApplication;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;

public class CardInventoryDetailDialog extends AlertDialog {

    /**
     * This must be an Activity, because prepareDialog casts it and also hands it to the grid
     * layout manager in onCreate.
     */
    private Context context;
    @BindView(R.id.tv_section_title)
    TextView tvTitle;
    @BindView(R.id.tv_dialog_inventory_num)
    TextView tvInventoryNum;
    @BindView(R.id.rv_inventory_detail)
    RecyclerView rvInventoryDetail;
    @BindView(R.id.tv_deliver_record)
    TextView tvDeliverRecord;
    @BindView(R.id.tv_see_subordinate)
    TextView tvSeeSubordinate;
    /**
     * Both text buttons forward to this listener, so the caller tells them apart by the clicked
     * view's id. While it is null, clicks are ignored.
     */
    View.OnClickListener clickListener;

    public CardInventoryDetailDialog(Context context) {
        super(context);
        this.context = context;
        prepareDialog();
    }

    protected void prepareDialog() {
        // show() makes the dialog run onCreate, which binds the views. The cancel() that follows
        // hides the dialog again, so the views exist before the caller fills them.
        if (!((Activity) context).isFinishing()) {
            show();
            cancel();
        }
    }

    public void showInventoryDetail(BaseRecycleViewAdapter adapter) {
        show();
        // The list stays null until onCreate has bound it, so the adapter is set only once the
        // view exists.
        if (rvInventoryDetail != null) {
            rvInventoryDetail.setAdapter(adapter);
        }
        cancel();
    }

    public void setInventoryNum(int number) {
        // The field is null until onCreate has bound it, so an early call is ignored.
        if (tvInventoryNum == null) {
            return;
        }
        // The number is formatted into the dialog_inventory_num string resource through the
        // application-wide instance.
        tvInventoryNum.setText(SysApplication.getInstance().getString(R.string.dialog_inventory_num, number));
    }

    public void setTitleText(String title) {
        if (tvTitle == null) {
            return;
        }
        tvTitle.setText(title);
    }

    public void setDeliverRecordVisibility(int state) {
        // This dereferences the bound view directly, so it throws if called before onCreate has
        // run.
        tvDeliverRecord.setVisibility(state);
    }

    public void setSeeSubordinateVisibility(int state) {
        tvSeeSubordinate.setVisibility(state);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_card_inventory_detail);
        ButterKnife.bind(this);

        // The layout has two columns, so adapter items fill the grid two per row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        rvInventoryDetail.setLayoutManager(layoutManager);
        tvDeliverRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener == null) {
                    return;
                }
                clickListener.onClick(v);
            }
        });
        tvSeeSubordinate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener == null) {
                    return;
                }
                clickListener.onClick(v);
            }
        });

        // Touching outside and pressing back both cancel the dialog.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }
}
