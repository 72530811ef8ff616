/*
 * Shows a vehicle enquiry result passed in through the launching Intent and lets the user save it
 * to the gallery or share it as an image. initView reads the CarEnquiryResultBean extra and sets
 * up the privacy switch, the dialog and the permission helper. initData then renders the result
 * unmasked, and each toggle of the switch renders it again with the plate, VIN and owner partly
 * hidden or in full. Saving first asks for write-storage permission and then draws llCard to the
 * gallery; sharing captures the same llCard view as an image. When the permission is refused, a
 * text dialog explains why, and confirming it starts the request again.
 */
package com.elvevex.cybclerk.ui.enquiry;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import imageloader.ImageLoader2;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.bean.activate.CardBean;
import com.elvevex.cybclerk.bean.enquiry.CarBean;
import com.elvevex.cybclerk.bean.enquiry.CarEnquiryResultBean;
import com.elvevex.cybclerk.bean.enquiry.MatcherIndexBean;
import com.elvevex.cybclerk.bean.login.UserBean;
import com.elvevex.cybclerk.ui.enquiry.adapter.RecommendCardAdapter;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.utils.DensityUtils;
import com.elvevex.cybclerk.utils.FileUtils;
import com.elvevex.cybclerk.utils.PriceUtils;
import com.elvevex.cybclerk.utils.ToastUtils;
import com.elvevex.cybclerk.view.TextAlertDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import share.ShareDialogBuilder;
import share.ShareConfig;
import share.ShareType;
import qrcode.QrCodeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 询价结果
 */
public class EnquiryResultActivity extends NBaseActivity implements TextAlertDialog.OnTextAlertDialogListener {

    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;//二维码
    @BindView(R.id.ll_card)
    RelativeLayout llCard;//包裹整页
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;//车牌号
    @BindView(R.id.tv_vin)
    TextView tvVin;//车架号
    @BindView(R.id.tv_register_time)
    TextView tvRegisterTime;//注册日期
    @BindView(R.id.tv_owner)
    TextView tvOwner;//车主
    @BindView(R.id.iv_brand_logo)
    ImageView ivBrandLogo;//品牌图标
    @BindView(R.id.tv_car_series)
    TextView tvCarSeries;//车系
    @BindView(R.id.tv_car_type)
    TextView tvCarType;//车型
    @BindView(R.id.tv_car_price)
    TextView tvCarPrice;//价格
    @BindView(R.id.tv_car_age)
    TextView tvCarAge;//车龄
    @BindView(R.id.tv_tips)
    TextView tvTips;//提示
    @BindView(R.id.rv_list)
    RecyclerView rvList;//卡券列表
    @BindView(R.id.iv_phone_icon)
    ImageView ivPhoneIcon;//电话.
    @BindView(R.id.tv_name)
    TextView tvName;//客户经理名字
    @BindView(R.id.tv_company)
    TextView tvCompany;//公司名
    @BindView(R.id.tv_save_album)
    TextView tvSaveAlbum;//保存相册
    @BindView(R.id.tv_share_friend)
    TextView tvShareFriend;//分享好友
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;//底部操作栏
    @BindView(R.id.switch_privacy)
    SwitchCompat switchPrivacy;//保护隐私
    @BindView(R.id.rl_recommend_title)
    RelativeLayout rlRecommendTitle;

    /**
     * Created in setRecommendAdapter and given new data by showEnquiryResult whenever the result
     * carries recommended cards.
     */
    RecommendCardAdapter recommendCardAdapter;
    /**
     * Built in initView; requestSavePermission depends on it, so it must exist before the save
     * button is used.
     */
    RxPermissions permissions;
    /**
     * A single dialog is used for both refusal messages, and this activity is its listener, so
     * confirming either message leads to onAffirm.
     */
    TextAlertDialog alertDialog;
    /**
     * Read from the Intent in initView and shared by initData, the privacy switch listener and the
     * share action. It is null when the extra is absent, and then rendering and sharing do
     * nothing.
     */
    CarEnquiryResultBean carEnquiryResult;

    /**
     * Created in initData just before the first render, because showEnquiryResult loads the brand
     * logo through it.
     */
    ImageLoader2 imageLoader;

    @Override
    public int getLayoutId() {
        return R.layout.activity_enquiry_result;
    }

    /**
     * 跳转
     *
     * @param context
     * @param carEnquiryResult 询价结果实体类
     */
    public static void start(Context context, CarEnquiryResultBean carEnquiryResult) {
        Intent intent = new Intent(context, EnquiryResultActivity.class);
        // This key must match the one initView passes to getParcelableExtra.
        intent.putExtra("carEnquiryResultBean", carEnquiryResult);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        // The loader must exist before the render below, which uses it for the brand logo. That
        // render passes false, so values start unmasked until the privacy switch changes.
        imageLoader = new ImageLoader2(this);
        //展示信息
        showEnquiryResult(carEnquiryResult, false);
    }

