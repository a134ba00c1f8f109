/*
 * Generic callback with one method that hands over a result of type T.
 */
package ict.ht.logics;

/**
 * ダウンロード完了時に呼び出される
 */
public interface ISofwareVersionUpTaskCompleteListenner<T> {
	void onDownloadTaskCompete(T t);
}
