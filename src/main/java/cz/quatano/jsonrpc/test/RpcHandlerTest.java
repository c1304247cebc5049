package cz.quatano.jsonrpc.test;

import cz.quatano.jsonrpc.shared.RpcHandler;

public class RpcHandlerTest {

	private static RpcHandler handler = new RpcHandler();

	public void testOnCall() {
		RpcHandler.registerClass("abc", WebService.class);

		String data = "{\"jsonrpc\": \"2.0\", \"method\": \"substract1\", \"params\": {\"b\": 5, \"a\": 2}, \"id\": 4}";
		handler.onCall("abc", data);
	}

}
