package compat;

/** The {@link ApiCompat} chosen on platform major version 9 and later. */
final class ApiCompatModern extends ApiCompat {
}
