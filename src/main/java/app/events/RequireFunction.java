/*
 * Implements a "require" callable: it evaluates its single argument to a module name, then returns
 * the module from a per-instance cache or from moduleLoader.
 */
package app.events;

import app.events.f5_2;
import app.events.n_2;
import app.events.oa_2;
import app.events.s_2;
import app.events.y6_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RequireFunction extends n_2 {
    public final Map loadedModules = new HashMap();
    public final oa_2 moduleLoader;

    public RequireFunction(oa_2 moduleLoader) {
        super("require");
        this.moduleLoader = moduleLoader;
    }

    @Override
    public final s_2 a(y6_2 runtime, List args) {
        f5_2.g("require", 1, args);
        String moduleName = runtime.b((s_2) args.get(0)).e();
        // Only n_2 results are cached, so a name whose loader result is another s_2 is loaded
        // again on every call; two require("x") calls yielding an n_2 return the same object.
        if (loadedModules.containsKey(moduleName)) {
            return (s_2) loadedModules.get(moduleName);
        } else {
            s_2 module = moduleLoader.a(moduleName);
            if (module instanceof n_2) {
                loadedModules.put(moduleName, (n_2) module);
            }
            return module;
        }
    }

}
