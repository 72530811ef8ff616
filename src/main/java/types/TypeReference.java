package types;

/**
 * Names the type T that app.resolve.ValueResolver resolves a value as.
 */
public abstract class TypeReference<T> {
}
