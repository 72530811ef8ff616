/*
 * Shows a menu of four enquiry options and opens the matching screen for each one tapped. The
 * options are scanning a vehicle document photo, two entries that both open InputVINActivity with
 * different codes (1002 and 1003), and the enquiry history.
 */
package com.elvevex.cybclerk.ui.enquiry;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;

/**
 * 询一个价
 */
public class EnquiryWaySelectActivity extends NBaseActivity {
    @BindView(R.id.tv_take_photo)
    TextView tvTakePhoto;
    @BindView(R.id.tv_input_vin)
    TextView tvInputVin;
    @BindView(R.id.tv_car_model)
    TextView tvCarModel;
    @BindView(R.id.tv_history)
    TextView tvHistory;

    @Override
    public int getLayoutId() {
        return R.layout.activity_enquiry_way_select;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, EnquiryWaySelectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        initTitleBar();
        setTitleRes(R.string.title_enquiry_way_select);
    }

    /**
     * The id of the tapped view picks the destination; an id not listed here matches no case and
     * nothing opens.
     */
    @OnClick({R.id.tv_take_photo, R.id.tv_input_vin, R.id.tv_car_model, R.id.tv_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_take_photo:
                //扫车辆证件照
                DrivingLicenseUploadActivity.start(this);
                break;
            case R.id.tv_input_vin:
                //询价码询价
                InputVINActivity.start(this, 1002);
                break;
            case R.id.tv_car_model:
                //车型报价
                InputVINActivity.start(this, 1003);
                break;
            case R.id.tv_history:
                //询价记录
                EnquiryRecordActivity.start(this);
                break;
        }
    }
}
