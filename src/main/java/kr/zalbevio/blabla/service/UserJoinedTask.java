/*
 * Runnable whose run method does nothing; it is posted when a remote user joins.
 */
package kr.zalbevio.blabla.service;

public final class UserJoinedTask implements Runnable {
  @Override
  public final void run() {}
}
