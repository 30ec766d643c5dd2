package br.com.solsaza.android.service;

/**
 * ServiceCallback with empty stages, so callers override only those they handle.
 */
public class DefaultServiceCallback<T> implements ServiceCallback<T> {

	/**
	 * Every stage does nothing, so an error passes silently unless onError is overridden.
	 */
	@Override
	public void onStart() {
	}

	@Override
	public void onSuccess(T response) {
	}

	@Override
	public void onError(Throwable throwable, T response) {
	}

	@Override
	public void onProgress(Integer... progress) {
	}

	@Override
	public void onCancelled(T response) {
	}

	@Override
	public void onFinish() {
	}
}
