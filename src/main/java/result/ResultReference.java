package result;

/**
 * A result that app.resolve.ResultTransformer turns into another result.
 */
public interface ResultReference {
}
