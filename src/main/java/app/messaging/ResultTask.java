/*
 * Runs a subclass's call() on a TaskExecutor worker and posts its outcome to onResult through
 * ChatClient.post. A subclass writes call() and onResult, then calls submit.
 */
package app.messaging;

import java.util.concurrent.Callable;

/**
 * A request run on TaskExecutor: submit wrapper; the result of call(), or its error, goes to
 * onResult on the main looper.
 */
public abstract class ResultTask implements Callable<Object> {

    public final Callable<Object> wrapper = new Callable<Object>() {
        @Override
        public Object call() {
            Object result = null;
            ChatException error = null;
            try {
                result = ResultTask.this.call();
            } catch (ChatException e) {
                error = e;
            } catch (Exception e) {
                // Exceptions other than ChatException become a ChatException with code 800220 that
                // keeps only the message, so onResult always sees one error type.
                error = new ChatException(e.getMessage(), 800220);
            }
            final Object result1 = result;
            final ChatException error1 = error;
            ChatClient.post(new Runnable() {
                @Override
                public void run() {
                    onResult(result1, error1);
                }
            });
            // This value only reaches the Future that submit drops; callers get the outcome
            // through onResult.
            return result;
        }
    };

    public abstract void onResult(Object result, ChatException error);

    public final void submit() {
        TaskExecutor.executor.submit(wrapper);
    }
}
