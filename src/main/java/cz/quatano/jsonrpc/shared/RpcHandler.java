package cz.quatano.jsonrpc.shared;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import cz.quatano.jsonrpc.shared.bo.RpcResponse;

/**
 * Calls methods of registered classes by JSON-RPC 2.0 messages.
 */
public class RpcHandler {

	private static final int[] CODES = { -32700, -32601, -32602, -32603 };
	private static final String[] MESSAGES = { "Parse error", "Method not found", "Invalid params", "Internal error" };
	private static Map<String, Class<?>> classes = new HashMap<String, Class<?>>();

	private Gson gson = new Gson();

	public static void registerClass(String name, Class<?> clazz) {
		classes.put(name, clazz);
	}

	public String onCall(String name, String data) {
		RpcResponse response = new RpcResponse();
		int stage = 0;
		try {
			JsonObject request = gson.fromJson(data, JsonObject.class);
			JsonElement id = request.get("id");
			response.setId(id == null || id.isJsonNull() ? null : id.getAsString());
			stage = 1;
			Class<?> clazz = classes.get(name);
			Method method = null;
			for (Method candidate : clazz.getMethods()) {
				if (candidate.getName().equals(request.get("method").getAsString())) {
					method = candidate;
				}
			}
			Object[] args = new Object[method.getParameterTypes().length];
			stage = 2;
			JsonElement params = request.get("params");
			boolean named = ParameterNameUtil.isMethodAnotatedByPName(method);
			for (int i = 0; i < args.length; i++) {
				JsonElement value = named ? params.getAsJsonObject().get(ParameterNameUtil.getPName(method, i).value())
						: params.getAsJsonArray().get(i);
				args[i] = gson.fromJson(value, method.getGenericParameterTypes()[i]);
			}
			response.setResult(method.invoke(clazz.getDeclaredConstructor().newInstance(), args));
		} catch (Exception e) {
			stage = e instanceof ReflectiveOperationException ? 3 : stage;
			response.setError(new RpcResponse.RpcError(CODES[stage], MESSAGES[stage]));
		}
		return gson.toJson(response);
	}

}
