package refs;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * The app's no-argument function references (R8 merged them into one class; kind tells them
 * apart): a call runs the referenced method of owner, on the bound receiver or statically.
 */
public class MethodRef extends jvm.FunctionRef implements functions.Action, H5.a_2 {
    public final int kind;
    private final Object boundReceiver;
    private final Class ownerClass;
    private final String methodName;

    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
        this.boundReceiver = receiver;
        this.ownerClass = owner;
        this.methodName = name;
    }

    @Override
    public final Object b() {
        return invoke();
    }

    @Override
    public Object invoke() {
        for (Method method : ownerClass.getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterCount() == 0) {
                try {
                    Object target = Modifier.isStatic(method.getModifiers()) ? null : boundReceiver;
                    return method.invoke(target);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(methodName, e);
                }
            }
        }
        throw new IllegalStateException("no method " + methodName + " in " + ownerClass);
    }
}
