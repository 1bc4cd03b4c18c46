package app.auth.model;

import n7.a_2;

/**
 * Declares no members; subclasses get only what a_2 provides.
 */
public abstract class EmptyAuthBase extends a_2 {
}
