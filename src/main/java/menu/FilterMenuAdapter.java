package menu;

/**
 * App-wide holder that the home screen initialises once before its presenters are created.
 */
public class FilterMenuAdapter {

    private static volatile FilterMenuAdapter instance;

    private FilterMenuAdapter() {
    }

    /**
     * Returns the single instance, creating it on first use.
     */
    public static FilterMenuAdapter getInstance() {
        if (instance == null) {
            synchronized (FilterMenuAdapter.class) {
                if (instance == null) {
                    instance = new FilterMenuAdapter();
                }
            }
        }
        return instance;
    }

    /**
     * Initialises the holder. It keeps no state yet, so this changes nothing.
     */
    public void init() {
    }
}
