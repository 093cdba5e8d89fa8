/*
 * An empty interface carrying the annotation that makes its parameters non-null by default.
 */
package json;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface NonNullParams {
}
