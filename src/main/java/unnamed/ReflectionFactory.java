package unnamed;

import kotlin.jvm.internal.ClassReference;

public abstract class ReflectionFactory {
    public static final kotlin.jvm.internal.ReflectionFactory factory;
    
    /**
     * Always wraps the class in a new ClassReference, whichever factory was chosen.
     */
    public static ClassReference kotlinClassOf(final Class clazz) {
        ReflectionFactory.factory.getClass();
        return new ClassReference(clazz);
    }
    
    static {
        kotlin.jvm.internal.ReflectionFactory instance = null;
        try {
            // The class is loaded by name so that full reflection is optional; any of the failures
            // caught below falls back.
            instance = (kotlin.jvm.internal.ReflectionFactory)Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        }
        catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ex) {
            // Full reflection is not available; the basic implementation is used below
        }
        factory = instance == null ? new kotlin.jvm.internal.ReflectionFactory() : instance;
    }
}
