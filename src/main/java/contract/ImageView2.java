package contract;

import base.BaseView;
import java.io.InputStream;

/**
 * View of the image screen that shows a payment certificate.
 */
public interface ImageView2 extends BaseView {

    /**
     * Shows the loaded image.
     */
    void displayImage(String imagePath, InputStream inputStream);
}
