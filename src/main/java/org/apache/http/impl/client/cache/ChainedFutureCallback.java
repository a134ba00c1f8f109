package org.apache.http.impl.client.cache;

import org.apache.http.concurrent.BasicFuture;
import org.apache.http.concurrent.FutureCallback;

/**
 * A specialized {@link org.apache.http.concurrent.FutureCallback} that
 * simply completes the wrapped {@link BasicFuture} upon any of the
 * callback completion events.
 *
 * @param <T> The result type returned by this Future's <tt>get</tt> method
 */
class ChainedFutureCallback<T> implements FutureCallback<T> {

    private final BasicFuture<T> wrapped;

    public ChainedFutureCallback(final BasicFuture<T> wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void completed(final T result) {
        wrapped.completed(result);
    }

    @Override
    public void failed(final Exception ex) {
        wrapped.failed(ex);
    }

    /**
     * Cancellation is passed on as cancel() on the wrapped future. Results and exceptions go
     * through unchanged.
     */
    @Override
    public void cancelled() {
        wrapped.cancel();
    }

}
