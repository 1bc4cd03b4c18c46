package app.messaging;

/**
 * Sends commands over the connection to the chat service. A command that waits for the
 * service's ack is reported through an AckSession (an error if no ack comes in time).
 */
public final class CommandSender {
    public static final long ACK_TIMEOUT = 10000L;

    public final void send(PartyScreen command, boolean ackRequired, PartyScreen.Callback listener) {
        AckSession ack = null;
        if (ackRequired) {
            ack = new AckSession(ACK_TIMEOUT, listener);
            ack.timer.start();
        }
        TaskExecutor.executor.submit(new SendTask(command, listener, ack));
    }

    public static final class SendTask implements Runnable {
        public PartyScreen party;
        public final PartyScreen.Callback listener;
        public final AckSession ack;

        public SendTask(PartyScreen party, PartyScreen.Callback listener, AckSession ack) {
            this.party = party;
            this.listener = listener;
            this.ack = ack;
        }

        @Override
        public final void run() {
            try {
                PartyScreen reply = p2_2.d_2.a.request(party);
                if (ack != null) {
                    // The ack is reported once: not after the timer has already failed it.
                    if (ack.timer.stop()) {
                        ack.notifyResult(reply, null);
                    }
                } else {
                    this.party = reply;
                    ChatClient.post(new SuccessNotifier(this));
                }
            } catch (Exception e) {
                if (ack == null || ack.timer.stop()) {
                    ChatClient.post(new ErrorNotifier(this, e));
                }
            }
        }
    }
}
