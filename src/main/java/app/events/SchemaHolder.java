/*
 * Holds one shared SchemaInstance, a DefaultSchemaHolderImpl created at class load.
 */
package app.events;

public abstract class SchemaHolder {
    public static final SchemaInstance instance = new DefaultSchemaHolderImpl();

    public static SchemaInstance getInstance() {
        return instance;
    }
}
