package session;

/** A payload recorded on a SessionEvent. */
public interface SessionEventPayload {
}
