// Stands in for kotlin.jvm.functions.Function1.
package unnamed;

public interface Function1Lambda {
    Object invoke(Object a);
}
