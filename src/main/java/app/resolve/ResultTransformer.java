package app.resolve;

import result.ResultReference;

/**
 * An interface for transforming a result to something else. 
 */
public interface ResultTransformer {
	/**
	 * Given a result, returns a transformed result.
	 * 
	 * @param ret the result to transform
	 * @return the transformed result
	 */
	public ResultReference transform(ResultReference ret);
}
