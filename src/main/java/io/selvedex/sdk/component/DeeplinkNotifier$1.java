package io.selvedex.sdk.component;

import io.selvedex.sdk.utils.AbxUtils;

/**
 * Passes the deeplink parameter of a URL to the observers.
 *
 * @see DeeplinkNotifier
 */
public final class DeeplinkNotifier$1 implements Runnable {
  public final DeeplinkNotifier notifier;

  public final String url;

  @Override
  public final void run() {
    // The parameter is extracted once and every observer receives the same value. Adding an
    // observer to the list during this loop can throw ConcurrentModificationException.
    String deeplink = AbxUtils.extractParam(url, "deeplink");
    for (IObserver<String> observer : notifier.observers) {
      observer.update(deeplink);
    }
  }
  public DeeplinkNotifier$1(DeeplinkNotifier notifier, String url) {
    this.notifier = notifier;
    this.url = url;
  }
}
