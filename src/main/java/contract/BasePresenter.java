package contract;

import java.util.Map;

/**
 * Presenter of a paged list screen.
 */
public interface BasePresenter {

    /**
     * Loads a page of url with params, parsing each item as beanClass. refresh starts again at
     * the first page; tag is the screen's base path.
     */
    void loadData(String tag, String url, Map params, Class beanClass, boolean refresh);
}
