/*
 * Contract for turning a path, a name or a file plus name into a string, with variants that also
 * take an AccessPolicy and ResolveOptions.
 */
package app.events;

import java.io.File;

public interface PathResolver {
    String resolveStrict(String path, AccessPolicy policy, ResolveOptions options);

    String resolveWithOptions(String path, AccessPolicy policy, ResolveOptions options);

    String resolveName(String name);

    String resolveFile(File file, String name);

    String resolveFileWithPolicy(File file, String name, AccessPolicy policy);

    String resolvePolicy(String path, AccessPolicy policy);
}
