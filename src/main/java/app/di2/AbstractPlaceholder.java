/*
 * Empty abstract type with no fields, methods or behavior of its own.
 */
package app.di2;

public abstract class AbstractPlaceholder {
}
