package app.messaging;

public final class ErrorNotifier implements Runnable
{

    public final void run() {

        // Nothing runs without a listener, so the exception is then dropped.
        if (this.callback.listener != null) {
            PartyScreen party = this.callback.party;
            Exception localException = this.exception;

            FilterDialog error;
            // A FilterDialog keeps its own code; any other exception is wrapped with code 800220
            // and its message, which may be null.
            if ((localException instanceof FilterDialog)) {
                error = (FilterDialog)this.exception;
            } else {
                error = new FilterDialog(this.exception.getMessage(), 800220);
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
