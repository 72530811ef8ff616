package reflect;

/**
 * Wrapper of an object that app.resolve.ValueResolver returns for it.
 */
public interface ObjectReflection {
}
