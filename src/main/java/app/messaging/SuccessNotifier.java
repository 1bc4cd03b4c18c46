/*
 * Reports a successful send to the send task's listener, passing the task's party and a null
 * error; a missing listener is skipped.
 */
package app.messaging;

public final class SuccessNotifier implements Runnable
{

    public final void run() {
        if (this.callback.listener != null) {
            this.callback.listener.onResult(this.callback.party, null);
        }
    }

    public SuccessNotifier(CommandSender.SendTask callback) {
        this.callback = callback;
    }

    public final CommandSender.SendTask callback;
}
