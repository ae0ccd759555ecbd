package unnamed;

public abstract class ShapeDefaults {
   /**
    * This is a single static instance, so every reader shares the same key.
    */
   public static final LocalKey ShapeKey = new LocalKey(new StaticValueSupplier((byte)28), (byte)1);
}
