package compat;

/** The {@link ApiCompat} chosen on platforms below major version 9. */
final class ApiCompatLegacy extends ApiCompat {
}
