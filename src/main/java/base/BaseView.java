package base;

/**
 * Root of every MVP view: a screen that a presenter drives. The presenter shows the loading
 * indicator before a request and hides it when the answer arrives.
 */
public interface BaseView {

    /** Shows the screen's loading indicator. */
    void showLoading();

    /** Hides the screen's loading indicator. */
    void hideLoading();
}
