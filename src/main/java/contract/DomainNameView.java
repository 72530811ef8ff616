package contract;

import com.elvevex.cybclerk.bean.DomainNameBean;

/**
 * Answer of SplashModel.getDomainName*: the API domain to use.
 */
public interface DomainNameView {
    /** The domain configuration returned by one lookup. */
    void onDomainName(DomainNameBean domainNameBean);
}
