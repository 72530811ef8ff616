package com.elvevex.cybclerk.ui.social;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.NBaseActivity;
import com.elvevex.cybclerk.ui.social.adapter.ImagePreviewAdapter;

import java.util.ArrayList;

/**
 * 动态-图片预览: shows the images picked for a post one page at a time, starting at the tapped
 * one. The title tells which image of how many is shown.
 */
public class ImagePreviewActivity extends NBaseActivity {

    private static final String EXTRA_IMAGE_PATHS = "imagePaths";
    private static final String EXTRA_POSITION = "position";

    RecyclerView rvList;

    ArrayList<String> imagePaths;

    /**
     * Opens the preview of the given local image paths at position.
     */
    public static void start(Activity activity, ArrayList<String> imagePaths, int position) {
        Intent intent = new Intent(activity, ImagePreviewActivity.class);
        intent.putStringArrayListExtra(EXTRA_IMAGE_PATHS, imagePaths);
        intent.putExtra(EXTRA_POSITION, position);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_preview;
    }

    @Override
    protected void initView() {
        initTitleBar();
        imagePaths = getIntent().getStringArrayListExtra(EXTRA_IMAGE_PATHS);
        if (imagePaths == null) {
            imagePaths = new ArrayList<>();
        }
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        // An out-of-range position falls back to the first image.
        if (position < 0 || position >= imagePaths.size()) {
            position = 0;
        }

        rvList = findViewById(R.id.rv_list);
        final LinearLayoutManager layoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvList.setLayoutManager(layoutManager);
        // One image per page: a swipe snaps to the next or previous image.
        new PagerSnapHelper().attachToRecyclerView(rvList);
        ImagePreviewAdapter adapter = new ImagePreviewAdapter();
        rvList.setAdapter(adapter);
        adapter.setNewData(imagePaths);
        rvList.scrollToPosition(position);
        showPageTitle(position);

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int current = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (current != RecyclerView.NO_POSITION) {
                        showPageTitle(current);
                    }
                }
            }
        });
    }

    /**
     * Shows "预览（n/total）" for the image at position.
     */
    private void showPageTitle(int position) {
        if (imagePaths.isEmpty()) {
            setTitleRes(R.string.text_preview);
            return;
        }
        setTitle2(getString(R.string.text_preview_format, (position + 1) + "/" + imagePaths.size()));
    }
}
