/*
 * Dispatches JSON-RPC calls to public methods of classes registered under a name in a static map
 * shared by every handler. onCall parses the request, picks the method, converts its params,
 * invokes it on a new instance, and returns a Gson-serialized RpcResponse carrying either a result
 * or an error.
 */
package cz.quatano.jsonrpc.shared;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import cz.quatano.jsonrpc.shared.bo.RpcResponse;

public class RpcHandler {

	private static Map<Integer, String> errors = Map.of(-32700, "Parse error", -32601, "Method not found", -32602,
			"Invalid params", -32603, "Internal error");
	private static Map<String, Class<?>> classes = new HashMap<>();

	private Gson gson = new Gson();

	public static void registerClass(String name, Class<?> clazz) {
		classes.put(name, clazz);
	}

	public String onCall(String name, String data) {
		RpcResponse response = new RpcResponse();
		// The code moves from -32700 to -32601 to -32602 as each step passes, so the catch reports
		// the step that failed; for example, an unregistered name makes clazz null and getMethods
		// throw, giving -32601.
		int code = -32700;
		try {
			JsonObject request = gson.fromJson(data, JsonObject.class);
			response.setId(gson.fromJson(request.get("id"), String.class));
			code = -32601;
			Class<?> clazz = classes.get(name);
			Method method = Arrays.stream(clazz.getMethods()).filter(m -> m.getName().equals(request.get("method").getAsString())).findFirst().get();
			code = -32602;
			Object[] args = new Object[method.getParameterCount()];
			for (int i = 0; i < args.length; i++) {
				// If the method is marked with PName, params is read as an object keyed by each
				// parameter's PName value; otherwise it is read as an array by position.
				args[i] = gson.fromJson(ParameterNameUtil.isMethodAnnotatedByPName(method)
						? request.getAsJsonObject("params").get(ParameterNameUtil.getPName(method, i).value())
						: request.getAsJsonArray("params").get(i), method.getGenericParameterTypes()[i]);
			}
			response.setResult(method.invoke(clazz.getDeclaredConstructor().newInstance(), args));
		} catch (Exception e) {
			// Any ReflectiveOperationException becomes -32603 whatever the step, including an
			// exception thrown inside the invoked method.
			code = e instanceof ReflectiveOperationException ? -32603 : code;
			response.setError(new RpcResponse.RpcError(code, errors.get(code)));
		}
		return gson.toJson(response);
	}

}
