/*
 * Calls RpcHandler.onCall against WebService registered as "abc" and compares whole response
 * strings, for both successful results and the error codes.
 */
package cz.quatano.jsonrpc.test;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import cz.quatano.jsonrpc.shared.RpcHandler;

public class RpcHandlerTest {

	private static RpcHandler handler = new RpcHandler();

	@Test
	public void testOnCall() {
		RpcHandler.registerClass("abc", WebService.class);

		String data = "{\"jsonrpc\": \"2.0\", \"method\": \"substract1\", \"params\": {\"b\": 5, \"a\": 2}, \"id\": 4}";
		// Named params fail for substract1, whose parameters lack ParameterName; numeric id 4 is
		// echoed back as the string "4".
		assertEquals(error(-32602, "Invalid params", ",\"id\":\"4\""), handler.onCall("abc", data));
		assertEquals("{\"jsonrpc\":\"2.0\",\"result\":-3,\"id\":\"4\"}", handler.onCall("abc", data.replace("substract1", "substract2")));
		// Positional [2,5] gives 2 - 5 = -3; with no id in the request, the response has none.
		assertEquals("{\"jsonrpc\":\"2.0\",\"result\":-3}", handler.onCall("abc", "{\"method\":\"substract1\",\"params\":[2,5]}"));
		assertEquals(error(-32700, "Parse error", ""), handler.onCall("abc", "{"));
		assertEquals(error(-32601, "Method not found", ""), handler.onCall("abc", "{\"method\":\"add\"}"));
		// Internal error is expected here, not Method not found, since WebService inherits notify
		// from Object.
		assertEquals(error(-32603, "Internal error", ""), handler.onCall("abc", "{\"method\":\"notify\"}"));
	}

	/**
	 * id is either empty or a ready ,"id":… fragment placed after the error object.
	 */
	private static String error(int code, String message, String id) {
		return "{\"jsonrpc\":\"2.0\",\"error\":{\"code\":" + code + ",\"message\":\"" + message + "\"}" + id + "}";
	}

}
