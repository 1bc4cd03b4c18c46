// Stand-in for the Checker Framework's compat annotation NullableDecl (checker-compat-qual; the
// served checker-qual 3.x/4.x no longer has the compatqual package): marks a value that may be null.
package org.checkerframework.checker.nullness.compatqual;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.LOCAL_VARIABLE, ElementType.METHOD, ElementType.PARAMETER,
        ElementType.TYPE_USE})
public @interface NullableDecl {
}
