/*
 * Empty abstract base for Parser implementations that adds no members of its own.
 */
package app.events;

public abstract class AbstractParser implements Parser {
}
