/*
 * Casts each accepted item to EventReceiver and passes it the stored payload.
 */
package app.di2;

public final class ConsumerAdapter implements ItemConsumer {
    public final EventPayload consumer;

    public ConsumerAdapter(EventPayload consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object t) {
        ((EventReceiver) t).receive(this.consumer);
    }
}
