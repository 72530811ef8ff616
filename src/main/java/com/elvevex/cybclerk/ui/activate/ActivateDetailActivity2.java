/*
 * Shows one activation record: a hand-built header above an inherited list of dynamic entries,
 * which the base list activity fetches from "AppCardDetail/GetCardNews" with the record id taken
 * from the launch intent. A separate ActivateDetailPresenter loads the record itself into
 * showRecord, which fills the header and stores the record that the header click handlers need. A
 * payment certificate is added in this order: permission request, ConfirmDialog, camera or
 * gallery, onActivityResult, then presenter4.loadImage. After that, onUploadSuccess and the
 * customer-info event both reload the record through updateNoNetView.
 */
package com.elvevex.cybclerk.ui.activate;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.base.presenter.BaseRecycleViewPresenter;
import com.elvevex.cybclerk.bean.activate.ActivateDynamicBean;
import com.elvevex.cybclerk.bean.activate.ActivateRecordBean;
import com.elvevex.cybclerk.bean.main.AppGlobalSettingBean;
import com.elvevex.cybclerk.ui.activate.adapter.ActivateDynamicRecordAdapter;
import com.elvevex.cybclerk.ui.activate.presenter.ActivateDetailPresenter;
import com.elvevex.cybclerk.ui.main.WebViewActivity;
import com.elvevex.cybclerk.utils.DateUtils;
import com.elvevex.cybclerk.utils.FileUtils;
import com.elvevex.cybclerk.utils.PermissionUtils;
import com.elvevex.cybclerk.view.ConfirmDialog;
import com.elvevex.cybclerk.view.HorizontalTextView;
import com.elvevex.cybclerk.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import contract.ActivateDetailView;

import engine.ImageEngineProvider;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import event.CustomerInfoSuccessEvent;
import event.RefreshEvent;

