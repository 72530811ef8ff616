/*
 * Confirms a card before activation and collects any extra details the activation requires. The
 * card number, and optionally an agent id and tip text, arrive through the intent. updateNoNetView
 * asks the presenter to check the card and load the condition config, whose flags decide which
 * input rows are shown and checked on submit. For payment proof, tapping the row asks for storage
 * permission; a ConfirmDialog leads to the camera (onConfirm) or the gallery (onCancel), and the
 * chosen path returns through onActivityResult to the presenter. A valid submit goes to the
 * presenter, and onActivateSuccess opens the success screen.
 */
package com.elvevex.cybclerk.ui.activate;
import imageloader.ImageLoader2;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.bean.activate.CardActivateConditionConfigBean;
import com.elvevex.cybclerk.bean.activate.CardBean;
import com.elvevex.cybclerk.ui.activate.presenter.CardNumAffirmPresenter;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.utils.FileUtils;
import com.elvevex.cybclerk.utils.PermissionUtils;
import com.elvevex.cybclerk.utils.ToastUtils;
import com.elvevex.cybclerk.view.ConfirmDialog;
import com.elvevex.cybclerk.view.HorizontalTextView;
import com.elvevex.cybclerk.view.TextAlertDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import engine.ImageEngineProvider;

import contract.CardNumAffirmView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.ActivateStatusEvent;
import event.ImageSelectedEvent;

/**
 * 激活-卡信息页
 */
