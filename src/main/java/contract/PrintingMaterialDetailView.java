package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.publicity.PrintingMaterialBean;

/**
 * View of the printing material detail screen.
 */
public interface PrintingMaterialDetailView extends BaseView {

    /**
     * Shows the material and its files.
     */
    void showDetail(PrintingMaterialBean data);
}
