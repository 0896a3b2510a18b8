// Stand-in for the UC pay SDK (no registry serves it): an error code with its reason.
package cn.uc.paysdk.face.commons;

public class SDKError {
	private final int code;
	private final String message;

	public SDKError(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public int getCode() {
		return code;
	}

	@Override
	public String toString() {
		return "SDKError{code=" + code + ", message=" + message + "}";
	}
}
