// Stand-in for WorkManager's work spec under its shrunk name (work/constraints' listener takes it).
package r3;

public class u_2 {
}
