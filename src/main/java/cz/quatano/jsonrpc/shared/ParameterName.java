package cz.quatano.jsonrpc.shared;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation used for parameter name abstraction in json messages.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.PARAMETER })
public @interface ParameterName {

	/** Parameter name to be used in json complex data type (class). */
	String value();

}
