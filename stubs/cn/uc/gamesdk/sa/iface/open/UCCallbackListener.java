// Stand-in for the UC game SDK (no registry serves it): its callback.
package cn.uc.gamesdk.sa.iface.open;

public interface UCCallbackListener<T> {
	void callback(int statuscode, T data);
}
