/*
 * Shows the confirmation screen for a card application order. The ApplyCardAffirmBean passed in
 * the intent supplies the card rows and the footer's count and price. The footer also collects the
 * name, phone, remark, a province/city/district area and, when the bean asks for one, a proof
 * image. Area picks arrive as ProvinceSelectedEvent posts, and a proof image is taken by camera or
 * gallery after the storage permission is granted. Submitting hands everything to
 * ApplyCardAffirmPresenter, and on success the screen posts CloseEvent and finishes.
 */
package com.elvevex.cybclerk.ui.admin;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.bean.activate.CardBean;
import com.elvevex.cybclerk.bean.admin.ApplyCardAffirmBean;
import com.elvevex.cybclerk.bean.login.ProvinceBean;
import com.elvevex.cybclerk.ui.activate.ImageActivity;
import com.elvevex.cybclerk.ui.admin.adapter.ShoppingAffirmAdapter;
import com.elvevex.cybclerk.ui.admin.presenter.ApplyCardAffirmPresenter;
import com.elvevex.cybclerk.ui.login.ProvinceActivity;
import com.elvevex.cybclerk.utils.FileUtils;
import com.elvevex.cybclerk.utils.PermissionUtils;
import com.elvevex.cybclerk.utils.SoftInputAdjuster;
import com.elvevex.cybclerk.view.ConfirmDialog;
import com.elvevex.cybclerk.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tbruyelle.rxpermissions2.Permission;

import engine.ImageEngineProvider;
import admincontract.ApplyCardAffirmView;
import n1.ProvinceSelectedEvent;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.CloseEvent;
import event.ImageSelectedEvent;

