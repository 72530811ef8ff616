/*
 * Streams an image from a URL into the view: loadImage shows a spinner and asks the shared image
 * request builder for a stream. onImageLoaded passes the URL and the stream to the view.
 */
package com.elvevex.cybclerk.ui.activate.presenter;

import callback.ImageUploadCallbacks;

import com.elvevex.cybclerk.base.presenter.BasePresenterImpl;

import contract.ImageView2;

import image.ImageModel;

import request.ImageRequestBuilder;

import java.io.InputStream;

/**
 * 加载图片（流）
 */
public class ImagePresenter extends BasePresenterImpl<ImageView2, ImageModel>
        implements ImageUploadCallbacks.ImageCallback {
    public ImagePresenter(ImageView2 view) {
        super(view);
    }

    @Override
    public ImageModel createModel() {
        return new ImageModel();
    }

    public void loadImage(String imgUrl) {
        view.showLoading();
        ImageRequestBuilder.getInstance().loadStream(imgUrl, this);
    }

    @Override
    public void onImageLoaded(String imgUrl, InputStream inputStream) {
        view.hideLoading();
        view.displayImage(imgUrl, inputStream);
    }

    /**
     * A failed load only hides the spinner; the message is discarded and nothing is shown.
     */
    @Override
    public void onImageError(String s) {
        view.hideLoading();
    }
}
