/*
 * Composes a social post, either images with text (from type 1001) or a single video (1002),
 * chosen by the int extra "from". Adding media first requests storage permission and then shows
 * the ConfirmDialog. Its confirm button opens the PictureSelector camera and its cancel button
 * opens the gallery, and both report back to onActivityResult. That method uploads the picked
 * files at once and keeps the returned URLs in fields. Category and tags arrive through EventBus
 * subscribers, and the title bar's right text hands everything collected so far to the presenter.
 * onShowEmpty posts a RefreshReleaseEvent and closes the screen.
 */
package com.elvevex.cybclerk.ui.social;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.bean.social.SocialTagBean;
import com.elvevex.cybclerk.ui.social.adapter.ReleaseImageAdapter;
import com.elvevex.cybclerk.ui.social.presenter.ReleaseGraphicPresenter;
import com.elvevex.cybclerk.utils.FileUtils;
import com.elvevex.cybclerk.utils.PermissionUtils;
import com.elvevex.cybclerk.utils.ToastUtils;
import com.elvevex.cybclerk.view.ConfirmDialog;
import com.elvevex.cybclerk.view.HorizontalTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.ClassifyEvent;
import event.RefreshReleaseEvent;
import event.TagsEvent;

import engine.ImageEngineProvider;

import social.EmptyViewListener;

import callback.ImageUploadCallbacks;

import request.ImageRequestBuilder;

