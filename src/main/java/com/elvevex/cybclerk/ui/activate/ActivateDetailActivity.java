/*
 * Shows one activation record: card image, value, number, type badge, use and bind status, plus
 * rows for customer data, payment certificate and invoice. updateNoNetView reads the "id" extra
 * and asks the presenter to load it. showRecord fills the views and stores the record, which the
 * row click handlers need, so those handlers do nothing until it arrives. A certificate upload
 * runs in this order: storage permission, then photoDialog, then PictureSelector gallery
 * (onCancel) or camera (onConfirm), then onActivityResult, then presenter.loadImage. A
 * CustomerInfoSuccessEvent and onReload both reload the record.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.bean.activate.ActivateRecordBean;
import com.elvevex.cybclerk.bean.main.AppGlobalSettingBean;
import com.elvevex.cybclerk.ui.activate.presenter.ActivateDetailPresenter;
import com.elvevex.cybclerk.ui.main.WebViewActivity;
import com.elvevex.cybclerk.utils.DateUtils;
import com.elvevex.cybclerk.utils.FileUtils;
import com.elvevex.cybclerk.utils.PermissionUtils;
import com.elvevex.cybclerk.view.ConfirmDialog;
import com.elvevex.cybclerk.view.HorizontalTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import contract.ActivateDetailView;
import engine.ImageEngineProvider;
import event.CustomerInfoSuccessEvent;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

@Deprecated
public class ActivateDetailActivity extends NBaseActivity<ActivateDetailPresenter> implements ActivateDetailView, ConfirmDialog.ConfirmListener {

    @BindView(R.id.iv_card_style)
    ImageView ivCardStyle;
    @BindView(R.id.tv_card_num_tip)
    TextView tvCardNumTip;
    @BindView(R.id.tv_card_money)
    TextView tvCardMoney;
    @BindView(R.id.tv_card_number)
    TextView tvCardNumber;
    @BindView(R.id.htv_customer_data)
    HorizontalTextView htvCustomerData;
    @BindView(R.id.htv_payment_certificate)
    HorizontalTextView htvPaymentCertificate;
    @BindView(R.id.htv_invoice)
    HorizontalTextView htvInvoice;

    @BindView(R.id.tv_card_delivery)
    TextView tvCardDelivery;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.htv_card_use_status)
    HorizontalTextView htvCardUseStatus;
    @BindView(R.id.htv_card_bind_status)
    HorizontalTextView htvCardBindStatus;

    /**
     * Created in initView and shown with show2(this) once storage permission is granted; onCancel
     * opens the gallery and onConfirm the camera.
     */
    ConfirmDialog photoDialog;
    /**
     * Created in initData; requestStoragePermission needs it before any certificate row click.
     */
    RxPermissions permissions;
    /**
     * Null until showRecord runs, so the customer, certificate and invoice handlers return early
     * before then.
     */
    ActivateRecordBean record;

    /**
     * The id is read back in updateNoNetView, where a missing extra becomes 0.
     */
    public static void open(Context context, int recordId) {
        Intent intent = new Intent(context, ActivateDetailActivity.class);
        intent.putExtra("id", recordId);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        permissions = new RxPermissions(this);
    }

    @Override
    protected void updateNoNetView() {
        super.updateNoNetView();

        // A missing extra yields 0, which is passed to loadDetail unchanged.
        int id = getIntent().getIntExtra("id", 0);
        presenter.loadDetail(id);
    }

    @Override
    protected void initView() {
        initTitleBar();
        setTitleRes(R.string.text_activate_detail);

        photoDialog = new ConfirmDialog(this);

        tvCardNumTip.setTextColor(getResources().getColor(R.color.global_text_red_01));
        htvCustomerData.setOnClickListener(v -> {
            if (record == null) {
                return;
            }

            CustomerInfoActivity.start(this, record);
        });

        htvPaymentCertificate.setOnClickListener(v -> {
            if (record == null) {
                return;
            }

            // With no certificate yet, the tap starts the upload flow; otherwise it opens the
            // existing image.
            if (TextUtils.isEmpty(record.getPayCertificate())) {
                requestStoragePermission();
            } else {
                ImageActivity.startWithUrl(this, record.getPayCertificate());
            }
        });

        htvInvoice.setOnClickListener(v -> {
            if (record == null) {
                return;
            }
            String url;
            // A positive invoiceId means an invoice exists, so its detail page opens; otherwise
            // the apply page opens.
            if (record.getInvoiceId() > 0) {
                url = AppGlobalSettingBean.getContext().getInvoiceDetailUrl();
            } else {
                url = AppGlobalSettingBean.getContext().getApplyInvoiceUrl();
            }
            // The record id is appended as a query: id 42 gives the chosen URL followed by
            // "?id=42".
            url += "?id=" + record.getId();

            WebViewActivity.startWithUrl(this, url);
        });
    }

    @Override
    public ActivateDetailPresenter createPresenter() {
        return new ActivateDetailPresenter(this);
    }

    @Override
    public void showRecord(ActivateRecordBean record) {
        this.record = record;

        tvCardNumTip.setText(record.getTipDescription());
        helper.loadImage(record.getCardImageUrlMin(), ivCardStyle, 0);
        // The card name and price fill the placeholders of the value string.
        tvCardMoney.setText(getString(R.string.text_activate_card_value, record.getCardName(), record.getPrice()));
        tvCardNumber.setText(record.getCode());

        if (!TextUtils.isEmpty(record.getCustomerName())) {
            // The phone goes through String.valueOf before formatting; with no customer name the
            // row text is cleared.
            htvCustomerData.setText(getString(R.string.text_activate_customer_data, record.getCustomerName(), String.valueOf(record.getCustomerPhone())));
        } else {
            htvCustomerData.setText(null);
        }

        if (!TextUtils.isEmpty(record.getPayCertificate())) {
            htvPaymentCertificate.setText(getString(R.string.text_payment_certificate_update));
        } else {
            htvPaymentCertificate.setText(null);
        }

        // Visibility depends only on isAllowInvoice, while the text below depends only on
        // invoiceId, so a hidden row still gets its text.
        if (record.isAllowInvoice()) {
            htvInvoice.setVisibility(View.VISIBLE);
        } else {
            htvInvoice.setVisibility(View.GONE);
        }

        if (record.getInvoiceId() > 0) {
            htvInvoice.setText(getString(R.string.text_invoice_has_apply));
        } else {
            htvInvoice.setText(null);
        }

        // Delivery entry only for card type 2 with payment type 1
        if (record.getCardType() == 2 && record.getPaymentType() == 1) {
            tvCardDelivery.setVisibility(View.VISIBLE);
        } else {
            tvCardDelivery.setVisibility(View.GONE);
        }

        // The background is reset before the cast below, which relies on background_corner
        // inflating to a GradientDrawable.
        tvCardType.setBackgroundResource(R.drawable.background_corner);
        if (TextUtils.isEmpty(record.getCardTypeText())) {
            tvCardType.setVisibility(View.GONE);
        } else {
            tvCardType.setVisibility(View.VISIBLE);
        }
        tvCardType.setText(record.getCardTypeText());

        GradientDrawable frontDrawable = (GradientDrawable) tvCardType.getBackground();
        if (frontDrawable != null) {
            // An empty colour falls back to "#4A90E2"; any other value must be a string
            // Color.parseColor accepts, such as "#FF0000", or it throws IllegalArgumentException.
            frontDrawable.setColor(Color.parseColor(TextUtils.isEmpty(record.getCardTypeColor()) ? "#4A90E2" : record.getCardTypeColor()));
        }

        // Both status rows show only for sell mode 1, though their texts are set below in every
        // case.
        if (record.getSellMode() == 1) {
            htvCardUseStatus.setVisibility(View.VISIBLE);
            htvCardBindStatus.setVisibility(View.VISIBLE);
        } else {
            htvCardUseStatus.setVisibility(View.GONE);
            htvCardBindStatus.setVisibility(View.GONE);
        }

        // isUse 1 appends the use time, formatted to minutes, in parentheses after the label.
        if (record.getIsUse() == 1) {
            String useTime = DateUtils.toMinute(record.getUseTime());
            htvCardUseStatus.setText(getString(R.string.text_card_use_true) + "(" + useTime + ")");
        } else {
            htvCardUseStatus.setText(getString(R.string.text_card_use_false));
        }

        // Same pattern as the use status, using the bind time.
        if (record.getIsBind() == 1) {
            String bindTime = DateUtils.toMinute(record.getBindDateTime());
            htvCardBindStatus.setText(getString(R.string.text_activate_card_status_true) + "(" + bindTime + ")");
        } else {
            htvCardBindStatus.setText(getString(R.string.text_activate_card_status_false));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results from the picture selector are handled; other request codes,
        // including the delivery screen's 1001, are ignored here.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);

            // The selector runs in single mode, so the first entry is the picked image.
            LocalMedia localMedia = result.get(0);
            String path;
            if (localMedia.isCompressed()) {
                path = localMedia.getCompressPath();
            } else {
                path = localMedia.getPath();
            }

            // From Android Q on, the path is replaced by the Q copy path when compression did not
            // run.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !localMedia.isCompressed()) {
                path = localMedia.getAndroidQToPath();
            }

            // The resolved local path is handed to the presenter.
            presenter.loadImage(path);
        }
    }

    @OnClick({R.id.tv_card_delivery})
    public void onClickView(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_card_delivery) {
            // Starts delivery for the current record with request code 1001.
            ActivateElectronicCardDeliveryActivity.startFromRecord(this, record, 1001);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_activate_detail;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CustomerInfoSuccessEvent event) {
        // Reloads the record after customer info has been saved elsewhere, so the customer row
        // shows the new data.
        updateNoNetView();
    }

    public void requestStoragePermission() {
        // Each result goes to onPermissionResult; a rationale case calls this method again, so the
        // request repeats until the user grants or permanently denies.
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    onPermissionResult(permission);
                });
    }

    private void onPermissionResult(Permission permission) throws Exception {
        if (permission.granted) {
            // 用户已经同意该权限
            if (photoDialog == null) {
                return;
            }
            photoDialog.show2(this);
        } else if (permission.shouldShowRequestPermissionRationale) {
            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时。还会提示请求权限的对话框
            requestStoragePermission();
        } else {
            // 用户拒绝了该权限，并且选中『不再询问』
            PermissionUtils.showPermissionDeniedDialog(this);

        }
    }

    @Override
    public void onCancel() {
        // The gallery branch picks one compressed image with the camera tile hidden, and its
        // result comes back under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .setOutputCameraPath(FileUtils.getCameraPath())
                .selectionMode(PictureConfig.SINGLE)
                .imageEngine(ImageEngineProvider.getInstance())
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isCompress(true)
                .isCamera(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onConfirm() {
        // The camera branch uses the same request code, so onActivityResult handles a photo and a
        // gallery pick the same way.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .setOutputCameraPath(FileUtils.getCameraPath())
                .selectionMode(PictureConfig.SINGLE)
                .imageEngine(ImageEngineProvider.getInstance())
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isCompress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onReload() {
        // Retry reloads the record just as the no-network refresh does.
        updateNoNetView();
    }
}
