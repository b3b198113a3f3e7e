package message;

/** A message handed to MessageCallback.onHidden; nothing reads its members yet. */
public class SmartMessage {
}
