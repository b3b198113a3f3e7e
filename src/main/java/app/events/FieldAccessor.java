package app.events;

// Define an abstract class for field accessors
public abstract class FieldAccessor {

    /**
     * Sets the value of a field of a message.
     *
     * @param message the message object to modify
     * @param value the new value of the field
     */
    public abstract void setField(Object message, Object value);

    /**
     * Gets the current value of a field of a message.
     *
     * @param message the message object to query
     * @return the current value of the field
     */
    public abstract Object getField(Object message);

    /**
     * Clears the value of a field of a message.
     *
     * @param message the message object to modify
     */
    public abstract void clearField(Object message);

    /**
     * Makes the fields of a message read-only, keeping their values.
     *
     * @param message the message object to freeze
     */
    public abstract void makeImmutable(Object message);

    /**
     * Sets a 64-bit integer value of a message.
     *
     * @param message the message object to modify
     * @param position the position of the value
     * @param value the new value
     */
    public abstract void putLong(Object message, int position, long value);

    /**
     * Writes the fields of a message to a writer.
     *
     * @param message the message object to serialize
     * @param writer the target writer
     */
    public abstract void writeFieldsTo(Object message, CodedWriter writer);

    /**
     * Writes a message to a writer.
     *
     * @param message the message object to serialize
     * @param writer the target writer
     */
    public abstract void writeTo(Object message, CodedWriter writer);

    /**
     * Copies the fields of one message to another.
     *
     * @param source the source message
     * @param target the destination message
     */
    public abstract void copyFields(Object source, Object target);

    /**
     * Merges two messages.
     *
     * @param first the first message to merge
     * @param second the second message to merge
     * @return the merged result
     */
    public abstract Object mergeObjects(Object first, Object second);

    /**
     * Creates a new builder object for a message.
     *
     * @param message the target message object
     * @return the builder object
     */
    public abstract Object newBuilder(Object message);

    /**
     * Reads data from a message reader and stores it in a message.
     *
     * @param message the target message object
     * @param offset the offset where data is being added
     * @param reader the message reader providing data to add
     */
    public abstract void readAndStore(Object message, int offset, MessageReader reader);

    /**
     * Calculates the size of the message in bytes.
     *
     * @param message the target message object
     * @return the size in bytes
     */
    public abstract int sizeOf(Object message);

    /**
     * Returns the serialized size of the message.
     *
     * @param message the message object to serialize
     * @return the serialized size in bytes
     */
    public abstract int getSerializedSize(Object message);
}
