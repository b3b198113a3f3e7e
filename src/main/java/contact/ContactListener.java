package contact;

/** Handed to the after-call pager with the caller's contact details; no member is called yet. */
public interface ContactListener {
}
