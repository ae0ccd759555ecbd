package unnamed;

public abstract class ReflectionFactory {
    public static final ReflectionSupport factory;
    
    /**
     * Always wraps the class in a new ClassRef, whichever factory was chosen.
     */
    public static ClassRef kotlinClassOf(final Class clazz) {
        ReflectionFactory.factory.getClass();
        return new ClassRef(clazz);
    }
    
    static {
        ReflectionSupport instance = null;
        try {
            // The class is loaded by name so that full reflection is optional; any of the failures
            // caught below falls back.
            instance = (ReflectionSupport)Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        }
        catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ex) {
            // Full reflection is not available; the basic implementation is used below
        }
        factory = instance == null ? new ReflectionSupport() : instance;
    }
}
