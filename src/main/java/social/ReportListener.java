/*
 * Reports the outcome of a report action as a success message or error text.
 */
package social;

public interface ReportListener {
    void onReportSuccess(String message);
    void onReportFailed(String error);
}
