package model;

import com.elvevex.cybclerk.base.model.BaseModelImpl;

/**
 * Model of YearTargetTaskPresenter. The presenter loads the area managers through its own
 * AreasTaskModel, so this model only carries the request subscriptions of the base model.
 */
public class YearTargetTaskModel extends BaseModelImpl {
}
