package session;

/** An event of a session that records payloads handed to it. */
public interface SessionEvent {
    void record(SessionEventPayload payload);
}
