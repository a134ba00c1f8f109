/*
 * Caches each delivered result so that a restart redelivers it at once. A background load is then
 * forced only when nothing is cached or the content has changed. Stopping cancels the running
 * load, and reset also drops the cache.
 */
package ict.core.loader;

import android.content.AsyncTaskLoader;
import android.content.Context;

/**
 * Loaderの共通基底クラス。
 * 結果を保持し、開始時に保持済みの結果があればそれを返し、なければ読み込みを開始する。
 */
public abstract class BaseAsyncTaskLoader<D> extends AsyncTaskLoader<D> {

	private D mResult;

	public BaseAsyncTaskLoader(Context context) {
		super(context);
	}

	@Override
	public void deliverResult(D data) {
		// A result that arrives after reset is dropped, neither cached nor delivered.
		if (isReset()) {
			return;
		}
		mResult = data;
		if (isStarted()) {
			super.deliverResult(data);
		}
	}

	@Override
	protected void onStartLoading() {
		if (mResult != null) {
			deliverResult(mResult);
		}
		if (takeContentChanged() || mResult == null) {
			forceLoad();
		}
	}

	@Override
	protected void onStopLoading() {
		cancelLoad();
	}

	@Override
	protected void onReset() {
		super.onReset();
		onStopLoading();
		mResult = null;
	}
}
