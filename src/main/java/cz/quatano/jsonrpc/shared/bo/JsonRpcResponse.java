/*
 * Protocol version and request id accessors common to JSON-RPC responses.
 */
package cz.quatano.jsonrpc.shared.bo;

public interface JsonRpcResponse {

	public String getJsonrpc();
	public void setJsonrpc(String jsonrpc);
	
	public String getId();
	public void setId(String id);

}
