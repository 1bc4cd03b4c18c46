package app.util;

/** The kind of target a {@code app.model.RequestInfo} points at; nothing reads members of it. */
public interface Endpoint {
}