public class ApplyCardAffirmActivity extends BaseRecycleViewActivity<CardBean>
        implements ApplyCardAffirmView, ConfirmDialog.ConfirmListener {
    /**
     * Read from the intent in updateNoNetView. While it is null the footer is left unfilled and
     * taps on the proof text do nothing. The proof URL is written back into this same bean.
     */
    ApplyCardAffirmBean affirmBean;

    /**
     * Its confirm button opens the camera (onConfirm) and its cancel button opens the gallery
     * (onCancel). Both routes return through onActivityResult with CHOOSE_REQUEST.
     */
    ConfirmDialog photoDialog;
    RxPermissions permissions;
    ApplyCardAffirmPresenter presenter12;

    TextView imgProveView;
    TextView numberText;
    TextView areaText;
    TextView priceText;
    Button submitButton;
    EditText nameEdit;
    EditText phoneEdit;
    EditText remarkEdit;
    LinearLayout imgProveLayout;

    /**
     * Filled by ProvinceSelectedEvent types 0, 1 and 2 and passed unchanged to submitCardOrder.
     * Any of the three stays null until the user picks it.
     */
    ProvinceBean provinceBean;
    ProvinceBean cityBean;
    ProvinceBean districtBean;
    /**
     * Used only to build the full address text once the district arrives.
     */
    String provinceName, cityName, districtName;
    ButtonClickListener clickListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_card_affirm;
    }

    /**
     * No request parameters or URL are given here. The rows come from the intent bean through
     * onDataLoaded in updateNoNetView.
     */
    @Override
    protected Map<String, Object> getRequestParams() {
        return null;
    }

    @Override
    protected String getRequestUrl() {
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        presenter12 = new ApplyCardAffirmPresenter(this);
    }

    @Override
    protected void updateNoNetView() {
        // Writes to numberText, priceText and imgProveLayout, so getFooterView must already have
        // bound them.
        affirmBean = getIntent().getParcelableExtra("applyCardAffirmBean");
        if (affirmBean == null) return;
        numberText.setText(getString(R.string.affirm_number,
                String.valueOf(affirmBean.getNumber())));
        priceText.setText(getString(R.string.affirm_price, affirmBean.getTotalPriceText()));
        // Only the exact string "1" shows the proof section. Any other value, including null,
        // hides it.
        if ("1".equals(affirmBean.getImgProve())) {
            imgProveLayout.setVisibility(View.VISIBLE);
        } else {
            imgProveLayout.setVisibility(View.GONE);
        }
        // Hands the bean's card list to the base list in one call.
        onDataLoaded(true, affirmBean.getDataList(), false);
    }

    @Override
    protected void initView() {
        SoftInputAdjuster.assistActivity(this);
        super.initView();
        initTitleBar();
        setTitleRes(R.string.apply_card_affirm);
        setTitleBarIcon(R.drawable.ic_circle_close);
        // The whole list arrives in the single intent bean, so there is nothing more to page in.
        setLoadMoreEnabled(false);
        // Kept for requestWritePermission, which needs it before the photo dialog can open.
        permissions = new RxPermissions(this);
        photoDialog = new ConfirmDialog(this);
    }

    @Override
    protected View getFooterView() {
        // Inflated against rvList without attaching, so it gets the list's layout parameters and
        // is returned for the base class to place. The area, submit and proof views below share
        // one listener that dispatches by view id.
        footerView = getLayoutInflater().inflate(R.layout.layout_apply_card_affirm_footer,
                rvList, false);
        numberText = footerView.findViewById(R.id.tv_apply_card_affirm_number);
        priceText = footerView.findViewById(R.id.tv_apply_card_affirm_price);
        imgProveView = footerView.findViewById(R.id.tv_apply_card_affirm_img_prove);
        imgProveLayout = footerView.findViewById(R.id.ll_apply_card_affirm_img_prove);
        submitButton = footerView.findViewById(R.id.btn_apply_card_affirm_submit);
        nameEdit = footerView.findViewById(R.id.et_apply_card_affirm_name);
        phoneEdit = footerView.findViewById(R.id.et_apply_card_affirm_phone);
        areaText = footerView.findViewById(R.id.tv_apply_card_affirm_area);
        remarkEdit = footerView.findViewById(R.id.et_apply_card_affirm_remark);
        clickListener = new ButtonClickListener();
        areaText.setOnClickListener(clickListener);
        submitButton.setOnClickListener(clickListener);
        imgProveView.setOnClickListener(clickListener);
        return footerView;
    }

    @Override
    protected BaseRecycleViewAdapter<CardBean> createAdapter() {
        return new ShoppingAffirmAdapter();
    }

    @Override
    protected Class<CardBean> getDataClass() {
        return CardBean.class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and gallery both use CHOOSE_REQUEST, so this one branch handles either source.
        // Cancelled pickers and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            // Selection mode is SINGLE, so only the first entry is read.
            LocalMedia media = list.get(0);
            // Compression is turned on in both pickers, so the compressed file is preferred when
            // the library produced one.
            String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
            // On Android 10 and above an uncompressed pick uses the getAndroidQToPath value when
            // one exists.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !media.isCompressed()
                    && !TextUtils.isEmpty(media.getAndroidQToPath())){
                path = media.getAndroidQToPath();
            }
            // The final local path goes to the presenter.
            presenter12.loadProvinces(path);
        }
    }

    /**
     * 省市区选择
     * @param event 选择的省市区
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ProvinceSelectedEvent event) {
        // Events without a province are ignored. Type 0 sets the province, 1 the city and 2 the
        // district, and only the district step updates the area text. For example, picks of A,
        // then B, then C fill the text_full_address format with A, B, C.
        if (event == null || event.province == null) return;
        int type = event.type;
        if (0 == type) {
            provinceBean = event.province;
            provinceName = provinceBean.getName();
        } else if (1 == type) {
            cityBean = event.province;
            cityName = cityBean.getName();
        } else if (2 == type) {
            districtBean = event.province;
            districtName = districtBean.getName();
            areaText.setText(getString(R.string.text_full_address,
                    provinceName, cityName, districtName));
        }
    }

    /**
     * 收到图片链接
     * @param event 图片
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ImageSelectedEvent event) {
        // Null events are dropped, and the URL takes the same path as the presenter's callback.
        if (event == null) return;
        onImgProveUrlReady(event.url);
    }

    @Override
    public void onImgProveUrlReady(String url) {
        // Storing the URL in the bean makes the next submit carry it. It also makes later taps on
        // the proof text open ImageActivity instead of the picker.
        if (affirmBean == null) return;
        // 记录上传的图片链接
        affirmBean.setImgProveUrl(url);
        imgProveView.setText(R.string.text_has_upload_source);
    }

    @Override
    public void onSubmitSuccess() {
        // CloseEvent is posted before finishing; ApplyCardRecordActivity subscribes to it and
        // refreshes its list.
        EventBus.getDefault().post(new CloseEvent());
        finish();
    }

    @Override
    public void onCancel(){
        // The gallery is limited to single images with compression, and the in-gallery camera
        // button is turned off.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .setOutputCameraPath(FileUtils.getCameraPath())// 自定义拍照保存路径,可不填
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .imageEngine(ImageEngineProvider.createEngine())
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .isCompress(true)// 是否压缩
                .isCamera(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onConfirm() {
        // Same settings as the gallery path, but it opens the camera directly.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .setOutputCameraPath(FileUtils.getCameraPath())// 自定义拍照保存路径,可不填
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .imageEngine(ImageEngineProvider.createEngine())
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .isCompress(true)// 是否压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 监听权限申请结果
     */
    public void requestWritePermission() {
        // The Permission result goes to onPermissionResult, so the photo dialog appears only after
        // the user answers.
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(this::onPermissionResult);
    }

    /**
     * If granted, the source dialog opens. If denied but a rationale may still be shown, a toast
     * asks for the permission. If denied with no rationale, the app's settings page opens.
     */
    private void onPermissionResult(Permission permission) throws Exception {
        if (permission.granted) {
            // The dialog is built in initView, so this only guards a call made before that.
            if (photoDialog == null) return;
            photoDialog.show2(this);
        } else if (permission.shouldShowRequestPermissionRationale) {
            ToastUtils.showToast(getString(R.string.please_allowed_camera_and_storage_permission));
        } else {
            PermissionUtils.openPermissionSettings(this);
        }
    }

    /**
     * One instance, created in getFooterView, serves the submit button, the area text and the
     * proof text.
     */
    public class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_apply_card_affirm_submit: {
                    String userName = nameEdit.getText().toString().trim();
                    String phone = phoneEdit.getText().toString().trim();
                    String remark = remarkEdit.getText().toString().trim();
                    // Only the text fields are trimmed. The area beans are passed as they stand
                    // and may still be null.
                    presenter12.submitCardOrder(affirmBean, userName, phone,
                            provinceBean, cityBean, districtBean, remark);
                    break;
                }
                case R.id.tv_apply_card_affirm_area: {
                    // Area choices come back as ProvinceSelectedEvent posts, not through
                    // onActivityResult, which handles only CHOOSE_REQUEST.
                    ProvinceActivity.launchForPermission(ApplyCardAffirmActivity.this,
                            1001);
                    break;
                }
                case R.id.tv_apply_card_affirm_img_prove: {
                    if (affirmBean == null) return;
                    // With no proof URL yet, the tap starts the permission, dialog and picker
                    // chain. Once a URL is stored, the uploaded image is shown instead.
                    if (TextUtils.isEmpty(affirmBean.getImgProveUrl())) {
                        requestWritePermission();
                    } else {
                        ImageActivity.startWithTitle(ApplyCardAffirmActivity.this,
                                affirmBean.getImgProveUrl(), 1001,
                                getString(R.string.text_image_prove_for_apply_card));
                    }
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    /**
     * The key "applyCardAffirmBean" must match the one read in updateNoNetView, and the bean
     * travels as a Parcelable extra.
     */
    public static void start(Context context, ApplyCardAffirmBean bean) {
        Intent intent = new Intent(context, ApplyCardAffirmActivity.class);
        intent.putExtra("applyCardAffirmBean", bean);
        context.startActivity(intent);
    }
}
