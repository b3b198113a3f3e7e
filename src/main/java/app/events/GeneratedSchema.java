/*
 * Message schema that splits work between a FieldAccessor for the message's own fields and an
 * ExtensionSchema for its extensions. Whether extensions exist is decided once, from the default
 * instance, in the constructor. Size, hash, merge and equality consult that flag and skip
 * extension work when it is false, while isInitialized and writeTo query extensions
 * unconditionally.
 */
package app.events;

import java.util.Iterator;
import java.util.Map;
import runtime.Casts;

public final class GeneratedSchema<T> implements Schema<T> {

    public final FieldAccessor unsafeAccessor;
    public final boolean hasExtensions;
    public final ExtensionSchema<?> extensionSchema;
    public final MessageLite defaultInstance;

    public static <T> GeneratedSchema<T> create(
            FieldAccessor fieldGetters,
            ExtensionSchema<?> extensionSchema,
            MessageLite defaultInstance) {
        return new GeneratedSchema<T>(fieldGetters, extensionSchema, defaultInstance);
    }

    public GeneratedSchema(
            FieldAccessor unsafeAccessor,
            ExtensionSchema<?> extensionSchema,
            MessageLite defaultInstance) {

        this.unsafeAccessor = unsafeAccessor;
        // Evaluated only against the default instance, so every message handled by this schema
        // shares the same answer.
        this.hasExtensions = extensionSchema.hasExtensions(defaultInstance);

        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public T newInstance() {
        MessageLite instance = this.defaultInstance;

        // ProtoBase defaults build their own mutable instance; other MessageLite types go through
        // their default instance.
        if (instance instanceof ProtoBase) {
            return (T) ((ProtoBase) instance).newMutableInstance();
        } else {
            return (T) instance.getDefaultInstance().newInstance();
        }
    }

    @Override
    public int getSerializedSize(T message) {
        // The accessor first pulls a field object out of the message and then sizes that object,
        // not the message itself.
        int size =
                this.unsafeAccessor.getSerializedSize(this.unsafeAccessor.getField(message));
        if (this.hasExtensions) {

            size += this.extensionSchema.getExtensions(message).getSerializedSize();
        }

        return size;
    }

    @Override
    public int computeHashCode(T message) {
        int hashCode = this.unsafeAccessor.getField(message).hashCode();
        if (this.hasExtensions) {
            // Mixes in the extension hash; e.g. field hash 7 and extension hash 3 give 7 * 53 + 3
            // = 374.
            hashCode = hashCode * 53 + this.extensionSchema.getExtensions(message).hashCode();
        }

        return hashCode;
    }

    @Override
    public boolean isInitialized(T message) {
        FieldSet<?> extensions = this.extensionSchema.getExtensions(message);
        return extensions.isInitialized();
    }

    @Override
    public void writeTo(T message, CodedWriter writer) {

        Iterator<?> iterator = this.extensionSchema.getExtensions(message).iterator();
        if (iterator.hasNext()) {
            Casts.check(((Map.Entry) iterator.next()).getKey());
            throw new NullPointerException();
        }

        FieldAccessor unsafeAccessor = this.unsafeAccessor;
        unsafeAccessor.writeTo(unsafeAccessor.getField(message), writer);
    }

    @Override
    public void makeImmutable(T message) {
        this.unsafeAccessor.makeImmutable(message);
        this.extensionSchema.makeImmutable(message);
    }

    @Override
    public void mergeFrom(T message, T other) {
        // Plain fields merge before extensions, and extensions merge only when the flag is set.
        MergeUtil.mergeFields(unsafeAccessor, message, other);
        if (this.hasExtensions) {
            MergeUtil.mergeExtensions(extensionSchema, message, other);
        }
    }

    @Override
    public void mergeFromBytes(T message, byte[] data, int position, int limit, ParserOptions options) {
        ProtoBase msg = (ProtoBase) message;
        // Replaces the shared default unknown-field set with a fresh one, so the message gets its
        // own instance.
        if (msg.unknownFields == UnknownFields.getDefaultInstance()) {
            msg.unknownFields = UnknownFields.newInstance();
        }
        Casts.check(message);
        throw new NullPointerException();
    }

    @Override
    public boolean equalsMessage(Object message, Object other) {
        // Field objects must match first; extensions are compared only when the flag is set, and
        // otherwise equal fields suffice.
        if (!this.unsafeAccessor.getField(message).equals(this.unsafeAccessor.getField(other))) {
            return false;
        } else {
            return this.hasExtensions ? this.extensionSchema.getExtensions(message).equals(this.extensionSchema.getExtensions(other)) : true;
        }
    }
}
