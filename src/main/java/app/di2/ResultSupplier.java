/*
 * Supplies a ResultValue by casting its provider to ResultSource and wrapping what get returns.
 */
package app.di2;

public final class ResultSupplier implements ValueSupplier {
    public final Provider source;

    public ResultSupplier(Provider source_) {
        source = source_;
    }

    @Override
    public final ResultValue getValue() {
        return ResultValue.of(((ResultSource) source).get());
    }
}
