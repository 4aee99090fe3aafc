package net.ixralia.core.commons.gwt;

import com.google.gwt.http.client.Request;
import com.google.gwt.http.client.RequestCallback;
import com.google.gwt.http.client.RequestException;
import com.google.gwt.http.client.Response;
import com.google.gwt.json.client.JSONParser;
import com.google.gwt.json.client.JSONValue;

import net.ixralia.core.api.AsyncHandler;

/**
 * Hands the answer to a request to its handler. A 2xx answer's body is parsed as JSON, an empty
 * body giving null, and handleResponse turns it into the value handed to success. Any other
 * status fails with a RequestException whose message holds the status and the body.
 */
public abstract class EndpointRequestCallback<T> implements RequestCallback {

	private final AsyncHandler<T> handler;

	public EndpointRequestCallback(AsyncHandler<T> handler) {
		this.handler = handler;
	}

	protected abstract T handleResponse(JSONValue value);

	@Override
	public void onResponseReceived(Request request, Response response) {
		int status = response.getStatusCode();
		String body = response.getText();
		if (status < 200 || status > 299) {
			handler.failure(new RequestException(status + " " + body));
			return;
		}
		T value;
		try {
			value = handleResponse(body == null || body.isEmpty() ? null : JSONParser.parseStrict(body));
		} catch (RuntimeException e) {
			// A body that is not the JSON expected
			handler.failure(e);
			return;
		}
		handler.success(value);
	}

	@Override
	public void onError(Request request, Throwable exception) {
		handler.failure(exception);
	}
}
