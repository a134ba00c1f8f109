/*
 * Installs as a thread's uncaught-exception handler, writes each uncaught throwable's stack trace
 * to the Android debug log and to LoggingUtil, then hands it to the handler that was the default
 * before this class loaded.
 */
package ict.ht.util;

import android.content.Context;
import android.util.Log;

import ict.core.util.LoggingUtil;

public class HTUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
	/**
	 * This is read once, when the class initializes, so it holds the earlier default even after an
	 * instance of this class becomes the default.
	 */
	private final static Thread.UncaughtExceptionHandler sDefaultHandler
														= Thread.getDefaultUncaughtExceptionHandler();
	//	コンテキストクラス
	private static Context sContext = null;

//	==================================================================================================
/**
 * コンストラクタ
 */
	public HTUncaughtExceptionHandler(Context context) {
		// コンテキストクラスを保持
		sContext = context;
	}

//	==================================================================================================
/**
 * 例外をログに出力し、既定のハンドラへ渡す
 */
	@Override
	public void uncaughtException(Thread paramThread, Throwable paramThrowable) {
		Log.d(this.getClass().getSimpleName(), Log.getStackTraceString(paramThrowable));
		LoggingUtil.trace(paramThrowable);

		sDefaultHandler.uncaughtException(paramThread, paramThrowable);

	}

}
