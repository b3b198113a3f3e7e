// Stand-in for Kotlin's default-constructor marker under its shrunk name (work/constraints' ConstraintState).
package ke;

public final class g_2 {
}
