/*
 * Accepts a file name only when it fully matches a given regex.
 */
package app.di2;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public final class PatternFileFilter implements FilenameFilter {
    public final Pattern pattern;

    public PatternFileFilter(Pattern pattern) {
        if (pattern == null)
            throw new NullPointerException();

        this.pattern = pattern;
    }

    @Override
    public final boolean accept(File dir, String name) {
        // matches() needs the whole name to match, so the pattern a\.txt rejects "a.txt.bak". dir
        // is ignored.
        return this.pattern.matcher(name).matches();
    }
}
