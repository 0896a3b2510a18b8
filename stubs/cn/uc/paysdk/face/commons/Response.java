// Stand-in for the UC pay SDK (no registry serves it): an answer of a given type with its data.
package cn.uc.paysdk.face.commons;

public class Response {
	private final int type;
	private final String data;
	private String message;

	public Response(int type, String data) {
		this.type = type;
		this.data = data;
	}

	public int getType() {
		return type;
	}

	public String getData() {
		return data;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		return "Response{type=" + type + ", data=" + data + ", message=" + message + "}";
	}
}
