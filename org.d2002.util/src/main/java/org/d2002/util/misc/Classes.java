/*
 * Reflection helper that finds which class a subclass binds to a named type parameter of a generic
 * superclass. find recurses up the superclass chain to the target and starts from the target's own
 * type variable. On the way back down, it replaces that variable with the argument each subclass
 * passes in its extends clause. erase then turns whatever is left into a Class.
 */
package org.d2002.util.misc;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public class Classes {

	/**
	 * Resolves the type variable of genericSuperclass named typeVariableName for the runtime class of
	 * instance. Unresolved: the erased bound of the variable reached. Never null.
	 */
	public static Class<?> getParameterType(Object instance, Class<?> genericSuperclass, String typeVariableName) {
		Type type = find(instance.getClass(), genericSuperclass, typeVariableName);
		return erase(type);
	}

	private static Type find(Class<?> clazz, Class<?> target, String name) {
		// The top was reached without meeting the target. erase maps the resulting null to Object.
		if (clazz == null || clazz == Object.class)
			return null;
		if (clazz == target) {
			for (TypeVariable<?> variable : clazz.getTypeParameters())
				if (variable.getName().equals(name))
					return variable;
			throw new IllegalArgumentException("No type variable " + name + " in " + target);
		}
		Type result = find(clazz.getSuperclass(), target, name);
		// Substitutes only when this class's extends clause carries type arguments; a raw extends
		// leaves the variable for erase to reduce to its bound.
		if (result instanceof TypeVariable<?> && clazz.getGenericSuperclass() instanceof ParameterizedType) {
			TypeVariable<?>[] params = clazz.getSuperclass().getTypeParameters();
			Type[] args = ((ParameterizedType) clazz.getGenericSuperclass()).getActualTypeArguments();
			// Matches by position. Example: for Middle<T> extends Base<String, T> asking for M,
			// Base returns its variable M at index 0, so Middle returns String.
			for (int i = 0; i < params.length; i++)
				if (params[i].equals(result))
					return args[i];
		}
		return result;
	}

	private static Class<?> erase(Type type) {
		if (type instanceof Class<?>)
			return (Class<?>) type;
		if (type instanceof ParameterizedType)
			return erase(((ParameterizedType) type).getRawType());
		if (type instanceof TypeVariable<?>)
			return erase(((TypeVariable<?>) type).getBounds()[0]);
		if (type instanceof GenericArrayType)
			return java.lang.reflect.Array.newInstance(erase(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
		return Object.class;
	}
}
