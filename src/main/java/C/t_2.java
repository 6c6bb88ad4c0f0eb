package C;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The app's one-argument function references (R8 merged them into one class; kind tells them
 * apart): a call runs the referenced method of owner, on the bound receiver or statically.
 */
public class t_2 extends FunctionReferenceImpl implements H5.Function1 {
    public final int kind;
    private final Object boundReceiver;
    private final Class ownerClass;
    private final String methodName;

    public t_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
        this.boundReceiver = receiver;
        this.ownerClass = owner;
        this.methodName = name;
    }

    public final Object m(Object arg) {
        return invoke(arg);
    }

    @Override
    public Object invoke(Object arg) {
        for (Method method : ownerClass.getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterCount() == 1) {
                try {
                    Object target = Modifier.isStatic(method.getModifiers()) ? null : boundReceiver;
                    return method.invoke(target, arg);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(methodName, e);
                }
            }
        }
        throw new IllegalStateException("no method " + methodName + " in " + ownerClass);
    }
}
