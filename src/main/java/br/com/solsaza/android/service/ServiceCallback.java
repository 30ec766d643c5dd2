package br.com.solsaza.android.service;

/**
 * Receives the stages of one server request, all on the main thread: onStart, then onSuccess or
 * onError (with the throwable), then onFinish.
 */
public interface ServiceCallback<T> {

	void onStart();

	void onSuccess(T response);

	/**
	 * The response can be null: ServerApi passes null with every error.
	 */
	void onError(Throwable throwable, T response);

	void onProgress(Integer... progress);

	void onCancelled(T response);

	void onFinish();
}
