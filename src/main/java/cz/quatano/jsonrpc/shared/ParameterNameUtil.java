/*
 * Static reflection helpers that find ParameterName annotations on a method's parameters; the
 * single enum constant holds no state.
 */
package cz.quatano.jsonrpc.shared;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public enum ParameterNameUtil {
	INSTANCE;

	public static boolean isMethodAnnotatedByPName(Method method) {
		if (method.getParameterTypes().length == 0) {
			return false;
		}
		// Only the first parameter is inspected, so a method counts as annotated exactly when its
		// first parameter is.
		for (Annotation annotation : method.getParameterAnnotations()[0]) {
			if (annotation instanceof ParameterName) {
				return true;
			}
		}
		return false;
	}

	public static ParameterName getPName(Method method, int index) {
		if (method.getParameterTypes().length == 0) {
			return null;
		}
		// index must be below the parameter count, or the array access throws.
		for (Annotation annotation : method.getParameterAnnotations()[index]) {
			if (annotation instanceof ParameterName) {
				return (ParameterName) annotation;
			}
		}
		return null;
	}

}
