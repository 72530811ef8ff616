package admincontract;

import base.BaseView;
import com.elvevex.cybclerk.bean.admin.AddressAndDateFilterEntity;
import java.util.List;

/**
 * View of ApplyCardRecordPresenter (apply and deliver records with area/date filters).
 */
public interface ApplyCardRecordView extends BaseView {
    /** Shows the area and date filters. */
    void showFilterMenu(List<AddressAndDateFilterEntity> entities);
}
