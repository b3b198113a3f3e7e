/*
 * Abstract type with no members, usable only as a common supertype.
 */
package app.di2;

public abstract class BaseEmptyModel {
}
