// Stand-in for the UC pay SDK (no registry serves it): its answer listener.
package cn.uc.paysdk.face.commons;

public interface SDKCallbackListener {
	void onSuccessful(int statusCode, Response response);

	void onErrorResponse(SDKError error);
}
