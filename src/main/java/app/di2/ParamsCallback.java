/*
 * Single-method callback that receives a map of parameters to apply.
 */
package app.di2;

import java.util.Map;

public interface ParamsCallback {
    void apply(Map params);
}