public class ReleaseGraphicActivity extends NBaseActivity<ReleaseGraphicPresenter>
        implements ReleaseImageAdapter.OnItemActionListener, ConfirmDialog.ConfirmListener, EmptyViewListener, View.OnClickListener {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    @BindView(R.id.rl_image_list)
    RecyclerView rlImageList;

    @BindView(R.id.htv_classify)
    HorizontalTextView htvClassify;

    @BindView(R.id.flow_tag)
    TagFlowLayout flowTag;
    @BindView(R.id.tv_add_tag)
    TextView tvAddTag;

    @BindView(R.id.tv_range_title)
    TextView tvRangeTitle;
    @BindView(R.id.cb_recommend)
    CheckBox cbRecommend;
    @BindView(R.id.rb_province)
    RadioButton rbProvince;
    @BindView(R.id.rb_city)
    RadioButton rbCity;
    @BindView(R.id.rg_display_range)
    RadioGroup rgDisplayRange;

    @BindView(R.id.cvGraphic)
    CardView cvGraphic;
    @BindView(R.id.ivVideoCover)
    ImageView ivVideoCover;
    @BindView(R.id.htvVideoTitle)
    HorizontalTextView htvVideoTitle;

    @BindView(R.id.cvVideo)
    CardView cvVideo;
    @BindView(R.id.ivPlay)
    ImageView ivPlay;
    @BindView(R.id.btnVideoDelete)
    ImageButton btnVideoDelete;

    /**
     * Read from the "from" extra in initView: 1001 selects the image post, 1002 the video post,
     * and any other value, including the default 0, runs neither branch of initView.
     */
    int fromType;
    RxPermissions rxPermissions;
    ConfirmDialog photoDialog;

    ReleaseImageAdapter imageAdapter;
    /**
     * Local paths shown in the grid, grown only after a successful upload, so a failed upload
     * leaves the grid unchanged.
     */
    ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * URLs returned by the image upload, appended in the same onSuccess call as imagePaths, so
     * their indexes match for images added there.
     */
    List<String> uploadedImageUrls = new ArrayList<>();

    /**
     * The extra is read back in initView. Callers should pass 1001 or 1002, or mediaType stays 0
     * and no media mode is configured.
     */
    public static void start(Context context, int fromType) {
        Intent intent = new Intent(context, ReleaseGraphicActivity.class);
        intent.putExtra("from", fromType);
        context.startActivity(intent);
    }

    /**
     * When the permission is granted, the dialog is shown with this activity passed to show2.
     * onConfirm opens the camera and onCancel opens the gallery. A denial that can still show a
     * rationale shows a toast. Otherwise the user is sent to the permission settings.
     */
    public void requestStoragePermission() {
        // When permission is granted, photoDialog is only non-null once initView has run, so
        // calling this earlier does nothing on grant.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
            if (permission.granted) {
                if (photoDialog != null) {
                    photoDialog.show2(this);
                }
            } else if (permission.shouldShowRequestPermissionRationale) {
                ToastUtils.showToast(getString(R.string.please_allowed_camera_and_storage_permission));
            } else {
                PermissionUtils.openPermissionSettings(this);
            }
        });
    }

    @Override
    protected void initView() {
        initTitleBar();
        titleBar.getRightTextView().setVisibility(View.VISIBLE);
        titleBar.getRightTextView().setText(R.string.release);
        titleBar.getRightTextView().setOnClickListener(this);
        /*设置要素*/
        fromType = getIntent().getIntExtra("from", 0);
        rxPermissions = new RxPermissions(this);
        photoDialog = new ConfirmDialog(this);
        // Image mode: the remaining slots are 8 minus the images already held. On the first setup
        // the list is empty, so the limit is 8.
        if (1001 == fromType) {
            setTitleRes(R.string.picture_and_text_release);
            cvGraphic.setVisibility(View.VISIBLE);
            cvVideo.setVisibility(View.GONE);
            photoDialog.setMessage(getString(R.string.please_allowed_camera_and_storage_and_audio_permission));
            mimeType = PictureMimeType.ofImage();
            maxSelectNum = 8 - (imagePaths == null ? 0 : imagePaths.size());
            mediaType = 0;
        } else if (1002 == fromType) {
            setTitleRes(R.string.video_release);
            cvGraphic.setVisibility(View.GONE);
            cvVideo.setVisibility(View.VISIBLE);
            photoDialog.setMessage(getString(R.string.please_allowed_camera_and_storage_permission));
            mimeType = PictureMimeType.ofVideo();
            // Video mode allows exactly one file, and onActivityResult reads only the first
            // result.
            maxSelectNum = 1;
            mediaType = 1;
        }
        /*初始化适配器*/
        imageAdapter = new ReleaseImageAdapter(this, imagePaths);
        // The adapter cap of 8 matches the 8 used to compute maxSelectNum, so picker and grid
        // agree on the total.
        imageAdapter.setMaxCount(8);
        imageAdapter.setOnSelfItemClickListener(this);
        // Four columns, so a full set of 8 images fills two rows.
        rlImageList.setLayoutManager(new GridLayoutManager(this, 4));
        rlImageList.setAdapter(imageAdapter);
        /*绑定事件*/
        htvClassify.setOnClickListener(this::openClassifySelect);
        tvAddTag.setOnClickListener(this);
        ivVideoCover.setOnClickListener(this);
        btnVideoDelete.setOnClickListener(this);
    }

    private void openClassifySelect(View view) {
        SelectReleaseClassifyActivity.start(this);
    }

    /**
     * Sent to the presenter as the post kind: initView sets 0 for images and 1 for video.
     */
    int mediaType;
    String classifyId;
    ArrayList<SocialTagBean> tagList;
    String videoPath, videoUrl, coverUrl;
    /**
     * Defaults used only if initView matched neither from type; otherwise both are overwritten
     * there.
     */
    int mimeType = PictureMimeType.ofImage();
    int maxSelectNum = 1;

    /**
     * The dialog's cancel path opens the gallery with no camera tile. It uses the same
     * CHOOSE_REQUEST code as onConfirm, so onActivityResult treats both pickers alike.
     */
    @Override
    public void onCancel() {
        PictureSelector.create(this)
                .openGallery(mimeType)
                .setOutputCameraPath(FileUtils.getCameraPath())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(maxSelectNum)
                .imageEngine(ImageEngineProvider.getEngine())
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isCompress(true)
                .isCamera(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onConfirm() {
        PictureSelector.create(this)
                .openCamera(mimeType)
                .setOutputCameraPath(FileUtils.getCameraPath())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(maxSelectNum)
                .imageEngine(ImageEngineProvider.getEngine())
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isCompress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onAddClick() {
        // Recomputed on every tap because imagePaths may have grown since initView. For example,
        // with 5 images held, only 3 more can be picked. Video mode keeps its limit of 1.
        if (1001 == fromType) {
            maxSelectNum = 8 - imagePaths.size();
        }
        requestStoragePermission();
    }

    @Override
    public void onShowEmpty() {
        EventBus.getDefault().post(new RefreshReleaseEvent());
        finish();
    }

    /**
     * Returns the video card to its empty state. Hiding ivPlay is what makes the next cover tap
     * pick a video again instead of previewing, and the cleared URLs mean a later release sends
     * none.
     */
    public void clearVideo() {
        ivPlay.setVisibility(View.GONE);
        btnVideoDelete.setVisibility(View.GONE);
        ivVideoCover.setImageResource(R.drawable.gray_white);
        videoPath = null;
        videoUrl = null;
        coverUrl = null;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picker request is handled; a cancelled pick changes
        // nothing.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);
            // This local list shadows the field. The field is extended through
            // ReleaseGraphicActivity.this only after the upload succeeds.
            List<String> imagePaths = new ArrayList<>();
            if (1001 == fromType) {
                for (int i = 0; i < resultList.size(); i++) {
                    //图片路径
                    LocalMedia localMedia = resultList.get(i);
                    String path;
                    // Prefers the compressed file. On Android 10 and later an uncompressed item
                    // uses its Android Q copy path instead of getPath.
                    if (localMedia.isCompressed()) {
                        path = localMedia.getCompressPath();
                    } else {
                        path = localMedia.getPath();
                    }
                    //适配Android 10
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !localMedia.isCompressed()) {
                        path = localMedia.getAndroidQToPath();
                    }
                    imagePaths.add(path);
                }
                showLoadingMessage(getString(R.string.post_submission));
                // All picked images go up in one call. The loading message stays until either
                // callback hides it.
                ImageRequestBuilder.getInstance().uploadImages(imagePaths, new ImageUploadCallbacks.UploadListener() {
                    @Override
                    public void onFailed(String message) {
                        hideLoading();
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onSuccess(List<String> imageUrls) {
                        if (uploadedImageUrls == null) {
                            uploadedImageUrls = new ArrayList<>();
                        }
                        uploadedImageUrls.addAll(imageUrls);
                        // The paths are added here, together with the URLs above, so both lists
                        // grow by the same count.
                        ReleaseGraphicActivity.this.imagePaths.addAll(imagePaths);
                        imageAdapter.setNewData(ReleaseGraphicActivity.this.imagePaths);
                        hideLoading();
                    }
                });
            } else if (1002 == fromType) {
                //适配Android 10
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Only the first result is used, which matches maxSelectNum of 1 in video
                    // mode. On Android 10 and later the Android Q copy path is used.
                    videoPath = resultList.get(0).getAndroidQToPath();
                } else {
                    videoPath = resultList.get(0).getPath();
                }
                // The cover preview, play icon and delete button appear at once, before any upload
                // finishes.
                helper.loadImage(videoPath, ivVideoCover);
                ivPlay.setVisibility(View.VISIBLE);
                btnVideoDelete.setVisibility(View.VISIBLE);
                // The onUseOriginal callback shows the compress message. onVideoCompressed hides
                // loading, shows the submit message and uploads compressPath. videoUrl is set only
                // on that upload's success, so releasing earlier sends null.
                FileUtils.compressVideoIfNeeded(videoPath, new FileUtils.OnVideoCompressListener() {
                    @Override
                    public void onUseOriginal() {
                        showLoadingMessage(getString(R.string.video_compress));
                    }

                    @Override
                    public void onVideoCompressed(String compressPath) {
                        hideLoading();
                        showLoadingMessage(getString(R.string.post_submission));
                        ImageRequestBuilder.getInstance().uploadFile(compressPath, new ImageUploadCallbacks.ProgressListener() {
                            @Override
                            public void onProgress(long currentBytes, long contentLength) {
                            }

                            @Override
                            public void onSuccess(String imageUrl) {
                                videoUrl = imageUrl;
                                hideLoading();
                            }

                            @Override
                            public void onFailed(String message) {
                                hideLoading();
                                ToastUtils.showToast(message);
                            }
                        });
                    }
                });
                // The cover image saved from videoPath is uploaded alongside the video with no
                // loading message. coverUrl stays null until that upload succeeds.
                FileUtils.saveImageToCache(videoPath, new FileUtils.OnImageSavedListener() {
                    @Override
                    public void onImageSaved(String coverPath) {
                        ImageRequestBuilder.getInstance().uploadFile(coverPath, new ImageUploadCallbacks.ProgressListener() {
                            @Override
                            public void onProgress(long currentBytes, long contentLength) {
                            }

                            @Override
                            public void onSuccess(String imageUrl) {
                                coverUrl = imageUrl;
                            }

                            @Override
                            public void onFailed(String message) {
                                ToastUtils.showToast(message);
                            }
                        });
                    }
                });
            }
        }
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // The preview opens on the tapped image within the full list of local paths.
        ImagePreviewActivity.start(this, imagePaths, position);
    }

    @Override
    public void onDeleteClick(View v, int position) {
        // The bounds check skips positions that have no uploaded URL, so no
        // IndexOutOfBoundsException is thrown. Only the URL list is changed here.
        if (uploadedImageUrls != null && position < uploadedImageUrls.size()) {
            uploadedImageUrls.remove(position);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The release text that initView put in the title bar. It submits whatever has been
            // collected so far, including null URLs, category or tags.
            case R.id.right_text:
                String content = etContent.getText().toString().trim();
                String title = htvVideoTitle.getText();
                // The id of the checked radio button, or -1 when none is checked.
                int displayRange = rgDisplayRange.getCheckedRadioButtonId();
                int recommend = cbRecommend.isChecked() ? 1 : 0;
                presenter.submitRelease(mediaType, content, uploadedImageUrls, title, videoUrl, coverUrl,
                        classifyId, tagList, displayRange, recommend);
                break;
            case R.id.tv_add_tag:
                AddReleaseTagActivity.start(this, tagList);
                break;
            case R.id.ivVideoCover:
                // ivPlay is visible only after a video is picked and before clearVideo runs. A tap
                // previews that video; otherwise it starts picking one.
                if (ivPlay.isShown()) {
                    VideoPreviewActivity.start(this, videoPath);
                } else {
                    requestStoragePermission();
                }
                break;
            case R.id.btnVideoDelete:
                clearVideo();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClassifyEvent event) {
        // Posted by SelectReleaseClassifyActivity when a category is tapped. The id is kept for
        // submitRelease and the name is shown.
        if (event == null || event.classify == null) return;
        classifyId = event.classify.getId();
        htvClassify.setText(event.classify.getName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TagsEvent event) {
        if (event == null) return;
        // The field is replaced before the null check. A null list therefore clears tagList for
        // submit and for AddReleaseTagActivity, but keeps the chips already shown.
        tagList = event.tags;
        if (tagList == null) return;
        flowTag.setAdapter(new TagAdapter<SocialTagBean>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, SocialTagBean tag) {
                // Inflated without attaching, because the flow layout adds the returned view
                // itself.
                TextView view = (TextView) LayoutInflater.from(ReleaseGraphicActivity.this)
                        .inflate(R.layout.item_tag_textview, flowTag, false);
                view.setText(tag.getTag());
                return view;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_graphic;
    }

    @Override
    public ReleaseGraphicPresenter createPresenter() {
        // The presenter gets this activity, and onClick calls its submitRelease.
        return new ReleaseGraphicPresenter(this);
    }
}
