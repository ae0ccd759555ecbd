/*
 * Serializer description for an SCM entity with three string fields, connection,
 * developerConnection and url, each serialized through a nullable text serializer. The singleton
 * and its descriptor are built once in the static initializer. The order of the addElement calls
 * matches the order of the child serializers, so element indexes line up.
 */
package unnamed;

public final class ScmSerializer
        implements CompositeSerializer {
    public static final ScmSerializer instance;
    private static final DescriptorSpec descriptor;

    static {
        ScmSerializer scmSerializer = new ScmSerializer();
        instance = scmSerializer;
        GeneratedDescriptor generated = new GeneratedDescriptor("com.mikepenz.aboutlibraries.entity.Scm", (CompositeSerializer)scmSerializer, 3);
        generated.addElement("connection", false);
        generated.addElement("developerConnection", false);
        generated.addElement("url", false);
        descriptor = generated;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        TextSerializer text = TextSerializer.instance;
        return new ValueSerializer[]{Extensions.nullable((ValueSerializer)text), Extensions.nullable((ValueSerializer)text), Extensions.nullable((ValueSerializer)text)};
    }

    @Override
    public final DescriptorSpec getDescriptor() {
        return descriptor;
    }
}