    @Override
    protected void initView() {
        // Must run before initData renders, because the render reads this field.
        carEnquiryResult = getIntent().getParcelableExtra("carEnquiryResultBean");
        initTitleBar();
        setTitleRes(R.string.title_enquiry_result);
        initRecyclerView();
        // Each toggle renders the whole result again from the stored bean, so masking always
        // starts from the original values and turning the switch off restores them.
        switchPrivacy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //展示信息
                showEnquiryResult(carEnquiryResult, isChecked);
            }
        });
        alertDialog = new TextAlertDialog(this);
        alertDialog.setOnTextAlertDialogListener(this);
        permissions = new RxPermissions(this);
        // With nested scrolling and focus turned off, the card list does not scroll on its own or
        // take focus.
        rvList.setNestedScrollingEnabled(false);
        rvList.setFocusable(false);
    }

    protected void initRecyclerView() {
        //设置布局管理器
        rvList.setLayoutManager(new LinearLayoutManager(this));
        //设置固定大小
        rvList.setHasFixedSize(true);
        //设置增加或删除条目的动画
        rvList.setItemAnimator(new DefaultItemAnimator());
        //配置卡券列表适配器
        setRecommendAdapter();
    }

    @OnClick({R.id.tv_save_album, R.id.tv_share_friend})
    public void onViewClicked(View view) {
        // Both clicks arrive here through the debounced listeners set up in the view binding.
        switch (view.getId()) {
            case R.id.tv_save_album:
                //申请写内存权限
                requestSavePermission();
                break;
            case R.id.tv_share_friend:
                // Sharing needs the car info because its QR code text becomes the share URL. The
                // image is a snapshot of llCard as it looks at that moment, so values masked on
                // screen stay masked in the shared picture.
                if (carEnquiryResult != null && carEnquiryResult.getInfo() != null) {
                    new ShareDialogBuilder(this)
                            .setAppKey(ShareConfig.KEY, ShareConfig.SECRET)
                            .setTitle(getString(R.string.app_name))
                            .setImage(FileUtils.captureView(llCard))
                            .setUrl(carEnquiryResult.getInfo().getQrCode())
                            .setShareType(ShareType.IMAGE)
                            .show();
                }
                break;
        }
    }

    /**
     * 申请写内存权限
     */
    public void requestSavePermission() {
        //申请写内存权限
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> handlePermissionResult(permission));
    }

    /**
     * 权限申请结果
     *
     * @param permission 申请结果
     * @throws Exception
     */
    private void handlePermissionResult(Permission permission) throws Exception {
        //授权结果
        if (permission.granted) {
            // A false return from saveViewToGallery shows no message at all.
            if (FileUtils.saveViewToGallery(this, llCard)) {
                //保存成功
                ToastUtils.show(R.string.save_success);
            }
        } else if (permission.shouldShowRequestPermissionRationale) {
            //点击拒绝
            showAlert(2002, getString(R.string.permission_storage_denied));
        } else {
            //拒绝并且不再询问
            showAlert(2003, getString(R.string.permission_storage_never_ask));
        }
    }

    /**
     * 配置卡券列表适配器
     */
    protected void setRecommendAdapter() {
        recommendCardAdapter = new RecommendCardAdapter();
        rvList.setAdapter(recommendCardAdapter);
    }

    /**
     * 展示询价结果
     *
     * @param carEnquiryResult 询价结果
     */
    public void showEnquiryResult(CarEnquiryResultBean carEnquiryResult, boolean isChecked) {
        // A null result leaves every view as it was.
        if (carEnquiryResult == null) return;
        //车辆信息
        CarBean carBean = carEnquiryResult.getInfo();
        if (carBean != null) {
            String carNumber = carBean.getCarNumber();
            // Replaces the last three characters, so a seven-character plate "AB12345" becomes
            // "AB12***"; plates of three characters or fewer are shown as they are.
            if (isChecked && !TextUtils.isEmpty(carNumber) && carNumber.length() > 3) {
                carNumber = carNumber.substring(0, carNumber.length() - 3) + "***";
            }
            tvCarNumber.setText(carNumber);
            // Visibility depends on the unmasked VIN, so masking never hides the row.
            if (TextUtils.isEmpty(carBean.getVin())) {
                tvVin.setVisibility(View.GONE);
            } else {
                tvVin.setVisibility(View.VISIBLE);
            }
            String vin = carBean.getVin();
            // Replaces the last six characters, so a 17-character VIN keeps its first 11 and ends
            // in "******"; a VIN of six characters or fewer stays unmasked.
            if (isChecked && !TextUtils.isEmpty(vin) && vin.length() > 6) {
                vin = vin.substring(0, vin.length() - 6) + "******";
            }
            // The formatted resource string goes through Html.fromHtml, so markup in the resource
            // styles the label around the inserted value.
            tvVin.setText(Html.fromHtml(getString(R.string.enquiry_vin, vin)));
            tvRegisterTime.setText(Html.fromHtml(getString(R.string.enquiry_register_time, carBean.getRegisterTimeStr())));
            if (TextUtils.isEmpty(carBean.getCustomer())) {
                tvOwner.setVisibility(View.GONE);
            } else {
                tvOwner.setVisibility(View.VISIBLE);
            }
            String customer = carBean.getCustomer();
            if (isChecked) {
                // The owner text goes through AppUtils.maskPhone only while privacy is on.
                customer = AppUtils.maskPhone(customer);
            }
            tvOwner.setText(Html.fromHtml(getString(R.string.enquiry_owner, customer)));
            //二维码
            Bitmap qrCodeBitmap = QrCodeUtils.createQrCode(carBean.getQrCode(), 400, 400, null);
            // The bitmap is 400 by 400 pixels and is built from carBean.getQrCode(), the same text
            // the share action sends as its URL.
            ivQrCode.setImageBitmap(qrCodeBitmap);
            //车系品牌图片
            imageLoader.loadImage(carBean.getBrandLogo(),
                    ivBrandLogo,
                    R.drawable.ic_brand_logo_default);
            //车系
            String series = carBean.getCarSeriesName();
            // Avoids showing the brand twice: a series name that already starts with the brand
            // name is shown alone, otherwise the text is brand, a space, then series.
            if (series.startsWith(carBean.getCarBrandName())) {
                //有无品牌名字
                tvCarSeries.setText(carBean.getCarSeriesName());
            } else {
                tvCarSeries.setText(carBean.getCarBrandName() + " " + carBean.getCarSeriesName());
            }
            //车型
            tvCarType.setText(carBean.getCarTypeName());
            //车价格
            tvCarPrice.setText(getString(R.string.enquiry_car_price, PriceUtils.formatPrice(carBean.getPrice())));

        }

        //推荐的卡券列表
        List<CardBean> recommendCardBeans = carEnquiryResult.getRecommendList();
        // A null or empty list hides the section title, and the adapter gets new data only when
        // there is something to show.
        if (recommendCardBeans != null && !recommendCardBeans.isEmpty()) {
            rlRecommendTitle.setVisibility(View.VISIBLE);
            recommendCardAdapter.setNewData(recommendCardBeans);
        } else {
            rlRecommendTitle.setVisibility(View.GONE);
        }

        //客户经理
        UserBean userBean = carEnquiryResult.getSaleManInfo();
        // Phone and name are joined with two spaces.
        if (userBean != null) {
            //客户经理手机号  名字
            tvName.setText(userBean.getPhone() + "  " + userBean.getName());
            //公司名
            tvCompany.setText(userBean.getBusinessHallText());
        }
        //询价结果提示
        tvTips.setText(carEnquiryResult.getMessage());

        //车龄，车使用年限
        //1.把中文从字符串中提取出来，然后变大
        String carAge = carEnquiryResult.getCarTimeStr();
        // The car-age text is shown with each run of CJK ideographs (U+4E00 to U+9FA5) set to
        // 16dp. For "3年2月", the runs at 1–2 and 3–4 get the span, while the digits keep the view's
        // own text size.
        SpannableString spannableString = new SpannableString(carAge);
        List<MatcherIndexBean> list = new ArrayList<>();
        Pattern p = Pattern.compile("[\\u4e00-\\u9fa5]+");
        Matcher m = p.matcher(carAge);
        // Records the start, end and text of every match first; the loop below uses only the
        // positions.
        while (m.find()) {
            MatcherIndexBean indexBean = new MatcherIndexBean();
            indexBean.setStart(m.start());
            indexBean.setEnd(m.end());
            indexBean.setContent(m.group());
            list.add(indexBean);
        }
        for (int x = 0; x < list.size(); x++) {
            // A new span is built for each run, because one span object can be attached to a
            // Spannable at only one range.
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DensityUtils.dp2px(this, 16));
            spannableString.setSpan(sizeSpan, list.get(x).getStart(), list.get(x).getEnd(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        tvCarAge.setText(spannableString);

        // A lineStyle of 0 gives the normal background with dark text; any other value gives the
        // tips the warning background and red text.
        if (carEnquiryResult.getLineStyle() == 0) {
            tvTips.setBackgroundResource(R.drawable.bg_enquiry_tips_normal);
            tvTips.setTextColor(ContextCompat.getColor(this, R.color.text_main_222));
        } else {
            tvTips.setBackgroundResource(R.drawable.bg_enquiry_tips_warn);
            tvTips.setTextColor(ContextCompat.getColor(this, R.color.text_warn_red));
        }
    }

    /**
     * 展示对话框
     *
     * @param title
     */
    public void showAlert(int cancleId, String title) {
        // Sets the message at text size 16 before showing the dialog.
        alertDialog.setTitleTextAndSize(title, 16);
        alertDialog.show();
    }

    /**
     * Nothing more happens on cancel, so saving stays stopped until the user taps save again.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onAffirm() {
        //确认后再次申请权限并保存到相册
        requestSavePermission();
    }
}
