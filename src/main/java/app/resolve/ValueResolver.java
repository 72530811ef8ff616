package app.resolve;

import reflect.ObjectReflection;
import types.TypeReference;

/**
 * The main Resolver interface, used for resolving objects and values.
 */
public interface ValueResolver {	
	
	/**
	 * Given an arbitrary object, returns an object wrapper instance for it.
	 * 
	 * @param o the given object to reflect
	 * @return the object wrapper for the given object.
	 */
	public ObjectReflection resolve(Object o);

	/**
	 * Given an object reflection, get a resolved value of the reflected object reference.
	 *  
	 * @param clazz
	 * @param objectRefletction
	 * @return a resolved value
	 */
	public <T> T resolveAs(TypeReference<T> clazz, ObjectReflection objectRefletction);
	
	/**
	 * Describes the given class.
	 * @param c the class to describe
	 * @return an object describing the class
	 */
	public TypeInfo describeType(Class<?> c);

	/**
	 * This is what describeType returns. isPrimitive and getName report on the class that was
	 * described.
	 */
	public interface TypeInfo {
		boolean isPrimitive();
		
		String getName();
	}
}