public class ActivateDetailActivity2 extends BaseRecycleViewActivity<ActivateDynamicBean> implements ActivateDetailView
        , ConfirmDialog.ConfirmListener, View.OnClickListener {

    TextView tvCardNumTip;
    ImageView ivCardStyle;
    TextView tvCardMoney;
    TextView tvCardNumber;
    HorizontalTextView htvCustomerData;
    HorizontalTextView htvPaymentCertificate;
    HorizontalTextView htvInvoice;
    TextView tvCardType;
    TextView tvCardDelivery;
    HorizontalTextView htvCardUseStatus;
    HorizontalTextView htvCardBindStatus;
    HorizontalTextView htvRepairRecord;

    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Null until showRecord runs, which is why each header click handler returns early on null.
     */
    ActivateRecordBean record;
    ConfirmDialog photoDialog;
    RxPermissions rxPermissions;

    /**
     * Read from the "id" extra in initData and 0 when that extra is absent; it is sent both to the
     * detail presenter and as the list request's "id" parameter.
     */
    int recordId;
    /**
     * Assigned only in createPresenter, so updateNoNetView and the upload path rely on that method
     * having run first.
     */
    ActivateDetailPresenter presenter4;

    /**
     * Only the integer id travels in the intent; the record itself is loaded again on this screen.
     */
    public static void launch(Context context, int recordId) {
        Intent intent = new Intent(context, ActivateDetailActivity2.class);
        intent.putExtra("id", recordId);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();

        recordId = getIntent().getIntExtra("id", 0);

        // Built here, bound to this activity, so it exists before any header click can reach
        // requestStoragePermission.
        rxPermissions = new RxPermissions(this);
    }

    @Override
    public void onErrorCode(int code) {
        super.onErrorCode(code);

        ((ActivateDynamicRecordAdapter) adapter).setTotalCount(code);
    }

    @Override
    protected void updateNoNetView() {
        super.updateNoNetView();
        // Besides the base behaviour, this reloads the record header; onUploadSuccess and the
        // CustomerInfoSuccessEvent handler both call it to bring the header up to date.
        presenter4.loadDetail(recordId);
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleRes(R.string.title_activate_detail);

        // Created once here; handlePermission shows it, and its confirm and cancel callbacks land
        // in onConfirm and onCancel below.
        photoDialog = new ConfirmDialog(this);

        btnSubmit.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_activate_detail2;
    }

    @Override
    protected View getHeaderView() {
        // Inflated against rvList with attachToRoot false, so the header gets list layout params
        // without being attached here; the base class places it.
        headerView = getLayoutInflater().inflate(R.layout.header_activate_detail, rvList, false);

        // These views live in the inflated header, so they are looked up from headerView;
        // showRecord writes to all of them and depends on this method having run first.
        tvCardNumTip = headerView.findViewById(R.id.tv_card_num_tip);
        ivCardStyle = headerView.findViewById(R.id.iv_card_style);
        tvCardMoney = headerView.findViewById(R.id.tv_card_money);
        tvCardNumber = headerView.findViewById(R.id.tv_card_number);
        htvCustomerData = headerView.findViewById(R.id.htv_customer_data);
        htvPaymentCertificate = headerView.findViewById(R.id.htv_payment_certificate);
        htvInvoice = headerView.findViewById(R.id.htv_invoice);
        tvCardType = headerView.findViewById(R.id.tv_card_type);
        tvCardDelivery = headerView.findViewById(R.id.tv_card_delivery);
        htvCardUseStatus = headerView.findViewById(R.id.htv_card_use_status);
        htvCardBindStatus = headerView.findViewById(R.id.htv_card_bind_status);
        htvRepairRecord = headerView.findViewById(R.id.htv_repair_record);

        // The delivery label shares this activity's onClick with the submit button, and the two
        // are told apart there by view id.
        tvCardDelivery.setOnClickListener(this);

        tvCardNumTip.setTextColor(getResources().getColor(R.color.value_08B967));

        htvCustomerData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (record == null) {
                    return;
                }
                CustomerInfoActivity.start(ActivateDetailActivity2.this, record);
            }
        });

        htvPaymentCertificate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (record == null) {
                    return;
                }
                // With no certificate on the record the row starts the upload flow; with one it
                // opens the stored image by URL instead.
                if (TextUtils.isEmpty(record.getPayCertificate())) {
                    requestStoragePermission();
                } else {
                    ImageActivity.startWithUrl(ActivateDetailActivity2.this, record.getPayCertificate());
                }
            }
        });

        htvInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (record == null) {
                    return;
                }
                String url;
                // A positive invoice id opens the invoice detail URL as it stands; otherwise the
                // apply URL gets the record id as a query, e.g. record id 57 gives the apply URL
                // followed by "?id=57".
                if (record.getInvoiceId() > 0) {
                    url = AppGlobalSettingBean.getContext().getInvoiceDetailUrl();
                } else {
                    url = AppGlobalSettingBean.getContext().getApplyInvoiceUrl() + "?id=" + record.getId();
                }
                WebViewActivity.startWithUrl(ActivateDetailActivity2.this, url);
            }
        });

        htvRepairRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (record == null) {
                    return;
                }
                // The repair records are opened by the card code, not by the record id.
                RepairsRecordActivity.start(ActivateDetailActivity2.this, record.getCode());
            }
        });

        return headerView;
    }

    @Override
    protected BaseRecycleViewAdapter createAdapter() {
        return new ActivateDynamicRecordAdapter();
    }

    @Override
    protected Class<ActivateDynamicBean> getDataClass() {
        return ActivateDynamicBean.class;
    }

    @Override
    protected boolean isEmptyViewDisabled() {
        return true;
    }

    @Override
    public BaseRecycleViewPresenter createPresenter() {
        // The extra detail presenter is created next to the list presenter that the base class
        // returns.
        presenter4 = new ActivateDetailPresenter(this);
        return super.createPresenter();
    }

    @Override
    protected String getRequestUrl() {
        return "AppCardDetail/GetCardNews";
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        // params is the inherited map; putting "id" on each call overwrites the earlier value
        // instead of adding a second one.
        params.put("id", recordId);
        return params;
    }

    public void requestStoragePermission() {
        // requestEach emits one Permission result per requested permission, here a single one, and
        // each result goes to handlePermission.
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> handlePermission(permission));
    }

    private void handlePermission(Permission permission) throws Exception {
        // If the permission is granted, the photo-source dialog opens, unless it was never
        // created; a denial that may still be asked again shows a toast, and a permanent denial
        // opens the settings dialog.
        if (permission.granted) {
            if (photoDialog == null) {
                return;
            }
            photoDialog.show2(this);
        } else if (permission.shouldShowRequestPermissionRationale) {
            // Denied without "don't ask again": a toast asks for the permission.
            ToastUtils.showToast(getString(R.string.please_allowed_camera_and_storage_permission));
        } else {
            PermissionUtils.showPermissionSettingDialog(this);
        }
    }

    @Override
    public void onConfirm() {
        // The dialog's confirm choice opens the camera for a single compressed image; the result
        // returns to onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .setOutputCameraPath(FileUtils.getCameraPath())
                .selectionMode(PictureConfig.SINGLE)
                .imageEngine(ImageEngineProvider.getEngine())
                // 是否可预览图片
                .isPreviewImage(true)
                // 是否可预览视频
                .isPreviewVideo(true)
                .isCompress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onCancel() {
        // The dialog's cancel choice opens the gallery, with its own camera button turned off; it
        // shares CHOOSE_REQUEST with onConfirm so both land in the same case below.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .setOutputCameraPath(FileUtils.getCameraPath())
                .selectionMode(PictureConfig.SINGLE)
                .imageEngine(ImageEngineProvider.getEngine())
                .isPreviewImage(true)
                // 是否可预览视频
                .isPreviewVideo(true)
                .isCompress(true)
                .isCamera(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled picker, uploads nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Single-selection mode returns one item, so the first entry is the chosen
                    // image.
                    LocalMedia media = selectList.get(0);

                    // A compressed pick uploads its compress path on any API level; an
                    // uncompressed pick uploads getAndroidQToPath on API 29 and above, and the
                    // original path below 29.
                    String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
                    String uploadPath = path;
                    // On API 29 and above the Android Q path replaces the original path when no
                    // compressed file was produced.
                    if (Build.VERSION.SDK_INT >= 29 && !media.isCompressed()) {
                        uploadPath = media.getAndroidQToPath();
                    }

                    String finalUploadPath = uploadPath;
                    // Uploads the chosen file; the header shows the new certificate only after
                    // onUploadSuccess reloads the record.
                    presenter4.loadImage(finalUploadPath);

                    break;
            }
        }
    }

    @Override
    public void showRecord(ActivateRecordBean record) {
        // Stored before the views are filled, so the click handlers and onClick act on this record
        // from now on.
        this.record = record;

        tvCardNumTip.setText(record.getTipDescription());
        helper.displayImage(record.getCardImageUrlMin(), ivCardStyle, 0);
        tvCardMoney.setText(getString(R.string.card_price_money, record.getCardName(), record.getPrice()));
        tvCardNumber.setText(record.getCode());

        // Name and phone are shown together only when the name is non-empty; an empty name clears
        // the row even if a phone is present.
        if (!TextUtils.isEmpty(record.getCustomerName())) {
            htvCustomerData.setText(getString(R.string.card_detail_customer_data_text, record.getCustomerName(), String.valueOf(record.getCustomerPhone())));
        } else {
            htvCustomerData.setText(null);
        }
        if (!TextUtils.isEmpty(record.getPayCertificate())) {
            htvPaymentCertificate.setText(getString(R.string.card_detail_payment_certificate_text));
        } else {
            htvPaymentCertificate.setText(null);
        }
        // Visibility and text are set separately: a hidden row can still hold the invoice text,
        // and a visible row is blank when the invoice id is 0 or less.
        if (record.isAllowInvoice()) {
            htvInvoice.setVisibility(View.VISIBLE);
        } else {
            htvInvoice.setVisibility(View.GONE);
        }
        if (record.getInvoiceId() > 0) {
            htvInvoice.setText(getString(R.string.card_detail_open_invoice_text));
        } else {
            htvInvoice.setText(null);
        }

        // The delivery label appears only for this exact pair of values, card type 2 with payment
        // type 1.
        if (record.getCardType() == 2 && record.getPaymentType() == 1) {
            tvCardDelivery.setVisibility(View.VISIBLE);
        } else {
            tvCardDelivery.setVisibility(View.GONE);
        }

        // The cast below holds only while bg_card_type inflates to a GradientDrawable.
        tvCardType.setBackgroundResource(R.drawable.bg_card_type);
        if (TextUtils.isEmpty(record.getCardTypeText())) {
            tvCardType.setVisibility(View.GONE);
        } else {
            tvCardType.setVisibility(View.VISIBLE);
        }
        tvCardType.setText(record.getCardTypeText());
        GradientDrawable background = (GradientDrawable) tvCardType.getBackground();
        if (background != null) {
            // An empty colour falls back to a fixed default; Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse, such as one without the
            // leading "#".
            String typeColor = TextUtils.isEmpty(record.getCardTypeColor()) ? "#4A90E2" : record.getCardTypeColor();
            background.setColor(Color.parseColor(typeColor));
        }

        // The use and bind rows are shown only when sell mode is 1, but their texts are set below
        // in every case.
        if (record.getSellMode() == 1) {
            htvCardUseStatus.setVisibility(View.VISIBLE);
            htvCardBindStatus.setVisibility(View.VISIBLE);
        } else {
            htvCardUseStatus.setVisibility(View.GONE);
            htvCardBindStatus.setVisibility(View.GONE);
        }

        if (record.getIsUse() == 1) {
            // A used card shows the finished label followed by DateUtils.toMinute's text for the
            // use time in parentheses; the bind row below follows the same pattern.
            String timeText = DateUtils.toMinute(record.getUseTime());
            htvCardUseStatus.setText(getString(R.string.card_detail_use_status_finish) + "(" + timeText + ")");
        } else {
            htvCardUseStatus.setText(getString(R.string.card_detail_use_status_none));
        }
        if (record.getIsBind() == 1) {
            String timeText = DateUtils.toMinute(record.getBindDateTime());
            htvCardBindStatus.setText(getString(R.string.card_detail_bind_status_finish) + "(" + timeText + ")");
        } else {
            htvCardBindStatus.setText(getString(R.string.card_detail_bind_status_none));
        }
        htvRepairRecord.setText(getString(R.string.card_detail_repair_record_text, record.getClaimOrderCount()));

        // The refund button shows only when the flag is exactly 1; tapping it opens
        // DrawbackApplyActivity with this record through onClick.
        btnSubmit.setVisibility(record.getIsShowApplyRefundCardButton() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onUploadSuccess() {
        // An upload ends in a full reload of the header, not a local update, so the certificate
        // row follows the reloaded record.
        updateNoNetView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onMessageEvent(RefreshEvent event) {
        // A RefreshEvent refreshes the inherited list through onRefresh, while the customer-info
        // event below reloads the header record instead; both run on the main thread.
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onMessageEvent(CustomerInfoSuccessEvent event) {
        updateNoNetView();
    }

    @Override
    public void onClick(View v) {
        // The submit button and the delivery label both pass the current record to the next
        // screen; the delivery screen also gets request code 1001.
        switch (v.getId()) {
            case R.id.btn_submit:
                DrawbackApplyActivity.launch(this, record);
                break;
            case R.id.tv_card_delivery:
                ActivateElectronicCardDeliveryActivity.startFromRecord(this, record, 1001);
                break;
        }
    }
}
