package io.selvedex.sdk.domain.payload;

/** A request body of a given kind (DomainConstants) that renders itself as JSON. */
public interface EventRequest extends EventBody {
    String getType();
}
