/*
 * Shows an electronic card passed in the intent: image, name, description, face value, card
 * number, a QR code drawn from the card key, and an optional tip. The user can save or share the
 * card area as an image. Saving first asks for storage write permission through RxPermissions. If
 * that is refused, the reason appears in a TextAlertDialog, and its confirm button calls onAffirm,
 * which saves without asking again. The int extra from decides what goBack does on top of the base
 * behaviour.
 */
package com.elvevex.cybclerk.ui.activate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.bean.activate.CardBean;
import com.elvevex.cybclerk.ui.main.MainActivity;
import com.elvevex.cybclerk.utils.FileUtils;
import com.elvevex.cybclerk.utils.ToastUtils;
import com.elvevex.cybclerk.view.TextAlertDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;

import event.CloseEvent2;

import qrcode.QrCodeUtils;

import share.ShareDialogBuilder;
import share.ShareConfig;
import share.ShareType;

public class ElectronicCardDetailActivity extends NBaseActivity implements TextAlertDialog.OnTextAlertDialogListener {

    @BindView(R.id.iv_card_style)
    ImageView ivCardStyle;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_card_intro)
    TextView tvCardIntro;
    @BindView(R.id.tv_card_value)
    TextView tvCardValue;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.cv_enquiry_result)
    CardView cvEnquiryResult;
    @BindView(R.id.tv_card_number)
    TextView tvCardNumber;
    @BindView(R.id.rlElectronicCard_key)
    RelativeLayout rlElectronicCard_key;
    @BindView(R.id.tv_qr_code_tips)
    TextView tvQrCodeTips;
    @BindView(R.id.btn_save_photo)
    Button btnSavePhoto;
    @BindView(R.id.btn_share_photo)
    Button btnSharePhoto;
    @BindView(R.id.btn_back_home)
    Button btnBackHome;
    @BindView(R.id.llShareLay)
    LinearLayout llShareLay;
    TextAlertDialog alertDialog;

    RxPermissions rxPermissions;

    /**
     * Caller code read by goBack: 1002 and 1001 get extra handling, and any other value, including
     * the default 0, gets only the base behaviour.
     */
    int from;
    CardBean card;

    /**
     * ElectronicCardPaymentActivity launches this screen with 2004, which goBack treats like any
     * unlisted value.
     */
    public static void launch(Context context, CardBean bean, int from) {
        Intent intent = new Intent(context, ElectronicCardDetailActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("cardBean", bean);
        context.startActivity(intent);
    }

    /**
     * With no card in the intent, the views are left as the layout defines them.
     */
    public void showCard(CardBean bean) {
        if (bean == null) return;
        //卡图片显示
        helper.loadImage(bean.getCardImageUrlMin(), ivCardStyle, 0);
        //卡名和短描述
        String name = TextUtils.isEmpty(bean.getProductName()) ? bean.getProductShort() : bean.getProductName();
        // The full product name is preferred; when it is empty, the short name is shown instead.
        tvCardName.setText(name);
        tvCardIntro.setText(bean.getDescription());
        //卡面值
        tvCardValue.setText(getString(R.string.card_value, bean.getProductPrice()));
        //卡号
        if (TextUtils.isEmpty(bean.getCardNo())) {
            tvCardNumber.setVisibility(View.GONE);
        } else {
            tvCardNumber.setVisibility(View.VISIBLE);
        }
        // The formatted number is set even when the view is hidden, so an empty card number
        // produces text that is never visible.
        tvCardNumber.setText(getString(R.string.card_number, bean.getCardNo()));
        //原有二维码
        Bitmap qrBitmap = QrCodeUtils.createQrCode(bean.getKey(), 400, 400, null);
        // A 400 by 400 pixel QR bitmap is built from the key before visibility is decided, so this
        // runs even when the key is empty.
        ivQrCode.setImageBitmap(qrBitmap);
        //设置原有二维码，提示信息可见性
        if (TextUtils.isEmpty(bean.getKey())) {
            // Without a key, both the QR block and the save/share row are hidden, so no card
            // lacking a code can be captured.
            rlElectronicCard_key.setVisibility(View.GONE);
            llShareLay.setVisibility(View.GONE);
        } else {
            rlElectronicCard_key.setVisibility(View.VISIBLE);
            llShareLay.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(bean.getTip())) {
            tvQrCodeTips.setVisibility(View.GONE);
        } else {
            // Each literal backslash-n pair in the tip becomes a real line break, so a tip written
            // as A\nB shows A and B on separate lines.
            String text = bean.getTip().replace("\\n", "\n");
            tvQrCodeTips.setText(text);
            tvQrCodeTips.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Called when the permission error dialog is confirmed. It saves the card view with no new
     * permission request, and a toast appears only when FileUtils reports success.
     */
    @Override
    public void onAffirm() {
        if (FileUtils.saveViewToGallery(this, cvEnquiryResult)) {
            ToastUtils.showToast(R.string.success_save_photo);
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    protected void initData() {
        super.initData();
        //卡面布局数据
        from = getIntent().getIntExtra("from", 0);
        // The card is read here and passed straight to showCard, so the header views must already
        // be bound.
        card = getIntent().getParcelableExtra("cardBean");
        rxPermissions = new RxPermissions(this);
        showCard(card);
    }

    /**
     * 1002 opens a fresh main screen, and 1001 posts CloseEvent2 for listening screens. Either
     * way, the base back handling runs afterwards.
     */
    @Override
    public void goBack() {
        if (1002 == from) {
            MainActivity.startNewMain(this);
        } else if (1001 == from) {
            EventBus.getDefault().post(new CloseEvent2());
        }
        super.goBack();
    }

    @Override
    protected void initView() {
        initTitleBar();
        setTitleRes(R.string.enquiry_result);
        alertDialog = new TextAlertDialog(this);
        alertDialog.setOnTextAlertDialogListener(this);
        //rx权限
        rxPermissions = new RxPermissions(this);
    }

    /**
     * The subscriber gets the request result. If granted, it saves the card view. A denial where a
     * rationale may still be shown uses sd_is_not_available2; any other denial uses
     * sd_is_not_available. Both denials go through showErrorDialog.
     */
    public void requestSavePhoto() {
        rxPermissions
                .request("android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(permission -> {
                    if (permission.granted) {
                        if (FileUtils.saveViewToGallery(this, cvEnquiryResult)) {
                            ToastUtils.showToast(R.string.success_save_photo);
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        showErrorDialog(2002, getString(R.string.sd_is_not_available2));
                    } else {
                        showErrorDialog(2003, getString(R.string.sd_is_not_available));
                    }
                });
    }

    @OnClick({R.id.btn_back_home, R.id.btn_save_photo, R.id.btn_share_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back_home:
                //首页
                MainActivity.startNewMain(this);
                break;
            case R.id.btn_save_photo:
                //保存图片
                requestSavePhoto();
                break;
            // Captures the card view as it looks now and passes that image to the share dialog,
            // without the permission step used for saving.
            case R.id.btn_share_photo:
                //分享图片
                new ShareDialogBuilder(this)
                        .setConfig(ShareConfig.DEFAULT)
                        .setImage(FileUtils.captureView(cvEnquiryResult))
                        .setShareType(ShareType.IMAGE)
                        .show();
                break;
        }
    }

    /**
     * The message replaces the dialog title at size 16, overwriting the text from any earlier
     * error before the dialog is shown.
     */
    public void showErrorDialog(int code, String msg) {
        alertDialog.setTitleTextAndSize(msg, 16);
        alertDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_electronic_card_detail_layout;
    }
}
