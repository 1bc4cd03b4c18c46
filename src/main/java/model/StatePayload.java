package model;

/** The payload an {@code app.state.StateHolder} carries; nothing reads members of it. */
public class StatePayload {
}
