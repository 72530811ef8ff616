/*
 * Runtime exception whose constructors record the full stack trace and then let Mockito's
 * conditional filter trim the visible one, keeping the full trace available through a getter.
 */
package app.error;

import org.mockito.internal.exceptions.stacktrace.ConditionalStackTraceFilter;

public class StackTraceFilteredException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private StackTraceElement[] unfilteredStackTrace;

    public StackTraceFilteredException(String message) {
        super(message);
        filterStackTrace();
    }

    public StackTraceFilteredException(String message, Throwable cause) {
        super(message, cause);
        filterStackTrace();
    }

    /**
     * Keeps the original stack trace, then filters this exception's stack trace
     * with Mockito's stack trace filter.
     */
    private void filterStackTrace() {
        // Must run before the filter call, or the saved trace would already be trimmed.
        unfilteredStackTrace = getStackTrace();
        new ConditionalStackTraceFilter().filter(this);
    }

    public StackTraceElement[] getUnfilteredStackTrace()
    {
    	return unfilteredStackTrace;
    }

    
}
