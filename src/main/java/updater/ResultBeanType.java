package updater;

import com.elvevex.cybclerk.networkutils.bean.ResultBean;

/**
 * Type token of an update-check task: the answer has the ResultBean shape (state, data, msg).
 */
public class ResultBeanType extends ResultBean {
}
