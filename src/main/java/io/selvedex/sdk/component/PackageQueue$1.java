/*
 * Runnable that sends all pending packages of the given queue when run.
 */
package io.selvedex.sdk.component;

final class PackageQueue$1 implements Runnable {
  public final PackageQueue packageQueue;

  @Override
  public final void run() {
    packageQueue.sendPending();
  }
  public PackageQueue$1(PackageQueue packageQueue) {
    this.packageQueue = packageQueue;
  }
}
