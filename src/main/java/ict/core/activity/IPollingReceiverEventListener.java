package ict.core.activity;

import java.io.Serializable;
import java.util.EventListener;

/**
 * Listener called on receipt; tagName is the tag attached at configuration and used when polling.
 */
public interface IPollingReceiverEventListener extends EventListener {
	
	/**
	 * 受信時処理
	 * @param tagName 設定時に追加するタグ名 ポーリングの時に使う
	 * @param param 送信したパラメータ etc...
     */
	void onReceive(String tagName, Serializable param);
	
}
