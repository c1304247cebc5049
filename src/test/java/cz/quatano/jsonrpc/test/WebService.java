/*
 * Test service exposing one subtraction twice: positionally, and with ParameterName-annotated
 * parameters.
 */
package cz.quatano.jsonrpc.test;

import cz.quatano.jsonrpc.shared.ParameterName;

public class WebService {

	public int substract1(int a, int b) {
		return a - b;
	}

	public int substract2(@ParameterName("a") int a, @ParameterName("b") int b) {
		return a - b;
	}

}
