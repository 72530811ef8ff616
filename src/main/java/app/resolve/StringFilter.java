package app.resolve;

/**
 * Each implementation alone decides which strings pass.
 */
public interface StringFilter {
    /**
     * Verifies if a given string is acceptable.
     * @param target the target string
     * @return true if the given string is acceptable, false otherwise
     */
    boolean accept(String target);
}
