/*
 * Collects what an electronic card application needs before delivery: it shows the card passed in
 * the intent, asks ActivateElectronicCardApplyAffirmPresenter for condition config type 2, and
 * shows only the rows that config requires. A payment certificate is added through the permission
 * request, ConfirmDialog, the camera or gallery picker, and presenter.loadImage. It reaches this
 * screen through showPaymentCertificate or an ImageSelectedEvent. The submit button checks the
 * required fields, then passes the card, name, mobile and certificate to
 * ActivateElectronicCardDeliveryActivity with request code 1002.
 */
package com.elvevex.cybclerk.ui.activate;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SysApplication;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.bean.activate.CardActivateConditionConfigBean;
import com.elvevex.cybclerk.bean.activate.CardBean;
import com.elvevex.cybclerk.ui.activate.presenter.ActivateElectronicCardApplyAffirmPresenter;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.utils.FileUtils;
import com.elvevex.cybclerk.utils.PermissionUtils;
import com.elvevex.cybclerk.utils.ToastUtils;
import com.elvevex.cybclerk.view.ConfirmDialog;
import com.elvevex.cybclerk.view.HorizontalTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import contract.ActivateElectronicCardApplyAffirmView;

import engine.ImageEngineProvider;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import event.ImageSelectedEvent;

public class ActivateElectronicCardApplyAffirmActivity extends NBaseActivity<ActivateElectronicCardApplyAffirmPresenter> implements ConfirmDialog.ConfirmListener, ActivateElectronicCardApplyAffirmView {