public class CardNumAffirmActivity extends NBaseActivity<CardNumAffirmPresenter>
        implements CardNumAffirmView, ConfirmDialog.ConfirmListener {
    @BindView(R.id.tv_activate_tips)
    TextView tvActivateTips;

    @BindView(R.id.iv_card_style)
    ImageView ivCardStyle;
    @BindView(R.id.tv_card_money)
    TextView tvCardMoney;
    @BindView(R.id.tv_card_number)
    TextView tvCardNumber;

    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.ll_empty)
    ConstraintLayout llEmpty;

    @BindView(R.id.ll_affirm_lay)
    LinearLayout llAffirmLay;

    @BindView(R.id.htv_customer_name)//客户名称
            HorizontalTextView htvCustomerName;
    @BindView(R.id.htv_mobile)//手机号
            HorizontalTextView htvMobile;

    @BindView(R.id.htv_payment_certificate)//支付凭证
            HorizontalTextView htvPaymentCertificate;
    @BindView(R.id.tv_condition_explain)//条件说明
            TextView tvConditionExplain;
    /**
     * Created in initData and reused for every storage-permission request from the payment-proof
     * row.
     */
    RxPermissions rxPermissions;
    /**
     * This activity implements ConfirmDialog.ConfirmListener: onConfirm opens the camera and
     * onCancel the gallery.
     */
    ConfirmDialog photoDialog;
    //卡号
    String cardNum;
    String activateTips;
    String agentId;
    //之前设置的 附属条件 是否显示条件输入框
    int needUserInfo;
    int needPayCertification;
    //凭证路径
    String paymentCertPath;

    @Override
    public int getLayoutId() {
        return R.layout.ck_activity_affirm_card_num;
    }

    /**
     * Leaves agentId and activateTips unset, so they read as null in initData. The tips view is
     * then left alone and a null agent id goes to submitCard.
     */
    public static void start(Context mContext, String cardNum) {
        Intent intent = new Intent(mContext, CardNumAffirmActivity.class);
        intent.putExtra("cardNum", cardNum);
        mContext.startActivity(intent);
    }

    public static void startWithTips(Context mContext, String cardNum, String agentId, String activateTips) {
        Intent intent = new Intent(mContext, CardNumAffirmActivity.class);
        intent.putExtra("cardNum", cardNum);
        intent.putExtra("agentId", agentId);
        intent.putExtra("activateTips", activateTips);
        mContext.startActivity(intent);
    }

    @Override
    public void showCardInfo(CardBean cardBean) {
        // The card number shown comes from the intent, not from cardBean.
        llEmpty.setVisibility(View.GONE);
        //显示卡模
        ImageLoader2.loadImage(cardBean.getCardImageUrlMin(), ivCardStyle, 0);
        tvCardMoney.setText(getString(R.string.card_name_money, cardBean.getProductName(), String.valueOf(cardBean.getProductPrice())));
        tvCardNumber.setText(cardNum);
    }

    @Override
    public void showEmpty(String msg) {
        llEmpty.setVisibility(View.VISIBLE);
        tvNoData.setText(msg);
    }

    @Override
    protected void initData() {
        super.initData();
        cardNum = getIntent().getStringExtra("cardNum");
        activateTips = getIntent().getStringExtra("activateTips");
        agentId = getIntent().getStringExtra("agentId");

        // Tips are shown only when non-empty; otherwise the view keeps the visibility set in the
        // layout.
        if (!TextUtils.isEmpty(activateTips)) {
            tvActivateTips.setVisibility(View.VISIBLE);
            tvActivateTips.setText(activateTips);
        }
        tvCardNumber.setText(cardNum);
        rxPermissions = new RxPermissions(this);
    }

    @Override
    protected void updateNoNetView() {
        super.updateNoNetView();

        // Each call re-checks the card and reloads the condition config, so the card view and the
        // required rows are refreshed whenever this hook runs.
        presenter.checkCardNum(cardNum);
        //必填信息
        presenter.loadConditionConfig(1);
    }

    @Override
    protected void initView() {
        initTitleBar();
        setTitleRes(R.string.activate_title);
        photoDialog = new ConfirmDialog(this);

        htvPaymentCertificate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(paymentCertPath)) {
                    requestStoragePermission();
                } else {
                    // Request code 1001 is not handled in onActivityResult, so any result from the
                    // preview screen is ignored here.
                    ImageActivity.startWithFrom(CardNumAffirmActivity.this, paymentCertPath, 1001);
                }
            }
        });
    }

    @Override
    public CardNumAffirmPresenter createPresenter() {
        return new CardNumAffirmPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a code other than RESULT_OK and leaves the current proof path
        // unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择
            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
            // Both pickers run in single-selection mode, so the first entry is the chosen image.
            LocalMedia localMedia = mediaList.get(0);
            // The compressed copy is preferred because both pickers are opened with compression
            // on.
            String path = localMedia.isCompressed() ? localMedia.getCompressPath() :
                    localMedia.getPath();
            // From Android 10 on, this path replaces the original when no compressed file was made.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !localMedia.isCompressed()) {
                path = localMedia.getAndroidQToPath();
            }
            presenter.loadImage(path);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ImageSelectedEvent message) {
        if (message == null) {
            return;
        }
        setPaymentCertPath(message.path);
    }

    @Override
    public void setPaymentCertPath(String path) {
        this.paymentCertPath = path;
        //转带可点击查看的字体「已上传」
        if (!TextUtils.isEmpty(paymentCertPath)) {
            htvPaymentCertificate.setText(getString(R.string.uploaded));
        }
    }

    @Override
    public void showCondition(CardActivateConditionConfigBean configBean) {
        needUserInfo = configBean.getNeedUserBaseInfo();
        needPayCertification = configBean.getNeedPayCertification();
        if (needUserInfo == 1) {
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

        // Picks the explanation from the two flags: both required gives activate_hint3, only
        // customer details gives activate_hint1, and only payment proof gives activate_hint2. With
        // neither the text is hidden, and no branch here makes it visible again.
        if (needUserInfo == 1 && needPayCertification == 1) {
            tvConditionExplain.setText(R.string.activate_hint3);
        } else if (needUserInfo == 1 && needPayCertification != 1) {
            tvConditionExplain.setText(R.string.activate_hint1);
        } else if (needUserInfo != 1 && needPayCertification == 1) {
            tvConditionExplain.setText(R.string.activate_hint2);
        } else {
            tvConditionExplain.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_submit) {
            // Both values are read and trimmed even when not required, so whatever was typed is
            // still sent to submitCard.
            String customerName = htvCustomerName.getText().trim();
            String mobile = htvMobile.getText().trim();
            // Checks run in the order name, mobile, phone format, then payment proof; the first
            // failure shows its toast and stops the submit.
            if (needUserInfo == 1) {
                if (TextUtils.isEmpty(customerName)) {
                    ToastUtils.show(R.string.input_customer_name);
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.show(R.string.input_customer_mobile);
                    return;
                }
                if (!AppUtils.isValidPhone(mobile)) {
                    ToastUtils.show(R.string.input_phone_error);
                    return;
                }
            }
            if (needPayCertification == 1) {
                if (TextUtils.isEmpty(paymentCertPath)) {
                    ToastUtils.show(R.string.input_payment_certificate);
                    return;
                }
            }
            // 提交激活
            presenter.submitCard(cardNum, customerName, mobile, paymentCertPath,
                    agentId);
        }
    }

    /**
     * 请求储存权限
     */
    public void requestStoragePermission() {
        // Each tap issues a new request, and onPermissionResult handles the outcome.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(this::onPermissionResult);
    }

    /**
     * 权限回调二次处理
     *
     * @param permission permission
     * @throws Exception Exception
     */
    private void onPermissionResult(Permission permission) throws Exception {
        // Granted shows the photo-source dialog; photoDialog is null only if initView has not run.
        if (permission.granted) {
            if (photoDialog == null) {
                return;
            }
            photoDialog.show2(this);
        } else {
            // A denial that may still be explained shows a toast; otherwise the system will not
            // prompt again, so the user is sent to the app settings.
            if (permission.shouldShowRequestPermissionRationale) {
                ToastUtils.showToast(getString(R.string.please_allowed_camera_and_storage_permission));
            } else {
                //去设置界面开启
                PermissionUtils.openSettings(this);
            }
        }
    }

    @Override
    public void onCancel() {
        // Opens the gallery for one image with the camera tile hidden and compression on; the
        // result returns to onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .setOutputCameraPath(FileUtils.getCameraPath())
                .selectionMode(PictureConfig.SINGLE)
                .imageEngine(ImageEngineProvider.getEngine())
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isCompress(true)
                .isCamera(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onConfirm() {
        // Opens the camera directly for one compressed image, with the result delivered the same
        // way as the gallery pick.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .setOutputCameraPath(FileUtils.getCameraPath())
                .selectionMode(PictureConfig.SINGLE)
                .imageEngine(ImageEngineProvider.getEngine())
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isCompress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 异常提示dialog
     *
     * @param errorInfo 异常信息
     */
    @Override
    public void showErrorDialog(String errorInfo) {
        // Shows the error as the dialog title at size 18 with the cancel button hidden.
        TextAlertDialog dialog = new TextAlertDialog(this);
        dialog.setTitleTextAndSize(errorInfo, 18.0F);
        dialog.setCancelVisibility(View.GONE);
        dialog.show();
    }

    @Override
    public void onActivateSuccess(CardBean cardBean) {
        // The status event is posted before the success screen starts; this activity is not
        // finished, so it stays in the back stack.
        EventBus.getDefault().post(new ActivateStatusEvent(2));
        CardActivateSuccessActivity.start(this, cardBean);
    }
}
