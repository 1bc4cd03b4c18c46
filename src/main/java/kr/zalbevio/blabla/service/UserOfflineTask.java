/*
 * Runnable whose run method does nothing; it is posted when a remote user goes offline.
 */
package kr.zalbevio.blabla.service;

public final class UserOfflineTask implements Runnable {
  @Override
  public final void run() {}
}