    @BindView(R.id.iv_card_style)
    ImageView ivCardStyle;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_card_intro)
    TextView tvCardIntro;
    @BindView(R.id.tv_card_money)
    TextView tvCardMoney;
    @BindView(R.id.tv_condition_explain)
    TextView tvConditionExplain;
    @BindView(R.id.htv_customer_name)
    HorizontalTextView htvCustomerName;
    @BindView(R.id.htv_mobile)
    HorizontalTextView htvMobile;
    @BindView(R.id.htv_payment_certificate)
    HorizontalTextView htvPaymentCertificate;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    CardBean card;
    ConfirmDialog photoDialog;
    RxPermissions rxPermissions;

    /**
     * Both flags stay 0 until showConditionConfig runs, so before the config arrives submit skips
     * every field check.
     */
    int needUserBaseInfo;
    int needPayCertification;
    /**
     * Null until an upload result or an ImageSelectedEvent sets it; while it is empty the
     * certificate row starts the picker flow, and once it is set the row opens the image instead.
     */
    String paymentCertificate;

    /**
     * The card travels as a Parcelable extra under "cardBean", the key initData reads back.
     */
    public static void launch(Context context, CardBean card) {
        Intent intent = new Intent(context, ActivateElectronicCardApplyAffirmActivity.class);
        intent.putExtra("cardBean", card);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        // getParcelableExtra returns null when the extra is missing; showCard then returns without
        // touching the views.
        card = getIntent().getParcelableExtra("cardBean");

        showCard(card);
    }

    @Override
    protected void updateNoNetView() {
        super.updateNoNetView();
        // Condition config type 2 is requested each time the no-network view updates, and the
        // result comes back through showConditionConfig.
        presenter.loadConditionConfig(2);
    }

    @Override
    public void showConditionConfig(CardActivateConditionConfigBean configBean) {
        needUserBaseInfo = configBean.getNeedUserBaseInfo();
        needPayCertification = configBean.getNeedPayCertification();

        // Only the value 1 counts as required; any other value hides the matching rows.
        if (needUserBaseInfo == 1) {
            htvCustomerName.setVisibility(View.VISIBLE);
            htvMobile.setVisibility(View.VISIBLE);
        } else {
            htvCustomerName.setVisibility(View.GONE);
            htvMobile.setVisibility(View.GONE);
        }
        if (needPayCertification == 1) {
            htvPaymentCertificate.setVisibility(View.VISIBLE);
        } else {
            htvPaymentCertificate.setVisibility(View.GONE);
        }
        // The explanation follows four combinations: both required, only base info, only
        // certificate, or neither, in which case it is hidden; e.g. needUserBaseInfo 0 with
        // needPayCertification 1 picks the certificate-only text.
        if (needUserBaseInfo == 1 && needPayCertification == 1) {
            tvConditionExplain.setText(R.string.card_detail_need_user_base_info_and_pay_certificate);
        } else if (needUserBaseInfo == 1 && needPayCertification != 1) {
            tvConditionExplain.setText(R.string.card_detail_need_user_base_info);
        } else if (needUserBaseInfo != 1 && needPayCertification == 1) {
            tvConditionExplain.setText(R.string.card_detail_need_pay_certificate);
        } else {
            tvConditionExplain.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        initTitleBar();
        setTitleRes(R.string.title_card_detail);
        btnSubmit.setText(getString(R.string.next_step));
        photoDialog = new ConfirmDialog(this);
        // Bound to this activity here, before the certificate row can trigger
        // requestStoragePermission.
        rxPermissions = new RxPermissions(this);

        htvPaymentCertificate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(paymentCertificate)) {
                    requestStoragePermission();
                } else {
                    // An existing certificate is opened for viewing in ImageActivity with request
                    // code 1001, instead of starting a new pick.
                    ImageActivity.startWithFrom(ActivateElectronicCardApplyAffirmActivity.this, paymentCertificate, 1001);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_electronic_card_apply_affirm;
    }

    @Override
    public ActivateElectronicCardApplyAffirmPresenter createPresenter() {
        return new ActivateElectronicCardApplyAffirmPresenter(this);
    }

    public void requestStoragePermission() {
        // The single permission result is handled by handlePermission, which decides between the
        // photo dialog, a toast and the settings dialog.
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> handlePermission(permission));
    }

    private void handlePermission(Permission permission) throws Exception {
        // On a grant, the photo-source dialog opens unless it was never created; its two buttons
        // lead to onConfirm and onCancel.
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
        // The confirm choice opens the camera for one compressed image, returned under
        // CHOOSE_REQUEST.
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
        // The cancel choice opens the gallery without its camera button, under the same request
        // code as onConfirm.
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
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Single-selection mode returns one item, so the first entry is the chosen
                    // image.
                    LocalMedia media = selectList.get(0);

                    // A compressed pick uploads its compress path; an uncompressed pick uses
                    // getAndroidQToPath on API 29 and above, and the original path below 29.
                    String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
                    String uploadPath = path;
                    // On API 29 and above the Android Q path replaces the original path when no
                    // compressed file was made.
                    if (Build.VERSION.SDK_INT >= 29 && !media.isCompressed()) {
                        uploadPath = media.getAndroidQToPath();
                    }

                    String finalUploadPath = uploadPath;
                    // Only the upload starts here; the certificate field is filled later through
                    // showPaymentCertificate.
                    presenter.loadImage(finalUploadPath);

                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onMessageEvent(ImageSelectedEvent event) {
        if (event == null) {
            return;
        }
        // An image posted as ImageSelectedEvent replaces the certificate through the same method
        // that an upload result uses.
        showPaymentCertificate(event.imageUrl);
    }

    @OnClick({R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Both texts are read even when their rows are hidden, and they are forwarded as
                // they stand when base info is not required.
                String customerName = htvCustomerName.getText();
                String mobile = htvMobile.getText();
                // Checks stop at the first failure with its own toast: empty name, empty mobile,
                // mobile rejected by AppUtils.isMobile, then a missing certificate; e.g. with both
                // flags 1, a filled name and mobile but no certificate stops at the certificate
                // toast.
                if (needUserBaseInfo == 1) {
                    if (TextUtils.isEmpty(customerName)) {
                        ToastUtils.show(R.string.card_activate_customer_name_empty);
                        return;
                    }
                    if (TextUtils.isEmpty(mobile)) {
                        ToastUtils.show(R.string.card_activate_mobile_empty);
                        return;
                    }
                    if (!AppUtils.isMobile(mobile)) {
                        ToastUtils.show(R.string.input_empty_or_error);
                        return;
                    }
                }
                if (needPayCertification == 1) {
                    if (TextUtils.isEmpty(paymentCertificate)) {
                        ToastUtils.show(R.string.card_activate_payment_certificate_empty);
                        return;
                    }
                }

                // Everything collected here goes to the delivery screen, with request code 1002.
                ActivateElectronicCardDeliveryActivity.startFromCard(this, card, customerName, mobile, paymentCertificate, 1002);
                break;
        }
    }

    public void showCard(CardBean card) {

        // A null card, such as one from a missing intent extra, leaves every card view as the
        // layout set it.
        if (card == null) {
            return;
        }

        helper.displayImage(card.getCardImageUrlMin(), ivCardStyle, 0);
        tvCardName.setText(card.getProductName());
        tvCardIntro.setText(card.getDescription());
        // The price is formatted with R.string.yuan through the application instance.
        tvCardMoney.setText(SysApplication.getInstance().getString(R.string.yuan, card.getProductPrice()));
    }

    @Override
    public void showPaymentCertificate(String paymentCertificate) {
        // The field is always replaced, but the row text changes only for a non-empty value, so an
        // empty value leaves the earlier label on screen.
        this.paymentCertificate = paymentCertificate;
        if (!TextUtils.isEmpty(paymentCertificate)) {
            htvPaymentCertificate.setText(getString(R.string.card_detail_payment_certificate_text));
        }
    }
}
