package image;

import com.elvevex.cybclerk.base.model.BaseModelImpl;

/**
 * Model of the image screen (ImagePresenter). The image itself is fetched through
 * request.ImageRequestBuilder, so this model only takes part in the lifecycle: its requests are
 * cancelled when the screen is destroyed.
 */
public class ImageModel extends BaseModelImpl {
}
