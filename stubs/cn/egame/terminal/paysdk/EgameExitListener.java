// Stand-in for China Telecom's EGame pay SDK (no registry serves it): the exit question's answer.
package cn.egame.terminal.paysdk;

public interface EgameExitListener {
	void exit();

	void cancel();
}
