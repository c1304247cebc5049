/*
 * Holds a JSON-RPC response that Gson serializes from its fields, with jsonrpc defaulting to
 * "2.0".
 */
package cz.quatano.jsonrpc.shared.bo;

public class RpcResponse implements JsonRpcResponse {

	private String jsonrpc = "2.0";
	/**
	 * Result and error have no getters, but Gson still reads the fields, and by default leaves out
	 * the one that is null.
	 */
	private Object result;
	private RpcError error;
	private String id;

	public record RpcError(int code, String message) {}

	public String getJsonrpc() {
		return jsonrpc;
	}

	public void setJsonrpc(String jsonrpc) {
		this.jsonrpc = jsonrpc;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setResult(Object result) {
		this.result = result;
	}

	public void setError(RpcError error) {
		this.error = error;
	}

}
