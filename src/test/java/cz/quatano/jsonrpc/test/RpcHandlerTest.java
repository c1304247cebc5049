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
		assertEquals(error(-32602, "Invalid params", ",\"id\":\"4\""), handler.onCall("abc", data));
	}

	@Test
	public void testCalls() {
		RpcHandler.registerClass("abc", WebService.class);
		String result = "{\"jsonrpc\":\"2.0\",\"result\":-3,\"id\":\"4\"}";
		assertEquals(result, handler.onCall("abc", "{\"method\": \"substract2\", \"params\": {\"b\": 5, \"a\": 2}, \"id\": 4}"));
		assertEquals(result, handler.onCall("abc", "{\"method\": \"substract1\", \"params\": [2, 5], \"id\": 4}"));
	}

	@Test
	public void testErrors() {
		RpcHandler.registerClass("abc", WebService.class);
		assertEquals(error(-32700, "Parse error", ""), handler.onCall("abc", "{\"method\""));
		assertEquals(error(-32601, "Method not found", ""), handler.onCall("xyz", "{\"method\": \"substract1\"}"));
		assertEquals(error(-32601, "Method not found", ""), handler.onCall("abc", "{\"method\": \"add\"}"));
		assertEquals(error(-32602, "Invalid params", ""), handler.onCall("abc", "{\"method\": \"substract1\", \"params\": [2, \"x\"]}"));
		assertEquals(error(-32603, "Internal error", ""), handler.onCall("abc", "{\"method\": \"divide\", \"params\": [2, 0]}"));
	}

	private static String error(int code, String message, String id) {
		return "{\"jsonrpc\":\"2.0\",\"error\":{\"code\":" + code + ",\"message\":\"" + message + "\"}" + id + "}";
	}

}
