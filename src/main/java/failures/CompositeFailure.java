package failures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An unchecked failure that carries several errors at once, for example all the errors collected
 * from a batch of work. The message gives their count; the list keeps them in the given order.
 */
public class CompositeFailure extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final List<Throwable> exceptions;

    /**
     * @param exceptions the errors to carry; null counts as none. The list is copied.
     */
    public CompositeFailure(List<Throwable> exceptions) {
        super((exceptions == null ? 0 : exceptions.size()) + " exceptions occurred.");
        this.exceptions = exceptions == null
                ? Collections.<Throwable>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(exceptions));
    }

    /**
     * @return the carried errors, in the order given; never null
     */
    public List<Throwable> getExceptions() {
        return exceptions;
    }
}
