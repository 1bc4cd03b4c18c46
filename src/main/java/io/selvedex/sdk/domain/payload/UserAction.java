package io.selvedex.sdk.domain.payload;

/** What a user request asks of the server. */
public final class UserAction {
    private UserAction() {
    }

    public enum Action {
        INITIALIZE("initialize"), RESTART("restart"), DELETE("delete");

        public final String value;

        Action(String value) {
            this.value = value;
        }
    }
}
