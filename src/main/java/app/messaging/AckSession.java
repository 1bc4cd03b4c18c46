/*
 * Hands a command's result or error to a callback through ChatClient.post, and builds a
 * TimeoutTimer with this session as its listener, so a timeout reports error 800180 with a null
 * request.
 */
package app.messaging;

import logging.Log;

/**
 * Reports a command's result to its callback, or an error when no ack arrives in time.
 */
public final class AckSession implements TimeoutTimer.TimeoutListener {
  public final PartyScreen.Callback callback;
  public final TimeoutTimer timer;

  public AckSession(long timeout, PartyScreen.Callback callback) {
    this.callback = callback;
    this.timer = new TimeoutTimer(timeout, timeout, false, this);
  }

  @Override
  public final void onTimeout() {
    Log.info(">> AckSession::onTimeout()");
    ChatException error = new ChatException("Command received no ack.", 800180);
    this.notifyResult(null, error);
  }

  public final void notifyResult(PartyScreen request, ChatException error) {
    // Final copies let the anonymous Runnable capture the arguments.
    final PartyScreen request1 = request;
    final ChatException error1 = error;
    ChatClient.post(new Runnable() {
      @Override
      public final void run() {
        PartyScreen.Callback listener = AckSession.this.callback;
        // With no callback, the posted task does nothing, so the result is dropped.
        if (listener != null) {
          listener.onResult(request1, error1);
        }
      }
    });
  }
}
