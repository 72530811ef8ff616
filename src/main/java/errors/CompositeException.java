package errors;

import java.util.List;

/**
 * 汇总多个错误的异常。
 */
@Deprecated
public class CompositeException extends failures.CompositeFailure{

    private static final long serialVersionUID = 1L;

    /**
     * This can be created with any list of exceptions.
     *
     * @param exceptions 错误列表
     */
    public CompositeException(List<Throwable> exceptions) {
        super(exceptions);
    }
}
