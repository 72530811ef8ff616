package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.agent.AgentPerformanceBean;
import java.util.List;

/**
 * View of the performance dashboard.
 */
public interface AgentPerformanceView extends BaseView {

    /**
     * Shows the summary figures.
     */
    void bindSummary(AgentPerformanceBean.MainDataBean data);

    /**
     * Shows the buttons the clerk may use.
     */
    void showPermissionButtons(List<AgentPerformanceBean.ButtonListBean> list);

    /**
     * Shows the period tabs.
     */
    void showQueryTabs(List<AgentPerformanceBean.QueryListBean> list);
}
