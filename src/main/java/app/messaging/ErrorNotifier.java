package app.messaging;

public final class ErrorNotifier implements Runnable
{

    public final void run() {

        // Nothing runs without a listener, so the exception is then dropped.
        if (this.callback.listener != null) {
            PartyScreen party = this.callback.party;
            Exception localException = this.exception;

            ChatException error;
            // A ChatException keeps its own code; any other exception is wrapped with code 800220
            // and its message, which may be null.
            if ((localException instanceof ChatException)) {
                error = (ChatException)this.exception;
            } else {
                error = new ChatException(this.exception.getMessage(), 800220);
            }

            this.callback.listener.onResult(party, error);
        }
    }

    public ErrorNotifier(CommandSender.SendTask callback, Exception exception) {
        this.callback = callback;
        this.exception = exception;
    }
    
    public final CommandSender.SendTask callback;
    
    public final Exception exception;
}
