/*
 * Stand-in, not the JDK's class: GWT's JRE emulation has no CompletableFuture, so this
 * super-source gives GWT code the members the credentials promise API and its callers use. On
 * the JVM the JDK's own class stays. Everything runs on the browser's one thread.
 */
package java.util.concurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public class CompletableFuture<T> {

	private boolean done;
	private T value;
	private Throwable failure;
	private List<Runnable> waiting = new ArrayList<>();

	public CompletableFuture() {
	}

	/** Settles with the value unless already settled; true if this call settled it. */
	public boolean complete(T value) {
		return settle(value, null);
	}

	/** Settles with the failure unless already settled; true if this call settled it. */
	public boolean completeExceptionally(Throwable failure) {
		if (failure == null) {
			throw new NullPointerException();
		}
		return settle(null, failure);
	}

	/**
	 * Runs the action with the value or the failure once settled, and gives a future settled the
	 * same way after it, or with what the action throws if this one succeeded.
	 */
	public CompletableFuture<T> whenComplete(BiConsumer<? super T, ? super Throwable> action) {
		CompletableFuture<T> next = new CompletableFuture<>();
		Runnable run = () -> {
			try {
				action.accept(value, failure);
			} catch (RuntimeException e) {
				if (failure == null) {
					next.completeExceptionally(e);
					return;
				}
			}
			next.settle(value, failure);
		};
		if (done) {
			run.run();
		} else {
			waiting.add(run);
		}
		return next;
	}

	private boolean settle(T value, Throwable failure) {
		if (done) {
			return false;
		}
		done = true;
		this.value = value;
		this.failure = failure;
		List<Runnable> ready = waiting;
		waiting = null;
		for (Runnable run : ready) {
			run.run();
		}
		return true;
	}
}
